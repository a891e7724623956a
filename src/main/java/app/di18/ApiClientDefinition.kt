package app.di18

import network.AndroidNetworkConnectivityObserver
import network.NetworkConnectivityObserver
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope

// Resolve connectivity observer with context.
internal object ApiClientDefinition : Function2<Scope, sj0.a_2, NetworkConnectivityObserver> {

    override fun invoke(p1: Scope, p2: sj0.a_2): NetworkConnectivityObserver {

        // androidApplication() throws unless Koin was started with an Android application context.
        return AndroidNetworkConnectivityObserver(p1.androidApplication())
    }

}
