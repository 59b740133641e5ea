package app.download

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.Flow

/**
 * The app's network monitor: holds the ConnectivityManager and the flow of network states that
 * NetworkMonitor builds on it.
 */
class NetworkHolder(context: Context) {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val stateFlow: Flow<NetworkState> = NetworkMonitor(this).monitor()
}
