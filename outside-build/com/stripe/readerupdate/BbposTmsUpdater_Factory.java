/*
 * Builds BbposTmsUpdater objects that combine a TmsMonitor, a TmsIngester and a BbposApplicator
 * with three health reporters covering end-to-end, per-step and install progress. Every dependency
 * is resolved from its provider during get(), so each new updater receives the instances those
 * providers return at that moment. BbposUpdater_Factory takes the same applicator and reporter
 * types but uses ArmadaMonitor and ArmadaIngester in place of the TMS monitor and ingester.
 */
package com.stripe.readerupdate;

import com.stripe.readerupdate.healthreporter.ProgressStatusInstallHealthReporter;
import com.stripe.readerupdate.healthreporter.UpdateEndToEndHealthReporter;
import com.stripe.readerupdate.healthreporter.UpdateStepHealthReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposTmsUpdater_Factory implements Factory<BbposTmsUpdater> {
  private final Provider<TmsMonitor> monitorProvider;

  private final Provider<TmsIngester> ingesterProvider;

  private final Provider<BbposApplicator> applicatorProvider;

  private final Provider<UpdateEndToEndHealthReporter> endToEndHealthReporterProvider;

  private final Provider<UpdateStepHealthReporter> stepHealthReporterProvider;

  private final Provider<ProgressStatusInstallHealthReporter> installHealthReporterProvider;

  /**
   * Each provider has a distinct type argument, so a swapped argument order is a compile error.
   */
  public BbposTmsUpdater_Factory(Provider<TmsMonitor> monitorProvider,
      Provider<TmsIngester> ingesterProvider, Provider<BbposApplicator> applicatorProvider,
      Provider<UpdateEndToEndHealthReporter> endToEndHealthReporterProvider,
      Provider<UpdateStepHealthReporter> stepHealthReporterProvider,
      Provider<ProgressStatusInstallHealthReporter> installHealthReporterProvider) {
    this.monitorProvider = monitorProvider;
    this.ingesterProvider = ingesterProvider;
    this.applicatorProvider = applicatorProvider;
    this.endToEndHealthReporterProvider = endToEndHealthReporterProvider;
    this.stepHealthReporterProvider = stepHealthReporterProvider;
    this.installHealthReporterProvider = installHealthReporterProvider;
  }

  @Override
  public BbposTmsUpdater get() {
    // All six providers are called here, left to right; a provider that throws stops construction
    // and skips the providers after it.
    return newInstance(monitorProvider.get(), ingesterProvider.get(), applicatorProvider.get(), endToEndHealthReporterProvider.get(), stepHealthReporterProvider.get(), installHealthReporterProvider.get());
  }

  public static BbposTmsUpdater_Factory create(Provider<TmsMonitor> monitorProvider,
      Provider<TmsIngester> ingesterProvider, Provider<BbposApplicator> applicatorProvider,
      Provider<UpdateEndToEndHealthReporter> endToEndHealthReporterProvider,
      Provider<UpdateStepHealthReporter> stepHealthReporterProvider,
      Provider<ProgressStatusInstallHealthReporter> installHealthReporterProvider) {
    return new BbposTmsUpdater_Factory(monitorProvider, ingesterProvider, applicatorProvider, endToEndHealthReporterProvider, stepHealthReporterProvider, installHealthReporterProvider);
  }

  /**
   * Lets callers that already hold a monitor, ingester, applicator and the three reporters build
   * an updater without any providers.
   */
  public static BbposTmsUpdater newInstance(TmsMonitor monitor, TmsIngester ingester,
      BbposApplicator applicator, UpdateEndToEndHealthReporter endToEndHealthReporter,
      UpdateStepHealthReporter stepHealthReporter,
      ProgressStatusInstallHealthReporter installHealthReporter) {
    return new BbposTmsUpdater(monitor, ingester, applicator, endToEndHealthReporter, stepHealthReporter, installHealthReporter);
  }
}
