/*
 * Resolves a ViewModel of the requested class from the scope that getKoinScope returns, with an
 * optional qualifier and optional construction parameters.
 */
package viewmodel

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import app.zalvevo.getKoinScope
import app.labels.LabelledValue
import app.parameters.ParametersHolder
import app.viewmodel.StoreHolder
import kotlin.reflect.KClass
import viewmodel.koin.resolveViewModelWithOwner

/**
 * When the default owner is invoked, it casts the receiver to ViewModelStoreOwner and throws if
 * the receiver is not one. Saved state is attached only for a SavedStateRegistryOwner.
 */
fun <T : ViewModel> ComponentCallbacks.koinViewModel(
    qualifier: LabelledValue? = null,
    clazz: KClass<T>,
    owner: () -> StoreHolder = {
        StoreHolder.factory.createWithState(this as ViewModelStoreOwner, this as? SavedStateRegistryOwner)
    },
    parameters: (() -> ParametersHolder)? = null
) : T {
    return resolveViewModelWithOwner(getKoinScope(), qualifier, owner, clazz, parameters = parameters)
}
