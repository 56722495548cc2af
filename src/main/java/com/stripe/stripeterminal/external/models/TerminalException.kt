package com.stripe.stripeterminal.external.models

/**
 * The payment-terminal SDK's checked exception, as the app's module declares it. The SDK itself
 * is not in this build.
 */
class TerminalException : Exception()
