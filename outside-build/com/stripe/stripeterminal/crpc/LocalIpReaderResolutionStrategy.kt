package com.stripe.stripeterminal.crpc

import com.stripe.core.crpcclient.CrpcServiceResolver
import com.stripe.stripeterminal.external.models.Reader

/**
 * Resolution strategy for IP readers: builds the reader's local https address from its
 * IP address (dots replaced by dashes) and its base URL. Anything else resolves to "".
 */
internal object LocalIpReaderResolutionStrategy : CrpcServiceResolver.ResolutionStrategy {
    override fun resolve(remote: Any): String {
        return when (remote) {
            is Reader -> {
                with(remote) {
                    "https://${ipAddress?.replace('.', '-')}.${baseUrl}:4443"
                }
            }

            else -> ""
        }
    }
}
