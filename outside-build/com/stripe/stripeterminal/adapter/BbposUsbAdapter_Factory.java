/*
 * Supplies BbposUsbAdapter objects to a Dagger object graph by holding one javax.inject Provider
 * for each constructor dependency. The constructor and the static create method only store those
 * twenty-two providers, so no dependency is resolved at that point. When get is called, it asks
 * each provider for its object in declaration order and hands the results to newInstance, which
 * calls the BbposUsbAdapter constructor with the same arguments in the same positions. Whenever a
 * dependency is added, removed or reordered, the fields, both parameter lists and both argument
 * lists must change together to stay aligned with that constructor.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.bbpos.BbposDeviceController;
import com.stripe.core.bbpos.BbposReaderUpdateController;
import com.stripe.core.featureflag.FeatureFlagsRepository;
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener;
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener;
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener;
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.core.transaction.TransactionManager;
import com.stripe.readerconnection.ConnectionManager;
import com.stripe.readerupdate.UpdateClient;
import com.stripe.readerupdate.UpdateInstaller;
import com.stripe.readerupdate.UpdateManager;
import com.stripe.stripeterminal.ConnectionTokenManager;
import com.stripe.stripeterminal.SessionTokenManager;
import com.stripe.stripeterminal.UsbPermissionReceiverManager;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.transaction.TransactionStateMachine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The DaggerGenerated marker and the Factory interface let Dagger use this class as the binding
 * for BbposUsbAdapter. Because Factory is itself a Provider, the graph can pass this object
 * anywhere a Provider<BbposUsbAdapter> is expected.
 */
@DaggerGenerated
public final class BbposUsbAdapter_Factory implements Factory<BbposUsbAdapter> {
  /**
   * Each Provider field is final and set once in the constructor. The field order mirrors the
   * BbposUsbAdapter constructor parameter order, which makes the argument list in get easy to
   * check against that constructor.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<UpdateClient> updateClientProvider;

  private final Provider<ConnectionTokenManager> connectionTokenManagerProvider;

  private final Provider<SessionTokenManager> sessionTokenManagerProvider;

  /**
   * Together with the dispatcher field below, this gives the adapter two separate execution
   * contexts: an RxJava Scheduler for Rx streams and a CoroutineDispatcher for Kotlin coroutines.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<TransactionManager> transactionManagerProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  /**
   * The five Reactive listener providers (configuration, EMV, magstripe, reader status and update)
   * are grouped here. They fill positions ten through fourteen of the adapter constructor, right
   * after the update manager.
   */
  private final Provider<ReactiveConfigurationListener> configListenerProvider;

  private final Provider<ReactiveEmvTransactionListener> emvTransactionListenerProvider;

  private final Provider<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider;

  private final Provider<ReactiveReaderStatusListener> readerStatusListenerProvider;

  private final Provider<ReactiveReaderUpdateListener> updateListenerProvider;

  private final Provider<UpdateInstaller> updateInstallerProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<TransactionStateMachine> transactionStateMachineProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<BbposDeviceController> deviceControllerProvider;

  private final Provider<UsbPermissionReceiverManager> usbPermissionReceiverProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<BbposReaderUpdateController> readerUpdateControllerProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never forces the
   * adapter's dependencies to be created. They are resolved only when get runs.
   */
  public BbposUsbAdapter_Factory(Provider<ApiClient> apiClientProvider,
      Provider<UpdateClient> updateClientProvider,
      Provider<ConnectionTokenManager> connectionTokenManagerProvider,
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<Scheduler> schedulerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<ReactiveConfigurationListener> configListenerProvider,
      Provider<ReactiveEmvTransactionListener> emvTransactionListenerProvider,
      Provider<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
      Provider<ReactiveReaderUpdateListener> updateListenerProvider,
      Provider<UpdateInstaller> updateInstallerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<TransactionStateMachine> transactionStateMachineProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BbposDeviceController> deviceControllerProvider,
      Provider<UsbPermissionReceiverManager> usbPermissionReceiverProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<BbposReaderUpdateController> readerUpdateControllerProvider) {
    // These are plain assignments with no checks. A null provider is accepted here and fails, with
    // a NullPointerException, only when get dereferences it.
    this.apiClientProvider = apiClientProvider;
    this.updateClientProvider = updateClientProvider;
    this.connectionTokenManagerProvider = connectionTokenManagerProvider;
    this.sessionTokenManagerProvider = sessionTokenManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.configListenerProvider = configListenerProvider;
    this.emvTransactionListenerProvider = emvTransactionListenerProvider;
    this.magstripeTransactionListenerProvider = magstripeTransactionListenerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.updateListenerProvider = updateListenerProvider;
    this.updateInstallerProvider = updateInstallerProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.transactionStateMachineProvider = transactionStateMachineProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.usbPermissionReceiverProvider = usbPermissionReceiverProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.readerUpdateControllerProvider = readerUpdateControllerProvider;
  }

  /**
   * Resolves every dependency through its provider and constructs a new BbposUsbAdapter, so two
   * calls give two distinct adapter objects. Whether the dependencies inside them are shared
   * depends on how each provider was bound, not on this factory.
   */
  @Override
  public BbposUsbAdapter get() {
    // Java evaluates arguments left to right, so the providers are invoked from apiClientProvider
    // through readerUpdateControllerProvider in that order. If one of them throws, the later ones
    // are never called and no adapter is created.
    return newInstance(apiClientProvider.get(), updateClientProvider.get(), connectionTokenManagerProvider.get(), sessionTokenManagerProvider.get(), schedulerProvider.get(), dispatcherProvider.get(), connectionManagerProvider.get(), transactionManagerProvider.get(), updateManagerProvider.get(), configListenerProvider.get(), emvTransactionListenerProvider.get(), magstripeTransactionListenerProvider.get(), readerStatusListenerProvider.get(), updateListenerProvider.get(), updateInstallerProvider.get(), statusManagerProvider.get(), transactionStateMachineProvider.get(), settingsRepositoryProvider.get(), deviceControllerProvider.get(), usbPermissionReceiverProvider.get(), featureFlagsRepositoryProvider.get(), readerUpdateControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor that component code can call to obtain a factory. It
   * returns a new factory on every call and does no caching of its own.
   */
  public static BbposUsbAdapter_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<UpdateClient> updateClientProvider,
      Provider<ConnectionTokenManager> connectionTokenManagerProvider,
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<Scheduler> schedulerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<ReactiveConfigurationListener> configListenerProvider,
      Provider<ReactiveEmvTransactionListener> emvTransactionListenerProvider,
      Provider<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
      Provider<ReactiveReaderUpdateListener> updateListenerProvider,
      Provider<UpdateInstaller> updateInstallerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<TransactionStateMachine> transactionStateMachineProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BbposDeviceController> deviceControllerProvider,
      Provider<UsbPermissionReceiverManager> usbPermissionReceiverProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<BbposReaderUpdateController> readerUpdateControllerProvider) {
    return new BbposUsbAdapter_Factory(apiClientProvider, updateClientProvider, connectionTokenManagerProvider, sessionTokenManagerProvider, schedulerProvider, dispatcherProvider, connectionManagerProvider, transactionManagerProvider, updateManagerProvider, configListenerProvider, emvTransactionListenerProvider, magstripeTransactionListenerProvider, readerStatusListenerProvider, updateListenerProvider, updateInstallerProvider, statusManagerProvider, transactionStateMachineProvider, settingsRepositoryProvider, deviceControllerProvider, usbPermissionReceiverProvider, featureFlagsRepositoryProvider, readerUpdateControllerProvider);
  }

  /**
   * Builds the adapter from objects that are already resolved, skipping the providers entirely.
   * This lets a caller that holds the dependencies directly construct the adapter without wrapping
   * each one in a Provider.
   */
  public static BbposUsbAdapter newInstance(ApiClient apiClient, UpdateClient updateClient,
      ConnectionTokenManager connectionTokenManager, SessionTokenManager sessionTokenManager,
      Scheduler scheduler, CoroutineDispatcher dispatcher, ConnectionManager connectionManager,
      TransactionManager transactionManager, UpdateManager updateManager,
      ReactiveConfigurationListener configListener,
      ReactiveEmvTransactionListener emvTransactionListener,
      ReactiveMagstripeTransactionListener magstripeTransactionListener,
      ReactiveReaderStatusListener readerStatusListener,
      ReactiveReaderUpdateListener updateListener, UpdateInstaller updateInstaller,
      TerminalStatusManager statusManager, TransactionStateMachine transactionStateMachine,
      SettingsRepository settingsRepository, BbposDeviceController deviceController,
      UsbPermissionReceiverManager usbPermissionReceiver,
      FeatureFlagsRepository featureFlagsRepository,
      BbposReaderUpdateController readerUpdateController) {
    // The argument order here must match the BbposUsbAdapter constructor parameter for parameter,
    // and get relies on this method to keep that mapping in one place.
    return new BbposUsbAdapter(apiClient, updateClient, connectionTokenManager, sessionTokenManager, scheduler, dispatcher, connectionManager, transactionManager, updateManager, configListener, emvTransactionListener, magstripeTransactionListener, readerStatusListener, updateListener, updateInstaller, statusManager, transactionStateMachine, settingsRepository, deviceController, usbPermissionReceiver, featureFlagsRepository, readerUpdateController);
  }
}
