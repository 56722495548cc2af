/*
 * In COLLECT, the reader is enabled with the summary's reader configuration, and then data updates
 * are watched. The state moves to PAYMENT_PROCESSING once a card is processing, an insert fails,
 * an error appears or a payment is present.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.jvmcore.hardware.emv.CardStatus
import com.stripe.jvmcore.transaction.ChargeAttempt
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.COLLECT
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.PAYMENT_PROCESSING
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts collecting by enabling the reader.
 */
@Singleton
internal class CollectHandler @Inject constructor(
    private val readerController: ReaderController,
) :
    TransactionStateHandler(COLLECT) {

    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        val chargeAttempt = current?.summary?.chargeAttempt
        // The reader is not enabled for an ExtendedAttempt, for null data, or when
        // readerConfiguration is missing; in those cases nothing happens and no error is raised.
        if (chargeAttempt !is ChargeAttempt.ExtendedAttempt && current != null) {
            current.summary?.readerConfiguration?.let { config ->
                readerController.enable(config)
            }
        }
    }

    override fun onApplicationDataUpdate(new: ApplicationData, old: ApplicationData?) {
        // The first matching branch wins. For example, CARD_PROCESSING together with a summary
        // error gives the reason "Contact". If no branch matches, the state stays COLLECT.
        when {
            new.cardStatus == CardStatus.CARD_PROCESSING ->
                transitionTo(PAYMENT_PROCESSING, "Contact")
            new.cardStatus == CardStatus.CARD_NOT_WORKING ->
                transitionTo(PAYMENT_PROCESSING, "Contact - bad insert")
            new.summary?.error != null ->
                transitionTo(PAYMENT_PROCESSING, "Transaction error")
            new.summary?.hasPayment == true ->
                transitionTo(PAYMENT_PROCESSING, "Magstripe or contactless")
        }
    }
}
