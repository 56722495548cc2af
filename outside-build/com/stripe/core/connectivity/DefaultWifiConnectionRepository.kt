/*
 * Manages Android Wi-Fi scanning and connection attempts, publishing scan results, connection
 * progress and the authentication outcome as state flows. The init block hands the mutable
 * progress and authentication flows to a receiver registered for supplicant state changes, and two
 * collectors react to them: one saves the configuration on success and logs metrics, the other
 * clears the in-process attempt when processing stops. Connect methods build a WifiConfiguration,
 * record it as the in-process attempt, reset both flows, then pass it to
 * WifiConfigurationUtilities. Scanning runs as one cancellable retrying job, and
 * refreshWifiScanResults turns the manager's latest results into a deduplicated list sorted by
 * signal level and SSID.
 */
package com.stripe.core.connectivity

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

import androidx.annotation.VisibleForTesting

import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.jvmcore.strings.surroundInDoubleQuotes

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DefaultWifiConnectionRepository(
    context: Context,
    private val wifiManager: WifiManager,
    private val wifiConfigurationStore: WifiConfigurationStore,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val signalConvertor: (Int) -> SignalStrength,
    private val logger: Log,
    private val connectivityLogger: ConnectivityLogger
) : WifiConnectionRepository {

    companion object {
        /**
         * startScan is tried up to 5 times, waiting 1000 ms after every attempt, including the one
         * that succeeds.
         */
        private const val SCAN_RETRY_COUNT = 5
        private const val SCAN_RETRY_DELAY_IN_MILLIS: Long = 1000
    }

    /**
     * Links the configuration being tried to the scan result it came from; the scan result is null
     * for SSID-and-password connections, so those attempts are saved on success but never logged
     * as metrics.
     */
    internal data class WifiConnectionAttemptMetadata(
        val inProcessWifiConfig: WifiConfiguration,
        val wifiScanResult: WifiScanResult? = null
    )

    /**
     * The current WiFi scan Job, if any. Cancelled when a new scan is started.
     */
    private val _scanJob: AtomicReference<Job?> = AtomicReference(null)

    private val _wifiScanResultsFlow: MutableStateFlow<List<WifiScanResult>> = MutableStateFlow(listOf())
    override val wifiScanResultsFlow: StateFlow<List<WifiScanResult>> = _wifiScanResultsFlow.asStateFlow()

    private val _isWifiConnectionProcessing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isWifiConnectionProcessing: StateFlow<Boolean> = _isWifiConnectionProcessing.asStateFlow()

    private val _wifiAuthenticationResult: MutableStateFlow<WifiAuthenticationResult> =
        MutableStateFlow(WifiAuthenticationResult.None)
    override val wifiAuthenticationResult: StateFlow<WifiAuthenticationResult> =
        _wifiAuthenticationResult.asStateFlow()

    override val savedWifiConfigsFlow: SharedFlow<List<WifiConfiguration>> =
        wifiConfigurationStore.getConfiguredNetworksFlow()

    /**
     * Written by the connect methods and read by the collectors in init, all on
     * coroutineDispatcher; it is null whenever no attempt is tracked, so authentication results
     * then have no effect here.
     */
    private var _inProcessWifiConnectionAttempt: WifiConnectionAttemptMetadata? = null

    @VisibleForTesting
    internal val wifiStateBroadcastReceiver: WifiStateBroadcastReceiver

    init {
        // A StateFlow replays its current value on collection, so this first sees None and does
        // nothing until a real outcome arrives.
        wifiAuthenticationResult.onEach { authResult ->
            _inProcessWifiConnectionAttempt?.let { connectionAttempt ->
                // On success, the provided WiFi configuration is stored. On failure, it is not.
                if (authResult == WifiAuthenticationResult.Success) {
                    wifiConfigurationStore.saveWifiConfiguration(connectionAttempt.inProcessWifiConfig)
                }

                // We've received a WiFi connection result so metrics can be logged.
                if (authResult != WifiAuthenticationResult.None) {
                    // Metrics need the platform ScanResult, so only attempts started from a scan
                    // result that still carries originalScanResult are logged.
                    connectionAttempt.wifiScanResult?.let {
                        it.originalScanResult?.let {
                            connectivityLogger.logWifiConnectionEventAttempt(it, authResult)
                        }
                    }
                }
            }
        }.launchIn(CoroutineScope(coroutineDispatcher))

        // Clearing the attempt once processing ends means a later authentication result finds
        // nothing to save or log.
        isWifiConnectionProcessing.onEach { isProcessing ->
            if (!isProcessing) {
                _inProcessWifiConnectionAttempt = null
            }
        }.launchIn(CoroutineScope(coroutineDispatcher))

        wifiStateBroadcastReceiver = WifiStateBroadcastReceiver(
            _isWifiConnectionProcessing,
            _wifiAuthenticationResult,
            logger
        )

        // Only supplicant state change broadcasts reach the receiver, and it is the component
        // given write access to both flows.
        context.registerReceiver(
            wifiStateBroadcastReceiver,
            IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        )
    }

    override suspend fun connectToWifiNetwork(
        wifiScanResult: WifiScanResult,
        password: String
    ) {
        withContext(coroutineDispatcher) {
            // Connection requests for unsupported networks are ignored.
            if (wifiScanResult.security != WifiSecurity.UNSUPPORTED) {
                connectToSupportedWifiNetwork(wifiScanResult, password)
            }
        }
    }

    override suspend fun connectToWifiNetwork(
        wifiConfiguration: WifiConfiguration
    ) = withContext(coroutineDispatcher) {
        // Processing is raised and the result reset to None before connecting, so the next outcome
        // seen belongs to this attempt; the None reset itself is ignored by the collector in init.
        _isWifiConnectionProcessing.value = true
        _wifiAuthenticationResult.value = WifiAuthenticationResult.None

        WifiConfigurationUtilities.connectToNetwork(wifiManager, wifiConfiguration)
    }

    private suspend fun connectToSupportedWifiNetwork(
        wifiScanResult: WifiScanResult,
        password: String
    ) {
        val wifiConfiguration = WifiConfigurationUtilities.wifiConfigFromWifiScanResult(
            wifiScanResult,
            password
        )
        // The attempt must be recorded before connecting, otherwise an outcome arriving quickly
        // would find no configuration to save.
        _inProcessWifiConnectionAttempt = WifiConnectionAttemptMetadata(
            wifiConfiguration,
            wifiScanResult
        )
        connectToWifiNetwork(wifiConfiguration)
    }

    private fun updateScanJob(newJob: Job? = null) {
        // getAndSet swaps atomically, so each previous job is cancelled by exactly one caller.
        _scanJob.getAndSet(newJob)?.let {
            it.cancel()
            logger.d("Existing WiFi scan cancelled.")
        }
    }

    override suspend fun connectToWifiNetworkWithWPASecurity(
        networkName: String,
        password: String,
        isHidden: Boolean
    ) = withContext(coroutineDispatcher) {
        val wifiConfiguration = WifiConfigurationUtilities.wifiConfigFromSSIDAndPassword(
            networkName,
            password,
            isHidden
        )
        // No scan result exists for a network named by hand, so the attempt carries only the
        // configuration.
        _inProcessWifiConnectionAttempt = WifiConnectionAttemptMetadata(
            wifiConfiguration,
            null
        )

        connectToWifiNetwork(wifiConfiguration)
    }

    override suspend fun forgetWifiConfiguration(wifiConfiguration: WifiConfiguration) =
        withContext(coroutineDispatcher) {
            // The network is removed from the WifiManager first, then from the local store that
            // feeds savedWifiConfigsFlow.
            WifiConfigurationUtilities.forgetWifiConfiguration(wifiManager, wifiConfiguration)
            wifiConfigurationStore.forgetWifiConfiguration(wifiConfiguration)
        }

    /**
     * Looks up only the local store, not the WifiManager.
     */
    override fun getWifiConfiguration(wifiSSID: WifiSSID): WifiConfiguration? =
        wifiConfigurationStore.getWifiConfiguration(wifiSSID)

    @SuppressLint("MissingPermission")
    override suspend fun refreshWifiScanResults() = withContext(coroutineDispatcher) {
        // Reads the manager's latest results without starting a scan; scanForWifiNetworks must
        // have run for them to be fresh.
        _wifiScanResultsFlow.value = transformScanResults(wifiManager.scanResults)
    }

    override suspend fun scanForWifiNetworks() {
        // Cancels any running scan first; the second call installs the new job, cancelling
        // anything stored in between.
        updateScanJob()
        logger.d("Initiating WiFi network scan")
        updateScanJob(CoroutineScope(coroutineDispatcher).launch {
            var scanSuccess = false
            var attemptCount = 0
            // attemptCount is pre-incremented: success on the second try leaves it at 2, while
            // five failures leave it at 6, which is why the failure message reports attemptCount -
            // 1.
            while (!scanSuccess && // only repeat scan if the scan was not a success
                ++attemptCount <= SCAN_RETRY_COUNT) {
                scanSuccess = wifiManager.startScan()
                delay(SCAN_RETRY_DELAY_IN_MILLIS)
            }

            if (scanSuccess) {
                logger.d("Successfully started WiFi scan after $attemptCount attempt(s)")
            } else {
                logger.d("Aborted WiFi scan after ${attemptCount - 1} failed attempts")
            }
            // Clearing the reference on completion leaves the next updateScanJob nothing to
            // cancel.
            _scanJob.set(null)
        })
    }

    override fun transformScanResults(scanResults: List<ScanResult>): List<WifiScanResult> {
        // Entries with blank SSIDs are dropped; remaining names are wrapped in double quotes
        // before becoming WifiSSID values.
        val wifiScanResults =
            scanResults.filter { scanResult -> scanResult.SSID.isNotBlank() }.map { scanResult ->
                val name = scanResult.SSID.surroundInDoubleQuotes()
                WifiScanResult(
                    WifiSSID(name),
                    WifiSecurity.fromCapabilities(scanResult.capabilities),
                    signalConvertor(scanResult.level),
                    scanResult
                )
            }

        // associateBy keeps the last entry per SSID, and the stable sort preserves scan order
        // among duplicates, so for "Home" seen at level 3 then level 1 the level-1 entry survives,
        // whatever its strength.
        val groupedScanResults =
            wifiScanResults.sortedBy { wifiScanResult -> wifiScanResult.ssid.value }
                // If multiple scan results for the same SSID exist, then filter for only one
                .associateBy { wifiScanResult -> wifiScanResult.ssid.value }.values.groupBy { wifiScanResult ->
                    // group scan results by signal strength level
                    wifiScanResult.signalStrength.level
                }

        // Groups are ordered by signal strength from high to low, each sorted by SSID
        val filteredScanResults =
            groupedScanResults.keys.sortedDescending().flatMap { level ->
                groupedScanResults[level]?.sortedBy { it.ssid.value } ?: emptyList()
            }

        // Example: A at level 2, B at level 3 and C at level 2 come out as B, A, C.
        return filteredScanResults
    }

    override fun updateWifiConfiguration(wifiConfiguration: WifiConfiguration) {
        // Stores the configuration directly without starting a connection or touching the
        // processing and authentication flows.
        wifiConfigurationStore.saveWifiConfiguration(wifiConfiguration)
    }
}
