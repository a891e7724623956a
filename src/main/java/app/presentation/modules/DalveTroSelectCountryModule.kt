/*
 * Wires the select-country screen for DalveTroSelectCountryActivity. CountrySelectScreen binds a
 * CountryListImpl view model, and rows from CountrySelectionProvider go through an
 * ItemViewHolderFactory using rb_country_switcher_item into a ReactiveListAdapter. Selections pass
 * through one PublishSubject, which is exposed both as a stream and as an Observer. Values pushed
 * before a subscriber exists are dropped.
 */
package app.presentation.modules

import api.CountryConfigStore
import app.analytics.AnalyticsEvents
import app.countrychange.CountrySelectScreen
import app.list.ItemViewHolderFactory
import app.list.ItemViewModelFactory
import app.list.ReactiveListAdapter
import app.list.ViewHolderFactory
import app.view.ViewBinder
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroSelectCountryActivity
import com.revolutionbeauty.revolutionbeauty.R
import country.CountrySelectionProvider
import country2.CountryConfigsProvider
import country2.CountryListImpl
import location.di.ActivityHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

class DalveTroSelectCountryModule : ActivityHolder<DalveTroSelectCountryActivity>(), KoinComponent {

    private val selectionSubject: PublishSubject<CountryConfig> = PublishSubject.create<CountryConfig>()

    val analytics: AnalyticsEvents get() = get()
    val countryPreferences: CountryConfigStore get() = get()
    /**
     * This is returned without hide(), so the stream handed out is the subject itself, the same
     * instance as countrySelectionSubject.
     */
    val countrySelectionStream: Observable<CountryConfig> get() = selectionSubject
    val countrySelectionSubject: Observer<CountryConfig> get() = selectionSubject

    fun createViewBinder(viewBinder: CountrySelectScreen): ViewBinder<CountryConfigsProvider> = viewBinder

    fun createViewModel(viewModel: CountryListImpl): CountryConfigsProvider = viewModel

    /**
     * Only the item factory and the row layout are passed here.
     */
    fun createItemViewModelFactory(itemViewModelFactory: ItemViewModelFactory<CountryConfig>): ViewHolderFactory<CountryConfig> =
        ItemViewHolderFactory(
            itemViewModelFactory,
            R.layout.rb_country_switcher_item
        )

    fun createItemFactory(factory: CountrySelectionProvider): ItemViewModelFactory<CountryConfig> = factory

    fun createViewHolderFactory(viewHolderFactory: ViewHolderFactory<CountryConfig>): ReactiveListAdapter<CountryConfig> =
        ReactiveListAdapter(viewHolderFactory)
}
