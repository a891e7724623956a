/*
 * Chooses the startup path by asking the store whether a country is already selected. If one is,
 * it runs AppStartUseCase and maps that result's data to an empty country list. If none is, it
 * delegates to NewCountrySetupUseCase, which returns the countries to choose from. A failed lookup
 * becomes an unsuccessful result that carries the lookup's message.
 */
package app.setup

import api.CountryConfigStore
import app.models.RepositoryResult
import app.rx.mapResponseData
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Single
import javax.inject.Inject

class CountrySelectionUseCase @Inject constructor(
    private val countryConfigRepository: CountryConfigStore,
    private val initialSetUpUseCase: AppStartUseCase,
    private val configureCountryUseCase: NewCountrySetupUseCase
) {

    fun execute(): Single<RepositoryResult<List<CountryConfig>>> = countryConfigRepository.isCountrySelected()
        .firstOrError()
        .flatMap {
            return@flatMap when (it.isSuccessful) {
                true -> countriesForSelection(it.data)
                false -> Single.just(RepositoryResult.createUnsuccessfulModel(it.message))
            }
        }

    private fun countriesForSelection(isCountrySelected: Boolean): Single<RepositoryResult<List<CountryConfig>>> {
        return if (isCountrySelected) {
            initialSetUpUseCase.execute().mapResponseData { emptyList() }
        } else {
            configureCountryUseCase.execute()
        }
    }
}
