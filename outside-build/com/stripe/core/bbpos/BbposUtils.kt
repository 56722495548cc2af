/*
 * Builds the option table handed to the card reader when an EMV transaction starts, and maps
 * reader errors to disconnect causes. createStartEmvOptions fills a Hashtable with several kinds
 * of entry: the transaction type and card mode, the currency code and exponent, the amount as a
 * decimal string, the quick-chip switch, four timeouts and the terminal time taken from the
 * injected clock. disconnectCauseFromBbposError is a separate, stateless lookup.
 */
package com.stripe.core.bbpos

import co.b_2
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.currency.Amount
import com.stripe.core.hardware.emv.TransactionType
import com.stripe.core.hardware.status.DisconnectCause
import com.stripe.core.time.Clock
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.Locale

fun createStartEmvOptions(
    amount: Amount,
    transactionType: BBDeviceController.TransactionType,
    clock: Clock,
    emvTransactionType: TransactionType = TransactionType.QUICK,
    cardMode: BBDeviceController.CheckCardMode = BBDeviceController.CheckCardMode.INSERT
): Hashtable<String, Any> = Hashtable<String, Any>().apply {
    put("transactionType", transactionType)
    put("checkCardMode", cardMode)

    val currency = amount.currency
    if (currency != null) {
        put("currencyCode", b_2.b(currency.currencyCode).d().toString())
        put("currencyExponent", currency.defaultFractionDigits)

        // The minor-unit value is scaled down by the currency's fraction digits, so 1234 with 2
        // digits becomes "12.34". toPlainString keeps the result out of exponent notation.
        BigDecimal.valueOf(amount.value)
            .movePointLeft(currency.defaultFractionDigits)
            .toPlainString().let { plainAmount ->
                put("amount", plainAmount)
            }
    } else {
        // Without a currency, fall back to USD
        put("currencyCode", 840.toString())
        put("currencyExponent", 2)

        BigDecimal.valueOf(amount.value)
            .movePointLeft(2)
            .toPlainString().let { plainAmount ->
                put("amount", plainAmount)
            }
    }

    val skipOnlineQuickChip = (emvTransactionType != TransactionType.QUICK)
    put("disableQuickChip", skipOnlineQuickChip)

    // Only the card check gets the long wait of 60 * 60 = 3600; the application selection, account
    // selection and online steps use 90, 90 and 30 in the same units.
    put("checkCardTimeout", 60 * 60)
    put("selectApplicationTimeout", 90)
    put("selectAccountTypeTimeout", 90)
    put("onlineProcessTimeout", 30)

    // The value is formatted as yyMMddHHmmss in the formatter's default time zone, so it follows
    // whatever the injected clock reports rather than reading the system time itself.
    Date(clock.currentTimeMillis())
        .let(SimpleDateFormat("yyMMddHHmmss", Locale.US)::format)
        .let { currentDate -> put("terminalTime", currentDate) }
}

/**
 * Only the four USB failures map to their own cause; every other reader error becomes UNKNOWN.
 */
fun disconnectCauseFromBbposError(error: BBDeviceController.Error): DisconnectCause =
    when (error) {
        BBDeviceController.Error.FAIL_TO_START_USB -> DisconnectCause.FAIL_TO_START_USB
        BBDeviceController.Error.USB_DEVICE_NOT_FOUND -> DisconnectCause.USB_DEVICE_NOT_FOUND
        BBDeviceController.Error.USB_DEVICE_PERMISSION_DENIED -> DisconnectCause.USB_DEVICE_PERMISSION_DENIED
        BBDeviceController.Error.USB_NOT_SUPPORTED -> DisconnectCause.USB_NOT_SUPPORTED
        else -> DisconnectCause.UNKNOWN
    }
