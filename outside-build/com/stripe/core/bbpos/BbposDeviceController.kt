/*
 * Lists the commands the SDK sends to the BBPOS controller, grouped by link type (Bluetooth, USB,
 * serial) and then by session, card, EMV, configuration and PIN pad operations. None of them
 * returns a value. Results for calls such as readAID and updateTerminalSettings come back through
 * matching BbposControllerListener callbacks such as onReturnReadAIDResult.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import android.graphics.Rect
import java.util.Hashtable

internal interface BbposDeviceController {
    // For BT readers
    fun startBTScan(deviceName: Array<String>, scanTimeout: Int)
    fun stopBTScan()
    fun connectBT(bluetoothDevice: BluetoothDevice)
    fun disconnectBT()

    // For USB readers
    fun startUsbWithDeviceName(deviceName: String)
    fun startUsb()
    fun stopUsb()

    // For Serial readers
    fun startSerial()
    fun disconnectSerial()

    fun initSession(vendorToken: String)
    fun getDeviceInfo()
    fun checkCard(data: Hashtable<String, Any>)
    fun startEmv(data: Hashtable<String, Any>)
    fun cancelCheckCard()
    fun cancelPinEntry()
    fun encryptDataWithSettings(settings: Hashtable<String, Any>)

    fun sendOnlineProcessResult(tlv: String?)
    fun sendFinalConfirmResult(confirm: Boolean)

    fun readAID(appIndex: String)
    fun readTerminalSetting(dol: String)

    fun updateAID(data: Hashtable<String, String>)
    /**
     * This takes a single TLV string, while the listener accepts both a single-status and a
     * table-of-statuses result for terminal-setting updates.
     */
    fun updateTerminalSettings(tlv: String)

    fun updateDisplaySettings(data: Hashtable<String, Any>)

    fun selectApplication(index: Int)
    fun cancelSelectApplication()

    fun setPinPadButtons(pinButton: Hashtable<String, Rect>)

    fun selectAccountType(accountType: BbposAccountType)
}
