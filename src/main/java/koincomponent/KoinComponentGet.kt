package koincomponent

import app.di.koin.KoinComponentHolder
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Gets the [T] instance from the holder's Koin at once.
 */
inline fun <reified T : Any> KoinComponentHolder.get(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T = koin.get(qualifier, parameters)
