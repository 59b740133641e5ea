/*
 * Turns connectivity callbacks into a flow of network states. It emits IdleState.instance while
 * some internet-capable network is up, and PairState.second once none remains. Each collector
 * registers its own callback, gets a state from the current active network right after
 * registering, and unregisters when collection ends.
 */
package app.download

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkMonitor(private val owner: NetworkHolder) {

    fun monitor(): Flow<NetworkState> = callbackFlow {
        // Holds every internet-capable network reported available. Its own lock guards it because
        // callbacks run off the collector's thread.
        val available = mutableSetOf<Network>()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                synchronized(available) { available.add(network) }
                trySend(IdleState.instance)
            }

            override fun onLost(network: Network) {
                // Disconnected is reported only once no network with internet remains up.
                val none = synchronized(available) {
                    available.remove(network)
                    available.isEmpty()
                }
                trySend(if (none) PairState.second else IdleState.instance)
            }
        }

        val request =
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

        owner.connectivityManager.registerNetworkCallback(request, callback)

        val activeNetwork = owner.connectivityManager.activeNetwork
        // A null active network or missing capabilities counts as having no internet.
        val current = activeNetwork?.let { network ->
            owner.connectivityManager.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } ?: false

        trySend(if (current) IdleState.instance else PairState.second)

        // Unregistering when the collector cancels keeps the callback from outliving the flow.
        awaitClose {
            owner.connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
