/*
 * Forwards each reader-info request to the BBPOS device controller's getDeviceInfo and logs it;
 * the call returns nothing, so any device info reaches callers some other way.
 */
package com.stripe.core.bbpos

import android.util.Log
import com.stripe.core.hardware.ReaderInfoController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class BbposReaderInfoController @Inject constructor(
    private val deviceController: BbposDeviceController
) : ReaderInfoController {

    override fun requestReaderInfo() {
        Log.i(TAG, "requestReaderInfo")
        deviceController.getDeviceInfo()
    }

    companion object {
        private val TAG = BbposReaderInfoController::class.simpleName
    }
}
