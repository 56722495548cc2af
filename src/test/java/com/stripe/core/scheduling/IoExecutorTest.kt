package com.stripe.core.scheduling

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Failed attempts are logged through Android's Log
@RunWith(RobolectricTestRunner::class)
class IoExecutorTest {
    @Test
    fun retriesUntilTheBlockSucceeds() = runBlocking {
        var calls = 0
        // There are two failures and then a success, so 3 calls, within the 5 attempts. The 1 ms
        // delay keeps the test fast.
        val result = IoExecutor.tryWithBackoff(retryAttempts = 5, initialDelayMs = 1) {
            calls++
            if (calls < 3) throw IOException("not yet")
            "done"
        }
        assertEquals("done", result)
        assertEquals(3, calls)
    }

    @Test
    fun backOffGrowsBySchemeAndStopsAtTheMaximum() {
        // LINEAR gives 500 + 250 = 750. EXPONENTIAL gives 800 * 2 = 1600, capped at 1000. CONSTANT
        // returns 800 even above the 100 cap.
        assertEquals(750L, IoExecutor.calculateNextRetryDelay(IoExecutor.RetryScheme.LINEAR, 1000, 500, 250))
        assertEquals(1000L, IoExecutor.calculateNextRetryDelay(IoExecutor.RetryScheme.EXPONENTIAL, 1000, 800, 2))
        assertEquals(800L, IoExecutor.calculateNextRetryDelay(IoExecutor.RetryScheme.CONSTANT, 100, 800, 2))
    }
}
