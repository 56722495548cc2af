/*
 * Builds ApiRequestFactory objects from an Android Context, the ApplicationInformation, a
 * LocationHandler and a TerminalStatusManager. The four providers are kept from construction. get
 * resolves each one and passes the results to newInstance, which calls the ApiRequestFactory
 * constructor in the same argument order. create is the static way to wrap the providers, and
 * newInstance builds an object from ones that are already made.
 */
package com.stripe.stripeterminal.internal.common.api;

import android.content.Context;

import com.stripe.stripeterminal.internal.common.LocationHandler;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.models.ApplicationInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiRequestFactory_Factory implements Factory<ApiRequestFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationInformation> appInfoProvider;

  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  public ApiRequestFactory_Factory(Provider<Context> contextProvider,
      Provider<ApplicationInformation> appInfoProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<TerminalStatusManager> statusManagerProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.statusManagerProvider = statusManagerProvider;
  }

  // The providers are queried on every call, in the order context, app info, location handler,
  // status manager. A new ApiRequestFactory is returned each time, and this factory keeps no built
  // instance.
  @Override
  public ApiRequestFactory get() {
    return newInstance(contextProvider.get(), appInfoProvider.get(), locationHandlerProvider.get(), statusManagerProvider.get());
  }

  public static ApiRequestFactory_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationInformation> appInfoProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<TerminalStatusManager> statusManagerProvider) {
    return new ApiRequestFactory_Factory(contextProvider, appInfoProvider, locationHandlerProvider, statusManagerProvider);
  }

  public static ApiRequestFactory newInstance(Context context, ApplicationInformation appInfo,
      LocationHandler locationHandler, TerminalStatusManager statusManager) {
    return new ApiRequestFactory(context, appInfo, locationHandler, statusManager);
  }
}
