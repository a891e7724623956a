package app.di

import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * The second key every poq definition is also registered under: the qualifier's value (empty
 * without one), "Platform" and the class name, e.g. "Platformapp.cart6.CartRepository". A client
 * module that overrides a definition reaches the platform's own one through it
 * (cart/di/CartModule.kt and app/di18/ModuleInitializer.kt register the same pair).
 */
inline fun <reified T> platformQualifier(qualifier: Qualifier?): Qualifier =
    named((qualifier?.value ?: "") + "Platform" + T::class.java.name)

/**
 * Declares a factory definition: a new instance on every lookup. It is registered under its
 * qualifier and under [platformQualifier].
 */
inline fun <reified T> Module.poqFactory(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>,
): KoinDefinition<T> {
    factory(platformQualifier<T>(qualifier), definition)
    return factory(qualifier, definition)
}

/**
 * Declares a single definition: one instance, created on the first lookup unless [createdAtStart].
 * It is registered under its qualifier and under [platformQualifier] (each key keeps its own
 * instance).
 */
inline fun <reified T> Module.poqSingle(
    qualifier: Qualifier? = null,
    createdAtStart: Boolean = false,
    noinline definition: Definition<T>,
): KoinDefinition<T> {
    single(platformQualifier<T>(qualifier), createdAtStart, definition)
    return single(qualifier, createdAtStart, definition)
}

/**
 * Declares a view model definition, kept by the owner's ViewModelStore. Like Koin's viewModel it is
 * a factory; [T] may be the view model's interface (e.g. ProductDetailState), which
 * app.account.di.getViewModel looks up.
 */
inline fun <reified T : Any> Module.poqViewModel(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>,
): KoinDefinition<T> = factory(qualifier, definition)
