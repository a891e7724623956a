/*
 * Declares a contract with a single no-argument refresh method for implementers to provide.
 */
package listener

interface Refreshable {
    fun refresh()
}
