/*
 * Produces the object returned by CotsModule.provideCotsAdapter, typed only as Object. The factory
 * keeps the module instance and a Context provider. get fetches a Context and delegates to the
 * static provideCotsAdapter.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CotsModule_ProvideCotsAdapterFactory implements Factory<Object> {
  private final CotsModule module;

  private final Provider<Context> contextProvider;

  public CotsModule_ProvideCotsAdapterFactory(CotsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provideCotsAdapter(module, contextProvider.get());
  }

  public static CotsModule_ProvideCotsAdapterFactory create(CotsModule module,
      Provider<Context> contextProvider) {
    return new CotsModule_ProvideCotsAdapterFactory(module, contextProvider);
  }

  // The module's result is returned as is, without the checkNotNullFromProvides wrapping that the
  // other module factories here apply.
  public static Object provideCotsAdapter(CotsModule instance, Context context) {
    return instance.provideCotsAdapter(context);
  }
}
