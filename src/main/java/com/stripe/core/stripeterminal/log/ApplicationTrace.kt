/*
 * Names a service and method of the application layer. The protected constructor leaves the
 * companion factories and subclasses to build instances, and crash() and flush() each return a new
 * trace.
 */
package com.stripe.core.stripeterminal.log

/**
 * Trace identifying a service and method of the application layer.
 */
open class ApplicationTrace protected constructor(val service: String, val method: String) {
    companion object {
        fun crash(): ApplicationTrace {
            return ApplicationTrace(
                "ApplicationTrace",
                "crash"
            )
        }

        fun flush(): ApplicationTrace {
            return ApplicationTrace(
                "ApplicationTrace",
                "flush"
            )
        }
    }
}
