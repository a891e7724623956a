/*
 * Exposes the store-list pieces: the store-selection view factory comes from Koin, and the
 * AdapterFactory is returned unchanged as the ListAdapter interface.
 */
package app.di.factory

import app.store.StoreSelectViewFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import storelist.AdapterFactory
import storelist.ListAdapter

class ListAdapterModule : KoinComponent {
    fun provideAdapterRepository(): StoreSelectViewFactory {
        return get()
    }

    fun provideOnItemSelectedObserver(
        adapterFactory: AdapterFactory,
    ): ListAdapter {
        return adapterFactory
    }
}
