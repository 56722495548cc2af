/*
 * Runs reader and API commands for one terminal session one at a time. Each public method wraps
 * its request in an Operation and submits it to a single-thread executor. When a new operation
 * starts, the one still held in operationInProgress is either sent to cancel() or failed. Then the
 * new operation takes the slot. Success or failure clears the slot again. A success also records
 * the finished operation in previousOperationInProgress, which is how a refund later finds its
 * collected parameters. ExternalOperation adds start and end logging and delivers results to the
 * caller's callback. CancelableOperation lets the caller cancel through the returned Cancelable.
 * Location listing bypasses the queue on its own coroutine scope. Reader, update and payment-flow
 * state all go through the shared TerminalStatusManager.
 */
package com.stripe.stripeterminal

import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import com.stripe.core.currency.Amount
import com.stripe.core.stripeterminal.log.Log
import com.stripe.core.transaction.ChargeAttempt
import com.stripe.core.transaction.TransactionRepository
import com.stripe.stripeterminal.api.ApiClient
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.LocationListCallback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.PaymentMethodCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.RefundCallback
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.ListLocationsParameters
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentMethod
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.ReadReusableCardParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.TerminalException.TerminalErrorCode
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.ChargeAttemptManager
import com.stripe.stripeterminal.internal.common.PaymentMethodCollectionType
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListener
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.isMposDevice
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.isShopifyDevice
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.stripeterminal.introspection.LocationServicesValidator
import com.stripe.stripeterminal.log.SdkRequest
import com.stripe.stripeterminal.log.SdkResponse
import com.stripe.stripeterminal.resourcerepository.ProxyResourceRepository

import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * One injected instance holds the queue and both operation slots, so every caller shares the same
 * ordering and the same operation in progress.
 */
@Singleton
internal open class TerminalSession @Inject constructor(
    private val adapter: Adapter,
    private val apiClient: ApiClient,
    private val locationValidator: LocationServicesValidator,
    internal val statusManager: TerminalStatusManager,
    private val connectionTokenManager: ConnectionTokenManager,
    private val sessionTokenManager: SessionTokenManager,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val transactionRepository: TransactionRepository,
) {

    /**
     * A single worker thread runs queued operations in submission order, and they never overlap.
     * Because adapter and API calls block, a long reader interaction delays everything queued
     * behind it. Operation callbacks are invoked from this thread.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The IO dispatcher suits blocking network calls. SupervisorJob keeps one failed child
     * coroutine from cancelling the scope, so later listLocations calls can still launch.
     */
    private val apiRequestScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Holds the last operation that reached Operation.onSuccess. Failures do not change it.
     * ProcessRefundOperation reads it to find the collected refund.
     */
    private var previousOperationInProgress: Operation = NullOperation()
    /**
     * The operation currently owning the session. NullOperation means idle. It is cleared by
     * onSuccess, onFailure and onCancelSuccess.
     */
    private var operationInProgress: Operation = NullOperation()

    /**
     * Like the other queued methods, this returns at once. The outcome arrives later through the
     * callback, on the executor thread.
     */
    fun cancelPaymentIntent(intent: PaymentIntent, callback: PaymentIntentCallback) {
        enqueueOperation(CancelPaymentIntentOperation(intent, callback))
    }

    fun cancelSetupIntent(
        setupIntent: SetupIntent,
        params: SetupIntentCancellationParameters,
        callback: SetupIntentCallback
    ) {
        enqueueOperation(CancelSetupIntentOperation(setupIntent, params, callback))
    }

    /**
     * Runs directly on the calling thread instead of through the queue, so it takes effect even
     * while an operation is running.
     */
    fun clearCachedCredentials() {
        sessionTokenManager.clear()
    }

    fun clearReaderDisplay(callback: Callback) {
        enqueueOperation(ClearReaderDisplayOperation(callback))
    }

    fun confirmSetupIntent(intent: SetupIntent, callback: SetupIntentCallback) {
        enqueueOperation(ConfirmSetupIntentOperation(intent, callback))
    }

    fun createPaymentIntent(params: PaymentIntentParameters, callback: PaymentIntentCallback) {
        enqueueOperation(CreatePaymentIntentOperation(params, callback))
    }

    fun createSetupIntent(params: SetupIntentParameters, callback: SetupIntentCallback) {
        enqueueOperation(CreateSetupIntentOperation(params, callback))
    }

    fun disconnectReader(callback: Callback) {
        enqueueOperation(DisconnectReaderOperation(callback))
    }

    /**
     * These getters read the status manager directly and are not queued, so they can change
     * between two reads while an operation runs.
     */
    val connectedReader: Reader?
        get() = statusManager.connectedReader

    val connectionStatus: ConnectionStatus
        get() = statusManager.connectionStatus

    val paymentStatus: PaymentStatus
        get() = statusManager.paymentStatus

    fun listLocations(parameters: ListLocationsParameters, callback: LocationListCallback) {
        // This operation runs on a separate coroutine scope that's distinct
        // from the SDK's other API / hardware operations.
        apiRequestScope.launch {
            try {
                // Blocks the IO coroutine for the network call. The connection token is fetched
                // here for each request.
                val response = apiClient.listLocations(parameters, connectionTokenManager.token)
                callback.onSuccess(response.locations, response.hasMore)
            } catch (e: TerminalException) {
                callback.onFailure(e)
            } catch (e: Throwable) {
                // Any non-TerminalException failure becomes UNEXPECTED_SDK_ERROR. The original
                // exception and its message are not passed on.
                callback.onFailure(
                    TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Unknown error listing locations from API"
                    )
                )
            }
        }
    }

    fun processRefund(callback: RefundCallback) {
        enqueueOperation(ProcessRefundOperation(callback))
    }

    fun retrievePaymentIntent(clientSecret: String, callback: PaymentIntentCallback) {
        enqueueOperation(RetrievePaymentIntentOperation(clientSecret, callback))
    }

    fun retrieveSetupIntent(clientSecret: String, callback: SetupIntentCallback) {
        enqueueOperation(RetrieveSetupIntentOperation(clientSecret, callback))
    }

    fun setReaderDisplay(cart: Cart, callback: Callback) {
        enqueueOperation(SetReaderDisplayOperation(cart, callback))
    }

    fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        listener: ProxyReaderListener = ProxyReaderListener(),
        callback: ReaderCallback
    ) {
        // Stops any running discovery on the calling thread before the connect is queued. It
        // passes quiet = true, whereas DiscoverReadersOperation.startCancel passes quiet = false.
        adapter.cancelDiscoverReaders(quiet = true)
        enqueueOperation(
            ConnectReaderOperation(
                reader = reader,
                config = config,
                listener = listener,
                callback = callback,
            )
        )
    }

    /**
     * Swallows and only logs a TerminalException, so that failure handling which calls this cannot
     * itself fail on the disconnect. Other throwables still propagate.
     */
    private fun emergencyDisconnectReader() {
        try {
            adapter.disconnectReader()
        } catch (e: TerminalException) {
            LOGGER.w(e)
        }
    }

    /**
     * The operation is enqueued before the Cancelable wrapper is returned. The caller can
     * therefore cancel it while it is still queued, in which case startCancel marks it canceled
     * before it runs.
     */
    fun collectPaymentMethod(intent: PaymentIntent, callback: PaymentIntentCallback): Cancelable {
        return CollectPaymentMethodOperation(intent, callback).also {
            enqueueOperation(it)
        }.let { com.stripe.stripeterminal.callable.Cancelable(it) }
    }

    fun collectRefundPaymentMethod(refundParams: RefundParameters, callback: Callback): Cancelable {
        return CollectRefundPaymentMethodOperation(refundParams, callback).also {
            enqueueOperation(it)
        }.let { com.stripe.stripeterminal.callable.Cancelable(it) }
    }

    fun collectSetupIntentPaymentMethod(
        intent: SetupIntent,
        customerConsentCollected: Boolean,
        callback: SetupIntentCallback
    ): Cancelable {
        return CollectSetupIntentPaymentMethodOperation(intent, customerConsentCollected, callback)
            .also {
                enqueueOperation(it)
            }
            .let { com.stripe.stripeterminal.callable.Cancelable(it) }
    }

    fun discoverReaders(
        config: DiscoveryConfiguration,
        listener: DiscoveryListener,
        callback: Callback
    ): Cancelable {
        return DiscoverReadersOperation(config, listener, callback).also {
            enqueueOperation(it)
        }.let { com.stripe.stripeterminal.callable.Cancelable(it) }
    }

    fun installAvailableUpdate() {
        // Checked synchronously on the calling thread, so a missing reader throws to the caller
        // rather than reaching any callback.
        val reader = statusManager.connectedReader
            ?: throw TerminalException(
                TerminalErrorCode.NOT_CONNECTED_TO_READER,
                "No connected reader"
            )

        // Device types matched by isShopifyDevice() ask the adapter on the calling thread for any
        // update (onlyRequired = false). Other readers use the update cached on the Reader. With
        // no update, the status manager is told the install finished with neither an update nor an
        // error, and nothing is queued.
        val update = when {
            reader.deviceType.isShopifyDevice() -> adapter.checkForUpdate(onlyRequired = false)
            else -> reader.availableUpdate
        } ?: return statusManager.finishInstallingUpdate(update = null, error = null)

        val callback = object : Callback {
            override fun onFailure(e: TerminalException) {
                statusManager.finishInstallingUpdate(update, e)
            }

            override fun onSuccess() {
                // Clears the cached update only after a successful install, so a failed install
                // leaves it available for a retry.
                reader.availableUpdate = null
                statusManager.finishInstallingUpdate(update)
            }
        }
        // Requests the full update. The required-update path inside ConnectReaderOperation sets
        // this flag to true instead.
        update.onlyInstallRequiredUpdates = false
        val installUpdateOperation =
            InstallUpdateOperation(update, callback)
        // Registers the operation's Cancelable with the status manager before it is queued, so a
        // cancel can reach it even before it runs.
        statusManager.startInstallingUpdate(
            update,
            com.stripe.stripeterminal.callable.Cancelable(installUpdateOperation)
        )
        enqueueOperation(installUpdateOperation)
    }

    fun processPayment(
        intent: PaymentIntent,
        callback: PaymentIntentCallback
    ): Cancelable {
        return ProcessPaymentOperation(intent, callback).also {
            enqueueOperation(it)
        }.let { com.stripe.stripeterminal.callable.Cancelable(it) }
    }

    fun readReusableCard(
        params: ReadReusableCardParameters,
        callback: PaymentMethodCallback
    ): Cancelable {
        return ReadReusableCardOperation(params, callback).also {
            enqueueOperation(it)
        }.let { com.stripe.stripeterminal.callable.Cancelable(it) }
    }

    /** Fully reset the session, including clearing any completed or in-progress operations. */
    fun reset() {
        // Writes both slots on the calling thread rather than through the executor. An operation
        // already running keeps its own reference and still reports through its callbacks.
        previousOperationInProgress = NullOperation()
        operationInProgress = NullOperation()
    }

    private fun enqueueOperation(operation: Operation) {
        executor.submit {
            // A NullOperation or other InternalOperation still in the slot only gets cancel(). Any
            // other operation still there has not finished, so its onFailure runs with
            // UNEXPECTED_SDK_ERROR, which for an ExternalOperation also reaches the caller's
            // callback.
            when (val tmp = operationInProgress) {
                is InternalOperation -> tmp.cancel()
                else -> tmp.onFailure(
                    TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Operation in progress wasn't completed before starting new operation"
                    )
                )
            }

            // The slot is set before run() because the operation's own onSuccess, onFailure and
            // onCancelSuccess clear or record whatever the slot holds.
            operationInProgress = operation

            try {
                operation.run()
            } catch (e: Throwable) {
                LOGGER.e(e)
                // This catches what ExternalOperation.run lets through, such as
                // non-TerminalException throwables. It reports the failure through the slot, not
                // the local operation. If the operation already succeeded and cleared the slot
                // (for example when a caller's callback throws), only NullOperation.onFailure
                // runs, which logs and resets.
                operationInProgress.onFailure(
                    TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        e.message ?: "Unexpected failure"
                    )
                )
            }
        }
    }

    /**
     * Base lifecycle shared by every operation. The started and completed flags let cancellation
     * decide between answering immediately, refusing, or stopping work on the reader.
     */
    abstract inner class Operation {
        var started = false

        var completed = false

        @CallSuper
        internal open fun run() {
            // Subclasses call this first so that started is true before any reader work begins.
            // startCancel relies on it.
            started = true
        }

        @CallSuper
        internal open fun onFailure(e: TerminalException) {
            // Clears the slot but leaves previousOperationInProgress and completed untouched. A
            // failed operation therefore counts as started but never completed.
            LOGGER.e(e)
            operationInProgress = NullOperation()
        }

        @CallSuper
        internal open fun onSuccess() {
            completed = true
            // Normally copies this operation into previousOperationInProgress, because
            // enqueueOperation put it in the slot before running it.
            previousOperationInProgress = operationInProgress
            operationInProgress = NullOperation()
        }
    }

    open inner class InternalOperation : Operation() {
        /**
         * enqueueOperation calls this on InternalOperation instances instead of failing them. The
         * body is empty, so replacing the idle NullOperation has no side effect.
         */
        fun cancel() {
        }
    }

    /**
     * Idle marker for both slots. Its inherited onFailure only logs and resets the slot.
     */
    private inner class NullOperation : InternalOperation()

    abstract inner class CancelableOperation(callback: ErrorCallback) :
        ExternalOperation(callback) {
        /**
         * Set by startCancel. The onCancel* methods and a later success report to it.
         */
        private var cancellationCallback: Callback? = null
        /**
         * True only when the cancel arrived before run(). execute() then skips the work.
         */
        var canceled = false

        override fun execute() {
            if (canceled) {
                // Only the canceled end is logged. Neither onSuccess nor onFailure runs, so this
                // operation stays in operationInProgress until the next enqueueOperation replaces
                // it.
                LOGGER.endOperation(SdkResponse.canceled(), IDENTIFIER)
            } else {
                executeIfNotCanceled()
            }
        }

        abstract fun executeIfNotCanceled()

        /**
         * There are three cases. If not yet started, the operation is marked canceled and the
         * cancel succeeds at once. If completed, the cancel fails with CANCEL_FAILED. If started
         * but not completed (including after a failure), this base method does nothing more, and
         * subclasses must stop the reader work themselves.
         */
        internal open fun startCancel(callback: Callback) {
            cancellationCallback = callback
            if (!started) {
                canceled = true
                cancellationCallback?.onSuccess()
            } else if (completed) {
                cancellationCallback?.onFailure(
                    TerminalException(
                        TerminalErrorCode.CANCEL_FAILED,
                        "Operation completed before it could be canceled"
                    )
                )
            }
        }

        fun onCancelFailure(e: TerminalException) {
            // Requires that startCancel stored a callback first. Without one the non-null
            // assertion throws.
            cancellationCallback!!.onFailure(e)
        }

        @CallSuper
        override fun onSuccess(response: SdkResponse) {
            super.onSuccess(response)
            // If a cancel was requested while the work was running and the work still finished,
            // the canceller is told the cancel failed, after the success has been recorded.
            cancellationCallback?.onFailure(
                TerminalException(
                    TerminalErrorCode.CANCEL_FAILED,
                    "Operation completed before it could be canceled"
                )
            )
        }

        fun onCancelSuccess() {
            // Clears the slot without calling the operation's own callback and without recording
            // it as previous. The caller learns of the cancel only through the cancellation
            // callback.
            operationInProgress = NullOperation()
            cancellationCallback!!.onSuccess()
        }
    }

    /**
     * Adds logging and caller notification to Operation. The caller's callback is stored as
     * ErrorCallback, so each subclass casts it back to its own callback type for success.
     */
    abstract inner class ExternalOperation(
        val callback: ErrorCallback
    ) : Operation() {

        abstract fun sdkRequest(): SdkRequest

        abstract fun execute()

        fun isCompleted(): Boolean = completed

        @CallSuper
        override fun run() {
            super.run()
            // Logs the start after started is set, so every started external operation logs a
            // matching end in onSuccess or onFailure. The one exception is a cancel that happens
            // before start, which logs its end in CancelableOperation.execute.
            LOGGER.startOperation(sdkRequest(), IDENTIFIER)
            try {
                execute()
            } catch (e: TerminalException) {
                // Only TerminalException is turned into a failure here. Other throwables leave
                // run() and are handled by enqueueOperation's catch.
                onFailure(e)
            }
        }

        @CallSuper
        override fun onFailure(e: TerminalException) {
            super<Operation>.onFailure(e)
            // An expired session drops the cached session tokens and forcibly disconnects the
            // reader before the caller hears about the failure.
            if (e.errorCode == TerminalErrorCode.SESSION_EXPIRED) {
                sessionTokenManager.clear()

                emergencyDisconnectReader()
            }
            LOGGER.endOperation(SdkResponse.failure(e), IDENTIFIER)

            // The caller is notified last, after the slot has been cleared and the end logged, so
            // the callback may enqueue a new operation.
            callback.onFailure(e)
        }

        @CallSuper
        internal open fun onSuccess(response: SdkResponse) {
            // Marks the operation completed and records it before logging. Subclasses then pass
            // their result to the typed callback.
            super<Operation>.onSuccess()
            LOGGER.endOperation(response, IDENTIFIER)
        }
    }

    private inner class ClearReaderDisplayOperation(
        callback: Callback
    ) : ExternalOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.clearReaderDisplay()

        override fun execute() {
            adapter.clearReaderDisplay()
            onSuccess()
        }

        /**
         * Overrides the no-argument Operation.onSuccess so execute() can finish with a plain
         * success response.
         */
        override fun onSuccess() {
            super.onSuccess(SdkResponse.success())
            (callback as Callback).onSuccess()
        }
    }

    private inner class CancelPaymentIntentOperation(
        private val intent: PaymentIntent,
        callback: PaymentIntentCallback
    ) : ExternalOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.cancelPaymentIntent(intent)

        override fun execute() {
            // The blocking API call runs on the executor thread. Any TerminalException it throws
            // becomes a failure through run().
            onSuccess(apiClient.cancelPaymentIntent(intent))
        }

        fun onSuccess(canceledIntent: PaymentIntent) {
            super.onSuccess(SdkResponse.success(canceledIntent))
            (callback as PaymentIntentCallback).onSuccess(canceledIntent)
        }
    }

    private inner class CancelSetupIntentOperation(
        private val intent: SetupIntent,
        private val params: SetupIntentCancellationParameters,
        callback: SetupIntentCallback
    ) : ExternalOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.cancelSetupIntent(intent, params)

        override fun execute() {
            onSuccess(apiClient.cancelSetupIntent(intent, params))
        }

        private fun onSuccess(intent: SetupIntent) {
            // Logs a bare success response, unlike the payment intent variant, which includes the
            // canceled intent.
            super.onSuccess(SdkResponse.success())
            (callback as SetupIntentCallback).onSuccess(intent)
        }
    }

    private inner class SetReaderDisplayOperation(
        val cart: Cart,
        callback: Callback
    ) : ExternalOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.setReaderDisplay(cart)

        override fun execute() {
            adapter.setReaderDisplay(cart)
            onSuccess()
        }

        override fun onSuccess() {
            super.onSuccess(SdkResponse.success())
            (callback as Callback).onSuccess()
        }
    }

    @VisibleForTesting
    internal inner class ConnectReaderOperation(
        private val reader: Reader,
        private val config: ConnectionConfiguration,
        private val listener: ProxyReaderListener,
        callback: ReaderCallback
    ) : ExternalOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.connectReader(reader)

        /**
         * The steps run in order: check the listener and connection state, connect, install the
         * listener, optionally activate, check for required updates, and only then report success.
         * Any TerminalException along the way fails the connect.
         */
        override fun execute() {
            // Checking the listener first means a missing listener fails before the reader is
            // touched.
            listener.assertRequiredListener(config)

            // Fails with ALREADY_CONNECTED_TO_READER, which onFailure treats as the one failure
            // that must not disconnect the existing reader.
            if (connectionStatus != ConnectionStatus.NOT_CONNECTED) {
                throw TerminalException(
                    TerminalErrorCode.ALREADY_CONNECTED_TO_READER,
                    "You must disconnect from reader before starting a new connection."
                )
            }

            // This local reader is the adapter's result and shadows the constructor's reader.
            // Below, this.reader means the caller's reader and reader means the connected one.
            val reader = adapter.connectReader(
                reader = this.reader,
                config = config
            )
            statusManager.readerListener = listener

            if (transactionRepository.terminalActivationNeeded) {
                // Takes a connection token through tokenAndRefresh. The same token is reused for
                // the location lookup below.
                val connectionToken = connectionTokenManager.tokenAndRefresh
                val activationResponse = proxyResourceRepository.activateReader(
                    reader = reader,
                    connectionToken = connectionToken,
                    connectionConfiguration = config,
                )

                val locationId = activationResponse.accountRef?.storeId

                // The location is fetched only when activation names a location ID that differs
                // from the caller's reader. For example, caller location A with activation
                // location B fetches B. If activation returns no ID, the caller's location is
                // kept. If the fetch throws, the location is null and connecting continues.
                val location = if (this.reader.location?.id != locationId && locationId != null) {
                    try {
                        apiClient.retrieveLocation(locationId, connectionToken)
                    } catch (e: Throwable) {
                        LOGGER.w(e, "Error fetching location after reader activation.")
                        null
                    }
                } else {
                    this.reader.location
                }

                // The RPC session token is stored in both the session token manager and the
                // transaction repository.
                sessionTokenManager.stripeSessionToken = activationResponse.stripeSessionToken
                sessionTokenManager.rpcSessionToken = activationResponse.rpcSessionToken
                transactionRepository.rpcSessionToken = activationResponse.rpcSessionToken

                reader.activate(
                    readerId = activationResponse.readerId,
                    stripeSessionToken = activationResponse.stripeSessionToken,
                    location = location
                )
                LOGGER.i(null, "reader_id", reader.id)
            }

            // Check for updates after activation. If an update is required, it must be installed
            // before the SDK will report the reader as connected.
            if (this.reader.deviceType.isMposDevice() && !this.reader.deviceType.isShopifyDevice()) {
                // Asks only for required updates and flags them as required-only, in contrast to
                // installAvailableUpdate.
                val update = adapter.checkForUpdate(onlyRequired = true)
                    ?.apply {
                        onlyInstallRequiredUpdates = true
                    }
                update?.let {
                    // Required software update that is applicable now
                    if (update.requiredAt.before(Date())) {
                        // The update is due now, so it is installed inline with run() rather than
                        // enqueueOperation. The executor's only thread is busy with this connect,
                        // so a queued install would start only after the connect had returned.
                        val installUpdateOperation =
                            InstallUpdateOperation(
                                update = update,
                                callback = object : Callback {
                                    override fun onFailure(e: TerminalException) {
                                        statusManager.finishInstallingUpdate(update, e)
                                        // A canceled install is reported as
                                        // UNSUPPORTED_READER_VERSION. Any other error is rethrown
                                        // unchanged. The throw happens inside
                                        // InstallUpdateOperation.run's catch handler, so it
                                        // escapes run() and fails this connect, which then
                                        // disconnects the reader.
                                        val exception = e.takeIf {
                                            it.errorCode != TerminalErrorCode.CANCELED
                                        } ?: TerminalException(
                                            TerminalErrorCode.UNSUPPORTED_READER_VERSION,
                                            "Required update installation was canceled"
                                        )
                                        throw exception
                                    }

                                    override fun onSuccess() {
                                        // Marks the reader connected as soon as the required
                                        // install succeeds, before the update's finish is
                                        // reported.
                                        statusManager.connected(reader)
                                        statusManager.finishInstallingUpdate(update)
                                    }
                                }
                            )

                        // Gives the status manager a Cancelable for the inline install, so the
                        // required update can be canceled during connect.
                        statusManager.startInstallingUpdate(
                            update = update,
                            cancelable = com.stripe.stripeterminal.callable.Cancelable(installUpdateOperation)
                        )
                        installUpdateOperation.run()
                    } else {
                        // Optional update available
                        // For optional update, do not install update & continue
                        statusManager.connectedReader?.availableUpdate = update
                        statusManager.reportUpdateAvailable(update)
                    }
                }
            }

            if (this.reader.deviceType.isShopifyDevice()) {
                // Device types matched by isShopifyDevice() skip the update check above and
                // instead start a session on the reader.
                adapter.startSession(this.reader)
            }
            // Reports the adapter's connected reader, not the one the caller passed in.
            onSuccess(reader)
        }

        override fun onFailure(e: TerminalException) {
            // Every failure except a redundant connect disconnects, so a connect that fails after
            // adapter.connectReader does not leave a half-connected reader.
            if (e.errorCode != TerminalErrorCode.ALREADY_CONNECTED_TO_READER) {
                emergencyDisconnectReader()
            }

            super.onFailure(e)
        }

        fun onSuccess(reader: Reader) {
            super.onSuccess(SdkResponse.success(reader))
            // The status manager moves to ready-for-payment before the caller's callback runs.
            statusManager.readyForPayment()
            (callback as ReaderCallback).onSuccess(reader)
        }
    }

    private inner class CollectPaymentMethodOperation(
        private val intent: PaymentIntent,
        callback: PaymentIntentCallback
    ) : CancelableOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.collectPaymentMethod(intent)

        override fun executeIfNotCanceled() {
            locationValidator.validateLocationServices()

            // Moves the status manager into waiting-for-input. Every failure or cancel path ends
            // the payment flow again.
            statusManager.waitForInput()

            // The collection type comes from the charge attempt. An ExtendedAttempt for this
            // intent ID that requires ONLINE_OR_OFFLINE_PIN_REQUIRED gives SCA with the
            // ONLINE_OR_OFFLINE_PIN requirement. The same ID with another requirement gives
            // GENERIC SCA. Anything else gives a Sale. The PIN check must come first because the
            // generic check also matches it. A null currency becomes an empty string.
            val collectionType = when {
                isCollectionForOnlineOrOfflinePinSca() -> PaymentMethodCollectionType
                    .StrongCustomerAuthentication(
                        intentId = intent.id,
                        amount = Amount(intent.amount, intent.currency.orEmpty()),
                        requirement = PaymentMethodCollectionType.StrongCustomerAuthentication
                            .Requirement.ONLINE_OR_OFFLINE_PIN
                    )
                isCollectionForSca() -> PaymentMethodCollectionType.StrongCustomerAuthentication(
                    intent.id,
                    Amount(intent.amount, intent.currency.orEmpty()),
                    requirement = PaymentMethodCollectionType.StrongCustomerAuthentication
                        .Requirement.GENERIC
                )
                else -> PaymentMethodCollectionType.Sale(Amount(intent.amount, intent.currency.orEmpty()))
            }

            // Blocks the executor thread until the reader returns card data or the collection is
            // canceled.
            onSuccess(adapter.collectPaymentMethod(collectionType))
        }

        private fun isCollectionForOnlineOrOfflinePinSca(): Boolean {
            val chargeAttempt = chargeAttemptManager.chargeAttempt
            return chargeAttempt is ChargeAttempt.ExtendedAttempt &&
                    chargeAttempt.id == intent.id &&
                    chargeAttempt.requirement == ChargeAttempt.ExtendedAttempt.Requirement
                        .ONLINE_OR_OFFLINE_PIN_REQUIRED
        }

        private fun isCollectionForSca(): Boolean {
            val chargeAttempt = chargeAttemptManager.chargeAttempt
            return chargeAttempt is ChargeAttempt.ExtendedAttempt &&
                    chargeAttempt.id == intent.id
        }

        override fun onFailure(e: TerminalException) {
            // Ends the payment flow before the base failure handling notifies the caller.
            statusManager.endPaymentFlow()
            super.onFailure(e)
        }

        fun onSuccess(paymentMethodData: PaymentMethodData) {
            // The success log is built from the intent before the card data is attached. The same
            // intent object is then mutated, which is what ProcessPaymentOperation later checks.
            super.onSuccess(SdkResponse.success(intent))
            intent.paymentMethodData = paymentMethodData
            (callback as PaymentIntentCallback).onSuccess(intent)
        }

        override fun startCancel(callback: Callback) {
            super.startCancel(callback)
            // Before the start or after completion the base class has already answered.
            if (!started || completed) return
            // Runs while collection is in progress: the reader collection is stopped, the flow
            // ended, and the slot cleared with the cancel reported as a success.
            adapter.cancelCollectPaymentMethod()
            statusManager.endPaymentFlow()
            onCancelSuccess()
        }
    }

    @VisibleForTesting
    internal inner class ProcessPaymentOperation(
        internal val intent: PaymentIntent,
        callback: PaymentIntentCallback
    ) : CancelableOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.processPayment(intent)

        override fun executeIfNotCanceled() {
            // Only an intent that a successful CollectPaymentMethodOperation has given
            // paymentMethodData can be processed.
            if (intent.paymentMethodData == null) {
                throw TerminalException(
                    TerminalErrorCode.PROCESS_INVALID_PAYMENT_INTENT,
                    "The PaymentIntent is not ready for processing."
                )
            }

            statusManager.processing()

            // The repository drives the payment and calls back into the adapter.
            // collectiblePayment is passed as a function reference, so it is invoked when the
            // repository needs it. ProcessRefundOperation and ConfirmSetupIntentOperation instead
            // call it when building their arguments. SCA re-collection always uses the GENERIC
            // requirement.
            val resultIntent = proxyResourceRepository.processPayment(
                paymentIntent = intent,
                persistentPaymentCollectionInvokable = adapter::collectiblePayment,
                processLoad = { adapter.handleAuthResponse(it) },
                collectPaymentMethodForSca = {
                    adapter.collectPaymentMethod(
                        PaymentMethodCollectionType.StrongCustomerAuthentication(
                            intent.id,
                            Amount(intent.amount, intent.currency.orEmpty()),
                            requirement = PaymentMethodCollectionType.StrongCustomerAuthentication
                                .Requirement.GENERIC
                        )
                    )
                },
                immediateRecollectOnScaFailure = adapter.immediateRecollectForSca
            )

            onSuccess(resultIntent)
        }

        override fun onFailure(e: TerminalException) {
            // Here the base failure handling and caller callback run before the payment flow is
            // ended. The collect operations use the reverse order.
            super.onFailure(e)
            statusManager.endPaymentFlow()
        }

        fun onSuccess(confirmedIntent: PaymentIntent) {
            super.onSuccess(SdkResponse.success(confirmedIntent))
            // Ends the payment flow before handing the confirmed intent to the caller.
            statusManager.endPaymentFlow()
            (callback as PaymentIntentCallback).onSuccess(confirmedIntent)
        }

        override fun startCancel(callback: Callback) {
            super.startCancel(callback)
            // Before the start or after completion the base class has already answered.
            if (!started || completed) return
            // Unlike the collect operations, a TerminalException from the reader cancel is sent to
            // the cancellation callback as a failure instead of propagating.
            try {
                adapter.cancelCollectPaymentMethod()
                statusManager.endPaymentFlow()
                onCancelSuccess()
            } catch (e: TerminalException) {
                onCancelFailure(e)
            }
        }
    }

    private inner class ReadReusableCardOperation(
        private val params: ReadReusableCardParameters,
        callback: PaymentMethodCallback
    ) : CancelableOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.readReusableCard()

        /**
         * Set as soon as the card has been read. startCancel uses it to tell whether only the API
         * step remains.
         */
        private var paymentMethodData: PaymentMethodData? = null

        override fun executeIfNotCanceled() {
            val deviceType = statusManager.connectedReader?.deviceType
            // WISEPAD_3 readers are refused. A null device type (no connected reader) passes this
            // check.
            if (deviceType != null && deviceType == DeviceType.WISEPAD_3) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "This operation is not supported for this reader type"
                )
            }
            locationValidator.validateLocationServices()

            statusManager.waitForInput()

            val paymentMethodData = adapter.readReusableCard()
            this.paymentMethodData = paymentMethodData

            // The card data read above is turned into a payment method through the repository.
            // This network step is what follows the read.
            onSuccess(
                proxyResourceRepository.createCardPaymentMethod(
                    params = params,
                    paymentMethodData = paymentMethodData
                )
            )
        }

        override fun onFailure(e: TerminalException) {
            super.onFailure(e)
            statusManager.endPaymentFlow()
        }

        fun onSuccess(paymentMethod: PaymentMethod) {
            super.onSuccess(SdkResponse.success(paymentMethod))
            (callback as PaymentMethodCallback).onSuccess(paymentMethod)
        }

        override fun startCancel(callback: Callback) {
            super.startCancel(callback)
            // Before the start or after completion the base class has already answered.
            if (!started || completed) return
            // Before the card is read, the reader collection can be stopped. Afterwards the cancel
            // is refused with CANCEL_FAILED and the operation continues.
            if (paymentMethodData == null) {
                adapter.cancelCollectPaymentMethod()
                statusManager.endPaymentFlow()
                onCancelSuccess()
            } else {
                onCancelFailure(
                    TerminalException(
                        TerminalErrorCode.CANCEL_FAILED,
                        "Too late to cancel this operation"
                    )
                )
            }
        }
    }

    internal inner class ProcessRefundOperation(
        callback: RefundCallback
    ) : CancelableOperation(callback) {

        override fun sdkRequest(): SdkRequest = SdkRequest.processRefund()

        override fun executeIfNotCanceled() {
            // Processing status is set before the check, so even the no-refund failure passes
            // through onFailure, which ends the payment flow.
            statusManager.processing()

            // assumes that the "previous" operation is the CollectRefund operation.
            if (previousOperationInProgress !is CollectRefundPaymentMethodOperation) {
                throw TerminalException(
                    TerminalErrorCode.UNEXPECTED_OPERATION,
                    "No refund has been collected yet"
                )
            }

            // Uses the refund parameters of the last successful operation. For example, after a
            // successful collectRefundPaymentMethod, any other successful operation such as
            // setReaderDisplay replaces previousOperationInProgress, and the refund then fails
            // with UNEXPECTED_OPERATION. Failed operations leave it unchanged.
            onSuccess(
                proxyResourceRepository.processRefund(
                    params = (previousOperationInProgress as CollectRefundPaymentMethodOperation)
                        .refundParams,
                    persistentPaymentCollectionInvokable = adapter.collectiblePayment(),
                    processLoad = { adapter.handleAuthResponse(it) },
                )
            )
        }

        override fun onFailure(e: TerminalException) {
            super.onFailure(e)
            statusManager.endPaymentFlow()
        }

        fun onSuccess(refund: Refund) {
            super.onSuccess(SdkResponse.success(refund))
            statusManager.endPaymentFlow()
            (callback as RefundCallback).onSuccess(refund)
        }
    }

    private inner class CollectRefundPaymentMethodOperation(
        val refundParams: RefundParameters,
        callback: Callback
    ) : CancelableOperation(callback) {
        /**
         * refundParams is public so that ProcessRefundOperation can read it from
         * previousOperationInProgress.
         */
        override fun sdkRequest(): SdkRequest = SdkRequest.collectRefundPaymentMethod(refundParams)

        override fun executeIfNotCanceled() {
            locationValidator.validateLocationServices()

            statusManager.waitForInput()

            // Collects the card for a refund of the given amount and charge. Success here is what
            // makes this operation the previous one for a later processRefund.
            adapter.collectPaymentMethod(
                PaymentMethodCollectionType.Refund(
                    Amount(refundParams.amount, refundParams.currency),
                    refundParams.chargeId
                )
            )

            onSuccess()
        }

        override fun onFailure(e: TerminalException) {
            statusManager.endPaymentFlow()
            super.onFailure(e)
        }

        override fun onSuccess() {
            super.onSuccess(SdkResponse.success())
            (callback as Callback).onSuccess()
        }

        override fun startCancel(callback: Callback) {
            super.startCancel(callback)
            // Before the start or after completion the base class has already answered.
            if (!started || completed) return
            adapter.cancelCollectPaymentMethod()
            statusManager.endPaymentFlow()
            onCancelSuccess()
        }
    }

    @VisibleForTesting
    internal inner class ConfirmSetupIntentOperation(
        private val intent: SetupIntent,
        callback: SetupIntentCallback
    ) : ExternalOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.confirmSetupIntent(intent)

        override fun execute() {
            val deviceType = statusManager.connectedReader?.deviceType
            // COTS_DEVICE readers are refused. Without a connected reader the device type is null
            // and the check passes.
            if (deviceType != null && deviceType == DeviceType.COTS_DEVICE) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "This operation is not supported for this reader type"
                )
            }

            // collectiblePayment() is called now, and its result is passed to the repository. The
            // SCA re-collect option is read from the adapter at the same moment.
            val confirmedIntent = proxyResourceRepository.confirmSetupIntent(
                setupIntent = intent,
                persistentPaymentCollectionInvokable = adapter.collectiblePayment(),
                processLoad = { adapter.handleAuthResponse(it) },
                recollectPaymentMethod = adapter.immediateRecollectForSca
            )
            statusManager.endPaymentFlow()
            onSuccess(confirmedIntent)
        }

        fun onSuccess(confirmedIntent: SetupIntent) {
            super.onSuccess(SdkResponse.success(confirmedIntent))
            (callback as SetupIntentCallback).onSuccess(confirmedIntent)
        }
    }

    private inner class CollectSetupIntentPaymentMethodOperation(
        private val intent: SetupIntent,
        private val customerConsentCollected: Boolean,
        callback: SetupIntentCallback
    ) : CancelableOperation(callback) {
        override fun sdkRequest(): SdkRequest =
            SdkRequest.collectSetupIntentPaymentMethod(intent)

        override fun executeIfNotCanceled() {
            // Fails before any reader interaction when the caller has not confirmed cardholder
            // consent.
            if (!customerConsentCollected) {
                throw TerminalException(
                    TerminalErrorCode.CUSTOMER_CONSENT_REQUIRED,
                    "This command requires cardholder consent to be collected before it can take place"
                )
            }

            locationValidator.validateLocationServices()

            statusManager.waitForInput()

            onSuccess(
                adapter.collectPaymentMethod(
                    if (isCollectionForSca()) {
                        // SCA collection for a setup intent passes a fixed Amount instead of a
                        // value from the intent, with the GENERIC requirement.
                        PaymentMethodCollectionType.StrongCustomerAuthentication(
                            intentId = intent.id,
                            amount = Amount(0L, "usd"),
                            requirement = PaymentMethodCollectionType.StrongCustomerAuthentication
                                .Requirement.GENERIC
                        )
                    } else {
                        PaymentMethodCollectionType.SetupIntent(intent.id)
                    }
                )
            )
        }

        private fun isCollectionForSca(): Boolean {
            // Matches only on the charge attempt's type and intent ID. Unlike the payment variant,
            // there is no PIN-specific case here.
            val chargeAttempt = chargeAttemptManager.chargeAttempt
            return chargeAttempt is ChargeAttempt.ExtendedAttempt &&
                    chargeAttempt.id == intent.id
        }

        override fun onFailure(e: TerminalException) {
            statusManager.endPaymentFlow()
            super.onFailure(e)
        }

        private fun onSuccess(paymentMethodData: PaymentMethodData) {
            // As with payments, the collected card data is attached to the caller's intent object
            // after the success has been logged.
            super.onSuccess(SdkResponse.success(intent))
            intent.paymentMethodData = paymentMethodData
            (callback as SetupIntentCallback).onSuccess(intent)
        }

        override fun startCancel(callback: Callback) {
            super.startCancel(callback)
            // Nothing is canceled on the reader before the operation starts or once it has
            // completed. In those cases the base class has already answered.
            if (started && !completed) {
                adapter.cancelCollectPaymentMethod()
                statusManager.endPaymentFlow()
                onCancelSuccess()
            }
        }
    }

    private inner class CreatePaymentIntentOperation(
        private val params: PaymentIntentParameters,
        callback: PaymentIntentCallback
    ) : ExternalOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.createPaymentIntent(params)

        override fun execute() {
            // Creation goes through the proxy resource repository rather than apiClient directly.
            onSuccess(proxyResourceRepository.createPaymentIntent(params))
        }

        fun onSuccess(intent: com.stripe.stripeterminal.external.models.PaymentIntent) {
            super.onSuccess(SdkResponse.success(intent))
            (callback as PaymentIntentCallback).onSuccess(intent)
        }
    }

    private inner class CreateSetupIntentOperation(
        private val params: SetupIntentParameters,
        callback: SetupIntentCallback
    ) : ExternalOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.createSetupIntent(params)

        override fun execute() {
            onSuccess(proxyResourceRepository.createSetupIntent(params))
        }

        fun onSuccess(intent: com.stripe.stripeterminal.external.models.SetupIntent) {
            super.onSuccess(SdkResponse.success(intent))
            (callback as SetupIntentCallback).onSuccess(intent)
        }
    }

    private inner class DiscoverReadersOperation(
        private val config: DiscoveryConfiguration,
        private val listener: DiscoveryListener,
        callback: Callback
    ) : CancelableOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.discoverReaders(config)

        override fun executeIfNotCanceled() {
            // Discovery is refused while any connection state other than NOT_CONNECTED holds.
            if (connectionStatus != ConnectionStatus.NOT_CONNECTED) {
                throw TerminalException(
                    TerminalErrorCode.ALREADY_CONNECTED_TO_READER,
                    "You must disconnect from reader before discovering readers."
                )
            }

            adapter.discoverReaders(config, listener)
            // The discovery configuration also selects how the resource repository is set up. Then
            // the adapter is registered as the charge attempt listener.
            proxyResourceRepository.setResourceRepository(config)
            chargeAttemptManager.setChargeAttemptListener(adapter)
            onSuccess()
        }

        override fun onSuccess() {
            super.onSuccess(SdkResponse.success())
            (callback as Callback).onSuccess()
        }

        override fun startCancel(callback: Callback) {
            // Unlike the other cancelable operations, there is no started/completed guard here.
            // After the base class answers, discovery is always stopped with quiet = false and
            // onCancelSuccess runs.
            super.startCancel(callback)
            adapter.cancelDiscoverReaders(quiet = false)
            onCancelSuccess()
        }
    }

    private inner class DisconnectReaderOperation(callback: Callback) :
        ExternalOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.disconnectReader()

        override fun execute() {
            adapter.disconnectReader()
            onSuccess()
        }

        override fun onSuccess() {
            super.onSuccess(SdkResponse.success())
            (callback as Callback).onSuccess()
        }
    }

    private inner class InstallUpdateOperation(
        private val update: ReaderSoftwareUpdate?,
        callback: Callback
    ) : CancelableOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.installUpdate()

        override fun executeIfNotCanceled() {
            // The reader is checked again when the operation runs, because it may have
            // disconnected while the operation was queued.
            if (statusManager.connectedReader == null) {
                throw TerminalException(
                    TerminalErrorCode.NOT_CONNECTED_TO_READER,
                    "No connected reader on installAvailableUpdate call"
                )
            }
            update?.let { adapter.installUpdate(it) }
            onSuccess()
        }

        override fun onFailure(e: TerminalException) {
            // A reader-side CANCELED error first resolves the pending cancel as a success. It is
            // then still reported to the operation's own callback as a failure.
            if (e.errorCode == TerminalErrorCode.CANCELED) {
                onCancelSuccess()
            }
            super.onFailure(e)
        }

        override fun onSuccess() {
            super.onSuccess(SdkResponse.success())
            // Applies the installed update to the connected reader's record, if a reader is still
            // connected.
            update?.let { statusManager.connectedReader?.update(it) }
            (callback as Callback).onSuccess()
        }

        override fun startCancel(callback: Callback) {
            super.startCancel(callback)
            // The adapter's install cancel is requested in every case, including after the base
            // class has already answered the cancel.
            adapter.cancelInstallUpdate()
        }
    }

    private inner class RetrievePaymentIntentOperation(
        private val clientSecret: String,
        callback: PaymentIntentCallback
    ) : ExternalOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.retrievePaymentIntent()

        override fun execute() {
            // A session token exists only after a reader activation in ConnectReaderOperation.
            // Without one, the request is authenticated with a connection token instead.
            val intent = if (sessionTokenManager.stripeSessionToken != null) {
                apiClient.retrievePaymentIntent(clientSecret)
            } else {
                apiClient.retrievePaymentIntent(
                    clientSecret = clientSecret,
                    connectionToken = connectionTokenManager.token
                )
            }

            onSuccess(intent)
        }

        fun onSuccess(intent: PaymentIntent) {
            super.onSuccess(SdkResponse.success(intent))
            (callback as PaymentIntentCallback).onSuccess(intent)
        }
    }

    private inner class RetrieveSetupIntentOperation(
        private val clientSecret: String,
        callback: SetupIntentCallback
    ) : ExternalOperation(callback) {
        override fun sdkRequest(): SdkRequest = SdkRequest.retrieveSetupIntent()

        override fun execute() {
            val intent = if (sessionTokenManager.stripeSessionToken != null) {
                apiClient.retrieveSetupIntent(clientSecret)
            } else {
                apiClient.retrieveSetupIntent(clientSecret, connectionTokenManager.token)
            }

            onSuccess(intent)
        }

        private fun onSuccess(intent: com.stripe.stripeterminal.external.models.SetupIntent) {
            // Logs a bare success response, while the payment intent variant logs the retrieved
            // intent.
            super.onSuccess(SdkResponse.success())
            (callback as SetupIntentCallback).onSuccess(intent)
        }
    }

    companion object {
        /**
         * Tag passed to both startOperation and endOperation so that the log can pair each
         * operation's start with its end.
         */
        private const val IDENTIFIER = "sdk_operation"
        private val LOGGER = Log.getLogger(TerminalSession::class.java)
    }
}
