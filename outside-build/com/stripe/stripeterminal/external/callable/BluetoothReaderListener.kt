/*
 * Declares a Bluetooth-specific ReaderListener subtype that adds no members.
 */
package com.stripe.stripeterminal.external.callable

public interface BluetoothReaderListener : ReaderListener
