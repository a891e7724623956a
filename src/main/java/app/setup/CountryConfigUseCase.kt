/*
 * Saves the given CountryConfig and takes the first result. On success it runs AppStartUseCase and
 * returns that result. A failed save result is passed through without starting setup, and an empty
 * save stream makes the Single error through firstOrError.
 */
package app.setup

import api.CountryConfigStore
import app.models.RepositoryResult
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Single
import javax.inject.Inject

class CountryConfigUseCase @Inject constructor(
    private val countryConfigRepository: CountryConfigStore,
    private val initialSetUpUseCase: AppStartUseCase
) {

    private fun runInitialSetUpUseCase(it: RepositoryResult<Unit>): Single<RepositoryResult<Unit>> = when {
        it.isSuccessful -> initialSetUpUseCase.execute()
        else -> Single.just(it)
    }

    fun execute(countryConfig: CountryConfig): Single<RepositoryResult<Unit>> = countryConfigRepository
        .saveCountry(countryConfig)
        .firstOrError()
        .flatMap {
            runInitialSetUpUseCase(it)
        }
}
