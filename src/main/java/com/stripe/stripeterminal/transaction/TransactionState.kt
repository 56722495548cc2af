/*
 * Lists the states handlers move between through transitionTo.
 */
package com.stripe.stripeterminal.transaction

internal enum class TransactionState {
    EMPTY,

    CHECK_FOR_UPDATE,
    COLLECT,
    COLLECT_PAYMENT_PRESENT,
    CONNECT,
    DISCONNECT,
    DISCOVER,
    INSTALL_UPDATES,
    PAYMENT_PROCESSING,
    PAYMENT_COMPLETE,

    APPLICATION_SELECTION,
    ACCOUNT_SELECTION,
    LANGUAGE_SELECTION,

    START_SESSION,
    READER_INFO,
    REMOVE,

    CHARGE_ATTEMPT_SUMMARY,

    /**
     * The base handler asks for this state when no transaction, connection or update is under way.
     */
    CANCELLED
}
