/*
 * Turns a list of attached USB readers into Reader objects and passes them to
 * notifyReadersUpdated. Each reader goes in order through a USB info lookup, a reconnect-failed
 * callback, config-version parsing, a config-file lookup in adapter.temporaryConfigDir and session
 * setup, and operation.isCancelled() is checked before each later stage. The serials that come
 * back are sent in one discoverLocations call to attach locations. Stripe API errors fall back to
 * readers with an unknown location, while other failures go to the adapter and end the call with
 * no notification.
 */
package com.stripe.stripeterminal.adapter

import com.stripe.core.hardware.Reader.UsbReader
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.LocationStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.makers.DeviceTypeMaker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

@Suppress("LongMethod")
internal suspend fun discoverUsbReadersUpdate(
    usbReaders: List<UsbReader>,
    operation: BbposUsbAdapter.DiscoverUsbReadersOperation,
    adapter: BbposUsbAdapter,
    defaultScope: CoroutineScope,
    scope: CoroutineScope
) {
    // Empty input skips all device and API work but still reaches the notify step, so an empty
    // list is reported unless the operation is cancelled.
    val listToUpdate = if (usbReaders.isEmpty()) {
        emptyList()
    } else {
        try {
            // Readers are handled one at a time in list order, and any reader whose
            // getUsbDeviceInfo returns null is dropped here.
            usbReaders.asFlow()
                .cancellable()
                .mapNotNull { BbposDeviceInfo.getUsbDeviceInfo(it.device) }
                .onEach { info ->
                    scope.launch {
                        // Launched on scope without waiting, for each reader with USB info, before
                        // that reader's later stages run.
                        operation.onReaderReconnectFailed(info.comPort?.physicalDeviceName, null)
                    }
                }
                .map { BbposDeviceInfo.getDeviceInfo(it) }
                .flatMapConcat { deviceInfo ->
                    if (operation.isCancelled()) {
                        // Once cancelled, each guarded stage yields nothing, so this reader and
                        // every later one are left out of the list.
                        emptyFlow()
                    } else {
                        flowOf(deviceInfo.configurationVersion)
                    }
                }
                .flatMapConcat { deviceConfigVersion ->
                    if (operation.isCancelled()) {
                        emptyFlow()
                    } else {
                        flowOf(BbposDeviceInfo.DeviceConfigVersion.fromRawValue(deviceConfigVersion))
                    }
                }
                .flatMapConcat { deviceConfigVersion ->
                    if (operation.isCancelled()) {
                        emptyFlow()
                    } else {
                        // Wrapping the lookup in flow defers getCurrentFilePath until this stage
                        // is collected.
                        flow {
                            emit(
                                deviceConfigVersion to BbposDeviceConfigurationManager
                                    .getCurrentFilePath(
                                        configDir = adapter.temporaryConfigDir,
                                        resourceName = deviceConfigVersion.configFilename
                                    )
                            )
                        }
                    }
                }
                .flatMapConcat { uploadConfigPair ->
                    if (operation.isCancelled()) {
                        emptyFlow()
                    } else {
                        flow {
                            // Pairs the version's fileParameter with the reader info returned by
                            // establishSession; the serial used below comes from that info.
                            emit(
                                uploadConfigPair.first.fileParameter to
                                    BbposTerminal.establishSession(uploadConfigPair.second)
                            )
                        }
                    }
                }
                .toList()
                .also {
                    BbposUsbAdapter.LOGGER.d("readersWithDeviceInfo = $it")
                }
                .let { readersWithDeviceInfo ->
                    val discoverLocationsResponse = readersWithDeviceInfo
                        .mapNotNull { (_, readerInfo) ->
                            readerInfo.serial
                        }
                        .let { serials ->
                            adapter.apiClient.discoverLocations(
                                serialNumbers = serials,
                                token = adapter.connectionTokenManager.token
                            )
                        }

                    // Every pair is kept here, including those with a null serial that were left
                    // out of the API call; such a serial makes the !! below throw, and the generic
                    // catch turns that into onUnexpectedFailure.
                    readersWithDeviceInfo.map { (usbDevice, readerInfo) ->
                        val apiLocation: Location? = discoverLocationsResponse.readers
                            ?.find { it.serialNumbers?.contains(readerInfo.serial) == true }
                            ?.location

                        // The location comes from the first response reader that lists this
                        // serial. A match gives SET, while no match or a null readers list gives
                        // NOT_SET.
                        Reader(
                            deviceType = DeviceTypeMaker.fromSerial(readerInfo.serial!!),
                            location = apiLocation,
                            locationStatus = if (apiLocation == null) LocationStatus.NOT_SET else LocationStatus.SET,
                            readerInfo = readerInfo,
                            wrappedObject = usbDevice
                        )
                    }
                }
        } catch (e: TerminalException) {
            // On API errors, still report the readers, with an unknown location
            when (e.errorCode) {
                // The fallback is built from the original usbReaders, so readers dropped for
                // missing USB info or cancellation appear again, with no reader info.
                TerminalException.TerminalErrorCode.STRIPE_API_ERROR,
                TerminalException.TerminalErrorCode.STRIPE_API_CONNECTION_ERROR,
                TerminalException.TerminalErrorCode.STRIPE_API_RESPONSE_DECODING_ERROR -> {
                    usbReaders.map {
                        Reader(
                            deviceType = DeviceTypeMaker.fromUsbReader(it),
                            locationStatus = LocationStatus.UNKNOWN,
                            wrappedObject = it.device
                        )
                    }
                }
                else -> {
                    // Returning here skips the notification entirely.
                    adapter.onFailure(e)
                    return
                }
            }
        } catch (e: Exception) {
            // Any other exception from the flow stages or the location call ends up here.
            adapter.onUnexpectedFailure(e)
            return
        }
    }

    // A cancel at this point discards a list that was already built.
    if (!operation.isCancelled()) {
        // The notification is launched on defaultScope and not awaited, so this function may
        // return first.
        defaultScope.launch {
            notifyReadersUpdated(
                operation = operation,
                readers = listToUpdate,
                adapter = adapter
            )
        }
    }
}
