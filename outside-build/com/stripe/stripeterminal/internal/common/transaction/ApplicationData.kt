/*
 * Immutable snapshot of the transaction data that the state handlers read. Every field has a
 * default, so ApplicationData() means no summaries, no tip result and CardStatus.NO_CARD.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.tipping.TipSelectionResult
import com.stripe.core.readerconnection.ConnectionSummary
import com.stripe.core.readerupdate.UpdateSummary
import com.stripe.core.transaction.Summary
import com.stripe.jvmcore.hardware.emv.CardStatus

internal data class ApplicationData(
    val connectionSummary: ConnectionSummary? = null,
    val summary: Summary? = null,
    val updateSummary: UpdateSummary? = null,
    val cardStatus: CardStatus = CardStatus.NO_CARD,
    val tipSelectionResult: TipSelectionResult? = null
)
