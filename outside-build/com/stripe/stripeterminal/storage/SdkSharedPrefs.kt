/*
 * Binds the shared-preferences base class to the application context and the IO scheduler as one
 * injected instance, passing an empty lambda as its third argument.
 */
package com.stripe.stripeterminal.storage

import android.content.Context

import com.stripe.core.dagger.ForApplication
import com.stripe.core.dagger.IO
import com.stripe.core.storage.SharedPrefs

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SdkSharedPrefs @Inject internal constructor(
    @ForApplication private val applicationContext: Context,
    @IO private val ioScheduler: Scheduler
) : SharedPrefs(applicationContext, ioScheduler, {})
