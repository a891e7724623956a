package network2

import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import javax.inject.Inject

/**
 * Gives a fresh, empty legacy [NetworkProfile] on each read.
 */
class NetworkProfileFactory @Inject constructor() {
    val networkProfile: NetworkProfile
        get() = NetworkProfile()
}
