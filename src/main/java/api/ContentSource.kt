/*
 * Returns a Route synchronously, with no stream or result wrapper.
 */
package api

import app.routing.Route

interface ContentSource {
    fun getContent(): Route
}
