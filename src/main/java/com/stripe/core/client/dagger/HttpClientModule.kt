/*
 * Provides one default-configured OkHttpClient per component, which the Armada cRPC client
 * injects.
 */
package com.stripe.core.client.dagger

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
internal object HttpClientModule {
    @Singleton
    @Provides
    fun provideHttpClient(): OkHttpClient {
        return OkHttpClient()
    }
}
