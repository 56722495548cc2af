/*
 * Translates between the reader's set of allowed card-entry methods and the device controller's
 * single check-card mode, in both directions. Each listed combination maps one-to-one, and
 * anything that is not listed falls back to allowing swipe, insert and tap together.
 */
package com.stripe.core.bbpos.emv

import com.stripe.bbpos.bbdevice.BBDeviceController.CheckCardMode
import com.stripe.core.hardware.ReaderConfiguration
import com.stripe.core.hardware.ReaderConfiguration.ReaderType
import java.util.EnumSet

object CheckCardModeConverter {
    /**
     * Sets are compared by equality, so any set with the same members as a named configuration
     * matches it. Any combination not listed here becomes SWIPE_OR_INSERT_OR_TAP.
     */
    fun EnumSet<ReaderType>.toCheckCardMode(): CheckCardMode = when (this) {
        ReaderConfiguration.SWIPE -> CheckCardMode.SWIPE
        ReaderConfiguration.INSERT -> CheckCardMode.INSERT
        ReaderConfiguration.TAP -> CheckCardMode.TAP
        ReaderConfiguration.SWIPE_OR_INSERT -> CheckCardMode.SWIPE_OR_INSERT
        ReaderConfiguration.SWIPE_OR_TAP -> CheckCardMode.SWIPE_OR_TAP
        ReaderConfiguration.INSERT_OR_TAP -> CheckCardMode.INSERT_OR_TAP
        ReaderConfiguration.SWIPE_OR_INSERT_OR_TAP -> CheckCardMode.SWIPE_OR_INSERT_OR_TAP
        else -> CheckCardMode.SWIPE_OR_INSERT_OR_TAP
    }

    fun CheckCardMode.toReaderConfiguration(): EnumSet<ReaderType> = when (this) {
        CheckCardMode.SWIPE -> ReaderConfiguration.SWIPE
        CheckCardMode.INSERT -> ReaderConfiguration.INSERT
        CheckCardMode.TAP -> ReaderConfiguration.TAP
        CheckCardMode.SWIPE_OR_INSERT -> ReaderConfiguration.SWIPE_OR_INSERT
        CheckCardMode.SWIPE_OR_TAP -> ReaderConfiguration.SWIPE_OR_TAP
        CheckCardMode.INSERT_OR_TAP -> ReaderConfiguration.INSERT_OR_TAP
        CheckCardMode.SWIPE_OR_INSERT_OR_TAP -> ReaderConfiguration.SWIPE_OR_INSERT_OR_TAP
        else -> ReaderConfiguration.SWIPE_OR_INSERT_OR_TAP
    }
}
