/*
 * Creates ArmadaIngester objects from an UpdateClient, a Reader source and a
 * FeatureFlagsRepository. The update client and feature flags are resolved on each get(), while
 * the Reader is passed on as its provider, so the ingester receives a way to look up the reader
 * instead of one resolved at construction. Each get() builds a new ingester.
 */
package com.stripe.readerupdate;

import com.stripe.core.featureflag.FeatureFlagsRepository;
import com.stripe.core.hardware.Reader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ArmadaIngester_Factory implements Factory<ArmadaIngester> {
  private final Provider<UpdateClient> updateClientProvider;

  private final Provider<Reader> readerProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public ArmadaIngester_Factory(Provider<UpdateClient> updateClientProvider,
      Provider<Reader> readerProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.updateClientProvider = updateClientProvider;
    this.readerProvider = readerProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public ArmadaIngester get() {
    // readerProvider is not called here, so building the ingester does not resolve a Reader.
    return newInstance(updateClientProvider.get(), readerProvider, featureFlagsRepositoryProvider.get());
  }

  public static ArmadaIngester_Factory create(Provider<UpdateClient> updateClientProvider,
      Provider<Reader> readerProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new ArmadaIngester_Factory(updateClientProvider, readerProvider, featureFlagsRepositoryProvider);
  }

  public static ArmadaIngester newInstance(UpdateClient updateClient,
      Provider<Reader> readerProvider, FeatureFlagsRepository featureFlagsRepository) {
    return new ArmadaIngester(updateClient, readerProvider, featureFlagsRepository);
  }
}
