/*
 * Drives the EMV kernel steps of a card transaction by forwarding each one to the device
 * controller. These steps are cancelling a phase, probing for an inserted card, choosing the
 * account type or application, returning the authorization response and final confirmation, laying
 * out the PIN pad and opening a session. The controller is injected lazily and fetched on every
 * call. Each method is synchronized on this singleton, so commands from different threads reach
 * the hardware one at a time.
 */
package com.stripe.core.bbpos.emv

import android.graphics.Rect
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.BbposAccountType
import com.stripe.core.bbpos.BbposDeviceController
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.AccountType
import com.stripe.core.hardware.emv.Phase
import dagger.Lazy
import java.util.Hashtable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KernelController @Inject constructor(
    private val deviceController: Lazy<BbposDeviceController>
) : com.stripe.core.hardware.emv.KernelController {

    @Synchronized
    override fun cancel(currentPhase: Phase) {
        // Each phase is cancelled through the call that phase is waiting on: final confirmation is
        // declined with false, and AUTH gets a null online result. Phases that are not listed are
        // ignored.
        when (currentPhase) {
            Phase.APPLICATION_SELECTION -> deviceController.get().cancelSelectApplication()
            Phase.PIN -> deviceController.get().cancelPinEntry()
            Phase.FINAL_CONFIRMATION -> deviceController.get().sendFinalConfirmResult(false)
            Phase.AUTH -> deviceController.get().sendOnlineProcessResult(null)
            else -> {
            }
        }
    }

    @Synchronized
    override fun checkforInsertedCard() {
        val paramTable = Hashtable<String, Any>().apply {
            put("checkCardMode", BBDeviceController.CheckCardMode.INSERT)
            put("checkCardTimeout", 1)
        }
        deviceController.get().checkCard(paramTable)
    }

    @Synchronized
    override fun selectAccountType(accountType: AccountType) {
        // This when is an expression, so it must cover every AccountType, and a new account type
        // will not compile until it is mapped here.
        deviceController.get().selectAccountType(
            when (accountType) {
                AccountType.DEFAULT -> BbposAccountType.DEFAULT
                AccountType.CHECKING -> BbposAccountType.CHEQUE
                AccountType.SAVINGS -> BbposAccountType.SAVING
                AccountType.CREDIT -> BbposAccountType.CREDIT
            }
        )
    }

    @Synchronized
    override fun selectApplication(index: Int) {
        deviceController.get().selectApplication(index)
    }

    @Synchronized
    override fun sendAuthResponse(tlvBlob: String) {
        deviceController.get().sendOnlineProcessResult(tlvBlob)
    }

    @Synchronized
    override fun sendConfirmation(confirm: Boolean) {
        deviceController.get().sendFinalConfirmResult(confirm)
    }

    /*
     * PIN pad buttons are laid out as follows:
     *
     *     1   2   3
     *
     *     4   5   6
     *
     *     7   8   9
     *
     *         0
     *
     *     x   <-  enter
     */
    @Synchronized
    override fun startPinEntry() {
        // Each Rect is given as left, top, right and bottom. The rows are 112 tall with a gap of
        // 16 between them (648–760, then 776–888), and the three columns span 8–224, 240–478 and
        // 494–712. key0 alone spans the full width, 8–712.
        val buttonHashTable = Hashtable(
            mapOf(
                "key1" to Rect(8, 648, 224, 760),
                "key2" to Rect(240, 648, 478, 760),
                "key3" to Rect(494, 648, 712, 760),
                "key4" to Rect(8, 776, 224, 888),
                "key5" to Rect(240, 776, 478, 888),
                "key6" to Rect(494, 776, 712, 888),
                "key7" to Rect(8, 904, 224, 1016),
                "key8" to Rect(240, 904, 478, 1016),
                "key9" to Rect(494, 904, 712, 1016),
                "key0" to Rect(8, 1032, 712, 1144),
                "cancel" to Rect(8, 1160, 224, 1272),
                "backspace" to Rect(240, 1160, 478, 1272),
                "enter" to Rect(494, 1160, 712, 1272)
            )
        )
        deviceController.get().setPinPadButtons(buttonHashTable)
    }

    @Synchronized
    override fun startSession(reader: Reader) {
        // The session id is the hex form of both tokens joined together.
        val sessionId = SHOPIFY_SESSION_TOKEN_1.toString(16) + SHOPIFY_SESSION_TOKEN_2.toString(16)
        deviceController.get().initSession(sessionId)
    }

    companion object {
        private const val SHOPIFY_SESSION_TOKEN_1 = 3164773023L
        private const val SHOPIFY_SESSION_TOKEN_2 = 1689864296
    }
}
