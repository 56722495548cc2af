/*
 * Returns a random UUID kept in private shared preferences. The first call creates and stores it,
 * and later calls read the same value back.
 */
package com.stripe.stripeterminal.internal.common.deviceinfo

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

private const val SHARED_PREFS = "stripe_terminal_shared_prefs"
private const val PREF_UNIQUE_ID = "pref_unique_id"

/**
 * Creates a unique ID, persists it and returns it.
 */
private fun createDeviceUuid(sharedPrefs: SharedPreferences): String {
    val uuid = UUID.randomUUID().toString()

    sharedPrefs.edit().apply {
        putString(PREF_UNIQUE_ID, uuid)
        // apply() writes in the background, so the UUID is returned before the write is guaranteed
        // to reach disk.
        apply()
    }

    return uuid
}

fun getDeviceUuid(context: Context): String {
    return context
        .getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)
        .let { sharedPreferences ->
            sharedPreferences.getString(PREF_UNIQUE_ID, null) ?: createDeviceUuid(sharedPreferences)
        }
}
