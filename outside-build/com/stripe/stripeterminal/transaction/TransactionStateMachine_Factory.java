/*
 * Builds TransactionStateMachine objects for the Dagger dependency graph from eighteen handler
 * providers, one for each handler the state machine's constructor takes. Construction happens in
 * two steps: create or the constructor stores the providers, and each later get call resolves
 * every provider and passes the results to newInstance, which calls the TransactionStateMachine
 * constructor. The providers are held in final fields and never replaced, so a factory always
 * builds from the same sources. Whether each get returns a new handler or a shared one depends on
 * how each provider is bound, not on this class.
 */
package com.stripe.stripeterminal.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can treat it as a Provider of TransactionStateMachine,
 * deferring construction until get is called.
 */
@DaggerGenerated
public final class TransactionStateMachine_Factory implements Factory<TransactionStateMachine> {
  /**
   * Every provider field is final and set once in the constructor; none is checked for null here,
   * so a null provider surfaces only as a NullPointerException inside get.
   */
  private final Provider<EmptyHandler> emptyHandlerProvider;

  private final Provider<CheckForUpdateHandler> checkForUpdateHandlerProvider;

  private final Provider<CollectHandler> collectHandlerProvider;

  private final Provider<CollectPaymentPresentHandler> collectPaymentPresentHandlerProvider;

  private final Provider<ConnectHandler> connectHandlerProvider;

  private final Provider<DisconnectHandler> disconnectHandlerProvider;

  private final Provider<DiscoveryHandler> discoveryHandlerProvider;

  private final Provider<InstallUpdatesHandler> installUpdatesHandlerProvider;

  private final Provider<PaymentProcessingHandler> paymentProcessingHandlerProvider;

  private final Provider<PaymentCompleteHandler> paymentCompleteHandlerProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<ApplicationSelectionHandler> applicationSelectionHandlerProvider;

  private final Provider<AccountSelectionHandler> accountSelectionHandlerProvider;

  /**
   * Unlike its neighbours this field is named languageSelectionProvider, without Handler, though
   * it holds LanguageSelectionHandler providers; the constructor and create use the same name, so
   * renaming it means changing all three places together.
   */
  private final Provider<LanguageSelectionHandler> languageSelectionProvider;

  private final Provider<ReaderInfoHandler> readerInfoHandlerProvider;

  private final Provider<RemoveHandler> removeHandlerProvider;

  private final Provider<ChargeAttemptSummaryHandler> chargeAttemptSummaryHandlerProvider;

  private final Provider<CancelledHandler> cancelledHandlerProvider;

  /**
   * Only stores the eighteen providers and resolves none of them, so building the factory costs
   * nothing and cannot fail because of a handler's own construction.
   */
  public TransactionStateMachine_Factory(Provider<EmptyHandler> emptyHandlerProvider,
      Provider<CheckForUpdateHandler> checkForUpdateHandlerProvider,
      Provider<CollectHandler> collectHandlerProvider,
      Provider<CollectPaymentPresentHandler> collectPaymentPresentHandlerProvider,
      Provider<ConnectHandler> connectHandlerProvider,
      Provider<DisconnectHandler> disconnectHandlerProvider,
      Provider<DiscoveryHandler> discoveryHandlerProvider,
      Provider<InstallUpdatesHandler> installUpdatesHandlerProvider,
      Provider<PaymentProcessingHandler> paymentProcessingHandlerProvider,
      Provider<PaymentCompleteHandler> paymentCompleteHandlerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<ApplicationSelectionHandler> applicationSelectionHandlerProvider,
      Provider<AccountSelectionHandler> accountSelectionHandlerProvider,
      Provider<LanguageSelectionHandler> languageSelectionProvider,
      Provider<ReaderInfoHandler> readerInfoHandlerProvider,
      Provider<RemoveHandler> removeHandlerProvider,
      Provider<ChargeAttemptSummaryHandler> chargeAttemptSummaryHandlerProvider,
      Provider<CancelledHandler> cancelledHandlerProvider) {
    // The assignments follow the parameter order, which matches the order get later reads the
    // fields in when it calls newInstance.
    this.emptyHandlerProvider = emptyHandlerProvider;
    this.checkForUpdateHandlerProvider = checkForUpdateHandlerProvider;
    this.collectHandlerProvider = collectHandlerProvider;
    this.collectPaymentPresentHandlerProvider = collectPaymentPresentHandlerProvider;
    this.connectHandlerProvider = connectHandlerProvider;
    this.disconnectHandlerProvider = disconnectHandlerProvider;
    this.discoveryHandlerProvider = discoveryHandlerProvider;
    this.installUpdatesHandlerProvider = installUpdatesHandlerProvider;
    this.paymentProcessingHandlerProvider = paymentProcessingHandlerProvider;
    this.paymentCompleteHandlerProvider = paymentCompleteHandlerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.applicationSelectionHandlerProvider = applicationSelectionHandlerProvider;
    this.accountSelectionHandlerProvider = accountSelectionHandlerProvider;
    this.languageSelectionProvider = languageSelectionProvider;
    this.readerInfoHandlerProvider = readerInfoHandlerProvider;
    this.removeHandlerProvider = removeHandlerProvider;
    this.chargeAttemptSummaryHandlerProvider = chargeAttemptSummaryHandlerProvider;
    this.cancelledHandlerProvider = cancelledHandlerProvider;
  }

  /**
   * Each call yields a separate TransactionStateMachine because newInstance always uses new; only
   * the handlers inside may be shared, depending on their providers.
   */
  @Override
  public TransactionStateMachine get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order from
    // emptyHandlerProvider to cancelledHandlerProvider; if, say, the fifth one throws, the
    // remaining thirteen are never asked and no state machine is built.
    return newInstance(emptyHandlerProvider.get(), checkForUpdateHandlerProvider.get(), collectHandlerProvider.get(), collectPaymentPresentHandlerProvider.get(), connectHandlerProvider.get(), disconnectHandlerProvider.get(), discoveryHandlerProvider.get(), installUpdatesHandlerProvider.get(), paymentProcessingHandlerProvider.get(), paymentCompleteHandlerProvider.get(), sessionHandlerProvider.get(), applicationSelectionHandlerProvider.get(), accountSelectionHandlerProvider.get(), languageSelectionProvider.get(), readerInfoHandlerProvider.get(), removeHandlerProvider.get(), chargeAttemptSummaryHandlerProvider.get(), cancelledHandlerProvider.get());
  }

  /**
   * Static entry point the dependency graph uses in place of the constructor; it does no more than
   * forward the same eighteen providers in the same order.
   */
  public static TransactionStateMachine_Factory create(
      Provider<EmptyHandler> emptyHandlerProvider,
      Provider<CheckForUpdateHandler> checkForUpdateHandlerProvider,
      Provider<CollectHandler> collectHandlerProvider,
      Provider<CollectPaymentPresentHandler> collectPaymentPresentHandlerProvider,
      Provider<ConnectHandler> connectHandlerProvider,
      Provider<DisconnectHandler> disconnectHandlerProvider,
      Provider<DiscoveryHandler> discoveryHandlerProvider,
      Provider<InstallUpdatesHandler> installUpdatesHandlerProvider,
      Provider<PaymentProcessingHandler> paymentProcessingHandlerProvider,
      Provider<PaymentCompleteHandler> paymentCompleteHandlerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<ApplicationSelectionHandler> applicationSelectionHandlerProvider,
      Provider<AccountSelectionHandler> accountSelectionHandlerProvider,
      Provider<LanguageSelectionHandler> languageSelectionProvider,
      Provider<ReaderInfoHandler> readerInfoHandlerProvider,
      Provider<RemoveHandler> removeHandlerProvider,
      Provider<ChargeAttemptSummaryHandler> chargeAttemptSummaryHandlerProvider,
      Provider<CancelledHandler> cancelledHandlerProvider) {
    // Argument order must match the constructor exactly, but since every handler type is distinct,
    // a swapped pair would fail to compile rather than miswire silently.
    return new TransactionStateMachine_Factory(emptyHandlerProvider, checkForUpdateHandlerProvider, collectHandlerProvider, collectPaymentPresentHandlerProvider, connectHandlerProvider, disconnectHandlerProvider, discoveryHandlerProvider, installUpdatesHandlerProvider, paymentProcessingHandlerProvider, paymentCompleteHandlerProvider, sessionHandlerProvider, applicationSelectionHandlerProvider, accountSelectionHandlerProvider, languageSelectionProvider, readerInfoHandlerProvider, removeHandlerProvider, chargeAttemptSummaryHandlerProvider, cancelledHandlerProvider);
  }

  /**
   * Lets callers that already hold concrete handlers, such as tests or other factories, build the
   * state machine without wrapping each one in a Provider.
   */
  public static TransactionStateMachine newInstance(EmptyHandler emptyHandler,
      CheckForUpdateHandler checkForUpdateHandler, CollectHandler collectHandler,
      CollectPaymentPresentHandler collectPaymentPresentHandler, ConnectHandler connectHandler,
      DisconnectHandler disconnectHandler, DiscoveryHandler discoveryHandler,
      InstallUpdatesHandler installUpdatesHandler,
      PaymentProcessingHandler paymentProcessingHandler,
      PaymentCompleteHandler paymentCompleteHandler, SessionHandler sessionHandler,
      ApplicationSelectionHandler applicationSelectionHandler,
      AccountSelectionHandler accountSelectionHandler,
      LanguageSelectionHandler languageSelectionHandler, ReaderInfoHandler readerInfoHandler,
      RemoveHandler removeHandler, ChargeAttemptSummaryHandler chargeAttemptSummaryHandler,
      CancelledHandler cancelledHandler) {
    // Passes the handlers straight through in parameter order with no checks or defaults, so any
    // validation of null or unusable handlers rests with the TransactionStateMachine constructor.
    return new TransactionStateMachine(emptyHandler, checkForUpdateHandler, collectHandler, collectPaymentPresentHandler, connectHandler, disconnectHandler, discoveryHandler, installUpdatesHandler, paymentProcessingHandler, paymentCompleteHandler, sessionHandler, applicationSelectionHandler, accountSelectionHandler, languageSelectionHandler, readerInfoHandler, removeHandler, chargeAttemptSummaryHandler, cancelledHandler);
  }
}
