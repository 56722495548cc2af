/*
 * Adapts the generic reader controller to a BBPOS device by turning a ReaderConfiguration into
 * BBPOS start-EMV options and passing connection and info requests to helper controllers.
 * enableDevice tells the kernel the EMV transaction type, then maps transaction type, enabled
 * readers and quick chip mode into an options map handed to startEmv. disableDevice cancels a card
 * check only when the card status is not idle. Connect, disconnect and info calls go to the
 * injected connection and info controllers, which the management controller also receives.
 */
package com.stripe.core.bbpos

import android.util.Log
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.emv.CheckCardModeConverter
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderConfiguration
import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.time.Clock
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class BbposReaderController @Inject constructor(
    kernelInterface: CombinedKernelInterface,
    private val clock: Clock,
    private val deviceController: BbposDeviceController,
    private val bbposReaderConnectionController: BbposReaderConnectionController,
    private val bbposReaderInfoController: BbposReaderInfoController
) : ReaderController(kernelInterface) {

    override fun disableDevice(cardStatus: CardStatus) {
        Log.i(TAG, "disableDevice $cardStatus")
        // An idle status skips the cancel, so disabling an idle reader only logs.
        if (cardStatus != CardStatus.CARD_IDLE) {
            deviceController.cancelCheckCard()
        }
    }

    override fun enableDevice(configuration: ReaderConfiguration) {
        Log.i(TAG, "enableDevice")
        // The kernel gets the EMV transaction type before startEmv is sent.
        kernelInterface.setTransactionType(configuration.emvTransactionType)
        val amountString = configuration.transactionAmount
        // This when covers both enum values with no else branch, so a new TransactionType will not
        // compile until it is mapped here.
        val type = when (configuration.transactionType) {
            ReaderConfiguration.TransactionType.GOODS -> BBDeviceController.TransactionType.GOODS
            ReaderConfiguration.TransactionType.REFUND -> BBDeviceController.TransactionType.REFUND
        }
        val options = createStartEmvOptions(
            amountString,
            type,
            clock,
            configuration.emvTransactionType,
            CheckCardModeConverter.toCheckCardMode(configuration.readersEnabled)
        )
        // Device integer codes: USE_EMV is 0, USE_CONFIG is 1 and USE_QUICKCHIP is 2; changing
        // them changes what the device is asked to do.
        val quickChipOption = when (configuration.quickChipMode) {
            ReaderConfiguration.QuickChipOption.USE_CONFIG -> 1
            ReaderConfiguration.QuickChipOption.USE_QUICKCHIP -> 2
            ReaderConfiguration.QuickChipOption.USE_EMV -> 0
        }
        // This is written after createStartEmvOptions returns, so it replaces any quickChipOption
        // that function may have set.
        options["quickChipOption"] = quickChipOption
        deviceController.startEmv(options)
    }

    override fun connect(reader: Reader) {
        bbposReaderConnectionController.connect(reader)
    }

    override fun disconnect(reader: Reader) {
        bbposReaderConnectionController.disconnect(reader)
    }

    override fun requestReaderInfo() {
        bbposReaderInfoController.requestReaderInfo()
    }

    companion object {
        const val TAG = "BbposReaderController"
    }
}
