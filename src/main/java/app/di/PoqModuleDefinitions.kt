package app.di

import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

/**
 * Declares a factory definition: a new instance on every lookup.
 */
inline fun <reified T> Module.poqFactory(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>,
): KoinDefinition<T> = factory(qualifier, definition)

/**
 * Declares a single definition: one instance, created on the first lookup unless [createdAtStart].
 */
inline fun <reified T> Module.poqSingle(
    qualifier: Qualifier? = null,
    createdAtStart: Boolean = false,
    noinline definition: Definition<T>,
): KoinDefinition<T> = single(qualifier, createdAtStart, definition)
