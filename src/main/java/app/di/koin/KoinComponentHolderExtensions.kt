package app.di.koin

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily gets the [T] instance from the holder's Koin on first access.
 */
inline fun <reified T : Any> KoinComponentHolder.inject(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { koin.get<T>(qualifier, parameters) }
