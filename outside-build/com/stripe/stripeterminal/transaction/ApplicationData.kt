package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.transaction.Summary
import com.stripe.readerconnection.ConnectionSummary
import com.stripe.readerupdate.UpdateSummary

/**
 * Data class used to update the state machine.
 * Holds the data to be passed to each state that might be relevant.
 */
data class ApplicationData(
    val connectionSummary: ConnectionSummary? = null,
    val summary: Summary? = null,
    val updateSummary: UpdateSummary? = null,
    val cardStatus: CardStatus = CardStatus.NO_CARD
)
