/*
 * Adapts a StatefulSource to LoginStateStore: clear() triggers a refresh, and the logged-in state
 * is read straight from its isLoaded flag.
 */
package app.repository

import api.LoginStateStore
import app.contract.StatefulSource
import javax.inject.Inject

class AppEventRepository @Inject constructor(private val appEventStorage: StatefulSource) :
    LoginStateStore {

    override fun clear() {
        appEventStorage.refresh()
    }

    override fun isLoggedIn(): Boolean {
        return appEventStorage.isLoaded
    }
}
