/*
 * Koin Scope extensions that resolve a ViewModel. obtainViewModel reads the owner's store and
 * state registry and packs them with the type, qualifier and suppliers into ViewModelParams.
 * resolveViewModel then builds a factory from the scope and asks a ViewModelProvider over that
 * store for the instance.
 */
package viewmodel.koin

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import parameters.ParametersHolder
import qualifier.Qualifier
import app.viewmodel.StoreHolder
import app.viewmodel.ViewModelParams
import resolution.createFactory
import resolution.getViewModel
import scope.Scope
import types.TypeReference

fun <T : ViewModel> Scope.resolveViewModel(viewModelParameters: ViewModelParams<T>): T {
    val viewModelStore = viewModelParameters.viewModelStore
    // The factory is created from this scope, so the ViewModel's dependencies resolve against it.
    val factory = this.createFactory(viewModelParameters)
    val viewModelProvider = ViewModelProvider(viewModelStore, factory)
    // The provider is keyed on the owner's store, so repeated calls for the same owner get the
    // stored instance back.
    val viewModel = viewModelProvider.getViewModel(viewModelParameters)
    return viewModel
}

fun <T : ViewModel> Scope.obtainViewModel(
    qualifier: Qualifier? = null,
    owner: () -> StoreHolder,
    clazz: TypeReference<T>,
    state: (() -> Bundle)? = null,
    parameters: (() -> ParametersHolder)? = null
): T {
    // owner is a lambda, so the store holder is read only at the moment of resolution.
    val storeHolder = owner()
    return resolveViewModel(
        ViewModelParams(clazz, qualifier, state, parameters, storeHolder.store, storeHolder.stateRegistry)
    )
}
