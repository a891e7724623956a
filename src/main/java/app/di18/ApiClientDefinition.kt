/*
 * Builds the NetworkConnectivityObserver as an AndroidNetworkConnectivityObserver that is given
 * the Application from the Koin scope.
 */
package app.di18

import network.AndroidNetworkConnectivityObserver
import network.NetworkConnectivityObserver
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve connectivity observer with context.
internal object ApiClientDefinition : Function2<Scope, ParametersHolder, NetworkConnectivityObserver> {

    override fun invoke(p1: Scope, p2: ParametersHolder): NetworkConnectivityObserver {

        // androidApplication() throws unless Koin was started with an Android context.
        return AndroidNetworkConnectivityObserver(p1.androidApplication())
    }

}
