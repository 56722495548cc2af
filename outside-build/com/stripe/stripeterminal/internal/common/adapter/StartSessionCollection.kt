/*
 * Starts a session on the reader and suspends until that flow emits or ends. A flow error is
 * reported through setException as UNEXPECTED_SDK_ERROR, and set(Unit) is still called afterwards.
 * In every case, the connection manager's operation is then ended and the adapter updated.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.adapter.BbposAdapterLegacy.StartSessionOperation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

private suspend fun StartSessionOperation.startSessionAndWait(
    reader: Reader,
    legacy: BbposAdapterLegacy
) {
    startSession(reader)
        .catch { e ->
            setException(
                TerminalException(
                    TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "Session initialization failed: ${e.message}"
                )
            )
        }
        .firstOrNull()
    set(Unit)
    legacy.connectionManager.endOperation()
    legacy.update()
}
