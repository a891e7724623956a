/*
 * Fetches the available countries and takes the first result. When that result is successful and
 * holds exactly one country, the country is saved and setup is run through CountryConfigUseCase,
 * and the response data is mapped back to the full country list. Failed results, and lists of zero
 * or several countries, are returned unchanged for the caller to handle.
 */
package app.setup

import api.CountryConfigStore
import app.models.RepositoryResult
import app.rx.mapResponseData
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Single
import javax.inject.Inject

class NewCountrySetupUseCase @Inject constructor(
    private val countryConfigRepository: CountryConfigStore,
    private val initialSetUpWithNewCountryUseCase: CountryConfigUseCase
) {

    fun execute(): Single<RepositoryResult<List<CountryConfig>>> = countryConfigRepository
        .getCountries()
        .firstOrError()
        .flatMap {
            runInitialSetUpWithNewCountryUseCase(it)
        }

    // A single available country is configured straight away
    private fun runInitialSetUpWithNewCountryUseCase(
        repositoryModel: RepositoryResult<List<CountryConfig>>
    ): Single<RepositoryResult<List<CountryConfig>>> {
        return if (isNotSingleCountry(repositoryModel)) {
            Single.just(repositoryModel)
        } else {
            initialSetUpWithNewCountryUseCase
                .execute(repositoryModel.data[0])
                .mapResponseData { repositoryModel.data }
        }
    }

    /**
     * This is true for a failed result or for any size other than one, for example 0 or 3
     * countries. Only a successful list of size 1 reaches setup.
     */
    private fun isNotSingleCountry(repositoryModel: RepositoryResult<List<CountryConfig>>) =
        !repositoryModel.isSuccessful || repositoryModel.data.size != 1
}
