/*
 * Contract combining a refresh action with a read-only isLoaded flag.
 */
package app.contract

interface StatefulSource {
    fun refresh()
    val isLoaded: Boolean
}
