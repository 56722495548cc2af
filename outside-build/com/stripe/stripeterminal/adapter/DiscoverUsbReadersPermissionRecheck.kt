/*
 * Runs the operation's USB permission check again, with a null argument.
 */
package com.stripe.stripeterminal.adapter

internal suspend fun BbposUsbAdapter.DiscoverUsbReadersOperation.checkUsbPermissionAgain() =
    checkUsbPermission(null)
