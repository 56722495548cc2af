/*
 * Presents a BBPOS reader as one ReaderManagementController by handing work to the objects passed
 * in. Connection calls go to the connection controller and info requests to the info controller,
 * both through explicit overrides and Kotlin interface delegation. Signing runs on the device
 * controller wrapper. The client device type decides which encryption methods to offer. The class
 * keeps no state beyond its constructor arguments.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.device.ClientDeviceType
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderConnectionController
import com.stripe.core.hardware.ReaderEncryptionController.EncryptionMethod
import com.stripe.core.hardware.ReaderInfoController
import com.stripe.core.hardware.ReaderManagementController

internal class BbposReaderManagementController(
    private val deviceController: DeviceControllerWrapper,
    private val bbposReaderConnectionController: BbposReaderConnectionController,
    private val bbposReaderInfoController: BbposReaderInfoController,
    private val clientDeviceType: ClientDeviceType,
) : ReaderManagementController, ReaderConnectionController by bbposReaderConnectionController,
    ReaderInfoController by bbposReaderInfoController {
    /**
     * These overrides forward to the same controllers that the interface delegation already
     * targets, so results and errors come from those controllers.
     */
    override fun connect(reader: Reader) {
        bbposReaderConnectionController.connect(reader)
    }

    override fun disconnect(reader: Reader) {
        bbposReaderConnectionController.disconnect(reader)
    }

    override fun startSession(reader: Reader) {
        bbposReaderConnectionController.startSession(reader)
    }

    override fun setDebugLogEnabled(enabled: Boolean) {
        bbposReaderConnectionController.setDebugLogEnabled(enabled)
    }

    override fun requestReaderInfo() {
        bbposReaderInfoController.requestReaderInfo()
    }

    override fun requestReaderBatteryInfo() {
        bbposReaderInfoController.requestReaderBatteryInfo()
    }

    /**
     * Returns Unit, so any signed output does not come back through this call.
     */
    override fun signData(data: ByteArray, encryptionMethod: EncryptionMethod) {
        encryptDataWithSettings(deviceController, data, encryptionMethod)
    }

    /**
     * The order is the order of preference. Unknown, Emulator and WisePosE try AES_CMAC and then
     * MAC_ANSI_X9_19, while S700 and Etna get only MAC_ANSI_X9_19. This when has no else branch,
     * so a new device type stops compilation until it gets a branch here.
     */
    override fun getEncryptionMethodsToTry(): List<EncryptionMethod> =
        when (clientDeviceType) {
            ClientDeviceType.Unknown,
            is ClientDeviceType.Emulator,
            is ClientDeviceType.WisePosE -> listOf(EncryptionMethod.AES_CMAC, EncryptionMethod.MAC_ANSI_X9_19)
            is ClientDeviceType.S700,
            ClientDeviceType.Etna -> listOf(EncryptionMethod.MAC_ANSI_X9_19)
        }

    companion object {
        const val TAG = "BbposReaderManagementController"
    }
}
