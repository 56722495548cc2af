/*
 * Declares the Dagger component that builds the SDK's object graph from the listed modules and
 * exposes a small set of top-level objects that callers pull from it. Dagger generates the
 * implementation, and each getter returns an instance from the bindings those modules or @Inject
 * constructors supply. The component carries the @Singleton scope, so bindings marked @Singleton
 * are created once per component instance and shared by all getters.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.core.bbpos.dagger.BbposModule
import com.stripe.core.client.dagger.GatorModule
import com.stripe.core.device.dagger.DeviceInfoModule
import com.stripe.core.encoder.EncoderModule
import com.stripe.core.hardware.dagger.ReaderControllerModule
import com.stripe.core.hardware.reactive.dagger.EmvModule
import com.stripe.core.hardware.reactive.dagger.MagstripeModule
import com.stripe.core.hardware.reactive.dagger.ReaderStatusModule
import com.stripe.core.hardware.reactive.dagger.ReaderUpdateModule
import com.stripe.core.random.dagger.RandomModule
import com.stripe.core.scheduling.dagger.SchedulingModule
import com.stripe.core.stripeterminal.log.EventFactory
import com.stripe.core.stripeterminal.log.LogFlusher
import com.stripe.core.stripeterminal.log.TraceFactory
import com.stripe.core.stripeterminal.log.dagger.CoreLogModule
import com.stripe.core.stripeterminal.log.writer.LogWriter
import com.stripe.core.time.Clock
import com.stripe.core.time.dagger.TimeModule
import com.stripe.core.transaction.dagger.CoreTransactionModule
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.internal.common.LocationHandler
import com.stripe.stripeterminal.introspection.ApiLevelValidator
import com.stripe.stripeterminal.introspection.LocationServicesValidator
import com.stripe.stripeterminal.introspection.RootAccessDetector

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ApiLevelModule::class,
        ApplicationInfoModule::class,
        ArmadaModule::class,
        BbposModule::class,
        ContextModule::class,
        CoreLogModule::class,
        CoreTransactionModule::class,
        CotsModule::class,
        DeviceInfoModule::class,
        EmbeddedModule::class,
        EmvModule::class,
        EncoderModule::class,
        GatorModule::class,
        HandoffClientModule::class,
        IpReaderModule::class,
        JackrabbitModule::class,
        LocationServicesModule::class,
        LogModule::class,
        MagstripeModule::class,
        MainlandModule::class,
        RandomModule::class,
        ReaderControllerModule::class,
        ReaderStatusModule::class,
        ReaderUpdateModule::class,
        RootAccessModule::class,
        SchedulingModule::class,
        StorageModule::class,
        TerminalModule::class,
        TimeModule::class
    ]
)
internal interface TerminalComponent {

    fun getApiLevelValidator(): ApiLevelValidator

    fun getClock(): Clock

    fun getEventFactory(): EventFactory

    fun getLocationHandler(): LocationHandler

    fun getLocationValidator(): LocationServicesValidator

    fun getLogWriter(): LogWriter

    fun getRootAccessDetector(): RootAccessDetector

    /**
     * Requesting Terminal makes Dagger build Terminal's full dependency tree from these modules,
     * so every dependency of Terminal must be bound here.
     */
    fun getTerminal(): Terminal

    fun getTraceFactory(): TraceFactory

    /**
     * Returns whichever LogFlusher binding the modules supply; repeated calls give the same
     * instance only if that binding is scoped.
     */
    fun getTraceFlusher(): LogFlusher
}
