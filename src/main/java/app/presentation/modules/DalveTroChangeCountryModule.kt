/*
 * Wires the change-country screen for DalveTroChangeCountryActivity. A DalveTroView binds a
 * CountrySelectorImpl view model, and rows flow from CountrySelectionProvider through
 * BindingItemFactory into a ReactiveListAdapter. Both selection properties share one private
 * PublishSubject, so a value pushed through countrySelectionSubject reaches the current
 * subscribers of countrySelectionStream. The other properties look up their types from Koin on
 * every read.
 */
package app.presentation.modules

import api.CountryConfigStore
import app.factory.LogoutAndProcessChangeCountryUseCase
import app.analytics.AnalyticsEvents
import app.dalvetro.DalveTroView
import app.list.ItemViewModelFactory
import app.list.ReactiveListAdapter
import app.list.ViewHolderFactory
import app.listing.BindingItemFactory
import app.view.ViewBinder
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroChangeCountryActivity
import com.revolutionbeauty.revolutionbeauty.R
import country.CountrySelectionProvider
import country2.CountryItemViewModel
import country2.CountryItemViewModelImpl
import country2.CountrySelectorImpl
import country2.CountrySelectorViewModel
import location.di.ActivityHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

class DalveTroChangeCountryModule : ActivityHolder<DalveTroChangeCountryActivity>(), KoinComponent {

    /**
     * PublishSubject replays nothing, so a selection pushed before anyone subscribes to
     * countrySelectionStream is dropped.
     */
    private val selectionSubject: PublishSubject<CountryConfig> = PublishSubject.create<CountryConfig>()

    val analytics: AnalyticsEvents get() = get()
    val countryPreferences: CountryConfigStore get() = get()
    /**
     * hide() wraps the subject, so readers of this stream can only subscribe and cannot cast it
     * back to push values.
     */
    val countrySelectionStream: Observable<CountryConfig> get() = selectionSubject.hide()
    /**
     * This is the write side of the same subject, typed as Observer so callers can emit but not
     * subscribe.
     */
    val countrySelectionSubject: Observer<CountryConfig> get() = selectionSubject
    val countryUseCase: LogoutAndProcessChangeCountryUseCase get() = get()

    /**
     * Both functions return their argument unchanged and only widen its static type to the
     * interface the screen expects.
     */
    fun createViewBinder(viewBinder: DalveTroView): ViewBinder<CountrySelectorViewModel> = viewBinder
    fun createViewModel(viewModel: CountrySelectorImpl): CountrySelectorViewModel = viewModel

    fun createItemViewModelFactory(itemViewModelFactory: ItemViewModelFactory<CountryConfig>): ViewHolderFactory<CountryConfig> {
        // Rows use dalveTroItemViewLayout; the trailing true and 10 are passed through to
        // BindingItemFactory unchanged.
        return BindingItemFactory(itemViewModelFactory, R.layout.dalveTroItemViewLayout, true, 10)
    }

    fun createItemViewModel(itemViewModel: CountryItemViewModelImpl): CountryItemViewModel = itemViewModel
    fun createItemFactory(factory: CountrySelectionProvider): ItemViewModelFactory<CountryConfig> = factory
    fun createViewHolderFactory(viewHolderFactory: ViewHolderFactory<CountryConfig>): ReactiveListAdapter<CountryConfig> =
        ReactiveListAdapter(viewHolderFactory)
}
