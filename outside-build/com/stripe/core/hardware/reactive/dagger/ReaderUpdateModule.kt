/*
 * Dagger module that binds the singleton ReactiveReaderUpdateListener as the ReaderUpdateListener,
 * so injecting the interface yields the reactive implementation.
 */
package com.stripe.core.hardware.reactive.dagger

import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener
import com.stripe.core.hardware.updates.ReaderUpdateListener
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ReaderUpdateModule {
    @Singleton
    @Provides
    fun provideReaderUpdateListener(listener: ReactiveReaderUpdateListener): ReaderUpdateListener =
        listener
}
