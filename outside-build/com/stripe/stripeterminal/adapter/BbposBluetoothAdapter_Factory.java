/*
 * Wires a BbposBluetoothAdapter together for Dagger from twenty-one dependencies: the API and
 * update clients, connection and session token managers, an RxJava Scheduler and a coroutine
 * dispatcher, connection, transaction and update managers, five reactive reader listeners, an
 * update installer, the status manager, a transaction state machine, settings and feature flag
 * repositories, the Bluetooth bond-state receiver manager and a reader update controller. The
 * constructor only stores the providers. Each get() call resolves all twenty-one in declaration
 * order and hands them positionally to newInstance, which calls the adapter constructor, so every
 * call yields a new adapter.
 */
package com.stripe.stripeterminal.adapter;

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
import com.stripe.stripeterminal.BluetoothBondStateReceiverManager;
import com.stripe.stripeterminal.ConnectionTokenManager;
import com.stripe.stripeterminal.SessionTokenManager;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.transaction.TransactionStateMachine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class BbposBluetoothAdapter_Factory implements Factory<BbposBluetoothAdapter> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<UpdateClient> updateClientProvider;

  /**
   * Same type that Terminal_Factory and TerminalSession_Factory take. Whether they all share one
   * instance depends on the binding's scope, not on this factory.
   */
  private final Provider<ConnectionTokenManager> connectionTokenManagerProvider;

  private final Provider<SessionTokenManager> sessionTokenManagerProvider;

  /**
   * An io.reactivex Scheduler kept alongside the coroutine dispatcher below, so the adapter
   * receives both a reactive and a coroutine execution context.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * kotlinx CoroutineDispatcher, the coroutine counterpart of the Scheduler above.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<TransactionManager> transactionManagerProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  /**
   * First of five reactive listener providers: configuration, EMV transaction, magstripe
   * transaction, reader status and reader update. Their order here matches the constructor's
   * parameter order.
   */
  private final Provider<ReactiveConfigurationListener> configListenerProvider;

  private final Provider<ReactiveEmvTransactionListener> emvTransactionListenerProvider;

  private final Provider<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider;

  private final Provider<ReactiveReaderStatusListener> readerStatusListenerProvider;

  private final Provider<ReactiveReaderUpdateListener> updateListenerProvider;

  /**
   * UpdateClient, UpdateManager, UpdateInstaller and BbposReaderUpdateController are four separate
   * update-related dependencies. Each has its own provider, and none is derived from another here.
   */
  private final Provider<UpdateInstaller> updateInstallerProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<TransactionStateMachine> transactionStateMachineProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * The field name drops the word Manager, but the type is BluetoothBondStateReceiverManager.
   * BluetoothBondStateReceiverManager_Factory builds that class when it backs this provider.
   */
  private final Provider<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<BbposReaderUpdateController> readerUpdateControllerProvider;

  /**
   * Stores the twenty-one providers without calling get() on any of them, so building the factory
   * constructs none of the dependencies.
   */
  public BbposBluetoothAdapter_Factory(Provider<ApiClient> apiClientProvider,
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
      Provider<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<BbposReaderUpdateController> readerUpdateControllerProvider) {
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
    this.bluetoothBondStateReceiverProvider = bluetoothBondStateReceiverProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.readerUpdateControllerProvider = readerUpdateControllerProvider;
  }

  /**
   * All twenty-one get() calls run on every invocation, left to right. An exception from any
   * provider stops the rest, and no adapter is returned.
   */
  @Override
  public BbposBluetoothAdapter get() {
    // Every parameter of newInstance has a distinct type, so a misordered argument here fails to
    // compile instead of silently wiring the wrong dependency.
    return newInstance(apiClientProvider.get(), updateClientProvider.get(), connectionTokenManagerProvider.get(), sessionTokenManagerProvider.get(), schedulerProvider.get(), dispatcherProvider.get(), connectionManagerProvider.get(), transactionManagerProvider.get(), updateManagerProvider.get(), configListenerProvider.get(), emvTransactionListenerProvider.get(), magstripeTransactionListenerProvider.get(), readerStatusListenerProvider.get(), updateListenerProvider.get(), updateInstallerProvider.get(), statusManagerProvider.get(), transactionStateMachineProvider.get(), settingsRepositoryProvider.get(), bluetoothBondStateReceiverProvider.get(), featureFlagsRepositoryProvider.get(), readerUpdateControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twenty-one providers in the same order.
   */
  public static BbposBluetoothAdapter_Factory create(Provider<ApiClient> apiClientProvider,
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
      Provider<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<BbposReaderUpdateController> readerUpdateControllerProvider) {
    return new BbposBluetoothAdapter_Factory(apiClientProvider, updateClientProvider, connectionTokenManagerProvider, sessionTokenManagerProvider, schedulerProvider, dispatcherProvider, connectionManagerProvider, transactionManagerProvider, updateManagerProvider, configListenerProvider, emvTransactionListenerProvider, magstripeTransactionListenerProvider, readerStatusListenerProvider, updateListenerProvider, updateInstallerProvider, statusManagerProvider, transactionStateMachineProvider, settingsRepositoryProvider, bluetoothBondStateReceiverProvider, featureFlagsRepositoryProvider, readerUpdateControllerProvider);
  }

  /**
   * Calls the adapter constructor with objects that are already resolved. When that constructor
   * changes, this parameter list, the fields, the factory constructor, create() and get() must all
   * change together.
   */
  public static BbposBluetoothAdapter newInstance(ApiClient apiClient, UpdateClient updateClient,
      ConnectionTokenManager connectionTokenManager, SessionTokenManager sessionTokenManager,
      Scheduler scheduler, CoroutineDispatcher dispatcher, ConnectionManager connectionManager,
      TransactionManager transactionManager, UpdateManager updateManager,
      ReactiveConfigurationListener configListener,
      ReactiveEmvTransactionListener emvTransactionListener,
      ReactiveMagstripeTransactionListener magstripeTransactionListener,
      ReactiveReaderStatusListener readerStatusListener,
      ReactiveReaderUpdateListener updateListener, UpdateInstaller updateInstaller,
      TerminalStatusManager statusManager,
      TransactionStateMachine transactionStateMachine, SettingsRepository settingsRepository,
      BluetoothBondStateReceiverManager bluetoothBondStateReceiverManager,
      FeatureFlagsRepository featureFlagsRepository,
      BbposReaderUpdateController readerUpdateController) {
    // Arguments pass straight through in parameter order. No null checks or defaults are applied
    // here, so whatever the caller supplies reaches the adapter unchanged.
    return new BbposBluetoothAdapter(apiClient, updateClient, connectionTokenManager, sessionTokenManager, scheduler, dispatcher, connectionManager, transactionManager, updateManager, configListener, emvTransactionListener, magstripeTransactionListener, readerStatusListener, updateListener, updateInstaller, statusManager, transactionStateMachine, settingsRepository, bluetoothBondStateReceiverManager, featureFlagsRepository, readerUpdateController);
  }
}
