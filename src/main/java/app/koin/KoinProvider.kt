/*
 * Implemented by KoinManager, which allows one startKoin and serves get() after it.
 */
package app.koin

interface KoinProvider {
    fun startKoin(appDeclaration: (kj0.b_2) -> Unit): kj0.b_2
    fun get(): kj0.a_2
}
