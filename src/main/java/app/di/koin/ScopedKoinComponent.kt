/*
 * Marks a Koin component that carries its own scope for resolving dependencies.
 */
package app.di.koin

interface ScopedKoinComponent : KoinComponentHolder {
    val scope: org.koin.core.scope.Scope
}
