/*
 * Lets FiltersActivity obtain a CountryConfigStore and a PriceFormat, each resolved directly from
 * the Koin container through get() with no extra construction.
 */
package app.di.factory

import api.CountryConfigStore
import app.priceformat.PriceFormat
import com.obvador.app.platform.view.product.filters.FiltersActivity
import location.di.ActivityHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FiltersModule : ActivityHolder<FiltersActivity>(), KoinComponent {

    fun provideProductRepository(): CountryConfigStore {
        return get()
    }

    fun provideFiltersRepository(): PriceFormat {
        return get()
    }
}
