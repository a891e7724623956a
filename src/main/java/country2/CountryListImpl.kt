/*
 * Loads the country list for display and applies a country when one is picked. onInit starts two
 * subscriptions. The store's countries go out through countryConfigs on the main thread, and each
 * CountryConfig from the injected selection stream runs the change use case, then tracking and
 * navigation to support. Each subscription is handed to the view model through addToViewModel.
 */
package country2

import api.CountryConfigStore
import app.factory.ProcessCountryConfigChangeUseCase
import app.navigation5.AppNavigator
import app.base.BaseViewModel
import base.addToViewModel
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import tracking.ContentTracker

/**
 * Implements the country selector logic
 *
 */
class CountryListImpl @Inject constructor(
    private val countrySelectionObservable: Observable<CountryConfig>,
    private val countryConfigRepository: CountryConfigStore,
    private val processCountryConfigChangeUseCase: ProcessCountryConfigChangeUseCase,
    private val navigator: AppNavigator,
    private val contentTracker: ContentTracker
) : BaseViewModel(), CountryConfigsProvider {

    /**
     * A PublishSubject keeps no last value, so a subscriber that arrives after the list is emitted
     * misses it.
     */
    private val countryConfigsSubject: PublishSubject<List<CountryConfig>> =
        PublishSubject.create()

    /**
     * hide() exposes the subject as a plain Observable, so callers cannot push values into it.
     */
    override val countryConfigs: Observable<List<CountryConfig>>
        get() = countryConfigsSubject.hide()

    override fun onInit() {
        super.onInit()
        observeCountryConfigs()
        subscribeCountrySelection()
    }

    private fun handleCountrySelection(countryConfig: CountryConfig) {
        processCountryConfigChangeUseCase.execute(countryConfig)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Tracking and navigation run in the use case's subscribe callback on the main
                // thread, so they follow the use case's signal rather than the selection itself.
                contentTracker.trackCountry(countryConfig.code, true)
                navigator.goToSupport()
            }
            .addToViewModel(this)
    }

    private fun observeCountryConfigs() {
        countryConfigRepository.getCountries()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { countryRepositoryResult ->
                if (countryRepositoryResult.isSuccess) {
                    // Unsuccessful results are dropped, so nothing is emitted and no error reaches
                    // subscribers.
                    countryConfigsSubject.onNext(countryRepositoryResult.data)
                }
            }
            .addToViewModel(this)
    }

    private fun subscribeCountrySelection() {
        countrySelectionObservable.subscribe { handleCountrySelection(it) }
            .addToViewModel(this)
    }
}
