/*
 * Supplies the static filter activity with two Koin lookups, a CountryConfigStore and a
 * PriceFormat; each call resolves from the global Koin context and builds nothing here.
 */
package app.di.factory

import api.CountryConfigStore
import app.priceformat.PriceFormat
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity
import location.di.ActivityHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Module to provide dependencies for [StaticFilterActivity].
 *
 * @see StaticFilterActivity
 */
class StaticFilterModule : ActivityHolder<StaticFilterActivity>(), KoinComponent {

    fun provideFilterStateRepository(): CountryConfigStore {
        return get()
    }

    fun provideProductCountRepository(): PriceFormat {
        return get()
    }
}
