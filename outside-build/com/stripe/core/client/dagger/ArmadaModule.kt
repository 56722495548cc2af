/*
 * Wires the Armada cRPC stack for Dagger. An environment-driven base URL feeds one shared
 * CrpcClient, which is built on the injected OkHttpClient and carries the trace-reporting
 * interceptor. That client then backs the Armada, authentication and reader event API objects. The
 * @Armada qualifier keeps this client and its URL provider apart from other bindings of the same
 * types.
 */
package com.stripe.core.client.dagger

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.crpcclient.CustomCrpcInterceptor
import com.stripe.core.dagger.Armada
import com.stripe.core.dagger.ReportTraces
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.proto.api.armada.ArmadaApi
import com.stripe.proto.event_channel.pub.api.ReaderEventApi
import com.stripe.proto.terminalauth.pub.api.AuthenticationApi
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
internal object ArmadaModule {
    // The URL is resolved on each call so environment changes take effect.
    @Armada
    @Provides
    fun provideServiceUrlProvider(
        environmentProvider: EnvironmentProvider,
    ): CrpcClient.BaseUrlProvider {
        return CrpcClient.BaseUrlProvider { environmentProvider.environment.armadaApiUrl }
    }

    @Singleton
    @Armada
    @Provides
    fun provideCrpcClient(
        httpClient: OkHttpClient,
        @Armada serviceUrlProvider: CrpcClient.BaseUrlProvider,
        crpcRequestContextProvider: CrpcClient.CrpcRequestContextProvider,
        @ReportTraces traceLoggingInterceptor: CustomCrpcInterceptor,
    ): CrpcClient {
        // The interceptor is attached before build(), and the client is a singleton. So the three
        // APIs below all share one HTTP client, one request-context provider and one interceptor
        // chain.
        return CrpcClient
            .Builder(httpClient, serviceUrlProvider, crpcRequestContextProvider)
            .addCustomCrpcInterceptor(traceLoggingInterceptor)
            .build()
    }

    @Singleton
    @Provides
    fun provideArmadaApi(
        @Armada crpcClient: CrpcClient,
    ): ArmadaApi {
        return ArmadaApi(crpcClient = crpcClient)
    }

    @Singleton
    @Provides
    fun provideAuthenticationApi(
        @Armada crpcClient: CrpcClient,
    ): AuthenticationApi {
        return AuthenticationApi(crpcClient = crpcClient)
    }

    @Reusable
    @Provides
    fun provideReaderEventApi(
        @Armada crpcClient: CrpcClient,
    ): ReaderEventApi {
        return ReaderEventApi(crpcClient = crpcClient)
    }
}
