/*
 * Registers the two authentication use cases with Koin as factories, so each lookup builds a new
 * GetAuthenticationImpl or ObserveAuthenticationImpl whose two dependencies are resolved by type.
 */
package app.auth.di

import app.auth.GetAuthentication
import app.auth.GetAuthenticationImpl
import app.auth.ObserveAuthentication
import app.auth.ObserveAuthenticationImpl
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each binding is registered twice: unqualified and under a "Platform"-prefixed qualifier.
val authModule = module {
    // Held in a val so one lambda serves both the unqualified and the qualified registration.
    val getAuthentication: Definition<GetAuthentication> = { GetAuthenticationImpl(get(), get()) }
    factory(definition = getAuthentication)
    factory(named("Platform" + GetAuthentication::class.java.name), getAuthentication)

    val observeAuthentication: Definition<ObserveAuthentication> = { ObserveAuthenticationImpl(get(), get()) }
    factory(definition = observeAuthentication)
    factory(named("Platform" + ObserveAuthentication::class.java.name), observeAuthentication)
}
