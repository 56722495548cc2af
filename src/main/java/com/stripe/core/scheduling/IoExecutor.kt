package com.stripe.core.scheduling

import io.sentry.android.core.SentryLogcatAdapter
import java.io.IOException
import kotlinx.coroutines.delay

/**
 * A helper to retry an IO operation with a specific back off strategy.
 */
class IoExecutor {

    /**
     * Supported retry schemes.
     *
     * [CONSTANT] Retry after a constant delay. Uses [initialDelayMs] as the constant delay.
     *
     * [LINEAR] Retry on a linear back-off scheme. Increments the delay by the [factor]
     * between retries.
     *
     * [EXPONENTIAL] Retry on an exponential back-off scheme. Multiplies the delay
     * between retries by the [factor].
     */
    enum class RetryScheme {
        CONSTANT,
        LINEAR,
        EXPONENTIAL,
    }

    companion object {
        val TAG = "IoExecutor"

        /**
         * Try to execute a retryable [block], retrying with the specified back off strategy.
         *
         * @param retryScheme - the back off strategy to use.
         * @param retryAttempts - the number of times to attempt to execute the block.
         * @param initialDelayMs - the initial delay in ms before the first retry.
         * @param maxDelayMs - the maximum delay in ms allowed between retries.
         * @param factor - the factor to utilize depending on the retry scheme. See [RetryScheme]
         * for details on how each scheme uses this value; ignored when using [RetryScheme.CONSTANT]
         * @param block - the block to execute.
         * @param retryIf - function to do a sanity check on the result of a block
         * @return the result of the block, if found
         */
        suspend fun <T> tryWithBackoff(
            retryScheme: RetryScheme = RetryScheme.CONSTANT,
            retryAttempts: Int = 10,
            initialDelayMs: Long = 250,
            maxDelayMs: Long = Long.MAX_VALUE,
            factor: Long =
                when (retryScheme) {
                    RetryScheme.CONSTANT -> 0
                    RetryScheme.LINEAR -> 250
                    RetryScheme.EXPONENTIAL -> 2
                },
            retryIf: (T) -> T? = { it },
            block: () -> T
        ): T? {
            var delayMs = initialDelayMs
            // Runs the block up to retryAttempts - 1 times with validation, then once more below
            // without it. With retryAttempts of 0 or 1 the loop is skipped, so the block runs
            // exactly once.
            repeat(retryAttempts - 1) {
                try {
                    // A null from retryIf counts as a failed attempt: the IOException is caught
                    // below, logged, and the loop goes on to the next delay.
                    return retryIf(block()) ?: throw IOException("Result validation failed")
                } catch (e: Exception) {
                    SentryLogcatAdapter.w(TAG, e)
                }
                // No delay follows the final attempt. With the default constant scheme and 10
                // attempts there are 9 waits of 250 ms each.
                delay(delayMs)
                // Example for EXPONENTIAL with factor 2 and initialDelayMs 250: waits of 250, 500,
                // 1000 ms, each capped at maxDelayMs.
                delayMs = calculateNextRetryDelay(retryScheme, maxDelayMs, delayMs, factor)
            }

            // The last attempt returns the block's result without validation.
            return block()
        }

        fun calculateNextRetryDelay(
            retryScheme: RetryScheme,
            maxDelay: Long,
            currentDelay: Long,
            factor: Long
        ): Long {
            var newDelay = currentDelay
            when (retryScheme) {
                // The delay never changes, so maxDelay does not apply to this scheme.
                RetryScheme.CONSTANT -> {}
                // Example with the default factor of 250: delays of 250, 500, 750 ms.
                RetryScheme.LINEAR -> newDelay = (newDelay + factor).coerceAtMost(maxDelay)
                // A large delay times the factor can overflow Long before the cap is applied.
                RetryScheme.EXPONENTIAL -> newDelay = (newDelay * factor).coerceAtMost(maxDelay)
            }
            return newDelay
        }
    }
}
