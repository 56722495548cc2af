/*
 * Dagger module for payment collection. It wraps the @PaymentCollection BBDeviceController, the
 * one with the payment collection listener, in a BbposDeviceControllerImpl under the same
 * qualifier, and exposes BbposPaymentCollector as the generic PaymentCollector.
 */
package com.stripe.core.bbpos.dagger

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.BbposDeviceController
import com.stripe.core.bbpos.BbposDeviceControllerImpl
import com.stripe.core.bbpos.BbposPaymentCollector
import com.stripe.core.dagger.PaymentCollection
import com.stripe.core.hardware.paymentcollection.PaymentCollector
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BbposPaymentCollectModule {
    @PaymentCollection
    @Provides
    @Singleton
    fun provideBbposDeviceControllerPaymentCollection(
        @PaymentCollection controller: BBDeviceController
    ): BbposDeviceController =
        BbposDeviceControllerImpl(controller)

    @Provides
    @Singleton
    fun providePaymentCollector(collector: BbposPaymentCollector): PaymentCollector =
        collector
}
