/*
 * Translates callbacks from the BBPOS device controller into calls on the SDK's reader-status and
 * configuration listeners. Bluetooth, serial and USB connect and disconnect events become
 * handleReaderConnect and handleReaderDisconnect calls. Errors are sorted by type: link-startup
 * failures become disconnects with a cause, a busy device and tamper get their own handling, and
 * the rest are wrapped as ReaderException. Configuration read and update results are turned into
 * Kotlin maps or a single success flag before they reach ConfigurationListener. Most other
 * callbacks are no-ops that a subclass can override.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.bbpos.bbdevice.CAPK
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.ConfigurationListener
import com.stripe.core.hardware.status.BbposTamper
import com.stripe.core.hardware.status.ReaderException
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.core.stripeterminal.log.Log
import java.util.Hashtable

/**
 * Although every listener method shown here is implemented, the class is abstract, so it is only
 * used through a subclass. The connection, battery and error callbacks are final, so a subclass
 * cannot change how those events reach readerStatusListener. The configuration, session and
 * transaction callbacks stay open to override.
 */
internal abstract class BbposControllerListener(
    private val readerStatusListener: ReaderStatusListener,
    private val configurationListener: ConfigurationListener
) : BBDeviceController.BBDeviceControllerListener {

    //region BBDeviceControllerListener implementation
    final override fun onBTConnected(connectedDevice: BluetoothDevice) {
        LOGGER.i("onBTConnected")
        // The platform BluetoothDevice is wrapped as a Reader.BluetoothReader before it is passed
        // on. The serial and USB paths pass fixed Reader values instead.
        readerStatusListener.handleReaderConnect(
            Reader.BluetoothReader.fromBluetoothDevice(connectedDevice)
        )
    }

    final override fun onBTDisconnected() {
        LOGGER.i("onBTDisconnected")
        // No cause is passed on a plain link drop, unlike the startup errors in onError, which
        // supply disconnectCauseFromBbposError(error).
        readerStatusListener.handleReaderDisconnect()
    }

    final override fun onBatteryLow(batteryStatus: BBDeviceController.BatteryStatus) {
        LOGGER.i("onBatteryLow")
        // The batteryStatus argument is dropped, so the listener learns only that the battery is
        // low, not the level.
        readerStatusListener.handleLowBattery()
    }

    final override fun onError(error: BBDeviceController.Error, errorMessage: String) {
        LOGGER.i("onError $error, $errorMessage")
        // transforming the bbpos error into our generic type exception
        when (error) {
            // These ten errors are routed to handleReaderDisconnect rather than
            // handleReaderException. A maintainer adding a new startup error must list it here, or
            // it falls through to the generic ReaderException branch.
            BBDeviceController.Error.FAIL_TO_START_BT,
            BBDeviceController.Error.AUDIO_PERMISSION_DENIED,
            BBDeviceController.Error.COMM_LINK_UNINITIALIZED,
            BBDeviceController.Error.FAIL_TO_START_AUDIO,
            BBDeviceController.Error.USB_DEVICE_NOT_FOUND,
            BBDeviceController.Error.USB_DEVICE_PERMISSION_DENIED,
            BBDeviceController.Error.USB_NOT_SUPPORTED,
            BBDeviceController.Error.FAIL_TO_START_SERIAL,
            BBDeviceController.Error.FAIL_TO_START_USB,
            BBDeviceController.Error.SERIAL_PERMISSION_DENIED -> {
                // For these terminal "startup" system errors, we translate them to disconnect.
                readerStatusListener.handleReaderDisconnect(disconnectCauseFromBbposError(error))
            }
            // DEVICE_BUSY goes to its own status handler and is never wrapped as a
            // ReaderException.
            BBDeviceController.Error.DEVICE_BUSY -> {
                readerStatusListener.handleDeviceBusy()
            }
            BBDeviceController.Error.TAMPER -> {
                // The tamper details come only in errorMessage, so the message is parsed into a
                // BbposTamper. That object is reported through the same exception handler as the
                // generic branch.
                val bbposTamper = BbposTamper.fromErrorMessage(errorMessage)
                readerStatusListener.handleReaderException(bbposTamper)
            }
            else -> {
                // Every remaining error becomes a ReaderException whose message joins the enum
                // name and the text. For example, an error named NAME with message "msg" yields
                // "NAME: msg".
                readerStatusListener.handleReaderException(
                    ReaderException("${error.name}: $errorMessage")
                )
            }
        }
    }

    override fun onReturnDeviceInfo(deviceInfoTable: Hashtable<String, String>) {
        LOGGER.i("onReturnDeviceInfo $deviceInfoTable")
        // The whole raw table is logged before ReaderInfoMaker builds the reader info from it, so
        // keys that the maker ignores still show up in the logs.
        readerStatusListener.handleDeviceInfo(ReaderInfoMaker.fromBbposReader(deviceInfoTable))
    }

    override fun onReturnReadAIDResult(data: Hashtable<String, Any>) {
        LOGGER.i("onReturnReadAIDResult")
        // toMap copies the entries into a new read-only Map, so the listener does not receive the
        // controller's Hashtable itself.
        configurationListener.handleReaderAid(data.toMap())
    }

    override fun onReturnReadTerminalSettingResult(result: Hashtable<String, Any>) {
        LOGGER.i("onReturnReadTerminalSettingResult")
        configurationListener.handleReaderSettings(result.toMap())
    }

    override fun onReturnUpdateAIDResult(data: Hashtable<String, BBDeviceController.TerminalSettingStatus>) {
        LOGGER.i("onReturnUpdateAIDResult")
        // The update counts as successful only if the table has at least one entry and every
        // status is SUCCESS. An empty table is reported as false, and one non-SUCCESS entry among
        // many makes the whole result false.
        configurationListener.handleUpdateReaderAidData(
            data.isNotEmpty() &&
                data.values.all { it == BBDeviceController.TerminalSettingStatus.SUCCESS }
        )
    }

    override fun onReturnUpdateDisplaySettingsResult(isSuccess: Boolean, message: String) {
        LOGGER.i("onReturnUpdateDisplaySettingsResult")
        // The message text is dropped, and only the flag is forwarded.
        configurationListener.handleDisplaySettings(isSuccess)
    }

    override fun onReturnUpdateTerminalSettingResult(terminalSettingStatus: BBDeviceController.TerminalSettingStatus) {
        LOGGER.i("onReturnUpdateTerminalSettingResult")
        // Any status other than SUCCESS is reported as false. This single-status callback and the
        // table variant below both feed handleUpdateReaderSettings, so the listener cannot tell
        // which form the controller used.
        configurationListener.handleUpdateReaderSettings(
            terminalSettingStatus == BBDeviceController.TerminalSettingStatus.SUCCESS
        )
    }

    override fun onReturnUpdateTerminalSettingsResult(data: Hashtable<String, BBDeviceController.TerminalSettingStatus>) {
        LOGGER.i("onReturnUpdateTerminalSettingsResult")
        // This uses the same rule as the AID update: the table must be non-empty and every status
        // must be SUCCESS.
        configurationListener.handleUpdateReaderSettings(
            data.isNotEmpty() &&
                data.values.all { it == BBDeviceController.TerminalSettingStatus.SUCCESS }
        )
    }

    final override fun onSerialConnected() {
        LOGGER.i("onSerialConnected")
        // A serial link carries no device object, so a fixed Reader.SerialReader value is
        // reported.
        readerStatusListener.handleReaderConnect(Reader.SerialReader)
    }

    final override fun onSerialDisconnected() {
        LOGGER.i("onSerialDisconnected")
        readerStatusListener.handleReaderDisconnect()
    }

    override fun onSessionError(sessionError: BBDeviceController.SessionError, errorMessage: String) {
        LOGGER.i("onSessionError $sessionError, $errorMessage")
        // Session errors go to handleSessionException rather than handleReaderException, in the
        // same "NAME: message" form. Because this method is not final, a subclass may replace this
        // routing.
        readerStatusListener.handleSessionException(
            ReaderException("${sessionError.name}: $errorMessage")
        )
    }

    override fun onSessionInitialized() {
        LOGGER.i("onSessionInitialized")
        readerStatusListener.handleSessionInitialized()
    }

    /**
     * Unlike the Bluetooth and serial connect callbacks, the USB connect and disconnect callbacks
     * are not final, so a subclass may override them.
     */
    override fun onUsbConnected() {
        LOGGER.i("onUsbConnected")
        // The callback gives no device details, so the reader is reported as
        // Reader.UsbReader.UnspecifiedUsbReader.
        readerStatusListener.handleReaderConnect(Reader.UsbReader.UnspecifiedUsbReader)
    }

    override fun onUsbDisconnected() {
        LOGGER.i("onUsbDisconnected")
        readerStatusListener.handleReaderDisconnect()
    }

    /**
     * From here to the end, each callback does nothing by default, except the functional-test and
     * PIN-pad-button results, which only log. A subclass overrides the ones it acts on.
     */
    override fun onAudioAutoConfigCompleted(isDefaultSettings: Boolean, autoConfigSettings: String) = Unit
    override fun onAudioAutoConfigError(autoConfigError: BBDeviceController.AudioAutoConfigError) = Unit
    override fun onAudioAutoConfigProgressUpdate(percentage: Double) = Unit
    override fun onAudioDevicePlugged() = Unit
    override fun onAudioDeviceUnplugged() = Unit
    override fun onBTRequestPairing() = Unit
    override fun onBTReturnScanResults(foundDevices: MutableList<BluetoothDevice>) = Unit
    override fun onBTScanStopped() = Unit
    override fun onBTScanTimeout() = Unit
    override fun onBarcodeReaderConnected() = Unit
    override fun onBarcodeReaderDisconnected() = Unit
    override fun onDeviceDisplayingPrompt() = Unit
    override fun onDeviceHere(isHere: Boolean) = Unit
    override fun onDeviceReset(success: Boolean, resetReason: BBDeviceController.DeviceResetReason) =
        Unit
    override fun onDeviceResetAlert(timeBeforeReset: Int) = Unit
    override fun onEnterStandbyMode() = Unit
    override fun onHardwareFunctionalTestResult(result: Int, itemIndex: Int, errorMessage: String?) {
        // errorMessage may be null, and the elvis operator then leaves the trailing text empty
        // instead of printing "null".
        LOGGER.d("Functional test result <$result> for index <$itemIndex>. ${errorMessage ?: ""}")
    }
    override fun onNoAudioDeviceDetected() = Unit
    override fun onPowerButtonPressed() = Unit
    override fun onPowerConnected(powerSource: BBDeviceController.PowerSource?, batteryStatus: BBDeviceController.BatteryStatus?) =
        Unit
    override fun onPowerDisconnected(powerSource: BBDeviceController.PowerSource?) = Unit
    override fun onPowerDown() = Unit
    override fun onPrintDataCancelled() = Unit
    override fun onPrintDataEnd() = Unit
    override fun onRequestAmountConfirm(amountConfirmation: Hashtable<String, String>?) = Unit
    override fun onRequestClearDisplay() = Unit
    override fun onRequestDisplayAsterisk(numOfAsterisk: Int) = Unit
    override fun onRequestDisplayLEDIndicator(status: BBDeviceController.ContactlessStatus) = Unit
    override fun onRequestDisplayText(displayText: BBDeviceController.DisplayText, displayTextLanguage: String) =
        Unit
    override fun onRequestFinalConfirm() = Unit
    override fun onRequestKeypadResponse() = Unit
    override fun onRequestOnlineProcess(tlv: String) = Unit
    override fun onRequestOtherAmount(amountInputType: BBDeviceController.AmountInputType?) = Unit
    override fun onRequestPinEntry(pinEntrySource: BBDeviceController.PinEntrySource) = Unit
    override fun onRequestPrintData(index: Int, isReprint: Boolean) = Unit
    override fun onRequestProduceAudioTone(tone: BBDeviceController.ContactlessStatusTone) = Unit
    override fun onRequestSelectAccountType() = Unit
    override fun onRequestSelectApplication(appList: ArrayList<String>) = Unit
    override fun onRequestSetAmount() = Unit
    override fun onRequestStartEmv() = Unit
    override fun onRequestTerminalTime() = Unit
    override fun onReturnAccountSelectionResult(result: BBDeviceController.AccountSelectionResult, selectedAccountType: Int) =
        Unit
    override fun onReturnAmount(data: Hashtable<String, String>) = Unit
    override fun onReturnAmountConfirmResult(isConfirmed: Boolean) = Unit
    override fun onReturnApduResult(isSuccess: Boolean, data: Hashtable<String, Any>) = Unit
    override fun onReturnBarcode(barcode: String) = Unit
    override fun onReturnBatchData(tlv: String) = Unit
    override fun onReturnCAPKDetail(capk: CAPK) = Unit
    override fun onReturnCAPKList(capkList: List<CAPK>) = Unit
    override fun onReturnCAPKLocation(location: String) = Unit
    override fun onReturnCancelCheckCardResult(isSuccess: Boolean) = Unit
    override fun onReturnCheckCardResult(checkCardResult: BBDeviceController.CheckCardResult, cardData: Hashtable<String, String>) =
        Unit
    override fun onReturnControlLEDResult(isSuccess: Boolean, errorMessage: String) = Unit
    override fun onReturnDebugLog(debugLog: Hashtable<String, Any>?) = Unit
    override fun onReturnDisableAccountSelectionResult(isSuccess: Boolean) = Unit
    override fun onReturnDisableInputAmountResult(isSuccess: Boolean) = Unit
    override fun onReturnDisplayPromptResult(result: BBDeviceController.DisplayPromptResult) = Unit
    override fun onReturnEmvCardDataResult(isSuccess: Boolean, tlv: String) = Unit
    override fun onReturnEmvCardNumber(isSuccess: Boolean, cardNumber: String) = Unit
    override fun onReturnEmvReport(tlv: String) = Unit
    override fun onReturnEmvReportList(data: Hashtable<String, String>) = Unit
    override fun onReturnEnableAccountSelectionResult(isSuccess: Boolean) = Unit
    override fun onReturnEnableInputAmountResult(isSuccess: Boolean) = Unit
    override fun onReturnEncryptDataResult(isSuccess: Boolean, data: Hashtable<String, String>) =
        Unit
    override fun onReturnEncryptPinResult(isSuccess: Boolean, data: Hashtable<String, String>) =
        Unit
    override fun onReturnFunctionKey(functionKey: BBDeviceController.FunctionKey) = Unit
    override fun onReturnInjectSessionKeyResult(isSuccess: Boolean, data: Hashtable<String, String>) =
        Unit
    override fun onReturnNfcDataExchangeResult(isSuccess: Boolean, data: Hashtable<String, String>) =
        Unit
    override fun onReturnNfcDetectCardResult(nfcDetectCardResult: BBDeviceController.NfcDetectCardResult, data: Hashtable<String, Any>) =
        Unit
    override fun onReturnPhoneNumber(phoneEntryResult: BBDeviceController.PhoneEntryResult, phoneNumber: String) =
        Unit
    override fun onReturnPinEntryResult(pinEntryResult: BBDeviceController.PinEntryResult, pinData: Hashtable<String, String>?) =
        Unit
    override fun onReturnPowerOffIccResult(isSuccess: Boolean) = Unit
    override fun onReturnPowerOnIccResult(isSuccess: Boolean, ksn: String, atr: String, atrLength: Int) =
        Unit
    override fun onReturnPrintResult(printResult: BBDeviceController.PrintResult) = Unit
    override fun onReturnReadDisplaySettingsResult(isSuccess: Boolean, data: Hashtable<String, Any>?) =
        Unit
    override fun onReturnReadDisplayStringResult(isSuccess: Boolean, data: Hashtable<String, String>?) =
        Unit
    override fun onReturnReadGprsSettingsResult(isSuccess: Boolean, data: Hashtable<String, Any>) =
        Unit
    override fun onReturnReadWiFiSettingsResult(isSuccess: Boolean, data: Hashtable<String, Any>) =
        Unit
    override fun onReturnRemoveCAPKResult(isSuccess: Boolean) = Unit
    override fun onReturnReversalData(tlv: String) = Unit
    override fun onReturnSetPinPadButtonsResult(isSuccess: Boolean) {
        // The result is only logged and is not forwarded to either listener.
        LOGGER.i("onReturnSetPinPadButtonsResult $isSuccess")
    }

    override fun onReturnSetPinPadOrientationResult(isSuccess: Boolean) = Unit
    override fun onReturnTransactionResult(transResult: BBDeviceController.TransactionResult) =
        Unit
    override fun onReturnUpdateCAPKResult(isSuccess: Boolean) = Unit
    override fun onReturnUpdateDisplaySettingsProgress(percentage: Double) = Unit
    override fun onReturnUpdateDisplayStringResult(isSuccess: Boolean, message: String?) = Unit
    override fun onReturnUpdateGprsSettingsResult(isSuccess: Boolean, data: Hashtable<String, BBDeviceController.TerminalSettingStatus>) =
        Unit
    override fun onReturnUpdateWiFiSettingsResult(isSuccess: Boolean, data: Hashtable<String, BBDeviceController.TerminalSettingStatus>) =
        Unit
    override fun onReturnVasResult(result: BBDeviceController.VASResult, data: Hashtable<String, Any>) =
        Unit
    override fun onWaitingForCard(checkCardMode: BBDeviceController.CheckCardMode) = Unit
    override fun onWaitingReprintOrPrintNext() = Unit
    //endregion

    companion object {
        /**
         * One logger is shared by all instances and is tagged with this class, even when the call
         * comes through a subclass.
         */
        private val LOGGER = Log.getLogger(BbposControllerListener::class.java)
    }
}
