/*
 * Turns the key-value map that a reader reports about itself into a ReaderInfo. fromBbposReader
 * reads each known key and leaves a field null when its key is absent. It derives the battery
 * level and a shortened KSN, lets the caller's serial override the serial in the map, and passes
 * the whole map along as device-specific info.
 */
package com.stripe.core.bbpos

import com.stripe.core.hardware.status.ReaderInfo
import java.util.Hashtable

class ReaderInfoMaker {
    companion object {
        private const val PIN_KSN = "pinKsn"
        private const val SERIAL_NUMBER = "serialNumber"
        private const val TRACK_KEY_PROFILE_ID = "trackKeyProfileID"
        private const val EMV_KEY_PROFILE_ID = "emvKeyProfileID"
        private const val PIN_KEY_PROFILE_ID = "pinKeyProfileID"
        private const val MAC_KEY_PROFILE_ID = "macKeyProfileID"
        private const val HARDWARE_VERSION = "hardwareVersion"
        private const val FIRMWARE_VERSION = "firmwareVersion"
        private const val BOOTLOADER_VERSION = "bootloaderVersion"
        private const val CONFIG_VERSION = "terminalSettingVersion"
        private const val BATTERY_PERCENTAGE = "batteryPercentage"
        private const val DEVICE_SETTING_VERSION = "deviceSettingVersion"

        fun fromBbposReader(data: Hashtable<String, String>, serial: String? = null): ReaderInfo {
            val pinKsn = data[PIN_KSN]
            // toInt throws NumberFormatException if the reported percentage is not an integer
            // string. A missing key gives null for both battery fields, and "85" gives a level of
            // 0.85.
            val batteryPercentage = data[BATTERY_PERCENTAGE]?.toInt()
            val batteryLevel = batteryPercentage?.let { it / 100.0f }
            val terminalSettingVersion = data[CONFIG_VERSION]
            val deviceSettingVersion = data[DEVICE_SETTING_VERSION]
            val bootloaderVersion = data[BOOTLOADER_VERSION]
            val emvKeyProfileId = data[EMV_KEY_PROFILE_ID]
            val firmwareVersion = data[FIRMWARE_VERSION]
            val hardwareVersion = data[HARDWARE_VERSION]
            val macKeyProfileId = data[MAC_KEY_PROFILE_ID]
            val pinKeyProfileId = data[PIN_KEY_PROFILE_ID]
            // Keeps at most the first six characters of the PIN KSN: a 20-character KSN is cut to
            // 6, and a shorter one is kept whole. This prefix, not the full KSN, is what
            // ReaderInfo.pinKsn receives.
            val fwKsi = pinKsn?.substring(0, kotlin.math.min(6, pinKsn.length))
            // A non-null serial argument wins even when the map also carries a serial number.
            val deviceSerialNumber: String? = serial ?: data[SERIAL_NUMBER]
            val trackKeyProfileId = data[TRACK_KEY_PROFILE_ID]
            val paymentDeviceSpecificInfo = data
            // isCharging is fixed to false here whatever the map holds.
            return ReaderInfo(
                batteryPercentage = batteryPercentage,
                batteryLevel = batteryLevel,
                configurationVersion = terminalSettingVersion,
                deviceSettingVersion = deviceSettingVersion,
                bootLoaderVersion = bootloaderVersion,
                emvKeyProfileId = emvKeyProfileId,
                firmwareVersion = firmwareVersion,
                hardwareVersion = hardwareVersion,
                macKeyProfileId = macKeyProfileId,
                pinKeyProfileId = pinKeyProfileId,
                pinKsn = fwKsi,
                paymentDeviceSerialNumber = deviceSerialNumber,
                trackKeyProfileId = trackKeyProfileId,
                isCharging = false,
                paymentDeviceSpecificInfo = paymentDeviceSpecificInfo
            )
        }
    }
}
