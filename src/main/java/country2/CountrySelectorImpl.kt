/*
 * Drives the country selector screen, showing the stored country as a checked row and the other
 * countries as a list. onInit fills the current-country row from the store, starts loading the
 * country list into otherCountryConfigs, and routes each CountryConfig from the shared selection
 * stream to one of two single-event LiveData fields by comparing ids with the stored country.
 * selectCountry records tracking, starts the logout-and-change use case and navigates to support.
 */
package country2

import androidx.databinding.ObservableBoolean
import api.CountryConfigStore
import app.factory.LogoutAndProcessChangeCountryUseCase
import app.navigation5.AppNavigator
import app.base.BaseViewModel
import base.addToViewModel
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import livedata.SingleEventLiveData
import tracking.ContentTracker

/**
 * Implements the country selector logic
 *
 */
class CountrySelectorImpl @Inject constructor(
    private val currentCountryItemViewModel: CountryItemViewModel,
    private val countryConfigRepository: CountryConfigStore,
    private val logoutAndProcessChangeCountryUseCase: LogoutAndProcessChangeCountryUseCase,
    private val navigator: AppNavigator,
    private val contentTracker: ContentTracker,
    private val countrySelectionObservable: Observable<CountryConfig>
) : BaseViewModel(), CountrySelectorViewModel {

    /**
     * PublishSubject replays nothing, so the screen must subscribe before the list arrives or it
     * misses it.
     */
    private val otherCountryConfigsSubject: PublishSubject<List<CountryConfig>> =
        PublishSubject.create()

    override val currentCountrySelected: SingleEventLiveData<CountryConfig> =
        SingleEventLiveData()

    override val otherCountrySelected: SingleEventLiveData<CountryConfig> =
        SingleEventLiveData()

    override val loading: ObservableBoolean = ObservableBoolean()

    override val currentCountryItem: CountryItemViewModel
        get() = currentCountryItemViewModel

    override val otherCountryConfigs: Observable<List<CountryConfig>>
        get() = otherCountryConfigsSubject.hide()

    override fun onInit() {
        super.onInit()
        loadCurrentCountry()
        observeCountryConfigs()
        subscribeCountrySelection()
    }

    private fun subscribeCountrySelection() {
        countrySelectionObservable.subscribe { country ->
            // The stored country goes to the current-country event, any other to the other-country event
            if (countryConfigRepository.getSelectedCountry()?.id == country.id) {
                // With no stored country the left side is null, so the country goes to
                // otherCountrySelected unless its own id is also null.
                currentCountrySelected.setValue(country)
            } else {
                otherCountrySelected.setValue(country)
            }
        }
            .addTo(compositeDisposable)
    }

    fun loadCurrentCountry() {
        // Falls back to CountryConfig.empty() when nothing is stored, so the row is still filled.
        currentCountryItem.update(countryConfigRepository.getSelectedCountry() ?: CountryConfig.empty())
        // The item view model starts checked; the current-country row is shown checked.
        currentCountryItem.checked.set(true)
    }

    fun observeCountryConfigs() {
        // Reads getCountryList, not getCountries as the list screen does. Unsuccessful results
        // emit nothing.
        countryConfigRepository.getCountryList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { countryRepositoryResult ->
                if (countryRepositoryResult.isSuccess) {
                    otherCountryConfigsSubject.onNext(countryRepositoryResult.data)
                }
            }
            .addTo(compositeDisposable)
    }

    override fun selectCountry(countryConfig: CountryConfig) {
        contentTracker.trackCountry(countryConfig.code, false)
        // The use case is subscribed without waiting for it, so navigation to support does not
        // depend on its outcome. Tracking here passes false, where the list screen passes true.
        logoutAndProcessChangeCountryUseCase.execute(countryConfig)
            .subscribe()
            .addToViewModel(this)
        navigator.goToSupport()
    }
}
