/*
 * Builds JackRabbitApiRequestFactory objects from the ApplicationInformation alone, which sits
 * behind a single provider. create wraps that provider, get resolves it and calls newInstance, and
 * newInstance runs the constructor.
 */
package com.stripe.stripeterminal.internal.common.api;

import com.stripe.stripeterminal.internal.models.ApplicationInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JackRabbitApiRequestFactory_Factory implements Factory<JackRabbitApiRequestFactory> {
  private final Provider<ApplicationInformation> appInfoProvider;

  public JackRabbitApiRequestFactory_Factory(Provider<ApplicationInformation> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  // The provider is asked again on every call, and a new JackRabbitApiRequestFactory is made each
  // time. Whether these instances share one ApplicationInformation depends on what that provider
  // returns.
  @Override
  public JackRabbitApiRequestFactory get() {
    return newInstance(appInfoProvider.get());
  }

  public static JackRabbitApiRequestFactory_Factory create(
      Provider<ApplicationInformation> appInfoProvider) {
    return new JackRabbitApiRequestFactory_Factory(appInfoProvider);
  }

  public static JackRabbitApiRequestFactory newInstance(ApplicationInformation appInfo) {
    return new JackRabbitApiRequestFactory(appInfo);
  }
}
