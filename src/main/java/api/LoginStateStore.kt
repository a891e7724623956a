/*
 * Reports login status synchronously; clear takes no arguments and returns nothing.
 */
package api

interface LoginStateStore {
    fun clear()
    fun isLoggedIn(): Boolean
}
