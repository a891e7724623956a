/*
 * Declares a single no-argument init hook for components needing setup.
 */
package analytics

interface Initializer {
    fun init()
}
