/*
 * Keeps one process-wide Room database. createInstance builds it lazily under a lock, registering
 * every listed migration. destroyInstance closes and clears it. instance is null until the first
 * createInstance call and is null again after destroyInstance.
 */
package com.stripe.stripeterminal.storage

import android.content.Context

import androidx.room.Room

import com.stripe.core.stripeterminal.storage.Migrations
import com.stripe.core.stripeterminal.storage.StripeTerminalDatabase

internal object DatabaseProvider {
    /**
     * Singleton database instance.
     */
    @Volatile
    var instance: StripeTerminalDatabase? = null
        private set

    fun createInstance(context: Context) {
        // This unlocked check on the volatile field skips the lock once the database exists.
        if (this.instance == null) {
            synchronized(StripeTerminalDatabase::class.java) {
                // Another thread may have built it while this one waited for the lock.
                if (this.instance != null) return
                val dbBuilder = Room.databaseBuilder(
                    context.applicationContext,
                    StripeTerminalDatabase::class.java, "stripe_terminal.db"
                )

                dbBuilder.addMigrations(*Migrations.allMigrations)
                this.instance = dbBuilder.build()
            }
        }
    }

    fun destroyInstance() {
        this.instance?.close()
        this.instance = null
    }
}
