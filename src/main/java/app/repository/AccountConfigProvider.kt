/*
 * Acts as a ContentSource by returning whatever route the injected RouteProvider reports,
 * unchanged.
 */
package app.repository

import api.ContentSource
import app.routing.Route
import app.contract.RouteProvider
import javax.inject.Inject

class AccountConfigProvider @Inject constructor(
    private val accountConfigStorage: RouteProvider
) : ContentSource {

    override fun getContent(): Route = accountConfigStorage.getRoute()
}
