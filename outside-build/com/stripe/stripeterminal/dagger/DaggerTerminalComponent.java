/*
 * Builds and holds the dependency graph behind Terminal. The constructor runs initialize and then
 * initialize2, and together they assign a Provider for every dependency. The public getters hand
 * out instances from those providers. Almost every provider is wrapped in DoubleCheck, so each
 * such object is created lazily on its first get() and then shared by all of its consumers within
 * one component; for example, the reactive listeners are shared by both BBPOS adapters and by the
 * transaction state machine's handlers. Assigning the providers builds no objects. The first
 * getTerminal() call pulls in the chain from Terminal through TerminalSession, the adapters, the
 * API client, the BBPOS controllers and the state machine's handlers. A nested Builder collects
 * module instances, creates defaults for the optional ones and insists on ContextModule and
 * TerminalModule before it constructs the component.
 */
package com.stripe.stripeterminal.dagger;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.hardware.usb.UsbManager;

import com.scottyab.rootbeer.RootBeer;
import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;
import com.stripe.core.bbpos.BbposDeviceController;
import com.stripe.core.bbpos.BbposDeviceOtaController;
import com.stripe.core.bbpos.BbposDeviceOtaController_Factory;
import com.stripe.core.bbpos.BbposOtaListener;
import com.stripe.core.bbpos.BbposOtaListener_Factory;
import com.stripe.core.bbpos.BbposProxyDiscoveryController;
import com.stripe.core.bbpos.BbposProxyDiscoveryController_Factory;
import com.stripe.core.bbpos.BbposReaderConfigurationUpdateController;
import com.stripe.core.bbpos.BbposReaderConfigurationUpdateController_Factory;
import com.stripe.core.bbpos.BbposReaderConnectionController;
import com.stripe.core.bbpos.BbposReaderConnectionController_Factory;
import com.stripe.core.bbpos.BbposReaderController;
import com.stripe.core.bbpos.BbposReaderController_Factory;
import com.stripe.core.bbpos.BbposReaderInfoController;
import com.stripe.core.bbpos.BbposReaderInfoController_Factory;
import com.stripe.core.bbpos.BbposReaderUpdateController;
import com.stripe.core.bbpos.BbposReaderUpdateController_Factory;
import com.stripe.core.bbpos.BbposTransactionListener;
import com.stripe.core.bbpos.BbposTransactionListener_Factory;
import com.stripe.core.bbpos.dagger.BbposModule;
import com.stripe.core.bbpos.dagger.BbposModule_ProvideBBDeviceControllerFactory;
import com.stripe.core.bbpos.dagger.BbposModule_ProvideBBDeviceOTAControllerFactory;
import com.stripe.core.bbpos.dagger.BbposModule_ProvideBbposDeviceControllerFactory;
import com.stripe.core.bbpos.dagger.BbposModule_ProvideBluetoothAdapterFactory;
import com.stripe.core.bbpos.dagger.BbposModule_ProvideBluetoothLeScannerFactory;
import com.stripe.core.bbpos.dagger.BbposModule_ProvideConfigurationUpdateControllerFactory;
import com.stripe.core.bbpos.dagger.BbposModule_ProvideDiscoveryControllerFactory;
import com.stripe.core.bbpos.dagger.BbposModule_ProvideKernelControllerFactory;
import com.stripe.core.bbpos.dagger.BbposModule_ProvideReaderControllerFactory;
import com.stripe.core.bbpos.dagger.BbposModule_ProvideUpdateControllerFactory;
import com.stripe.core.bbpos.dagger.BbposModule_ProvideUsbManagerFactory;
import com.stripe.core.bbpos.discovery.BbposBluetoothDiscoveryController;
import com.stripe.core.bbpos.discovery.BbposBluetoothDiscoveryController_Factory;
import com.stripe.core.bbpos.discovery.BbposBluetoothScanner;
import com.stripe.core.bbpos.discovery.BbposBluetoothScanner_Factory;
import com.stripe.core.bbpos.discovery.BbposUsbDiscoveryController;
import com.stripe.core.bbpos.discovery.BbposUsbDiscoveryController_Factory;
import com.stripe.core.bbpos.emv.KernelController;
import com.stripe.core.bbpos.emv.KernelController_Factory;
import com.stripe.core.client.dagger.GatorModule;
import com.stripe.core.client.dagger.GatorModule_ProvideCrpcClientFactory;
import com.stripe.core.client.dagger.GatorModule_ProvideGatorApiFactory;
import com.stripe.core.client.dagger.GatorModule_ProvideServiceUrlProviderFactory;
import com.stripe.core.client.rest.MainlandIdempotencyGenerator;
import com.stripe.core.client.rest.MainlandIdempotencyGenerator_Factory;
import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.crpcclient.CrpcServiceResolver;
import com.stripe.core.crpcclient.CustomCrpcInterceptor;
import com.stripe.core.device.DeviceInfoRepository;
import com.stripe.core.device.PlatformDeviceInfo;
import com.stripe.core.device.dagger.DeviceInfoModule;
import com.stripe.core.device.dagger.DeviceInfoModule_ProvideDeviceInfoRepositoryFactory;
import com.stripe.core.encoder.EncoderModule;
import com.stripe.core.environment.EnvironmentProvider;
import com.stripe.core.featureflag.FeatureFlagsRepository;
import com.stripe.core.featureflag.FeatureFlagsRepository_Factory;
import com.stripe.core.hardware.DiscoveryController;
import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.ReaderConnectionController;
import com.stripe.core.hardware.ReaderController;
import com.stripe.core.hardware.ReaderInfoController;
import com.stripe.core.hardware.dagger.ReaderControllerModule;
import com.stripe.core.hardware.dagger.ReaderControllerModule_ProvideReaderConnectionInterfaceFactory;
import com.stripe.core.hardware.dagger.ReaderControllerModule_ProvideReaderInfoInterfaceFactory;
import com.stripe.core.hardware.emv.CanceledKernelInterface;
import com.stripe.core.hardware.emv.CanceledKernelInterface_Factory;
import com.stripe.core.hardware.emv.CombinedKernelInterface;
import com.stripe.core.hardware.emv.CombinedKernelInterface_Factory;
import com.stripe.core.hardware.emv.QuickKernelAutomator;
import com.stripe.core.hardware.emv.QuickKernelAutomator_Factory;
import com.stripe.core.hardware.emv.TraditionalKernelAutomator;
import com.stripe.core.hardware.emv.TraditionalKernelAutomator_Factory;
import com.stripe.core.hardware.reactive.dagger.ReaderUpdateModule;
import com.stripe.core.hardware.reactive.dagger.ReaderUpdateModule_ProvideReaderUpdateListenerFactory;
import com.stripe.core.hardware.reactive.emv.ConfigurationHandler;
import com.stripe.core.hardware.reactive.emv.ConfigurationHandler_Factory;
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener_Factory;
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener;
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener_Factory;
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener;
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener_Factory;
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener;
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener_Factory;
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener_Factory;
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController;
import com.stripe.core.hardware.updates.ReaderUpdateController;
import com.stripe.core.hardware.updates.ReaderUpdateListener;
import com.stripe.core.random.dagger.RandomModule;
import com.stripe.core.random.dagger.RandomModule_ProvideRandomFactory;
import com.stripe.core.restclient.CustomRestInterceptor;
import com.stripe.core.restclient.RestClient;
import com.stripe.core.scheduling.dagger.SchedulingModule;
import com.stripe.core.scheduling.dagger.SchedulingModule_ProvideIoDispatcherFactory;
import com.stripe.core.scheduling.dagger.SchedulingModule_ProvideIoSchedulerFactory;
import com.stripe.core.storage.SharedPrefs;
import com.stripe.core.stripeterminal.log.DeviceRoleLogUploader;
import com.stripe.core.stripeterminal.log.DeviceRoleLogUploader_Factory;
import com.stripe.core.stripeterminal.log.EventFactory;
import com.stripe.core.stripeterminal.log.EventFactory_Factory;
import com.stripe.core.stripeterminal.log.LogFlusher;
import com.stripe.core.stripeterminal.log.LogUploader;
import com.stripe.core.stripeterminal.log.TraceFactory;
import com.stripe.core.stripeterminal.log.dagger.CoreLogModule;
import com.stripe.core.stripeterminal.log.dagger.CoreLogModule_ProvideLogFlusherFactory;
import com.stripe.core.stripeterminal.log.dagger.CoreLogModule_ProvideLogWriterFactory;
import com.stripe.core.stripeterminal.log.dagger.CoreLogModule_ProvideTraceFactoryFactory;
import com.stripe.core.stripeterminal.log.writer.LogWriter;
import com.stripe.core.time.Clock;
import com.stripe.core.time.dagger.TimeModule;
import com.stripe.core.time.dagger.TimeModule_ProvideClockFactory;
import com.stripe.core.transaction.AuthenticatedRestClient;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.core.transaction.SettingsRepository_Factory;
import com.stripe.core.transaction.TransactionManager;
import com.stripe.core.transaction.TransactionRepository;
import com.stripe.core.transaction.TransactionRepository_Factory;
import com.stripe.core.transaction.dagger.CoreTransactionModule;
import com.stripe.core.transaction.dagger.CoreTransactionModule_ProvideAuthenticatedRestClientFactory;
import com.stripe.core.transaction.dagger.CoreTransactionModule_ProvideTransactionManagerFactory;
import com.stripe.proto.api.armada.ArmadaApi;
import com.stripe.proto.api.gator.GatorApi;
import com.stripe.proto.api.sdk.JackRabbitApi;
import com.stripe.proto.model.rest.UserAgent;
import com.stripe.readerconnection.ConnectionManager;
import com.stripe.readerconnection.ConnectionManager_Factory;
import com.stripe.readerupdate.ArmadaIngester;
import com.stripe.readerupdate.ArmadaIngester_Factory;
import com.stripe.readerupdate.BbposApplicator;
import com.stripe.readerupdate.BbposApplicator_Factory;
import com.stripe.readerupdate.UpdateClient;
import com.stripe.readerupdate.UpdateClient_Factory;
import com.stripe.readerupdate.UpdateInstaller;
import com.stripe.readerupdate.UpdateInstaller_Factory;
import com.stripe.readerupdate.UpdateManager;
import com.stripe.readerupdate.UpdateManager_Factory;
import com.stripe.stripeterminal.BluetoothBondStateReceiverManager;
import com.stripe.stripeterminal.BluetoothBondStateReceiverManager_Factory;
import com.stripe.stripeterminal.ConnectionTokenManager;
import com.stripe.stripeterminal.ConnectionTokenManager_Factory;
import com.stripe.stripeterminal.HttpModule;
import com.stripe.stripeterminal.HttpModule_ProvideOkHttpClientFactory;
import com.stripe.stripeterminal.ReaderPlatformDeviceInfo;
import com.stripe.stripeterminal.ReaderPlatformDeviceInfo_Factory;
import com.stripe.stripeterminal.SessionTokenManager;
import com.stripe.stripeterminal.SessionTokenManager_Factory;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.TerminalSession;
import com.stripe.stripeterminal.TerminalSession_Factory;
import com.stripe.stripeterminal.Terminal_Factory;
import com.stripe.stripeterminal.UsbPermissionReceiverManager;
import com.stripe.stripeterminal.UsbPermissionReceiverManager_Factory;
import com.stripe.stripeterminal.adapter.BbposBluetoothAdapter;
import com.stripe.stripeterminal.adapter.BbposBluetoothAdapter_Factory;
import com.stripe.stripeterminal.adapter.BbposUsbAdapter;
import com.stripe.stripeterminal.adapter.BbposUsbAdapter_Factory;
import com.stripe.stripeterminal.adapter.CotsProxyAdapter;
import com.stripe.stripeterminal.adapter.RemoteReaderAdapter;
import com.stripe.stripeterminal.adapter.SimulatedBluetoothAdapter;
import com.stripe.stripeterminal.adapter.SimulatedBluetoothAdapter_Factory;
import com.stripe.stripeterminal.adapter.SimulatedIpAdapter;
import com.stripe.stripeterminal.adapter.SimulatedIpAdapter_Factory;
import com.stripe.stripeterminal.adapter.SimulatedUsbAdapter;
import com.stripe.stripeterminal.adapter.SimulatedUsbAdapter_Factory;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.api.ApiClient_Factory;
import com.stripe.stripeterminal.api.ApiLogPointInterceptor;
import com.stripe.stripeterminal.api.ApiLogPointInterceptor_Factory;
import com.stripe.stripeterminal.crpc.CrpcLogPointInterceptor;
import com.stripe.stripeterminal.crpc.CrpcLogPointInterceptor_Factory;
import com.stripe.stripeterminal.crpc.PlymouthRequestContextProvider;
import com.stripe.stripeterminal.crpc.PlymouthRequestContextProvider_Factory;
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.external.callable.TerminalListener;
import com.stripe.stripeterminal.internal.common.Adapter;
import com.stripe.stripeterminal.internal.common.ChargeAttemptManager;
import com.stripe.stripeterminal.internal.common.ChargeAttemptManager_Factory;
import com.stripe.stripeterminal.internal.common.CurrentActivityTracker;
import com.stripe.stripeterminal.internal.common.LocationHandler;
import com.stripe.stripeterminal.internal.common.LocationHandler_Factory;
import com.stripe.stripeterminal.internal.common.RemoteReaderController;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager_Factory;
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory;
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory_Factory;
import com.stripe.stripeterminal.internal.common.api.JackRabbitApiRequestFactory;
import com.stripe.stripeterminal.internal.common.api.JackRabbitApiRequestFactory_Factory;
import com.stripe.stripeterminal.internal.common.callable.ProxyTerminalListener;
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider;
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider_Factory;
import com.stripe.stripeterminal.internal.models.ApplicationInformation;
import com.stripe.stripeterminal.introspection.ApiLevelValidator;
import com.stripe.stripeterminal.introspection.LocationServicesValidator;
import com.stripe.stripeterminal.introspection.RootAccessDetector;
import com.stripe.stripeterminal.remotereadercontrollers.IpReaderController;
import com.stripe.stripeterminal.remotereadercontrollers.ProxyRemoteReaderController;
import com.stripe.stripeterminal.resourcerepository.DirectResourceRepository;
import com.stripe.stripeterminal.resourcerepository.DirectResourceRepository_Factory;
import com.stripe.stripeterminal.resourcerepository.ProxyResourceRepository;
import com.stripe.stripeterminal.resourcerepository.RemoteReaderResourceRepository;
import com.stripe.stripeterminal.resourcerepository.RemoteReaderResourceRepository_Factory;
import com.stripe.stripeterminal.storage.SdkSharedPrefs;
import com.stripe.stripeterminal.storage.SdkSharedPrefs_Factory;
import com.stripe.stripeterminal.transaction.AccountSelectionHandler;
import com.stripe.stripeterminal.transaction.AccountSelectionHandler_Factory;
import com.stripe.stripeterminal.transaction.ApplicationSelectionHandler;
import com.stripe.stripeterminal.transaction.ApplicationSelectionHandler_Factory;
import com.stripe.stripeterminal.transaction.CancelledHandler;
import com.stripe.stripeterminal.transaction.CancelledHandler_Factory;
import com.stripe.stripeterminal.transaction.ChargeAttemptSummaryHandler;
import com.stripe.stripeterminal.transaction.ChargeAttemptSummaryHandler_Factory;
import com.stripe.stripeterminal.transaction.CheckForUpdateHandler;
import com.stripe.stripeterminal.transaction.CheckForUpdateHandler_Factory;
import com.stripe.stripeterminal.transaction.CollectHandler;
import com.stripe.stripeterminal.transaction.CollectHandler_Factory;
import com.stripe.stripeterminal.transaction.CollectPaymentPresentHandler;
import com.stripe.stripeterminal.transaction.CollectPaymentPresentHandler_Factory;
import com.stripe.stripeterminal.transaction.ConnectHandler;
import com.stripe.stripeterminal.transaction.ConnectHandler_Factory;
import com.stripe.stripeterminal.transaction.DisconnectHandler;
import com.stripe.stripeterminal.transaction.DisconnectHandler_Factory;
import com.stripe.stripeterminal.transaction.DiscoveryHandler;
import com.stripe.stripeterminal.transaction.DiscoveryHandler_Factory;
import com.stripe.stripeterminal.transaction.EmptyHandler;
import com.stripe.stripeterminal.transaction.EmptyHandler_Factory;
import com.stripe.stripeterminal.transaction.InstallUpdatesHandler;
import com.stripe.stripeterminal.transaction.InstallUpdatesHandler_Factory;
import com.stripe.stripeterminal.transaction.LanguageSelectionHandler;
import com.stripe.stripeterminal.transaction.LanguageSelectionHandler_Factory;
import com.stripe.stripeterminal.transaction.PaymentCompleteHandler;
import com.stripe.stripeterminal.transaction.PaymentCompleteHandler_Factory;
import com.stripe.stripeterminal.transaction.PaymentProcessingHandler;
import com.stripe.stripeterminal.transaction.PaymentProcessingHandler_Factory;
import com.stripe.stripeterminal.transaction.ReaderInfoHandler;
import com.stripe.stripeterminal.transaction.ReaderInfoHandler_Factory;
import com.stripe.stripeterminal.transaction.RemoveHandler;
import com.stripe.stripeterminal.transaction.RemoveHandler_Factory;
import com.stripe.stripeterminal.transaction.SessionHandler;
import com.stripe.stripeterminal.transaction.SessionHandler_Factory;
import com.stripe.stripeterminal.transaction.TransactionStateMachine;
import com.stripe.stripeterminal.transaction.TransactionStateMachine_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

/**
 * The suppressed unchecked and rawtypes warnings come from the raw (Provider) casts in initialize.
 * Those casts pass a provider of a concrete listener, kernel or automator type to a factory whose
 * parameter is declared with a different type argument, which the compiler would otherwise flag.
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation"
})
public final class DaggerTerminalComponent implements TerminalComponent {
  private final DaggerTerminalComponent terminalComponent = this;

  // Holds the one Context from the required ContextModule, shared within this component.
  // Validators, shared prefs, the location handler, the USB manager, the Bluetooth bond receiver
  // and several adapters all read it, so nothing Android-facing can be built without it.
  private Provider<Context> provideContextProvider;

  private Provider<ApiLevelValidator> provideApiLevelValidatorProvider;

  private Provider<RootBeer> provideRootBeerProvider;

  private Provider<RootAccessDetector> provideRootAccessDetectorProvider;

  private Provider<EventFactory> eventFactoryProvider;

  private Provider<LocationServicesValidator> provideLocationServicesValidatorProvider;

  // Terminal receives this proxy listener, while TerminalStatusManager receives the separate
  // TerminalListener held in provideTerminalListenerProvider. Both come from TerminalModule and
  // are cached independently, so they are two distinct entries in the graph.
  private Provider<ProxyTerminalListener> provideProxyTerminalListenerProxyProvider;

  private Provider<TerminalListener> provideTerminalListenerProvider;

  private Provider<ApplicationInformation> provideApplicationInformationProvider;

  private Provider<LocationHandler> locationHandlerProvider;

  // A single TerminalStatusManager instance is injected into many consumers: the API request
  // factory, the platform device info, both request-context providers, the reader provider, the
  // COTS, remote and simulated adapters, both BBPOS adapters, the resource repositories and
  // TerminalSession. State it holds is therefore seen by all of them.
  private Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private Provider<ApiRequestFactory> apiRequestFactoryProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Not wrapped in DoubleCheck, so every get() asks MainlandModule for the URL again instead of
  // reusing a cached value.
  private Provider<String> provideMainlandUrlProvider;

  private Provider<ReaderPlatformDeviceInfo> readerPlatformDeviceInfoProvider;

  private Provider<PlatformDeviceInfo> providePlatformDeviceInfoProvider;

  private Provider<DeviceInfoRepository> provideDeviceInfoRepositoryProvider;

  private Provider<Random> provideRandomProvider;

  // Left uncached, like the rest client that consumes it; each get() builds a fresh generator from
  // the shared clock, device info repository and Random.
  private Provider<MainlandIdempotencyGenerator> mainlandIdempotencyGeneratorProvider;

  private Provider<ApiLogPointInterceptor> apiLogPointInterceptorProvider;

  private Provider<CustomRestInterceptor> provideApiLogPointInterceptorProvider;

  // Each get() builds a new RestClient. Only the cached AuthenticatedRestClient, which is created
  // once, keeps a single RestClient for the lifetime of the component.
  private Provider<RestClient> provideRestClientProvider;

  private Provider<UserAgent> provideUserAgentProvider;

  private Provider<SdkSharedPrefs> sdkSharedPrefsProvider;

  // SettingsRepository and FeatureFlagsRepository both receive this one SharedPrefs, which wraps
  // the single SdkSharedPrefs, so the two repositories share the same storage.
  private Provider<SharedPrefs> provideSharedPrefsProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<TransactionRepository> transactionRepositoryProvider;

  private Provider<AuthenticatedRestClient> provideAuthenticatedRestClientProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<SessionTokenManager> sessionTokenManagerProvider;

  private Provider<PlymouthRequestContextProvider> plymouthRequestContextProvider;

  private Provider<CrpcLogPointInterceptor> crpcLogPointInterceptorProvider;

  private Provider<CustomCrpcInterceptor> provideCrpcLogPointInterceptorProvider;

  // This is the first of two CrpcClient providers. It feeds ArmadaApi and uses the Plymouth
  // request context. The second, provideCrpcClientProvider, feeds GatorApi for log upload.
  // Swapping them would change the endpoint and request context each API uses.
  private Provider<CrpcClient> provideCrpcClient$core_publishProvider;

  private Provider<ArmadaApi> provideArmadaApi$core_publishProvider;

  private Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private Provider<UpdateClient> updateClientProvider;

  private Provider<ConnectionTokenProvider> provideConnectionTokenProvider;

  // Supplies the epoch function that ConnectionTokenManager receives, alongside the single-thread
  // executor below.
  private Provider<Function0<Long>> provideEpochProvider;

  // This executor is used only by ConnectionTokenManager. The transaction executor below is a
  // separate ExecutorService from TerminalModule.
  private Provider<ExecutorService> provideSingleThreadExecutorServiceProvider;

  private Provider<ConnectionTokenManager> connectionTokenManagerProvider;

  // One cached executor backs the transaction scheduler, the transaction dispatcher and the update
  // dispatcher, so work scheduled through any of the three runs on the same executor.
  private Provider<ExecutorService> provideTransactionExecutorProvider;

  private Provider<Scheduler> provideTransactionSchedulerProvider;

  private Provider<CoroutineDispatcher> provideTransactionDispatcherProvider;

  private Provider<ConnectionManager> connectionManagerProvider;

  private Provider<TransactionManager> provideTransactionManagerProvider;

  private Provider<UpdateManager> updateManagerProvider;

  private Provider<ReactiveConfigurationListener> reactiveConfigurationListenerProvider;

  private Provider<ReactiveEmvTransactionListener> reactiveEmvTransactionListenerProvider;

  private Provider<ReactiveMagstripeTransactionListener> reactiveMagstripeTransactionListenerProvider;

  private Provider<ReactiveReaderStatusListener> reactiveReaderStatusListenerProvider;

  private Provider<ReactiveReaderUpdateListener> reactiveReaderUpdateListenerProvider;

  private Provider<CoroutineDispatcher> provideUpdateDispatcherProvider;

  // Derived from the transaction scheduler rather than directly from the executor, and cached
  // separately.
  private Provider<Scheduler> provideUpdateSchedulerProvider;

  // Left uncached: every get() calls TerminalModule again with the shared TerminalStatusManager,
  // instead of handing back one stored Reader.
  private Provider<Reader> provideReaderProvider;

  // Until initialize calls setDelegate on these two fields, they hold empty DelegateFactory
  // placeholders, and a get() on either one before then throws IllegalStateException.
  private Provider<BbposReaderController> bbposReaderControllerProvider;

  private Provider<CombinedKernelInterface> combinedKernelInterfaceProvider;

  private Provider<BbposTransactionListener> bbposTransactionListenerProvider;

  private Provider<BBDeviceController> provideBBDeviceControllerProvider;

  // BbposDeviceController is the module's wrapper around BBDeviceController. The kernel
  // controller, the reader connection, info, configuration and update controllers, the reader
  // controller itself and the USB adapter are all built on this one instance.
  private Provider<BbposDeviceController> provideBbposDeviceControllerProvider;

  // Holds the BBPOS-side KernelController. The field below, of the same simple name from the
  // hardware emv package, is the module's view of it that the three kernel automators receive.
  private Provider<KernelController> kernelControllerProvider;

  private Provider<com.stripe.core.hardware.emv.KernelController> provideKernelControllerProvider;

  private Provider<QuickKernelAutomator> quickKernelAutomatorProvider;

  private Provider<TraditionalKernelAutomator> traditionalKernelAutomatorProvider;

  private Provider<CanceledKernelInterface> canceledKernelInterfaceProvider;

  private Provider<BbposOtaListener> bbposOtaListenerProvider;

  // The module derives this from the reactive update listener. BbposOtaListener and
  // BbposReaderUpdateController both receive this one instance.
  private Provider<ReaderUpdateListener> provideReaderUpdateListenerProvider;

  private Provider<BBDeviceOTAController> provideBBDeviceOTAControllerProvider;

  private Provider<BbposDeviceOtaController> bbposDeviceOtaControllerProvider;

  private Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider;

  private Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider;

  private Provider<BbposReaderConfigurationUpdateController> bbposReaderConfigurationUpdateControllerProvider;

  private Provider<BbposReaderUpdateController> bbposReaderUpdateControllerProvider;

  private Provider<ReaderConnectionController> provideReaderConnectionInterfaceProvider;

  // Uncached: each get() asks TerminalModule for the flush delay again.
  private Provider<Long> provideFlushDelayProvider;

  // Uncached: derived from the cached application information through LogModule on each get().
  private Provider<String> provideDeviceUuidProvider;

  // Built from the cached EnvironmentProvider, and not cached itself.
  private Provider<CrpcClient.BaseUrlProvider> provideServiceUrlProvider;

  private Provider<EnvironmentProvider> provideEnvironmentProvider$core_publishProvider;

  // The suffix 2 separates this request-context provider from
  // provideCrpcRequestContextProvider$core_publishProvider. This one wraps the Plymouth context
  // for the Gator log client. The other wraps the remote-reader context for the Jackrabbit client
  // builder.
  private Provider<CrpcClient.CrpcRequestContextProvider> provideCrpcRequestContextProvider$core_publishProvider2;

  private Provider<CrpcClient> provideCrpcClientProvider;

  private Provider<GatorApi> provideGatorApiProvider;

  private Provider<LogUploader> provideLogUploaderProvider;

  private Provider<LogFlusher> provideLogFlusherProvider;

  private Provider<LogWriter> provideLogWriterProvider;

  private Provider<UsbManager> provideUsbManagerProvider;

  // Private, so the only way to construct the component is Builder.build(), which guarantees that
  // every module argument is non-null.
  private DaggerTerminalComponent(ApiLevelModule apiLevelModuleParam,
      ApplicationInfoModule applicationInfoModuleParam, BbposModule bbposModuleParam,
      ContextModule contextModuleParam, CotsModule cotsModuleParam,
      EmbeddedModule embeddedModuleParam, HandoffClientModule handoffClientModuleParam,
      IpReaderModule ipReaderModuleParam, LocationServicesModule locationServicesModuleParam,
      MainlandModule mainlandModuleParam, RootAccessModule rootAccessModuleParam,
      StorageModule storageModuleParam, TerminalModule terminalModuleParam,
      HttpModule httpModuleParam) {

    initialize(apiLevelModuleParam, applicationInfoModuleParam, bbposModuleParam, contextModuleParam, cotsModuleParam, embeddedModuleParam, handoffClientModuleParam, ipReaderModuleParam, locationServicesModuleParam, mainlandModuleParam, rootAccessModuleParam, storageModuleParam, terminalModuleParam, httpModuleParam);

    // initialize must run first, because initialize2 passes fields that initialize assigns, such
    // as the OkHttpClient, the Plymouth context, the crpc log interceptor and the application
    // information. Reversed, those fields would still be null when the factories captured them.
    initialize2(apiLevelModuleParam, applicationInfoModuleParam, bbposModuleParam, contextModuleParam, cotsModuleParam, embeddedModuleParam, handoffClientModuleParam, ipReaderModuleParam, locationServicesModuleParam, mainlandModuleParam, rootAccessModuleParam, storageModuleParam, terminalModuleParam, httpModuleParam);
  }

  private Provider<AccountSelectionHandler> accountSelectionHandlerProvider;

  private Provider<ApplicationSelectionHandler> applicationSelectionHandlerProvider;

  private Provider<LanguageSelectionHandler> languageSelectionHandlerProvider;

  // These two discovery controllers are combined by BbposProxyDiscoveryController, which the
  // module exposes as provideDiscoveryControllerProvider.
  private Provider<BbposBluetoothDiscoveryController> bbposBluetoothDiscoveryControllerProvider;

  private Provider<BbposUsbDiscoveryController> bbposUsbDiscoveryControllerProvider;

  private Provider<BbposProxyDiscoveryController> bbposProxyDiscoveryControllerProvider;

  // DiscoveryHandler and CancelledHandler share this one DiscoveryController.
  private Provider<DiscoveryController> provideDiscoveryControllerProvider;

  private Provider<DiscoveryHandler> discoveryHandlerProvider;

  private Provider<RemoveHandler> removeHandlerProvider;

  private Provider<EmptyHandler> emptyHandlerProvider;

  private Provider<CollectHandler> collectHandlerProvider;

  private Provider<CollectPaymentPresentHandler> collectPaymentPresentHandlerProvider;

  private Provider<ConnectHandler> connectHandlerProvider;

  private Provider<SessionHandler> sessionHandlerProvider;

  private Provider<ReaderInfoHandler> readerInfoHandlerProvider;

  private Provider<ChargeAttemptSummaryHandler> chargeAttemptSummaryHandlerProvider;

  private Provider<CancelledHandler> cancelledHandlerProvider;

  private Provider<ConfigurationHandler> configurationHandlerProvider;

  private Provider<ReaderConfigurationUpdateController> provideConfigurationUpdateControllerProvider;

  private Provider<ReaderUpdateController> provideUpdateControllerProvider;

  private Provider<CheckForUpdateHandler> checkForUpdateHandlerProvider;

  private Provider<ReaderController> provideReaderControllerProvider;

  private Provider<ReaderInfoController> provideReaderInfoInterfaceProvider;

  private Provider<ArmadaIngester> armadaIngesterProvider;

  private Provider<BbposApplicator> bbposApplicatorProvider;

  private Provider<UpdateInstaller> updateInstallerProvider;

  private Provider<InstallUpdatesHandler> installUpdatesHandlerProvider;

  private Provider<PaymentProcessingHandler> paymentProcessingHandlerProvider;

  private Provider<PaymentCompleteHandler> paymentCompleteHandlerProvider;

  private Provider<DisconnectHandler> disconnectHandlerProvider;

  // The state machine is built from eighteen handler providers, and both BBPOS adapters receive
  // this one cached instance.
  private Provider<TransactionStateMachine> transactionStateMachineProvider;

  private Provider<BluetoothAdapter> provideBluetoothAdapterProvider;

  private Provider<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverManagerProvider;

  private Provider<BluetoothLeScanner> provideBluetoothLeScannerProvider;

  private Provider<BbposBluetoothScanner> bbposBluetoothScannerProvider;

  private Provider<UsbPermissionReceiverManager> usbPermissionReceiverManagerProvider;

  // Typed as Object. CotsModule builds it from the Context, and the COTS proxy adapter is its only
  // consumer here.
  private Provider<Object> provideCotsAdapterProvider;

  private Provider<CotsProxyAdapter> provideCotsProxyAdapterProvider;

  private Provider<RemoteReaderRequestContextProvider> remoteReaderRequestContextProvider;

  // Wraps RemoteReaderRequestContextProvider and feeds the Jackrabbit crpc client builder. The
  // Gator log client uses the separate $core_publishProvider2 field instead.
  private Provider<CrpcClient.CrpcRequestContextProvider> provideCrpcRequestContextProvider$core_publishProvider;

  private Provider<CrpcClient.Builder> provideCrpcClientBuilderProvider;

  private Provider<CrpcServiceResolver<JackRabbitApi>> provideJackrabbitApiResolverProvider;

  private Provider<JackRabbitApiRequestFactory> jackRabbitApiRequestFactoryProvider;

  private Provider<IpReaderController> provideIpReaderControllerProvider;

  private Provider<CurrentActivityTracker> provideCurrentActivityTrackerProvider;

  private Provider<RemoteReaderController> provideHandoffReaderControllerProvider;

  private Provider<ProxyRemoteReaderController> provideProxyRemoteReaderControllerProvider;

  private Provider<RemoteReaderAdapter> provideRemoteReaderAdapterProvider;

  private Provider<SimulatedBluetoothAdapter> simulatedBluetoothAdapterProvider;

  private Provider<SimulatedIpAdapter> simulatedIpAdapterProvider;

  private Provider<SimulatedUsbAdapter> simulatedUsbAdapterProvider;

  // Two providers share the Adapter type: this one holds the embedded adapter from EmbeddedModule,
  // and provideProxyAdapterProvider holds the adapter TerminalModule builds from all eight adapter
  // providers.
  private Provider<Adapter> provideEmbeddedAdapterProvider;

  private Provider<BbposBluetoothAdapter> bbposBluetoothAdapterProvider;

  private Provider<BbposUsbAdapter> bbposUsbAdapterProvider;

  private Provider<Adapter> provideProxyAdapterProvider;

  private Provider<DirectResourceRepository> directResourceRepositoryProvider;

  private Provider<RemoteReaderResourceRepository> remoteReaderResourceRepositoryProvider;

  // TerminalModule builds this from both the direct and the remote-reader repositories, and
  // TerminalSession receives the result.
  private Provider<ProxyResourceRepository> provideProxyResourceRepositoryProvider;

  // DirectResourceRepository and TerminalSession both receive this one ChargeAttemptManager.
  private Provider<ChargeAttemptManager> chargeAttemptManagerProvider;

  private Provider<TerminalSession> terminalSessionProvider;

  private Provider<Terminal> terminalProvider;

  private Provider<TraceFactory> provideTraceFactoryProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<DeviceRoleLogUploader> deviceRoleLogUploaderProvider;

  // Assigns most providers in dependency order. Every field is assigned before any later line
  // passes it to a factory, except the two DelegateFactory placeholders, which are handed out
  // first and bound later. Moving a line above the assignment of a field it reads would let a
  // factory capture null.
  private void initialize(final ApiLevelModule apiLevelModuleParam,
      final ApplicationInfoModule applicationInfoModuleParam,
      final BbposModule bbposModuleParam, final ContextModule contextModuleParam,
      final CotsModule cotsModuleParam, final EmbeddedModule embeddedModuleParam,
      final HandoffClientModule handoffClientModuleParam,
      final IpReaderModule ipReaderModuleParam,
      final LocationServicesModule locationServicesModuleParam,
      final MainlandModule mainlandModuleParam, final RootAccessModule rootAccessModuleParam,
      final StorageModule storageModuleParam, final TerminalModule terminalModuleParam,
      final HttpModule httpModuleParam) {
    // Every other Context consumer in this method reads this field, which is why it is assigned
    // first.
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    this.provideApiLevelValidatorProvider = DoubleCheck.provider(ApiLevelModule_ProvideApiLevelValidatorFactory.create(apiLevelModuleParam, provideContextProvider));
    this.provideRootBeerProvider = DoubleCheck.provider(RootAccessModule_ProvideRootBeerFactory.create(rootAccessModuleParam, provideContextProvider));
    this.provideRootAccessDetectorProvider = DoubleCheck.provider(RootAccessModule_ProvideRootAccessDetectorFactory.create(rootAccessModuleParam, provideRootBeerProvider));
    // A single Clock is shared by the event factory, the idempotency generator, the BBPOS reader
    // controller, Bluetooth discovery, the three simulated adapters and the trace factory.
    this.provideClockProvider = DoubleCheck.provider(TimeModule_ProvideClockFactory.create());
    this.eventFactoryProvider = DoubleCheck.provider(EventFactory_Factory.create(provideClockProvider));
    this.provideLocationServicesValidatorProvider = DoubleCheck.provider(LocationServicesModule_ProvideLocationServicesValidatorFactory.create(locationServicesModuleParam, provideContextProvider));
    this.provideProxyTerminalListenerProxyProvider = DoubleCheck.provider(TerminalModule_ProvideProxyTerminalListenerProxyFactory.create(terminalModuleParam));
    this.provideTerminalListenerProvider = DoubleCheck.provider(TerminalModule_ProvideTerminalListenerFactory.create(terminalModuleParam));
    this.provideApplicationInformationProvider = DoubleCheck.provider(ApplicationInfoModule_ProvideApplicationInformationFactory.create(applicationInfoModuleParam, provideContextProvider));
    this.locationHandlerProvider = DoubleCheck.provider(LocationHandler_Factory.create(provideContextProvider));
    this.terminalStatusManagerProvider = DoubleCheck.provider(TerminalStatusManager_Factory.create(provideTerminalListenerProvider));
    // The request factory combines the Context, the application information, the location handler
    // and the status manager. ApiClient and the handoff reader controller both receive this single
    // instance.
    this.apiRequestFactoryProvider = DoubleCheck.provider(ApiRequestFactory_Factory.create(provideContextProvider, provideApplicationInformationProvider, locationHandlerProvider, terminalStatusManagerProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(httpModuleParam));
    this.provideMainlandUrlProvider = MainlandModule_ProvideMainlandUrlFactory.create(mainlandModuleParam);
    this.readerPlatformDeviceInfoProvider = DoubleCheck.provider(ReaderPlatformDeviceInfo_Factory.create(terminalStatusManagerProvider));
    this.providePlatformDeviceInfoProvider = DoubleCheck.provider(ApplicationInfoModule_ProvidePlatformDeviceInfoFactory.create(applicationInfoModuleParam, readerPlatformDeviceInfoProvider));
    this.provideDeviceInfoRepositoryProvider = DoubleCheck.provider(DeviceInfoModule_ProvideDeviceInfoRepositoryFactory.create(providePlatformDeviceInfoProvider));
    this.provideRandomProvider = DoubleCheck.provider(RandomModule_ProvideRandomFactory.create());
    this.mainlandIdempotencyGeneratorProvider = MainlandIdempotencyGenerator_Factory.create(provideClockProvider, provideDeviceInfoRepositoryProvider, provideRandomProvider);
    this.apiLogPointInterceptorProvider = DoubleCheck.provider(ApiLogPointInterceptor_Factory.create());
    // LogModule exposes the concrete ApiLogPointInterceptor as a CustomRestInterceptor, and the
    // mainland RestClient receives it.
    this.provideApiLogPointInterceptorProvider = DoubleCheck.provider(LogModule_ProvideApiLogPointInterceptorFactory.create(apiLogPointInterceptorProvider));
    // Built from the shared OkHttpClient, the uncached mainland URL and idempotency generator, and
    // the API log interceptor. Because this provider is not cached, the instance that matters is
    // the one captured by the cached AuthenticatedRestClient.
    this.provideRestClientProvider = MainlandModule_ProvideRestClientFactory.create(mainlandModuleParam, provideOkHttpClientProvider, provideMainlandUrlProvider, mainlandIdempotencyGeneratorProvider, provideApiLogPointInterceptorProvider);
    this.provideUserAgentProvider = ApplicationInfoModule_ProvideUserAgentFactory.create(applicationInfoModuleParam, provideApplicationInformationProvider);
    // The IO scheduler factory is created inline rather than stored in a field, because
    // SdkSharedPrefs is its only consumer in this method apart from the configuration handler,
    // which creates its own.
    this.sdkSharedPrefsProvider = DoubleCheck.provider(SdkSharedPrefs_Factory.create(provideContextProvider, SchedulingModule_ProvideIoSchedulerFactory.create()));
    this.provideSharedPrefsProvider = DoubleCheck.provider(StorageModule_ProvideSharedPrefsFactory.create(storageModuleParam, sdkSharedPrefsProvider));
    this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepository_Factory.create(provideSharedPrefsProvider));
    this.transactionRepositoryProvider = DoubleCheck.provider(TransactionRepository_Factory.create(settingsRepositoryProvider));
    // Combines the RestClient, the user agent and the transaction repository. ApiClient and the
    // TransactionManager both build on this single authenticated client.
    this.provideAuthenticatedRestClientProvider = DoubleCheck.provider(CoreTransactionModule_ProvideAuthenticatedRestClientFactory.create(provideRestClientProvider, provideUserAgentProvider, transactionRepositoryProvider));
    this.apiClientProvider = DoubleCheck.provider(ApiClient_Factory.create(apiRequestFactoryProvider, provideAuthenticatedRestClientProvider));
    this.sessionTokenManagerProvider = DoubleCheck.provider(SessionTokenManager_Factory.create());
    // The Plymouth context is built from the session token manager, the application information
    // and the status manager. It feeds the Armada crpc client directly and, through LogModule in
    // initialize2, the Gator crpc client.
    this.plymouthRequestContextProvider = DoubleCheck.provider(PlymouthRequestContextProvider_Factory.create(sessionTokenManagerProvider, provideApplicationInformationProvider, terminalStatusManagerProvider));
    this.crpcLogPointInterceptorProvider = DoubleCheck.provider(CrpcLogPointInterceptor_Factory.create());
    this.provideCrpcLogPointInterceptorProvider = DoubleCheck.provider(LogModule_ProvideCrpcLogPointInterceptorFactory.create(crpcLogPointInterceptorProvider));
    // ArmadaModule's service URL and crpc client factories are used without a module instance,
    // which is why the Builder accepts an ArmadaModule without storing it. The OkHttpClient here
    // is the same instance used by the mainland and Jackrabbit clients.
    this.provideCrpcClient$core_publishProvider = DoubleCheck.provider(ArmadaModule_ProvideCrpcClient$core_publishFactory.create(provideOkHttpClientProvider, ArmadaModule_ProvideServiceUrl$core_publishFactory.create(), plymouthRequestContextProvider, provideCrpcLogPointInterceptorProvider));
    this.provideArmadaApi$core_publishProvider = DoubleCheck.provider(ArmadaModule_ProvideArmadaApi$core_publishFactory.create(provideCrpcClient$core_publishProvider));
    this.featureFlagsRepositoryProvider = DoubleCheck.provider(FeatureFlagsRepository_Factory.create(provideSharedPrefsProvider));
    // UpdateClient combines ArmadaApi, the shared OkHttpClient, the device info repository and the
    // feature flags. ArmadaIngester and both BBPOS adapters receive the same instance.
    this.updateClientProvider = DoubleCheck.provider(UpdateClient_Factory.create(provideArmadaApi$core_publishProvider, provideOkHttpClientProvider, provideDeviceInfoRepositoryProvider, featureFlagsRepositoryProvider));
    this.provideConnectionTokenProvider = DoubleCheck.provider(TerminalModule_ProvideConnectionTokenProviderFactory.create(terminalModuleParam));
    this.provideEpochProvider = DoubleCheck.provider(TerminalModule_ProvideEpochProviderFactory.create(terminalModuleParam));
    this.provideSingleThreadExecutorServiceProvider = DoubleCheck.provider(TerminalModule_ProvideSingleThreadExecutorServiceFactory.create(terminalModuleParam));
    // The manager gets the app's ConnectionTokenProvider, the epoch function and the single-thread
    // executor. Terminal, TerminalSession, the remote reader adapter and both BBPOS adapters share
    // it.
    this.connectionTokenManagerProvider = DoubleCheck.provider(ConnectionTokenManager_Factory.create(provideConnectionTokenProvider, provideEpochProvider, provideSingleThreadExecutorServiceProvider));
    this.provideTransactionExecutorProvider = DoubleCheck.provider(TerminalModule_ProvideTransactionExecutorFactory.create(terminalModuleParam));
    // The scheduler and the dispatcher on the next line both wrap the same cached executor.
    this.provideTransactionSchedulerProvider = DoubleCheck.provider(TerminalModule_ProvideTransactionSchedulerFactory.create(terminalModuleParam, provideTransactionExecutorProvider));
    this.provideTransactionDispatcherProvider = DoubleCheck.provider(TerminalModule_ProvideTransactionDispatcherFactory.create(terminalModuleParam, provideTransactionExecutorProvider));
    this.connectionManagerProvider = DoubleCheck.provider(ConnectionManager_Factory.create());
    this.provideTransactionManagerProvider = DoubleCheck.provider(CoreTransactionModule_ProvideTransactionManagerFactory.create(provideAuthenticatedRestClientProvider));
    this.updateManagerProvider = DoubleCheck.provider(UpdateManager_Factory.create());
    // The five reactive listeners created from here on are each cached. The same instance of each
    // one is injected into the BBPOS transaction and OTA listeners, the handlers, the discovery
    // controllers and both BBPOS adapters, so events emitted in one place are observed through
    // that single object.
    this.reactiveConfigurationListenerProvider = DoubleCheck.provider(ReactiveConfigurationListener_Factory.create());
    this.reactiveEmvTransactionListenerProvider = DoubleCheck.provider(ReactiveEmvTransactionListener_Factory.create());
    this.reactiveMagstripeTransactionListenerProvider = DoubleCheck.provider(ReactiveMagstripeTransactionListener_Factory.create());
    this.reactiveReaderStatusListenerProvider = DoubleCheck.provider(ReactiveReaderStatusListener_Factory.create());
    this.reactiveReaderUpdateListenerProvider = DoubleCheck.provider(ReactiveReaderUpdateListener_Factory.create());
    // Updates reuse the transaction executor rather than getting one of their own, and the update
    // scheduler on the next line is derived from the transaction scheduler.
    this.provideUpdateDispatcherProvider = DoubleCheck.provider(TerminalModule_ProvideUpdateDispatcherFactory.create(terminalModuleParam, provideTransactionExecutorProvider));
    this.provideUpdateSchedulerProvider = DoubleCheck.provider(TerminalModule_ProvideUpdateSchedulerFactory.create(terminalModuleParam, provideTransactionSchedulerProvider));
    this.provideReaderProvider = TerminalModule_ProvideReaderFactory.create(terminalModuleParam, terminalStatusManagerProvider);
    // The reader controller and the kernel interface depend on each other, so they start as delegates filled in below.
    this.bbposReaderControllerProvider = new DelegateFactory<>();
    this.combinedKernelInterfaceProvider = new DelegateFactory<>();
    // Receives both placeholders instead of real providers. Because this listener is cached and
    // built lazily, it resolves them only on its first get(), after the delegates are set at the
    // end of this method.
    this.bbposTransactionListenerProvider = DoubleCheck.provider(BbposTransactionListener_Factory.create(bbposReaderControllerProvider, (Provider) reactiveMagstripeTransactionListenerProvider, (Provider) combinedKernelInterfaceProvider, (Provider) reactiveConfigurationListenerProvider, (Provider) reactiveReaderStatusListenerProvider, provideReaderProvider));
    // Passing the transaction listener into BBDeviceController closes the cycle. The transaction
    // listener needs the reader controller, which needs the kernel interface, which needs the
    // automators, the kernel controller, BbposDeviceController, BBDeviceController and finally the
    // transaction listener again.
    this.provideBBDeviceControllerProvider = DoubleCheck.provider(BbposModule_ProvideBBDeviceControllerFactory.create(bbposModuleParam, provideContextProvider, bbposTransactionListenerProvider));
    this.provideBbposDeviceControllerProvider = DoubleCheck.provider(BbposModule_ProvideBbposDeviceControllerFactory.create(bbposModuleParam, provideBBDeviceControllerProvider));
    this.kernelControllerProvider = DoubleCheck.provider(KernelController_Factory.create(provideBbposDeviceControllerProvider));
    this.provideKernelControllerProvider = DoubleCheck.provider(BbposModule_ProvideKernelControllerFactory.create(bbposModuleParam, kernelControllerProvider));
    // These three automators are uncached, so each get() builds a new one. The cached
    // CombinedKernelInterface then keeps whichever instances it receives when it is first created.
    this.quickKernelAutomatorProvider = QuickKernelAutomator_Factory.create(provideKernelControllerProvider, (Provider) reactiveEmvTransactionListenerProvider, provideReaderProvider);
    this.traditionalKernelAutomatorProvider = TraditionalKernelAutomator_Factory.create(provideKernelControllerProvider, (Provider) reactiveEmvTransactionListenerProvider, provideReaderProvider);
    this.canceledKernelInterfaceProvider = CanceledKernelInterface_Factory.create(provideKernelControllerProvider, (Provider) reactiveEmvTransactionListenerProvider, provideReaderProvider);
    // Binds the kernel-interface placeholder, and after this line any provider holding it reaches
    // the real CombinedKernelInterface. DelegateFactory.setDelegate throws if a delegate has
    // already been set, so this call must happen exactly once.
    DelegateFactory.setDelegate(combinedKernelInterfaceProvider, DoubleCheck.provider(CombinedKernelInterface_Factory.create((Provider) quickKernelAutomatorProvider, (Provider) traditionalKernelAutomatorProvider, (Provider) canceledKernelInterfaceProvider)));
    this.provideReaderUpdateListenerProvider = DoubleCheck.provider(ReaderUpdateModule_ProvideReaderUpdateListenerFactory.create(reactiveReaderUpdateListenerProvider));
    this.bbposOtaListenerProvider = DoubleCheck.provider(BbposOtaListener_Factory.create(provideReaderUpdateListenerProvider));
    // The OTA controller is built on the same BBDeviceController as the transaction path, and it
    // reports through BbposOtaListener.
    this.provideBBDeviceOTAControllerProvider = DoubleCheck.provider(BbposModule_ProvideBBDeviceOTAControllerFactory.create(bbposModuleParam, provideContextProvider, bbposOtaListenerProvider, provideBBDeviceControllerProvider));
    this.bbposDeviceOtaControllerProvider = DoubleCheck.provider(BbposDeviceOtaController_Factory.create(provideBBDeviceOTAControllerProvider));
    this.bbposReaderConnectionControllerProvider = DoubleCheck.provider(BbposReaderConnectionController_Factory.create(provideBbposDeviceControllerProvider, bbposDeviceOtaControllerProvider));
    this.bbposReaderInfoControllerProvider = DoubleCheck.provider(BbposReaderInfoController_Factory.create(provideBbposDeviceControllerProvider));
    // Binds the second placeholder with the real BbposReaderController, which closes the cycle.
    // Nothing in this method calls get(), so no consumer can hit an unset delegate while
    // initialize is still running.
    DelegateFactory.setDelegate(bbposReaderControllerProvider, DoubleCheck.provider(BbposReaderController_Factory.create(combinedKernelInterfaceProvider, provideClockProvider, provideBbposDeviceControllerProvider, bbposReaderConnectionControllerProvider, bbposReaderInfoControllerProvider)));
    // The module exposes the BBPOS reader controller as a ReaderController. The collect, present,
    // connect, disconnect, session, reader-info, remove and cancelled handlers share it, as do the
    // info and connection views below.
    this.provideReaderControllerProvider = DoubleCheck.provider(BbposModule_ProvideReaderControllerFactory.create(bbposModuleParam, bbposReaderControllerProvider));
    this.provideReaderInfoInterfaceProvider = DoubleCheck.provider(ReaderControllerModule_ProvideReaderInfoInterfaceFactory.create(provideReaderControllerProvider));
    this.bbposReaderConfigurationUpdateControllerProvider = DoubleCheck.provider(BbposReaderConfigurationUpdateController_Factory.create(provideBbposDeviceControllerProvider));
    this.provideConfigurationUpdateControllerProvider = DoubleCheck.provider(BbposModule_ProvideConfigurationUpdateControllerFactory.create(bbposModuleParam, bbposReaderConfigurationUpdateControllerProvider));
    // ConfigurationHandler combines its own IO scheduler with the reader info view, the
    // configuration update controller, the device info and two of the reactive listeners.
    // BbposApplicator receives it.
    this.configurationHandlerProvider = DoubleCheck.provider(ConfigurationHandler_Factory.create(SchedulingModule_ProvideIoSchedulerFactory.create(), provideReaderInfoInterfaceProvider, provideConfigurationUpdateControllerProvider, provideDeviceInfoRepositoryProvider, reactiveConfigurationListenerProvider, reactiveReaderStatusListenerProvider));
    this.bbposReaderUpdateControllerProvider = DoubleCheck.provider(BbposReaderUpdateController_Factory.create(bbposDeviceOtaControllerProvider, provideReaderUpdateListenerProvider, bbposOtaListenerProvider));
    this.provideUpdateControllerProvider = DoubleCheck.provider(BbposModule_ProvideUpdateControllerFactory.create(bbposModuleParam, bbposReaderUpdateControllerProvider));
    this.provideReaderConnectionInterfaceProvider = DoubleCheck.provider(ReaderControllerModule_ProvideReaderConnectionInterfaceFactory.create(provideReaderControllerProvider));
    // BbposApplicator is uncached, so each get() builds a new one. UpdateInstaller, which is
    // cached, keeps the applicator it first receives, created on the update scheduler with the
    // reader, the listeners, the configuration handler and the update and connection controllers.
    this.bbposApplicatorProvider = BbposApplicator_Factory.create(SchedulingModule_ProvideIoDispatcherFactory.create(), provideUpdateSchedulerProvider, provideReaderProvider, reactiveReaderUpdateListenerProvider, reactiveReaderStatusListenerProvider, configurationHandlerProvider, provideUpdateControllerProvider, provideReaderConnectionInterfaceProvider, provideDeviceInfoRepositoryProvider);
    this.armadaIngesterProvider = DoubleCheck.provider(ArmadaIngester_Factory.create(updateClientProvider, provideReaderProvider, featureFlagsRepositoryProvider));
    // This one UpdateInstaller is shared by InstallUpdatesHandler, CancelledHandler and both BBPOS
    // adapters.
    this.updateInstallerProvider = DoubleCheck.provider(UpdateInstaller_Factory.create(provideUpdateDispatcherProvider, bbposApplicatorProvider, armadaIngesterProvider));
    this.installUpdatesHandlerProvider = DoubleCheck.provider(InstallUpdatesHandler_Factory.create(updateInstallerProvider));
    this.paymentProcessingHandlerProvider = DoubleCheck.provider(PaymentProcessingHandler_Factory.create());
    this.paymentCompleteHandlerProvider = DoubleCheck.provider(PaymentCompleteHandler_Factory.create((Provider) reactiveReaderStatusListenerProvider));
    this.emptyHandlerProvider = DoubleCheck.provider(EmptyHandler_Factory.create());
    this.checkForUpdateHandlerProvider = DoubleCheck.provider(CheckForUpdateHandler_Factory.create(provideConfigurationUpdateControllerProvider));
    this.collectHandlerProvider = DoubleCheck.provider(CollectHandler_Factory.create(provideReaderControllerProvider));
    this.collectPaymentPresentHandlerProvider = DoubleCheck.provider(CollectPaymentPresentHandler_Factory.create(provideReaderControllerProvider));
    this.connectHandlerProvider = DoubleCheck.provider(ConnectHandler_Factory.create(provideReaderControllerProvider));
    this.disconnectHandlerProvider = DoubleCheck.provider(DisconnectHandler_Factory.create(provideReaderControllerProvider));
    // The Bluetooth adapter is cached, but the LE scanner on the next line is not, so each get()
    // of the scanner provider asks BbposModule again using the same adapter.
    this.provideBluetoothAdapterProvider = DoubleCheck.provider(BbposModule_ProvideBluetoothAdapterFactory.create(bbposModuleParam));
    this.provideBluetoothLeScannerProvider = BbposModule_ProvideBluetoothLeScannerFactory.create(bbposModuleParam, provideBluetoothAdapterProvider);
    this.bbposBluetoothScannerProvider = DoubleCheck.provider(BbposBluetoothScanner_Factory.create(SchedulingModule_ProvideIoDispatcherFactory.create(), (Provider) reactiveReaderStatusListenerProvider, provideBluetoothLeScannerProvider));
    this.bbposBluetoothDiscoveryControllerProvider = DoubleCheck.provider(BbposBluetoothDiscoveryController_Factory.create(bbposBluetoothScannerProvider, (Provider) reactiveReaderStatusListenerProvider, provideClockProvider));
    this.provideUsbManagerProvider = DoubleCheck.provider(BbposModule_ProvideUsbManagerFactory.create(bbposModuleParam, provideContextProvider));
    this.bbposUsbDiscoveryControllerProvider = DoubleCheck.provider(BbposUsbDiscoveryController_Factory.create(SchedulingModule_ProvideIoDispatcherFactory.create(), (Provider) reactiveReaderStatusListenerProvider, provideUsbManagerProvider));
    // Combines the Bluetooth and USB discovery controllers. The Bluetooth side also uses the
    // shared clock, and both sides report through the reactive status listener.
    this.bbposProxyDiscoveryControllerProvider = DoubleCheck.provider(BbposProxyDiscoveryController_Factory.create(bbposBluetoothDiscoveryControllerProvider, bbposUsbDiscoveryControllerProvider));
    this.provideDiscoveryControllerProvider = DoubleCheck.provider(BbposModule_ProvideDiscoveryControllerFactory.create(bbposModuleParam, bbposProxyDiscoveryControllerProvider));
    this.discoveryHandlerProvider = DoubleCheck.provider(DiscoveryHandler_Factory.create(provideDiscoveryControllerProvider));
    this.sessionHandlerProvider = DoubleCheck.provider(SessionHandler_Factory.create(provideReaderControllerProvider));
    this.applicationSelectionHandlerProvider = DoubleCheck.provider(ApplicationSelectionHandler_Factory.create());
    this.accountSelectionHandlerProvider = DoubleCheck.provider(AccountSelectionHandler_Factory.create());
    this.languageSelectionHandlerProvider = DoubleCheck.provider(LanguageSelectionHandler_Factory.create());
    this.readerInfoHandlerProvider = DoubleCheck.provider(ReaderInfoHandler_Factory.create(provideReaderControllerProvider));
    this.removeHandlerProvider = DoubleCheck.provider(RemoveHandler_Factory.create(provideReaderControllerProvider));
    this.chargeAttemptSummaryHandlerProvider = DoubleCheck.provider(ChargeAttemptSummaryHandler_Factory.create());
    // Besides the reader controller, this handler receives the discovery controller and the update
    // installer.
    this.cancelledHandlerProvider = DoubleCheck.provider(CancelledHandler_Factory.create(provideDiscoveryControllerProvider, provideReaderControllerProvider, updateInstallerProvider));
    // The argument order must match the parameter order of TransactionStateMachine_Factory.create.
    // Many of these arguments share a declared type, so a swap could still compile while wiring
    // the wrong handler.
    this.transactionStateMachineProvider = DoubleCheck.provider(TransactionStateMachine_Factory.create(emptyHandlerProvider, checkForUpdateHandlerProvider, collectHandlerProvider, collectPaymentPresentHandlerProvider, connectHandlerProvider, disconnectHandlerProvider, discoveryHandlerProvider, installUpdatesHandlerProvider, paymentProcessingHandlerProvider, paymentCompleteHandlerProvider, sessionHandlerProvider, applicationSelectionHandlerProvider, accountSelectionHandlerProvider, languageSelectionHandlerProvider, readerInfoHandlerProvider, removeHandlerProvider, chargeAttemptSummaryHandlerProvider, cancelledHandlerProvider));
    this.bluetoothBondStateReceiverManagerProvider = DoubleCheck.provider(BluetoothBondStateReceiverManager_Factory.create(provideContextProvider));
    // The Bluetooth adapter takes most of the same shared singletons as the USB adapter, including
    // the API and update clients, token managers, schedulers, managers, the five reactive
    // listeners, the update installer, the state machine, settings, feature flags and the update
    // controller. Only the bond-state receiver manager is specific to it.
    this.bbposBluetoothAdapterProvider = DoubleCheck.provider(BbposBluetoothAdapter_Factory.create(apiClientProvider, updateClientProvider, connectionTokenManagerProvider, sessionTokenManagerProvider, provideTransactionSchedulerProvider, provideTransactionDispatcherProvider, connectionManagerProvider, provideTransactionManagerProvider, updateManagerProvider, reactiveConfigurationListenerProvider, reactiveEmvTransactionListenerProvider, reactiveMagstripeTransactionListenerProvider, reactiveReaderStatusListenerProvider, reactiveReaderUpdateListenerProvider, updateInstallerProvider, terminalStatusManagerProvider, transactionStateMachineProvider, settingsRepositoryProvider, bluetoothBondStateReceiverManagerProvider, featureFlagsRepositoryProvider, bbposReaderUpdateControllerProvider));
    this.provideCotsAdapterProvider = DoubleCheck.provider(CotsModule_ProvideCotsAdapterFactory.create(cotsModuleParam, provideContextProvider));
    // The COTS proxy adapter wraps the Object-typed COTS adapter together with the status manager,
    // the session token manager, the application information and the API client.
    this.provideCotsProxyAdapterProvider = DoubleCheck.provider(CotsModule_ProvideCotsProxyAdapterFactory.create(cotsModuleParam, terminalStatusManagerProvider, sessionTokenManagerProvider, provideCotsAdapterProvider, provideApplicationInformationProvider, apiClientProvider));
    this.remoteReaderRequestContextProvider = DoubleCheck.provider(RemoteReaderRequestContextProvider_Factory.create(provideApplicationInformationProvider, terminalStatusManagerProvider));
    this.provideCrpcRequestContextProvider$core_publishProvider = DoubleCheck.provider(JackrabbitModule_ProvideCrpcRequestContextProvider$core_publishFactory.create(remoteReaderRequestContextProvider));
    // The Jackrabbit client builder shares the OkHttpClient with the other clients but uses the
    // remote-reader request context, not the Plymouth one.
    this.provideCrpcClientBuilderProvider = DoubleCheck.provider(JackrabbitModule_ProvideCrpcClientBuilderFactory.create(provideOkHttpClientProvider, provideCrpcRequestContextProvider$core_publishProvider));
    this.provideJackrabbitApiResolverProvider = DoubleCheck.provider(JackrabbitModule_ProvideJackrabbitApiResolverFactory.create(provideCrpcClientBuilderProvider));
    this.jackRabbitApiRequestFactoryProvider = DoubleCheck.provider(JackRabbitApiRequestFactory_Factory.create(provideApplicationInformationProvider));
    // The IP reader controller combines the API client, the Jackrabbit resolver, the remote-reader
    // context, the Jackrabbit request factory and an inline IO dispatcher factory.
    this.provideIpReaderControllerProvider = DoubleCheck.provider(IpReaderModule_ProvideIpReaderControllerFactory.create(ipReaderModuleParam, apiClientProvider, provideJackrabbitApiResolverProvider, remoteReaderRequestContextProvider, jackRabbitApiRequestFactoryProvider, SchedulingModule_ProvideIoDispatcherFactory.create()));
    this.provideCurrentActivityTrackerProvider = DoubleCheck.provider(HandoffClientModule_ProvideCurrentActivityTrackerFactory.create(handoffClientModuleParam));
    // The handoff controller uses the current-activity tracker from HandoffClientModule along with
    // the Context, both request factories and the status manager.
    this.provideHandoffReaderControllerProvider = DoubleCheck.provider(HandoffClientModule_ProvideHandoffReaderControllerFactory.create(handoffClientModuleParam, provideContextProvider, apiRequestFactoryProvider, remoteReaderRequestContextProvider, provideCurrentActivityTrackerProvider, terminalStatusManagerProvider, jackRabbitApiRequestFactoryProvider));
    // TerminalModule receives both the IP and the handoff controllers here. The remote reader
    // adapter and RemoteReaderResourceRepository then share the single controller that results.
    this.provideProxyRemoteReaderControllerProvider = DoubleCheck.provider(TerminalModule_ProvideProxyRemoteReaderControllerFactory.create(terminalModuleParam, provideIpReaderControllerProvider, provideHandoffReaderControllerProvider));
    this.provideRemoteReaderAdapterProvider = DoubleCheck.provider(TerminalModule_ProvideRemoteReaderAdapterFactory.create(terminalModuleParam, terminalStatusManagerProvider, provideProxyRemoteReaderControllerProvider, connectionTokenManagerProvider));
    // The three simulated adapters share the clock, the status manager and the API client; the
    // Bluetooth and USB variants also take the application information.
    this.simulatedBluetoothAdapterProvider = DoubleCheck.provider(SimulatedBluetoothAdapter_Factory.create(provideClockProvider, terminalStatusManagerProvider, apiClientProvider, provideApplicationInformationProvider));
    this.simulatedIpAdapterProvider = DoubleCheck.provider(SimulatedIpAdapter_Factory.create(provideClockProvider, terminalStatusManagerProvider, apiClientProvider));
    this.simulatedUsbAdapterProvider = DoubleCheck.provider(SimulatedUsbAdapter_Factory.create(provideClockProvider, terminalStatusManagerProvider, apiClientProvider, provideApplicationInformationProvider));
    this.provideEmbeddedAdapterProvider = DoubleCheck.provider(EmbeddedModule_ProvideEmbeddedAdapterFactory.create(embeddedModuleParam, provideContextProvider));
    this.usbPermissionReceiverManagerProvider = DoubleCheck.provider(UsbPermissionReceiverManager_Factory.create(provideContextProvider, provideUsbManagerProvider));
    // The USB adapter differs from the Bluetooth adapter in taking BbposDeviceController and the
    // USB permission receiver manager instead of the bond-state receiver manager.
    this.bbposUsbAdapterProvider = DoubleCheck.provider(BbposUsbAdapter_Factory.create(apiClientProvider, updateClientProvider, connectionTokenManagerProvider, sessionTokenManagerProvider, provideTransactionSchedulerProvider, provideTransactionDispatcherProvider, connectionManagerProvider, provideTransactionManagerProvider, updateManagerProvider, reactiveConfigurationListenerProvider, reactiveEmvTransactionListenerProvider, reactiveMagstripeTransactionListenerProvider, reactiveReaderStatusListenerProvider, reactiveReaderUpdateListenerProvider, updateInstallerProvider, terminalStatusManagerProvider, transactionStateMachineProvider, settingsRepositoryProvider, provideBbposDeviceControllerProvider, usbPermissionReceiverManagerProvider, featureFlagsRepositoryProvider, bbposReaderUpdateControllerProvider));
    // Eight adapter providers are passed here: BBPOS Bluetooth, COTS proxy, remote reader, the
    // three simulated adapters, embedded and BBPOS USB.
    this.provideProxyAdapterProvider = DoubleCheck.provider(TerminalModule_ProvideProxyAdapterFactory.create(terminalModuleParam, bbposBluetoothAdapterProvider, provideCotsProxyAdapterProvider, provideRemoteReaderAdapterProvider, simulatedBluetoothAdapterProvider, simulatedIpAdapterProvider, simulatedUsbAdapterProvider, provideEmbeddedAdapterProvider, bbposUsbAdapterProvider));
    this.chargeAttemptManagerProvider = DoubleCheck.provider(ChargeAttemptManager_Factory.create());
    // The direct repository works through the API client, charge attempts, status and
    // transactions. The remote repository on the next line goes through the proxy remote reader
    // controller instead.
    this.directResourceRepositoryProvider = DoubleCheck.provider(DirectResourceRepository_Factory.create(apiClientProvider, chargeAttemptManagerProvider, terminalStatusManagerProvider, transactionRepositoryProvider));
    this.remoteReaderResourceRepositoryProvider = DoubleCheck.provider(RemoteReaderResourceRepository_Factory.create(provideProxyRemoteReaderControllerProvider, terminalStatusManagerProvider));
    this.provideProxyResourceRepositoryProvider = DoubleCheck.provider(TerminalModule_ProvideProxyResourceRepositoryFactory.create(terminalModuleParam, directResourceRepositoryProvider, remoteReaderResourceRepositoryProvider));
    // TerminalSession sits on the proxy adapter, the API client, location validation, status, both
    // token managers, the proxy resource repository, charge attempts and transactions.
    this.terminalSessionProvider = DoubleCheck.provider(TerminalSession_Factory.create(provideProxyAdapterProvider, apiClientProvider, provideLocationServicesValidatorProvider, terminalStatusManagerProvider, connectionTokenManagerProvider, sessionTokenManagerProvider, provideProxyResourceRepositoryProvider, chargeAttemptManagerProvider, transactionRepositoryProvider));
    // Terminal receives the proxy listener, the session and the connection token manager. Its
    // cached provider is what getTerminal() returns.
    this.terminalProvider = DoubleCheck.provider(Terminal_Factory.create(provideProxyTerminalListenerProxyProvider, terminalSessionProvider, connectionTokenManagerProvider));
    // The trace factory uses only the shared clock. getTraceFactory() returns it.
    this.provideTraceFactoryProvider = DoubleCheck.provider(CoreLogModule_ProvideTraceFactoryFactory.create(provideClockProvider));
  }

  // Wires the log upload path. It runs after initialize because it reads the application
  // information, the OkHttpClient, the Plymouth context and the crpc log interceptor that
  // initialize assigns.
  private void initialize2(final ApiLevelModule apiLevelModuleParam,
      final ApplicationInfoModule applicationInfoModuleParam,
      final BbposModule bbposModuleParam, final ContextModule contextModuleParam,
      final CotsModule cotsModuleParam, final EmbeddedModule embeddedModuleParam,
      final HandoffClientModule handoffClientModuleParam,
      final IpReaderModule ipReaderModuleParam,
      final LocationServicesModule locationServicesModuleParam,
      final MainlandModule mainlandModuleParam, final RootAccessModule rootAccessModuleParam,
      final StorageModule storageModuleParam, final TerminalModule terminalModuleParam,
      final HttpModule httpModuleParam) {
    this.provideFlushDelayProvider = TerminalModule_ProvideFlushDelayFactory.create(terminalModuleParam);
    this.provideDeviceUuidProvider = LogModule_ProvideDeviceUuidFactory.create(provideApplicationInformationProvider);
    // The environment provider is cached. Only the Gator service URL provider in this method reads
    // it.
    this.provideEnvironmentProvider$core_publishProvider = DoubleCheck.provider(TerminalModule_ProvideEnvironmentProvider$core_publishFactory.create(terminalModuleParam));
    this.provideServiceUrlProvider = GatorModule_ProvideServiceUrlProviderFactory.create(provideEnvironmentProvider$core_publishProvider);
    this.provideCrpcRequestContextProvider$core_publishProvider2 = DoubleCheck.provider(LogModule_ProvideCrpcRequestContextProvider$core_publishFactory.create(plymouthRequestContextProvider));
    // This second CrpcClient shares the OkHttpClient and the crpc log interceptor with the Armada
    // client, but its URL comes from the environment and its context from LogModule's wrapper.
    this.provideCrpcClientProvider = DoubleCheck.provider(GatorModule_ProvideCrpcClientFactory.create(provideOkHttpClientProvider, provideServiceUrlProvider, provideCrpcRequestContextProvider$core_publishProvider2, provideCrpcLogPointInterceptorProvider));
    this.provideGatorApiProvider = DoubleCheck.provider(GatorModule_ProvideGatorApiFactory.create(provideCrpcClientProvider));
    // The uploader combines the uncached device UUID, a role from LogModule's static factory and
    // GatorApi.
    this.deviceRoleLogUploaderProvider = DoubleCheck.provider(DeviceRoleLogUploader_Factory.create(provideDeviceUuidProvider, LogModule_ProvideLogRoleFactory.create(), provideGatorApiProvider));
    this.provideLogUploaderProvider = DoubleCheck.provider(LogModule_ProvideLogUploaderFactory.create(deviceRoleLogUploaderProvider));
    // The LogFlusher pairs the uncached flush delay from TerminalModule with the log uploader.
    // getTraceFlusher() returns this cached flusher.
    this.provideLogFlusherProvider = DoubleCheck.provider(CoreLogModule_ProvideLogFlusherFactory.create(provideFlushDelayProvider, provideLogUploaderProvider));
    // The LogWriter has no dependencies. getLogWriter() returns this one cached instance.
    this.provideLogWriterProvider = DoubleCheck.provider(CoreLogModule_ProvideLogWriterFactory.create());
  }

  // Each call returns a fresh Builder, and each build() on a Builder produces a separate component
  // with its own singletons.
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ApiLevelValidator getApiLevelValidator() {
    // The first call creates the validator from the cached Context, and later calls return that
    // same instance.
    return provideApiLevelValidatorProvider.get();
  }

  @Override
  public Clock getClock() {
    return provideClockProvider.get();
  }

  @Override
  public EventFactory getEventFactory() {
    return eventFactoryProvider.get();
  }

  @Override
  public LocationHandler getLocationHandler() {
    return locationHandlerProvider.get();
  }

  @Override
  public LocationServicesValidator getLocationValidator() {
    return provideLocationServicesValidatorProvider.get();
  }

  @Override
  public LogWriter getLogWriter() {
    return provideLogWriterProvider.get();
  }

  @Override
  public RootAccessDetector getRootAccessDetector() {
    return provideRootAccessDetectorProvider.get();
  }

  @Override
  public Terminal getTerminal() {
    // The first call builds Terminal and everything it reaches, which is most of the graph
    // assigned in initialize. Later calls return the same Terminal.
    return terminalProvider.get();
  }

  @Override
  public TraceFactory getTraceFactory() {
    return provideTraceFactoryProvider.get();
  }

  @Override
  public LogFlusher getTraceFlusher() {
    // The first call resolves the chain set up in initialize2: Gator client, uploader and flusher.
    return provideLogFlusherProvider.get();
  }

  // Collects module instances for build(). ContextModule and TerminalModule are mandatory. The
  // other stored modules get a default instance when unset, and the deprecated setters only
  // validate their argument.
  public static final class Builder {
    private ApiLevelModule apiLevelModule;

    private ApplicationInfoModule applicationInfoModule;

    private BbposModule bbposModule;

    private ContextModule contextModule;

    private CotsModule cotsModule;

    private EmbeddedModule embeddedModule;

    private HandoffClientModule handoffClientModule;

    private HttpModule httpModule;

    private IpReaderModule ipReaderModule;

    private LocationServicesModule locationServicesModule;

    private MainlandModule mainlandModule;

    private RootAccessModule rootAccessModule;

    private StorageModule storageModule;

    private TerminalModule terminalModule;

    private Builder() {
    }

    /**
     * The argument is checked for null and then discarded, because the component calls
     * ArmadaModule's factories without an instance. The same holds for every other deprecated
     * setter in this builder.
     */
    @Deprecated
    public Builder armadaModule(ArmadaModule armadaModule) {
      Preconditions.checkNotNull(armadaModule);
      return this;
    }

    @Deprecated
    public Builder coreLogModule(CoreLogModule coreLogModule) {
      Preconditions.checkNotNull(coreLogModule);
      return this;
    }

    @Deprecated
    public Builder coreTransactionModule(CoreTransactionModule coreTransactionModule) {
      Preconditions.checkNotNull(coreTransactionModule);
      return this;
    }

    @Deprecated
    public Builder deviceInfoModule(DeviceInfoModule deviceInfoModule) {
      Preconditions.checkNotNull(deviceInfoModule);
      return this;
    }

    @Deprecated
    public Builder encoderModule(EncoderModule encoderModule) {
      Preconditions.checkNotNull(encoderModule);
      return this;
    }

    @Deprecated
    public Builder gatorModule(GatorModule gatorModule) {
      Preconditions.checkNotNull(gatorModule);
      return this;
    }

    @Deprecated
    public Builder jackrabbitModule(JackrabbitModule jackrabbitModule) {
      Preconditions.checkNotNull(jackrabbitModule);
      return this;
    }

    @Deprecated
    public Builder logModule(LogModule logModule) {
      Preconditions.checkNotNull(logModule);
      return this;
    }

    @Deprecated
    public Builder randomModule(RandomModule randomModule) {
      Preconditions.checkNotNull(randomModule);
      return this;
    }

    @Deprecated
    public Builder readerControllerModule(ReaderControllerModule readerControllerModule) {
      Preconditions.checkNotNull(readerControllerModule);
      return this;
    }

    @Deprecated
    public Builder readerUpdateModule(ReaderUpdateModule readerUpdateModule) {
      Preconditions.checkNotNull(readerUpdateModule);
      return this;
    }

    @Deprecated
    public Builder schedulingModule(SchedulingModule schedulingModule) {
      Preconditions.checkNotNull(schedulingModule);
      return this;
    }

    @Deprecated
    public Builder timeModule(TimeModule timeModule) {
      Preconditions.checkNotNull(timeModule);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null. A second call replaces the
     * earlier module.
     */
    public Builder apiLevelModule(ApiLevelModule apiLevelModule) {
      this.apiLevelModule = Preconditions.checkNotNull(apiLevelModule);
      return this;
    }

    public Builder applicationInfoModule(ApplicationInfoModule applicationInfoModule) {
      this.applicationInfoModule = Preconditions.checkNotNull(applicationInfoModule);
      return this;
    }

    public Builder bbposModule(BbposModule bbposModule) {
      this.bbposModule = Preconditions.checkNotNull(bbposModule);
      return this;
    }

    /**
     * There is no default for this module. build() fails unless this setter has been called with a
     * ContextModule.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder cotsModule(CotsModule cotsModule) {
      this.cotsModule = Preconditions.checkNotNull(cotsModule);
      return this;
    }

    public Builder embeddedModule(EmbeddedModule embeddedModule) {
      this.embeddedModule = Preconditions.checkNotNull(embeddedModule);
      return this;
    }

    public Builder handoffClientModule(HandoffClientModule handoffClientModule) {
      this.handoffClientModule = Preconditions.checkNotNull(handoffClientModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public Builder ipReaderModule(IpReaderModule ipReaderModule) {
      this.ipReaderModule = Preconditions.checkNotNull(ipReaderModule);
      return this;
    }

    public Builder locationServicesModule(LocationServicesModule locationServicesModule) {
      this.locationServicesModule = Preconditions.checkNotNull(locationServicesModule);
      return this;
    }

    public Builder mainlandModule(MainlandModule mainlandModule) {
      this.mainlandModule = Preconditions.checkNotNull(mainlandModule);
      return this;
    }

    public Builder rootAccessModule(RootAccessModule rootAccessModule) {
      this.rootAccessModule = Preconditions.checkNotNull(rootAccessModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Like contextModule, this module is mandatory. Its Builder field must be set before build(),
     * since TerminalModule supplies the listeners, executors, token provider and adapter choice.
     */
    public Builder terminalModule(TerminalModule terminalModule) {
      this.terminalModule = Preconditions.checkNotNull(terminalModule);
      return this;
    }

    /**
     * Fills each unset optional module with a new default and stores it back into the Builder. A
     * second build() therefore reuses those same module objects but still creates a new component
     * with separate singletons.
     */
    public TerminalComponent build() {
      if (apiLevelModule == null) {
        this.apiLevelModule = new ApiLevelModule();
      }
      if (applicationInfoModule == null) {
        this.applicationInfoModule = new ApplicationInfoModule();
      }
      if (bbposModule == null) {
        this.bbposModule = new BbposModule();
      }
      // checkBuilderRequirement throws IllegalStateException when the module is null. Because this
      // check runs before the terminal check, a Builder missing both modules reports
      // ContextModule.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (cotsModule == null) {
        this.cotsModule = new CotsModule();
      }
      if (embeddedModule == null) {
        this.embeddedModule = new EmbeddedModule();
      }
      if (handoffClientModule == null) {
        this.handoffClientModule = new HandoffClientModule();
      }
      if (ipReaderModule == null) {
        this.ipReaderModule = new IpReaderModule();
      }
      if (locationServicesModule == null) {
        this.locationServicesModule = new LocationServicesModule();
      }
      if (mainlandModule == null) {
        this.mainlandModule = new MainlandModule();
      }
      if (rootAccessModule == null) {
        this.rootAccessModule = new RootAccessModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      Preconditions.checkBuilderRequirement(terminalModule, TerminalModule.class);
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      // The argument order must follow the constructor's parameter order, in which HttpModule
      // comes last although build() fills in its default after checking TerminalModule.
      return new DaggerTerminalComponent(apiLevelModule, applicationInfoModule, bbposModule, contextModule, cotsModule, embeddedModule, handoffClientModule, ipReaderModule, locationServicesModule, mainlandModule, rootAccessModule, storageModule, terminalModule, httpModule);
    }
  }
}
