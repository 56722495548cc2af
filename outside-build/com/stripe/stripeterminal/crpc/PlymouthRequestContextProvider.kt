/*
 * Provides cRPC request context as one injected singleton, inheriting app information and terminal
 * status handling from its base and adding only the session token.
 */
package com.stripe.stripeterminal.crpc

import com.stripe.stripeterminal.SessionTokenManager
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.crpc.SdkCrpcRequestContextProvider
import com.stripe.stripeterminal.internal.models.ApplicationInformation

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PlymouthRequestContextProvider @Inject constructor(
    private val sessionTokenManager: SessionTokenManager,
    appInfo: ApplicationInformation,
    terminalStatusManager: TerminalStatusManager
) : SdkCrpcRequestContextProvider(appInfo, terminalStatusManager) {

    /**
     * When the manager has no RPC session token, orEmpty yields an empty string rather than null.
     */
    override fun getSessionToken() = sessionTokenManager.getRpcSessionToken().orEmpty()
}
