/*
 * Supplies the country selection screen of DalveTroSelectCountryActivity. A single PublishSubject
 * carries picked countries: one getter exposes it as an Observable for listeners, and the other
 * exposes it as an Observer for whoever reports a pick. List rendering is built as a chain.
 * CountrySelectionProvider becomes the item view model factory, which feeds an
 * ItemViewHolderFactory using the country_item layout, which in turn backs a ReactiveListAdapter.
 */
package app.di.factory

import app.analytics.AnalyticsEvents
import app.application.LayoutIds
import app.list.ItemViewHolderFactory
import app.list.ItemViewModelFactory
import app.list.ReactiveListAdapter
import app.list.ViewHolderFactory
import app.view.ViewBinder
import app.countrychange.CountrySelectScreen
import country.CountrySelectionProvider
import country2.CountryConfigsProvider
import country2.CountryListImpl
import api.CountryConfigStore
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroSelectCountryActivity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import location.di.ActivityHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DalveTroModule2 :
    ActivityHolder<DalveTroSelectCountryActivity>(), KoinComponent {

    /**
     * Created once per module instance. A PublishSubject delivers a value only to subscribers
     * already attached, so a country pushed before anyone subscribes is not replayed.
     */
    private val countrySubject = PublishSubject.create<CountryConfig>()

    fun provideCountryRepository(): CountryConfigStore {
        return get()
    }

    fun getCountrySelectionStream(): Observable<CountryConfig> {
        return countrySubject
    }

    fun getCountrySelectionObserver(): Observer<CountryConfig> {
        return countrySubject
    }

    fun provideCountryItemViewModelFactory(itemViewModelFactory: ItemViewModelFactory<CountryConfig>): ViewHolderFactory<CountryConfig> {
        return ItemViewHolderFactory(itemViewModelFactory, LayoutIds.country_item, false)
    }

    fun provideCountryItemFactory(factory: CountrySelectionProvider): ItemViewModelFactory<CountryConfig> {
        return factory
    }

    fun provideCountryViewHolderFactory(viewHolderFactory: ViewHolderFactory<CountryConfig>): ReactiveListAdapter<CountryConfig> {
        return ReactiveListAdapter(viewHolderFactory)
    }

    fun provideDalveTroViewBinder(viewBinder: CountrySelectScreen): ViewBinder<CountryConfigsProvider> {
        return viewBinder
    }

    /**
     * CountryListImpl is handed back as the CountryConfigsProvider that the CountrySelectScreen
     * binder works against.
     */
    fun provideDalveTroViewModel(viewModel: CountryListImpl): CountryConfigsProvider {
        return viewModel
    }

    fun provideCountryPreferences(): AnalyticsEvents {
        return get()
    }
}
