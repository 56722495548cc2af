/*
 * Dagger module that wires the reader management side. It builds the device controller with the
 * management listener, plus an OTA controller bound to that same device controller and aimed at
 * the EMMS server. It also supplies a customer service manager and binds the generic management,
 * configuration update and update interfaces to their BBPOS implementations. Each provider is a
 * singleton, so every consumer in a component shares one instance.
 */
package com.stripe.core.bbpos.dagger

import a.CustServiceManager
import android.annotation.SuppressLint
import android.content.Context
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import com.stripe.core.bbpos.BbposDeviceController
import com.stripe.core.bbpos.BbposDeviceControllerImpl
import com.stripe.core.bbpos.BbposManagementListener
import com.stripe.core.bbpos.BbposOtaListener
import com.stripe.core.bbpos.BbposReaderConfigurationUpdateController
import com.stripe.core.bbpos.BbposReaderManagementController
import com.stripe.core.bbpos.BbposReaderUpdateController
import com.stripe.core.dagger.ForApplication
import com.stripe.core.hardware.ReaderManagementController
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.core.hardware.updates.ReaderUpdateController
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BbposManagementModule {
    @Provides
    @Singleton
    fun provideBBDeviceManagementController(
        @ForApplication context: Context,
        listener: BbposManagementListener
    ): BBDeviceController = BBDeviceController.getInstance(context, listener)

    /**
     * Dagger must build the BBDeviceController first because it is a parameter here. The OTA
     * controller is linked to it and given the server URL before anyone can inject it.
     */
    @Provides
    @Singleton
    fun provideBBDeviceOTAController(
        @ForApplication context: Context,
        listener: BbposOtaListener,
        deviceController: BBDeviceController
    ): BBDeviceOTAController =
        BBDeviceOTAController.getInstance(context, listener).apply {
            setBBDeviceController(deviceController)
            setOTAServerURL(EMMS_URL)
        }

    /**
     * "custservice" is not a standard Context constant, so the lint check is suppressed. The cast
     * fails if the service returned is not CustServiceManager.
     */
    @Provides
    @Singleton
    @SuppressLint("WrongConstant")
    fun provideCustServiceManager(@ForApplication context: Context): CustServiceManager =
        context.getSystemService("custservice") as CustServiceManager

    /**
     * Exposes the BBPOS management controller under the generic ReaderManagementController type,
     * so callers depend only on the interface.
     */
    @Provides
    @Singleton
    fun provideManagementController(
        bbposReaderManagementController: BbposReaderManagementController
    ): ReaderManagementController =
        bbposReaderManagementController

    /**
     * Wraps the BBDeviceController that this module creates, the one built with the management
     * listener.
     */
    @Singleton
    @Provides
    fun provideBbposDeviceController(
        controller: BBDeviceController
    ): BbposDeviceController =
        BbposDeviceControllerImpl(controller)

    @Singleton
    @Provides
    fun provideConfigurationUpdateController(
        bbposReaderConfigurationUpdateController: BbposReaderConfigurationUpdateController
    ): ReaderConfigurationUpdateController = bbposReaderConfigurationUpdateController

    @Provides
    @Singleton
    fun provideUpdateController(
        bbposReaderUpdateController: BbposReaderUpdateController
    ): ReaderUpdateController = bbposReaderUpdateController

    companion object {
        private const val EMMS_URL = "https://api.emms.bbpos.com/"
    }
}
