/*
 * Handles reader management on a BBPOS device: signing data, connecting and disconnecting, and
 * requesting reader info. signData maps the generic encryption method to the BBPOS one,
 * hex-encodes the data and sends both in a settings table to encryptDataWithSettings. Methods with
 * no BBPOS mapping are dropped without any device call or error. getEncryptionMethodsToTry offers
 * exactly the two methods the mapper accepts.
 */
package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bytearray.Extensions.toHexString
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderManagementController
import java.util.Hashtable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class BbposReaderManagementController @Inject constructor(
    private val deviceController: BbposDeviceController,
    private val bbposReaderConnectionController: BbposReaderConnectionController,
    private val bbposReaderInfoController: BbposReaderInfoController
) : ReaderManagementController() {

    override fun signData(data: ByteArray, encryptionMethod: EncryptionMethod) {
        // An unmapped method returns here, so the caller gets no signature and no failure signal.
        val bbposEncryptionMethod = getBbposEncryptionMethod(encryptionMethod) ?: return
        val settings = Hashtable<String, Any>()
        // Each byte becomes two hex characters, so a 4-byte array is sent as an 8-character
        // string.
        settings["data"] = data.toHexString()
        settings["encryptionMethod"] = bbposEncryptionMethod
        deviceController.encryptDataWithSettings(settings)
    }

    override fun connect(reader: Reader) {
        bbposReaderConnectionController.connect(reader)
    }

    override fun disconnect(reader: Reader) {
        bbposReaderConnectionController.disconnect(reader)
    }

    override fun getEncryptionMethodsToTry(): List<EncryptionMethod> {
        // AES_CMAC comes first; both entries have a BBPOS mapping, so neither hits the silent
        // return in signData.
        return listOf(EncryptionMethod.AES_CMAC, EncryptionMethod.MAC_ANSI_X9_19)
    }

    override fun requestReaderInfo() {
        bbposReaderInfoController.requestReaderInfo()
    }

    /**
     * Returns null for any method other than AES_CMAC and MAC_ANSI_X9_19.
     */
    private fun getBbposEncryptionMethod(encryptionMethod: EncryptionMethod): BBDeviceController.EncryptionMethod? {
        return if (encryptionMethod == EncryptionMethod.AES_CMAC) BBDeviceController.EncryptionMethod.AES_CMAC
        else if (encryptionMethod == EncryptionMethod.MAC_ANSI_X9_19) BBDeviceController.EncryptionMethod.MAC_ANSI_X9_19
        else null
    }

    companion object {
        const val TAG = "BbposReaderManagementController"
    }
}
