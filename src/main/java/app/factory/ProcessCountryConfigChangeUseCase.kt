package app.factory

import api.CountryConfigStore
import app.models.RepositoryResult
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Makes a country the selected one: it is stored, and observers of the selected country hear of
 * it. The splash then sets the app up for that country.
 */
class ProcessCountryConfigChangeUseCase @Inject constructor(
    private val countryConfigStore: CountryConfigStore
) {

    fun execute(countryConfig: CountryConfig): Observable<RepositoryResult<Unit>> =
        countryConfigStore.saveCountry(countryConfig)
}
