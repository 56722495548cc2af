/*
 * Base reader exception. @JvmOverloads gives Java callers a message-only constructor.
 */
package com.stripe.core.hardware.status

open class ReaderException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
