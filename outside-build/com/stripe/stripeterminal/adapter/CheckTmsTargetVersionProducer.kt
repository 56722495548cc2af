/*
 * Builds a ReaderSoftwareUpdate from a reader's target version and sends it into a producer
 * channel, or sends null when a reader exception is reported. Handlers are registered on the
 * adapter's target-version and reader-exception observables before the update controller's check
 * is triggered. The channel stays open until the target-version handler closes it, and awaitClose
 * then disposes both handles.
 */
package com.stripe.stripeterminal.adapter

import com.stripe.stripeterminal.adapter.BbposAdapter.CheckForUpdateOperation
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.makers.ReaderSoftwareUpdateMaker
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Sets up two listeners:
 * - One for reader target versions,
 * - One for reader exceptions.
 *
 * Depending on response, will respond with [ReaderSoftwareUpdate] if it exists, or `null` if it
 * doesn't.
 */
internal suspend fun ProducerScope<ReaderSoftwareUpdate?>.checkTmsTargetVersionProducer(
    adapter: BbposAdapter,
    operation: CheckForUpdateOperation,
    reader: Reader
) {
    val updateSubscription =
        adapter.updateListener.readerTargetVersionObservable.y { targetVersionResult ->
            if (adapter.operationInProgress is CheckForUpdateOperation) {
                val targetVersion = targetVersionResult.f()
                if (targetVersion == null) {
                    // A missing target version fails the operation instead of sending null, which
                    // keeps it distinct from the exception path.
                    operation.setException(
                        TerminalException(TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR, "No target version returned")
                    )
                } else {
                    trySendBlocking(ReaderSoftwareUpdateMaker.create(reader, targetVersion))
                }
            }

            // Closing after the first target-version result, whatever its outcome, ends the
            // producer and runs the awaitClose cleanup.
            close()
        }

    val exceptionSubscription =
        adapter.readerStatusListener.readerExceptionObservable.y {
            // This sends null without closing the channel.
            trySendBlocking(null)
        }

    // This runs only after both handlers are registered, so a result emitted during the check has
    // somewhere to go.
    adapter.readerUpdateController.checkForUpdates()

    awaitClose {
        updateSubscription.dispose()
        exceptionSubscription.dispose()
    }
}
