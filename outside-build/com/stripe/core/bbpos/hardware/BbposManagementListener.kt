/*
 * Extends the shared controller listener with management callbacks. Tamper reports become
 * structured tamper events, and serial start failures and serial connects become health counters.
 * A missing-key command error is passed to the reader status listener, and encrypt-data results
 * become signed data for the signed-data listener. onError and onSerialConnected call the
 * superclass first, so its handling runs before the extra reporting here. The same reader status
 * listener instance is also handed to the superclass.
 */
package com.stripe.core.bbpos.hardware

import android.util.Base64
import com.stripe.bbpos.sdk.Error
import com.stripe.core.bbpos.hardware.discovery.BbposBluetoothDiscoveryFilter
import com.stripe.core.bytearray.Extensions.hexStringToByteArray
import com.stripe.core.hardware.ReaderEncryptionController
import com.stripe.core.hardware.management.SignedDataListener
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.jvmcore.hardware.emv.ConfigurationListener
import com.stripe.jvmcore.hardware.status.BbposTamper
import com.stripe.jvmcore.hardware.status.TamperType
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.StructuredEventLogger
import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.jvmcore.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposSdkScope
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.TamperModeEvent
import javax.inject.Provider

internal class BbposManagementListener(
    private val signedDataListener: SignedDataListener,
    bbposSdkEventLogger: HealthLogger<BbposDomain, BbposDomain.Builder, BbposSdkScope, BbposSdkScope.Builder>,
    private val structuredEventLogger: StructuredEventLogger,
    private val readerStatusListener: ReaderStatusListener,
    configurationListener: ConfigurationListener,
    bbposReaderInfoFactory: BbposReaderInfoFactory,
    discoveryFilter: BbposBluetoothDiscoveryFilter,
    debugLogsShouldBeSentToSplunk: Provider<Boolean>,
) : BbposControllerListener(
    readerStatusListener,
    configurationListener,
    bbposReaderInfoFactory,
    discoveryFilter,
    debugLogsShouldBeSentToSplunk
) {

    companion object {
        private val LOGGER = Log.getLogger(BbposManagementListener::class.java)
        private const val MISSING_ENCRYPTION_KEY_ERROR_CODE = "116"
        private const val MISSING_ENCRYPTION_KEY_ERROR_MESSAGE = "Missing encryption keys"

        private const val OPEN_SERIAL_PORT_ERROR = "3109"
        private const val OPEN_SERIAL_PORT_ERROR_MESSAGE =
            "open_serial_port_failed_3109"
        private const val OPEN_SERIAL_PORT_ERROR_3104 = "3104"
        private const val OPEN_SERIAL_PORT_ERROR_MESSAGE_3104 =
            "open_serial_port_failed_3104"
        private const val OPEN_SERIAL_PORT_TIMEOUT_ERROR = "3105"
        private const val OPEN_SERIAL_PORT_TIMEOUT_MESSAGE =
            "open_serial_port_timeout_3105"
        private const val UNKNOWN = "unknown"
    }

    /**
     * Kept as a private property because the constructor parameter is only passed in and is not
     * declared as val; onError and onSerialConnected both need it.
     */
    private val bbposSdkEventLogger = bbposSdkEventLogger

    /**
     * The checks are substring matches tried in order, and the first hit wins. A message holding
     * both 3109 and 3104 maps to the 3109 pair, and a message with none of the three codes maps to
     * unknown/unknown.
     */
    private fun getErrorCodeMapping(it: String): Pair<String, String> {
        return if (it.contains(OPEN_SERIAL_PORT_ERROR)) Pair(
            OPEN_SERIAL_PORT_ERROR,
            OPEN_SERIAL_PORT_ERROR_MESSAGE
        ) else if (it.contains(OPEN_SERIAL_PORT_ERROR_3104)) Pair(
            OPEN_SERIAL_PORT_ERROR_3104,
            OPEN_SERIAL_PORT_ERROR_MESSAGE_3104
        ) else if (it.contains(OPEN_SERIAL_PORT_TIMEOUT_ERROR)) Pair(
            OPEN_SERIAL_PORT_TIMEOUT_ERROR,
            OPEN_SERIAL_PORT_TIMEOUT_MESSAGE
        ) else Pair(
            UNKNOWN,
            UNKNOWN
        )
    }

    /**
     * Null mode, status or time fields are sent as empty strings. The tamper type is translated to
     * the logging enum, with Unknown mapped to TAMPER_TYPE_INVALID, and the event is logged under
     * this class's simple name.
     */
    override fun onDeviceTampered(bbposTamper: BbposTamper) {
        val eventData = EventData(
            tamper_mode = TamperModeEvent(
                mode = bbposTamper.mode ?: "",
                status = bbposTamper.status ?: "",
                time = bbposTamper.time ?: "",
                type = when (bbposTamper.tamperType) {
                    TamperType.ConfigIntegrityCheck -> com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.TamperType.CONFIG_INTEGRITY_CHECK
                    TamperType.FirmwareIntegrityCheck -> com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.TamperType.FIRMWARE_INTEGRITY_CHECK
                    TamperType.KeyIntegrityCheck -> com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.TamperType.KEY_INTEGRITY_CHECK
                    TamperType.UnrecoverableTamper -> com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.TamperType.UNRECOVERABLE_TAMPER
                    TamperType.Unknown -> com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.TamperType.TAMPER_TYPE_INVALID
                }
            )
        )
        structuredEventLogger.logStructuredEvent(
            eventData,
            BbposManagementListener::class.java.simpleName
        )
    }

    /**
     * Only FAIL_TO_START_SERIAL and CMD_NOT_AVAILABLE get handling beyond the superclass; every
     * other error stops after super.onError.
     */
    override fun onError(error: Error, errorMessage: String) {
        super.onError(error, errorMessage)
        when (error) {
            Error.FAIL_TO_START_SERIAL -> {
                LOGGER.d("FAIL_TO_START_SERIAL: $errorMessage")
                val pair = getErrorCodeMapping(errorMessage)
                // Counts a generic error on the on_error metric, tagged with the mapped code and
                // reason. For example, a message containing 3105 adds errorcode=3105 and
                // reason=open_serial_port_timeout_3105.
                bbposSdkEventLogger.incrementCounter(
                    outcome = Outcome.GenericError,
                    optionalAttributes = mapOf(
                        "errorcode" to pair.first,
                        "reason" to pair.second
                    ),
                    underlyingMetricName = { it.on_error }
                )
            }
            Error.CMD_NOT_AVAILABLE -> {
                // The code text or the message text found anywhere in errorMessage marks the
                // missing-key case; a CMD_NOT_AVAILABLE error with neither is ignored.
                if (errorMessage.contains(MISSING_ENCRYPTION_KEY_ERROR_CODE) || errorMessage.contains(
                        MISSING_ENCRYPTION_KEY_ERROR_MESSAGE
                    )
                ) {
                    LOGGER.d("Missing Key: $errorMessage")
                    readerStatusListener.handleDeviceMissingEncryptionKey()
                }
            }
            else -> { }
        }
    }

    /**
     * Hands exactly one result to the signed-data listener per call. It passes signed data only
     * when the SDK reports success and both ksn and mac are present, and null for a missing field
     * or a failed signing.
     */
    override fun onReturnEncryptDataResult(isSuccess: Boolean, data: Map<String, String>) {
        val log = LOGGER
        log.d("onReturnEncryptDataResult $isSuccess")
        if (isSuccess) {
            val ksn = data["ksn"]
            val mac = data["mac"]
            if (ksn != null && mac != null) {
                log.d("Valid Signature Response data: $data")

                // The mac arrives as hex text. Its bytes are Base64-encoded with NO_WRAP so the
                // signature has no line breaks; for example, bytes 0x0A 0x0B become Cgs=.
                val signature = Base64.encodeToString(mac.hexStringToByteArray(), Base64.NO_WRAP)
                // The ksn is passed as the serial number, and the signature type here is always
                // UNKNOWN.
                signedDataListener.handleSignedData(
                    SignedDataListener.SignedData(
                        serialNumber = ksn,
                        encodedSignature = signature,
                        signatureType = ReaderEncryptionController.EncryptionMethod.UNKNOWN
                    )
                )
            } else {
                log.d("Invalid Signature Response $data")
                signedDataListener.handleSignedData(null)
            }
        } else {
            log.d("Signing Failed $data")
            signedDataListener.handleSignedData(null)
        }
    }

    override fun onSerialConnected() {
        super.onSerialConnected()
        // After the base handling, counts a successful connect on the on_serial_connected metric.
        bbposSdkEventLogger.incrementCounter(
            outcome = Outcome.Ok,
            underlyingMetricName = { it.on_serial_connected }
        )
    }
}
