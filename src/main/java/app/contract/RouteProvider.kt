/*
 * Contract with a single method that returns a Route to its callers.
 */
package app.contract

import app.routing.Route

interface RouteProvider {
    fun getRoute(): Route
}
