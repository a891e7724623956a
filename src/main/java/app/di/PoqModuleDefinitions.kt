package app.di

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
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

/**
 * Declares a view model definition: Koin's viewModel, kept by the owner's ViewModelStore.
 */
inline fun <reified T : ViewModel> Module.poqViewModel(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>,
): KoinDefinition<T> = viewModel(qualifier, definition)
