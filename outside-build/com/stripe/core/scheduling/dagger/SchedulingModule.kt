package com.stripe.core.scheduling.dagger

import com.stripe.core.dagger.Computation
import com.stripe.core.dagger.Global
import com.stripe.core.dagger.IO
import com.stripe.core.dagger.Main
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

/**
 * Module responsible for kernel scheduling and thread management.
 *
 * Kernel schedulers/dispatchers should be used in the following ways:
 * - `IO` for network, file system, and database IO.
 * - `Computation` for anything that relatively heavy on the CPU.
 * - `Main` for quickly updating or reading data from views and meeting coroutine requirements.
 *
 * The `Global` coroutine scope available here should be scheduling concurrent or non-blocking
 * operations that should live for the entire application lifecycle without being subscription based.
 */
@Module
object SchedulingModule {

    @Provides
    @Computation
    fun provideComputationDispatcher(): CoroutineDispatcher =
        Dispatchers.Default

    /**
     * This is the Rx counterpart of the Computation dispatcher above. Both bindings share the
     * qualifier and are told apart only by their return type.
     */
    @Provides
    @Computation
    fun provideComputationScheduler(): Scheduler =
        Schedulers.computation()

    /**
     * GlobalScope is never cancelled, so work launched in it lives for the whole process.
     */
    @Provides
    @Global
    fun provideGlobalScope(): CoroutineScope =
        GlobalScope

    @Provides
    @IO
    fun provideIoDispatcher(): CoroutineDispatcher =
        Dispatchers.IO

    /**
     * This is the Rx counterpart of the IO dispatcher and is distinguished from it by its return
     * type.
     */
    @Provides
    @IO
    fun provideIoScheduler(): Scheduler =
        Schedulers.io()

    /**
     * Dispatchers.Main requires the platform main-thread dispatcher to be present at runtime.
     */
    @Provides
    @Main
    fun provideMainDispatcher(): CoroutineDispatcher =
        Dispatchers.Main
}
