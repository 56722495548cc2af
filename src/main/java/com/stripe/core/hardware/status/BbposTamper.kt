/*
 * Classifies reader tamper errors by pulling the tamper mode out of an error message and choosing
 * one of the sealed subtypes. Every subtype keeps the full original message and carries the parsed
 * mode as its code, so callers can branch on the type and still log the raw text.
 */
package com.stripe.core.hardware.status

import kotlin.text.Regex

sealed class
BbposTamper(
    message: String,
) : ReaderException(message) {
    // Empty when the message has no tamper pattern. Otherwise it holds the captured mode text,
    // which may be the literal "null".
    abstract val code: String

    data class
    FirmwareIntegrityCheck(
        override val message: String,
        override val code: String,
    ) : BbposTamper(message)

    data class
    ConfigIntegrityCheck(
        override val message: String,
        override val code: String,
    ) : BbposTamper(message)

    data class
    KeyIntegrityCheck(
        override val message: String,
        override val code: String,
    ) : BbposTamper(message)

    data class
    UnrecoverableTamper(
        override val message: String,
        override val code: String,
    ) : BbposTamper(message)

    data class
    Unknown(
        override val message: String,
        override val code: String,
    ) : BbposTamper(message)

    companion object {
        private val TAMPER_REGEX =
            Regex("Tamper Mode : (null|[0-9]+), Tamper Status : (null|[0-9]+), Tamper Time : (null|[0-9]+)")

        fun fromErrorMessage(errorMessage: String): BbposTamper {
            // find searches anywhere in the message. With no match, the result is Unknown with an
            // empty code.
            val firmwareSecuringResult = TAMPER_REGEX.find(errorMessage) ?: return Unknown(
                message = errorMessage,
                code = ""
            )

            // Status and time are captured by the regex but discarded.
            val (tamperMode, _, _) = firmwareSecuringResult.destructured
            // Matching uses the exact text, so "4" without a leading zero, or "null", falls to
            // Unknown. For example, "Tamper Mode : 04, Tamper Status : 1, Tamper Time : 9" gives
            // FirmwareIntegrityCheck with code "04".
            return when (tamperMode) {
                "02" -> KeyIntegrityCheck(
                    message = errorMessage,
                    code = tamperMode
                )
                "03" -> ConfigIntegrityCheck(
                    message = errorMessage,
                    code = tamperMode
                )
                "04" -> FirmwareIntegrityCheck(
                    message = errorMessage,
                    code = tamperMode
                )
                "05" -> ConfigIntegrityCheck(
                    message = errorMessage,
                    code = tamperMode
                )
                "07" -> ConfigIntegrityCheck(
                    message = errorMessage,
                    code = tamperMode
                )
                "80" -> UnrecoverableTamper(
                    message = errorMessage,
                    code = tamperMode
                )
                else -> Unknown(
                    message = errorMessage,
                    code = tamperMode
                )
            }
        }
    }
}
