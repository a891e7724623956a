/*
 * Pairs a ViewModelStore with an optional SavedStateRegistryOwner. create takes only the owner's
 * store and leaves the registry null, while createWithState also records the given registry owner,
 * which may itself be null.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

class StoreHolder(val store: ViewModelStore, val stateRegistry: SavedStateRegistryOwner? = null) {

    companion object {

        fun create(storeOwner: ViewModelStoreOwner) = StoreHolder(
            store = storeOwner.viewModelStore
        )

        fun createWithState(storeOwner: ViewModelStoreOwner, stateRegistry: SavedStateRegistryOwner?) =
            StoreHolder(
                store = storeOwner.viewModelStore,
                stateRegistry = stateRegistry
            )
    }
}
