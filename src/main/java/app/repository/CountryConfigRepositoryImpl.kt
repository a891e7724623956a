/*
 * Manages the selected country. The selection is persisted through the storage selector, configs
 * are resolved from the in-memory repository, and the current config is broadcast through a
 * behavior subject. Construction seeds the subject with the stored selection. Each save both
 * persists and re-emits, so subscribers get the latest config as soon as they subscribe.
 * Asynchronous calls wrap their work in fromCallable and apply the shared scheduler transformer.
 */
package app.repository

import api.CountryConfigStore
import app.contract.CountryRepository
import app.contract.CountrySelector
import app.models.RepositoryResult
import app.resources2.SchedulerProvider as SchedulerTransformers
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CountryConfigRepositoryImpl(
    private val countryConfigStorage: CountrySelector,
    private val countryConfigMemory: CountryRepository
) : CountryConfigStore {

    /**
     * Holds the last emitted config, and it stays without a value while the stored selection
     * resolves only to the empty config.
     */
    private val currentCountryConfigSubject = BehaviorSubject.create<CountryConfig>()

    /**
     * Runs during construction, so the storage and memory lookups happen synchronously on the
     * constructing thread.
     */
    init {
        emitCountryConfig(getSelectedCountry())
    }

    override fun saveCountry(countryConfig: CountryConfig): Observable<RepositoryResult<Unit>> =
        Observable.fromCallable<RepositoryResult<Unit>> {
            setCurrentCountryConfig(countryConfig)
        }.compose(SchedulerTransformers.subscribeOnIOAndObserveOnMain())

    override fun isCountrySelected(): Observable<RepositoryResult<Boolean>> =
        Observable.fromCallable<RepositoryResult<Boolean>> { RepositoryResult.createSuccessfulModel(countryConfigStorage.isCountrySelected()) }
            .compose(SchedulerTransformers.subscribeOnIOAndObserveOnMain())

    override fun getSelectedCountry(): CountryConfig =
        countryConfigMemory.getCountryById(countryConfigStorage.getSelectedCountryId())

    override fun getCountryList(): Observable<RepositoryResult<List<CountryConfig>>> =
        Observable.fromCallable<RepositoryResult<List<CountryConfig>>> { getOtherCountryConfigs() }
            .compose(SchedulerTransformers.subscribeOnIOAndObserveOnMain())

    override fun observeCountry(): Observable<CountryConfig> = currentCountryConfigSubject.hide()

    override fun getCountries(): Observable<RepositoryResult<List<CountryConfig>>> =
        Observable.fromCallable<RepositoryResult<List<CountryConfig>>> { RepositoryResult.createSuccessfulModel(countryConfigMemory.getAllCountries()) }
            .compose(SchedulerTransformers.subscribeOnIOAndObserveOnMain())

    private fun getOtherCountryConfigs(): RepositoryResult<List<CountryConfig>> =
        RepositoryResult.createSuccessfulModel(countryConfigMemory.getCountriesById(countryConfigStorage.getSelectedCountryId()))

    /**
     * Storage is updated before the subject emits, and the result is always successful unless one
     * of these calls throws.
     */
    private fun setCurrentCountryConfig(countryConfig: CountryConfig): RepositoryResult<Unit> {
        countryConfigStorage.selectCountry(countryConfig)
        emitCountryConfig(countryConfig)
        return RepositoryResult.createSuccessfulModel(Unit)
    }

    private fun emitCountryConfig(config: CountryConfig?) {
        // The empty config is filtered out, so observers only receive actual selections.
        if (config != CountryConfig.empty()) currentCountryConfigSubject.onNext(config!!)
    }
}
