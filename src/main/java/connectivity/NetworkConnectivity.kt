package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.Observable

/**
 * Emits the current connectivity at once, then again whenever the default network changes.
 */
fun observeNetworkConnectivity(context: Context): Observable<CartData> = Observable.create { emitter ->
    val manager = context.getSystemService(ConnectivityManager::class.java)
    if (manager == null) {
        emitter.onNext(CartData(isConnected = false))
        return@create
    }
    // Connected when the active network reports a connected state, as ReactiveNetwork's
    // Connectivity reads it from the active NetworkInfo.
    @Suppress("DEPRECATION")
    fun current() = CartData(manager.activeNetworkInfo?.isConnected == true)
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = emitter.onNext(current())
        override fun onLost(network: Network) = emitter.onNext(current())
    }
    emitter.onNext(current())
    manager.registerDefaultNetworkCallback(callback)
    emitter.setCancellable { manager.unregisterNetworkCallback(callback) }
}
