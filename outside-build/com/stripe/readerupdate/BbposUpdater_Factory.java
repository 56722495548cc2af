/*
 * Builds BbposUpdater objects that combine an ArmadaMonitor, an ArmadaIngester and a
 * BbposApplicator with three health reporters for end-to-end, per-step and install progress. All
 * six dependencies are resolved from their providers on every get(), and newInstance then
 * constructs a new updater from them. BbposTmsUpdater_Factory has the same shape and reporter
 * types but takes TmsMonitor and TmsIngester instead of the Armada monitor and ingester.
 */
package com.stripe.readerupdate;

import com.stripe.readerupdate.healthreporter.ProgressStatusInstallHealthReporter;
import com.stripe.readerupdate.healthreporter.UpdateEndToEndHealthReporter;
import com.stripe.readerupdate.healthreporter.UpdateStepHealthReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposUpdater_Factory implements Factory<BbposUpdater> {
  private final Provider<ArmadaMonitor> monitorProvider;

  private final Provider<ArmadaIngester> ingesterProvider;

  private final Provider<BbposApplicator> applicatorProvider;

  private final Provider<UpdateEndToEndHealthReporter> endToEndHealthReporterProvider;

  private final Provider<UpdateStepHealthReporter> stepHealthReporterProvider;

  private final Provider<ProgressStatusInstallHealthReporter> installHealthReporterProvider;

  /**
   * The provider types all differ, so the compiler rejects a constructor call with arguments out
   * of order.
   */
  public BbposUpdater_Factory(Provider<ArmadaMonitor> monitorProvider,
      Provider<ArmadaIngester> ingesterProvider, Provider<BbposApplicator> applicatorProvider,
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
  public BbposUpdater get() {
    // Arguments are evaluated left to right, so the monitor is resolved first and the install
    // reporter last; an exception from any provider means no updater is returned.
    return newInstance(monitorProvider.get(), ingesterProvider.get(), applicatorProvider.get(), endToEndHealthReporterProvider.get(), stepHealthReporterProvider.get(), installHealthReporterProvider.get());
  }

  public static BbposUpdater_Factory create(Provider<ArmadaMonitor> monitorProvider,
      Provider<ArmadaIngester> ingesterProvider, Provider<BbposApplicator> applicatorProvider,
      Provider<UpdateEndToEndHealthReporter> endToEndHealthReporterProvider,
      Provider<UpdateStepHealthReporter> stepHealthReporterProvider,
      Provider<ProgressStatusInstallHealthReporter> installHealthReporterProvider) {
    return new BbposUpdater_Factory(monitorProvider, ingesterProvider, applicatorProvider, endToEndHealthReporterProvider, stepHealthReporterProvider, installHealthReporterProvider);
  }

  /**
   * Builds an updater directly from resolved objects, which lets callers bypass the providers, for
   * example when they already hold a monitor and ingester.
   */
  public static BbposUpdater newInstance(ArmadaMonitor monitor, ArmadaIngester ingester,
      BbposApplicator applicator, UpdateEndToEndHealthReporter endToEndHealthReporter,
      UpdateStepHealthReporter stepHealthReporter,
      ProgressStatusInstallHealthReporter installHealthReporter) {
    return new BbposUpdater(monitor, ingester, applicator, endToEndHealthReporter, stepHealthReporter, installHealthReporter);
  }
}
