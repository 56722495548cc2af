/*
 * Holds one stored offline payment request ready to forward. It bundles the reader, connection and
 * location records with the request itself, plus two flags that say whether more requests remain.
 */
package com.stripe.offlinemode.models

import com.stripe.proto.model.offline_mode.OfflineConnection
import com.stripe.proto.model.offline_mode.OfflineLocation
import com.stripe.proto.model.offline_mode.OfflinePaymentIntentRequest
import com.stripe.proto.model.offline_mode.OfflineReader

data class ForwardOfflinePaymentRequest(
    val offlineReader: OfflineReader,
    val offlineConnection: OfflineConnection,
    val offlineLocation: OfflineLocation,
    val offlinePaymentIntentRequest: OfflinePaymentIntentRequest,
    val hasMoreRelatedRequests: Boolean,
    val hasMore: Boolean
)
