/*
 * Runs a StartSessionOperation's session flow for the hardware reader and waits for its first
 * value or completion. It then completes the operation, ends the connection manager's operation
 * and asks the adapter to update. Flow failures are recorded on the operation as
 * UNEXPECTED_SDK_ERROR instead of being thrown.
 */
package com.stripe.stripeterminal.adapter

import com.stripe.core.hardware.Reader
import com.stripe.stripeterminal.adapter.BbposAdapter.StartSessionOperation
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Initializes a session with the given reader
 */
internal suspend fun runStartSession(
    operation: StartSessionOperation,
    hardwareReader: Reader,
    adapter: BbposAdapter
) {
    operation.startSession(hardwareReader)
        .catch {
            operation.setException(
                TerminalException(
                    TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "Session initialization failed: ${it.message}"
                )
            )
        }
        .firstOrNull()

    // This is reached after success and after a caught failure alike.
    operation.set(Unit)
    adapter.connectionManager.endOperation()
    adapter.update()
}
