/*
 * Maps the external offline details to the transaction-layer model, copying id and storedAt.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.jvmcore.transaction.OfflineDetails

val com.stripe.stripeterminal.external.models.OfflineDetails.transactionOfflineDetails: OfflineDetails?
    get() = OfflineDetails(id, storedAt)
