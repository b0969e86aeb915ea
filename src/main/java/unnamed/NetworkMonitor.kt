/*
 * Whether the phone is online: `connected` follows the default network through
 * NetworkCallbackAdapter, which AppStartupTask registers with the ConnectivityManager.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState

class NetworkMonitor {
    lateinit var connected: MutableState<Boolean>

    fun isOnline(): Boolean = connected.value
}

class NetworkCallbackAdapter(val kind: Int, val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        monitor.connected.value = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    override fun onLost(network: Network) {
        monitor.connected.value = false
    }
}
