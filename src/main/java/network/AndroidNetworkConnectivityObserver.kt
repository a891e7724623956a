/*
 * Implements NetworkConnectivityObserver by passing the application context to
 * observeNetworkConnectivity and returning its stream unchanged.
 */
package network

import android.annotation.SuppressLint
import android.content.Context
import connectivity.observeNetworkConnectivity

class AndroidNetworkConnectivityObserver constructor(
    private val applicationContext: Context
) : NetworkConnectivityObserver {

    /**
     * Suppresses the lint warning for a missing permission; this class makes no permission check
     * of its own.
     */
    @SuppressLint("MissingPermission")
    override fun observe() = observeNetworkConnectivity(applicationContext)

}
