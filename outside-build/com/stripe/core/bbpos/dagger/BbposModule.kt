/*
 * Dagger module for the reader's transaction side. It creates two BBDeviceController instances: an
 * unqualified one with the transaction listener, and a @PaymentCollection one with the payment
 * collection listener. Both get debug logging set from the constructor flag. The OTA controller
 * and the device controller wrapper are built on the unqualified controller. Bluetooth and USB
 * services come from the platform, and generic hardware interfaces are bound to their BBPOS
 * implementations.
 */
package com.stripe.core.bbpos.dagger

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import android.hardware.usb.UsbManager
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import com.stripe.core.bbpos.BbposDeviceController
import com.stripe.core.bbpos.BbposDeviceControllerImpl
import com.stripe.core.bbpos.BbposOtaListener
import com.stripe.core.bbpos.BbposPaymentCollectionListener
import com.stripe.core.bbpos.BbposProxyDiscoveryController
import com.stripe.core.bbpos.BbposReaderConfigurationUpdateController
import com.stripe.core.bbpos.BbposReaderController
import com.stripe.core.bbpos.BbposReaderUpdateController
import com.stripe.core.bbpos.BbposTransactionListener
import com.stripe.core.bbpos.emv.KernelController as BbposKernelController
import com.stripe.core.dagger.ForApplication
import com.stripe.core.dagger.PaymentCollection
import com.stripe.core.hardware.DiscoveryController
import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.emv.KernelController
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.core.hardware.updates.ReaderUpdateController
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The class is open and takes a defaulted flag, so a subclass or caller can turn on the reader
 * library's debug logging; the default leaves it off.
 */
@Module
@Suppress("TooManyFunctions")
open class BbposModule constructor(
    private val enableBbposLogging: Boolean = false,
) {
    @Provides
    @Singleton
    fun provideBBDeviceController(
        @ForApplication context: Context,
        listener: BbposTransactionListener
    ): BBDeviceController {
        // Logging is set on the class before getInstance, so the flag is in place when the
        // controller is created; both controller providers set it the same way.
        BBDeviceController.setDebugLogEnabled(enableBbposLogging)
        return BBDeviceController.getInstance(context, listener)
    }

    @PaymentCollection
    @Provides
    @Singleton
    fun provideBBDeviceControllerPaymentCollection(
        @ForApplication context: Context,
        listener: BbposPaymentCollectionListener
    ): BBDeviceController {
        BBDeviceController.setDebugLogEnabled(enableBbposLogging)
        return BBDeviceController.getInstance(context, listener)
    }

    /**
     * Uses the unqualified controller, the one with the transaction listener, not the payment
     * collection one.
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

    @Provides
    @Singleton
    fun provideBbposDeviceController(
        controller: BBDeviceController
    ): BbposDeviceController =
        BbposDeviceControllerImpl(controller)

    /**
     * getDefaultAdapter returns null on hardware without Bluetooth, hence the nullable type.
     */
    @Provides
    @Singleton
    fun provideBluetoothAdapter(): BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    /**
     * This provider is not scoped as a singleton, so each injection re-checks whether Bluetooth is
     * on. A missing or disabled adapter yields null.
     */
    @SuppressLint("MissingPermission")
    @Provides
    fun provideBluetoothLeScanner(
        adapter: BluetoothAdapter?
    ): BluetoothLeScanner? =
        if (adapter?.isEnabled == true) {
            adapter.bluetoothLeScanner
        } else {
            null
        }

    @Provides
    @Singleton
    fun provideConfigurationUpdateController(
        bbposReaderConfigurationUpdateController: BbposReaderConfigurationUpdateController
    ): ReaderConfigurationUpdateController = bbposReaderConfigurationUpdateController

    @Provides
    @Singleton
    fun provideDiscoveryController(
        proxyDiscoveryController: BbposProxyDiscoveryController
    ): DiscoveryController = proxyDiscoveryController

    @Provides
    @Singleton
    fun provideKernelController(
        bbposKernelController: BbposKernelController
    ): KernelController = bbposKernelController

    @Provides
    @Singleton
    fun provideReaderController(
        bbposReaderController: BbposReaderController
    ): ReaderController = bbposReaderController

    @Provides
    @Singleton
    fun provideUpdateController(
        bbposReaderUpdateController: BbposReaderUpdateController
    ): ReaderUpdateController = bbposReaderUpdateController

    /**
     * The cast throws if the service lookup returns null or another type.
     */
    @Provides
    @Singleton
    fun provideUsbManager(@ForApplication context: Context): UsbManager {
        return context.getSystemService(Context.USB_SERVICE) as UsbManager
    }

    companion object {
        private const val EMMS_URL = "https://api.emms.bbpos.com/"
    }
}
