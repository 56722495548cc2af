/*
 * Runs the TIPPING_SELECTION state. On entry it checks the summary's amount, currency and reader
 * configuration. It then looks up the tipping config for the amount's currency code, validates it
 * against the amount and asks the reader to show tip selection. Any missing piece or invalid
 * config returns to COLLECT without a tip prompt. Later updates read the tip selection result,
 * store the tip in the transaction repository and go back to COLLECT.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.tipping.InvalidTipConfig
import com.stripe.core.hardware.tipping.LegacyNoTipSelected
import com.stripe.core.hardware.tipping.LegacyTipSelected
import com.stripe.core.hardware.tipping.LegacyTipSelectionFailure
import com.stripe.core.hardware.tipping.generateValidatedConfig
import com.stripe.core.transaction.SettingsRepository
import com.stripe.core.transaction.TransactionRepository
import com.stripe.jvmcore.currency.Amount
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class TippingSelectionHandler @Inject constructor(
    private val readerController: ReaderController,
    private val transactionRepository: TransactionRepository,
    private val settingsRepository: SettingsRepository
) : TransactionStateHandler(TransactionState.TIPPING_SELECTION) {

    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        val readerConfiguration = current?.summary?.readerConfiguration
        val amount = current?.summary?.amount

        // Each failed precondition moves back to COLLECT and returns early, so the reader is never
        // asked to prompt with partial data.
        if (amount == null) {
            transitionTo(TransactionState.COLLECT, "Unexpected null amount")
            return
        }

        if (amount.currency == null) {
            transitionTo(TransactionState.COLLECT, "Unexpected null currency")
            return
        }

        if (readerConfiguration == null) {
            transitionTo(TransactionState.COLLECT, "Unexpected null readerConfiguration")
            return
        }

        // The localized config map is keyed by the amount's currency code; a currency with no
        // entry skips tipping entirely.
        val tippingConfig =
            settingsRepository.getTippingConfig().localized_tipping_config.get(amount.currencyCode)

        if (tippingConfig == null) {
            transitionTo(TransactionState.COLLECT, "localizedTippingConfig = null. no tipping config for this locale")
            return
        }

        when {
            // These branches only log which kind of tip is configured. When several fields are
            // set, only the first in the order percentage, amount, smart tip is named.
            tippingConfig.fixed_percentage != null -> LOGGER.i("Processing fixed percentage tip")
            tippingConfig.fixed_amount != null -> LOGGER.i("Processing fixed amount tip")
            tippingConfig.smart_tip != null -> LOGGER.i("Processing smart tip")
        }

        // Any result other than InvalidTipConfig is passed to the reader unchanged.
        val result = tippingConfig.generateValidatedConfig(amount)
        LOGGER.i("Tip config result: $result")

        if (result is InvalidTipConfig) {
            transitionTo(TransactionState.COLLECT, "Invalid tip config. Reason: ${result.reason}")
            return
        }
        readerController.startTippingSelection(readerConfiguration, result)
    }

    override fun onApplicationDataUpdate(data: ApplicationData, old: ApplicationData?) {
        // Updates carrying no tip selection result are ignored, so the state waits until the
        // reader reports one.
        data.summary?.tipSelectionResult?.also { result ->

            val currencyCode = data.summary?.amount?.currency

            when (result) {
                is LegacyTipSelected -> {
                    // This return exits the whole update handler, skipping the tip write and the
                    // second transition.
                    if (currencyCode == null) {
                        transitionTo(TransactionState.COLLECT, "Unexpected null currencyCode")
                        return
                    }
                    transactionRepository.setAmountTip(
                        Amount(
                            result.tipsAmount,
                            currencyCode
                        )
                    )
                    transitionTo(TransactionState.COLLECT, "Tip selected by customer")
                }
                is LegacyNoTipSelected -> {
                    if (currencyCode == null) {
                        transitionTo(
                            TransactionState.COLLECT,
                            "Unexpected null currencyCode"
                        )
                        return
                    }
                    // Declining still records a tip, of zero in the summary's currency, before
                    // returning to COLLECT.
                    transactionRepository.setAmountTip(Amount(0L, currencyCode))
                    transitionTo(TransactionState.COLLECT, "No tip selected by customer")
                }
                is LegacyTipSelectionFailure ->
                    transitionTo(
                        TransactionState.COLLECT,
                        "Error while selecting a tip - ${result.tippingSelectionFailureReason}"
                    )
                else -> {
                    // no-op
                }
            }
        }
    }
}
