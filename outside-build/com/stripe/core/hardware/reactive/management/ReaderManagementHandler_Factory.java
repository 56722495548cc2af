package com.stripe.core.hardware.reactive.management;

import com.stripe.core.hardware.ReaderManagementController;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger-generated provider for ReaderManagementHandler. The scheduler dependency carries the IO
 * qualifier, as the metadata shows.
 */
@DaggerGenerated
@QualifierMetadata("com.stripe.jvmcore.dagger.IO")
@ScopeMetadata("javax.inject.Singleton")
public final class ReaderManagementHandler_Factory implements Factory<ReaderManagementHandler> {
    private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;
    private final Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider;
    private final Provider<ReaderManagementController> readerManagementControllerProvider;
    private final Provider<Scheduler> schedulerProvider;

    /**
     * The constructor takes its parameters as scheduler, listener, controller, logger builder. The
     * fields are declared in a different order, so wire them by name rather than by position.
     */
    public ReaderManagementHandler_Factory(Provider<Scheduler> schedulerProvider, Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider, Provider<ReaderManagementController> readerManagementControllerProvider, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
        this.schedulerProvider = schedulerProvider;
        this.reactiveReaderManagementListenerProvider = reactiveReaderManagementListenerProvider;
        this.readerManagementControllerProvider = readerManagementControllerProvider;
        this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    }

    /**
     * Each call pulls fresh values from all four providers and builds a new handler. This factory
     * does not cache anything; singleton scope is left to the component that uses it.
     */
    @Override
    public ReaderManagementHandler get() {
        return newInstance(this.schedulerProvider.get(), this.reactiveReaderManagementListenerProvider.get(), this.readerManagementControllerProvider.get(), this.healthLoggerBuilderProvider.get());
    }

    public static ReaderManagementHandler_Factory create(Provider<Scheduler> schedulerProvider, Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider, Provider<ReaderManagementController> readerManagementControllerProvider, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
        return new ReaderManagementHandler_Factory(schedulerProvider, reactiveReaderManagementListenerProvider, readerManagementControllerProvider, healthLoggerBuilderProvider);
    }

    /**
     * Builds a handler directly from ready instances, bypassing the providers, which is useful
     * when the dependencies already exist.
     */
    public static ReaderManagementHandler newInstance(Scheduler scheduler, ReactiveReaderManagementListener reactiveReaderManagementListener, ReaderManagementController readerManagementController, HealthLoggerBuilder healthLoggerBuilder) {
        return new ReaderManagementHandler(scheduler, reactiveReaderManagementListener, readerManagementController, healthLoggerBuilder);
    }
}
