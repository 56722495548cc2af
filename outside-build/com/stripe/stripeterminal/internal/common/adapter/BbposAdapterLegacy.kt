/*
 * Turns the reader's callback streams into coroutine flows for two reader operations: checking for
 * a software update and reading battery info. The update check subscribes to a target-version
 * stream and a reader-exception stream, starts the check on the update controller, and `update()`
 * takes the first value that arrives. The battery-info consumers each push into a shared
 * `ProducerScope`, and `DisposeAll` releases that operation's three subscriptions together. Both
 * operations look at the outer `operationInProgress` to decide whether a busy signal or a target
 * version is theirs to handle.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.Optional
import com.stripe.jvmcore.hardware.emv.CardStatus
import com.stripe.jvmcore.hardware.status.ReaderException
import com.stripe.jvmcore.hardware.status.ReaderInfo
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderBatteryInfo
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.makers.ReaderSoftwareUpdateMaker
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull

abstract class BbposAdapterLegacy {

  inner class CheckForUpdateOperation(
    val reader: Reader
  ) {

    // Emits the target version reported for the reader; a reader exception emits null instead.
    suspend fun checkTmsTargetVersion(reader: Reader): Flow<ReaderSoftwareUpdate?> {
      return callbackFlow {
        // The flow closes after any target-version event. If another operation is in progress, or
        // the version is absent, it closes without emitting, so `update()` returns null.
        val updateSubscription = updateListener.readerTargetVersionObservable.subscribe { result ->
          if (operationInProgress is CheckForUpdateOperation) {
            when (result) {
              is Optional.Present -> {
                val update = ReaderSoftwareUpdateMaker.create(reader, result.value)
                trySendBlocking(update)
              }
              is Optional.Absent -> {
                setException(
                  TerminalException(
                    errorCode = TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    errorMessage = "No target version returned"
                  )
                )
              }
            }
          }

          close()
        }

        // This emits null but does not close the flow. The collector in `update()` stops after
        // that first value.
        val exceptionSubscription = readerStatusListener.readerExceptionObservable.subscribe { exception ->
          trySendBlocking(null)
        }

        // The check starts only after both subscriptions exist.
        readerUpdateController.checkForUpdates()

        // The flow stays open until it is closed or its collector cancels, for example when
        // `firstOrNull` has its value. Either way, both subscriptions are then disposed.
        awaitClose {
          updateSubscription.dispose()
          exceptionSubscription.dispose()
        }
      }
    }

    /**
     * Returns the first emitted update, or null when the flow emits null or closes empty.
     */
    suspend fun update(): ReaderSoftwareUpdate? = checkTmsTargetVersion(reader).firstOrNull()
  }

  inner class RequestReaderBatteryInfoOperation {
    val isNoCard: suspend (CardStatus) -> Boolean = { it == CardStatus.NO_CARD }

    inner class DeviceBusyConsumer(
      private val scope: ProducerScope<ReaderBatteryInfo?>
    ) : Consumer<Unit> {

      override fun accept(it: Unit) {
        // A busy signal emits null only while battery info is the active operation, and it leaves
        // the scope open.
        if (operationInProgress is RequestReaderBatteryInfoOperation) {
          scope.trySendBlocking(null)
        }
      }
    }

    inner class ExceptionConsumer(
      private val scope: ProducerScope<ReaderBatteryInfo?>
    ) : Consumer<ReaderException> {

      override fun accept(exception: ReaderException) {
        // Unlike the busy consumer, this emits null whatever operation is in progress.
        scope.trySendBlocking(null)
      }
    }

    inner class ReaderInfoConsumer(
      private val scope: ProducerScope<ReaderBatteryInfo?>
    ) : Consumer<ReaderInfo> {
      override fun accept(it: ReaderInfo) {
        scope.trySendBlocking(ReaderBatteryInfo.fromReaderInfo(it))
        // Closing right after the single value ends the collector's flow.
        scope.close()
      }
    }

    /**
     * Implementing `() -> Unit` lets this object be passed wherever a no-argument cleanup callback
     * is expected, such as `awaitClose`.
     */
    class DisposeAll(
      private val subscription: Disposable,
      private val exceptionSubscription: Disposable,
      private val deviceBusySubscription: Disposable
    ) : () -> Unit {

      override fun invoke() {
        subscription.dispose()
        exceptionSubscription.dispose()
        deviceBusySubscription.dispose()
      }
    }
  }
}
