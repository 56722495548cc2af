/*
 * Implements the reader controller for these card readers by delegating work. Connect, disconnect,
 * startSession and debug logging go to the connection controller, and battery and info requests go
 * to the info controller. Card reading and amount entry go to the wrapped device controller.
 * Enabling the device sets the kernel's transaction type, picks a check-card mode from the
 * currently connected reader model and then starts EMV through the inherited startEmv.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.bbpos.sdk.CheckCardMode
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.bbpos.hardware.emv.CheckCardModeConverter
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.dagger.BluetoothUsbPinPadReaders
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.tipping.TipConfigValidationResult
import com.stripe.core.stripeterminal.log.AndroidLog
import com.stripe.jvmcore.hardware.ReaderConfiguration
import com.stripe.jvmcore.hardware.emv.CardStatus
import com.stripe.jvmcore.time.Clock
import com.stripe.proto.model.config.ReaderFeatureFlags
import java.util.EnumSet
import javax.inject.Provider

/**
 * Implementation of {@link ReaderController} for Bbpos devices.
 */
internal class BbposReaderController(
    kernelInterface: CombinedKernelInterface,
    override val clock: Clock,
    private val deviceController: DeviceControllerWrapper,
    private val bbposReaderConnectionController: BbposReaderConnectionController,
    private val bbposReaderInfoController: BbposReaderInfoController,
    private val connectedReaderProvider: Provider<Reader>,
    override val featureFlagsProvider: Provider<ReaderFeatureFlags>,
) : ReaderController(kernelInterface), DelegatedDeviceController {
    companion object {
        const val TAG = "BbposReaderController"
    }

    override fun connect(reader: Reader) {
        bbposReaderConnectionController.connect(reader)
    }

    /**
     * Cancels card checking only when the reported state is not CARD_IDLE; at CARD_IDLE nothing is
     * sent to the device.
     */
    override fun disableDevice(cardStatus: CardStatus) {
        AndroidLog.i(TAG, "disableDevice $cardStatus")

        if (cardStatus !== CardStatus.CARD_IDLE) {
            deviceController.cancelCheckCard()
        }
    }

    @BluetoothUsbPinPadReaders
    override fun disableInputAmount() {
        AndroidLog.i(TAG, "disableInputAmount")
        deviceController.disableInputAmount()
    }

    override fun disconnect(reader: Reader) {
        bbposReaderConnectionController.disconnect(reader)
    }

    override fun enableDevice(configuration: ReaderConfiguration) {
        AndroidLog.i(TAG, "enableDevice")
        kernelInterface.setTransactionType(configuration.emvTransactionType)

        // The mode depends on the reader model the provider returns at call time, not on any
        // reader passed to connect. Chipper1x readers always use SWIPE_OR_INSERT and ignore
        // readersEnabled.
        val checkCardMode: CheckCardMode? = when (connectedReaderProvider.get()) {
            is Reader.BluetoothReader.Chipper1xReader -> {
                CheckCardMode.SWIPE_OR_INSERT
            }
            is Reader.BluetoothReader.Wisepad3Reader,
            is Reader.UsbReader.Wisepad3Reader,
            is Reader.UsbReader.Wisepad3SReader -> {
                // For the Wisepad3 models, MAGSTRIPE is dropped and the remaining enabled types
                // are converted. readersEnabled must keep at least one other type, because
                // EnumSet.copyOf throws IllegalArgumentException on an empty plain collection.
                CheckCardModeConverter.toCheckCardMode(
                    EnumSet.copyOf(
                        configuration.readersEnabled
                            .filter { it != ReaderConfiguration.ReaderType.MAGSTRIPE }
                    )
                )
            }
            else -> {
                // Other readers get no explicit check card mode.
                null
            }
        }

        // cardMode is null for readers outside the listed models and is passed through unchanged.
        startEmv(
            deviceController = deviceController,
            configuration = configuration,
            cardMode = checkCardMode
        )
    }

    @BluetoothUsbPinPadReaders
    override fun enableInputAmount(tipConfigValidationResult: TipConfigValidationResult) {
        AndroidLog.i(TAG, "enableInputAmount")
        enableInputAmount(deviceController, tipConfigValidationResult)
    }

    override fun requestReaderBatteryInfo() {
        bbposReaderInfoController.requestReaderBatteryInfo()
    }

    override fun requestReaderInfo() {
        bbposReaderInfoController.requestReaderInfo()
    }

    override fun setDebugLogEnabled(enabled: Boolean) {
        bbposReaderConnectionController.setDebugLogEnabled(enabled)
    }

    override fun startSession(reader: Reader) {
        bbposReaderConnectionController.startSession(reader)
    }
}
