/*
 * Declares a_2, an interface whose one method, p, returns a Koin Scope.
 */
package ej0

interface a_2 {
    fun p(): org.koin.core.scope.Scope
}
