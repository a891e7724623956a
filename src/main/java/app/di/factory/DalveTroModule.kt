/*
 * Sets up the country change screen: a CountryChangeScreen view binder, the CountrySelectorImpl
 * view model, a country list and a stream of chosen countries. The list is built in steps, each
 * method taking the previous one's output: CountrySelectionProvider serves as the item view model
 * factory, that factory feeds a BindingItemFactory, and the BindingItemFactory feeds a
 * ReactiveListAdapter. Country selections flow through one PublishSubject, which producers receive
 * as an Observer and consumers as an Observable. Services come from Koin with no parameters.
 */
package app.di.factory

import app.analytics.AnalyticsEvents
import api.CountryConfigStore
import api.SearchHistoryApi
import app.databinding.BindingVariables as BindingIds
import app.application.LayoutIds
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroChangeCountryActivity
import country.CountrySelectionProvider
import app.countrychange.CountryChangeScreen
import country2.CountryItemViewModel
import country2.CountryItemViewModelImpl
import country2.CountrySelectorImpl
import country2.CountrySelectorViewModel
import app.list.ItemViewModelFactory
import app.list.ReactiveListAdapter
import app.list.ViewHolderFactory
import app.listing.BindingItemFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import location.di.ActivityHolder
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import app.view.ViewBinder

class DalveTroModule : ActivityHolder<DalveTroChangeCountryActivity>(), KoinComponent {

    /**
     * One subject per module instance. Both getters below return this same object, one through hide()
     * and one as it is.
     */
    private val countrySelectionSubject: PublishSubject<CountryConfig> = PublishSubject.create()

    fun provideViewBinder(viewBinder: CountryChangeScreen): ViewBinder<CountrySelectorViewModel> = viewBinder

    fun provideViewModel(viewModel: CountrySelectorImpl): CountrySelectorViewModel = viewModel

    /**
     * Rows use LayoutIds.country_item with BindingIds.viewModel. The list adapter below is built
     * from this factory, which takes its item view models from provideItemFactory.
     */
    fun createItemViewHolderFactory(itemViewModelFactory: ItemViewModelFactory<CountryConfig>): ViewHolderFactory<CountryConfig> =
        BindingItemFactory(itemViewModelFactory, LayoutIds.country_item, true, BindingIds.viewModel)

    fun provideItemFactory(factory: CountrySelectionProvider): ItemViewModelFactory<CountryConfig> = factory

    fun createViewHolderAdapter(viewHolderFactory: ViewHolderFactory<CountryConfig>): ReactiveListAdapter<CountryConfig> = ReactiveListAdapter(viewHolderFactory)

    fun provideItemViewModel(itemViewModel: CountryItemViewModelImpl): CountryItemViewModel {
        return itemViewModel
    }

    /**
     * hide() wraps the subject so subscribers cannot cast it back and emit. A PublishSubject
     * replays nothing, so subscribers only receive selections made after they subscribe.
     */
    fun getCountrySelection(): Observable<CountryConfig> = countrySelectionSubject.hide()

    /**
     * Writers call onNext on this, and every subscriber of getCountrySelection on this module
     * instance receives the value.
     */
    fun getCountrySelectionSubject(): Observer<CountryConfig> = countrySelectionSubject

    /**
     * Resolved from Koin on each call, with no activity parameter.
     */
    fun getCountryService(): CountryConfigStore = get()

    fun getSettingsService(): SearchHistoryApi = get()

    fun getAnalyticsService(): AnalyticsEvents = get()
}
