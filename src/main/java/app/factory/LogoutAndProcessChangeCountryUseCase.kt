package app.factory

import app.account.domain.LogoutAction
import app.models.RepositoryResult
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Changing country signs the user out first (account data belongs to one country's store), then
 * selects the new country.
 */
class LogoutAndProcessChangeCountryUseCase @Inject constructor(
    private val logout: LogoutAction,
    private val processCountryConfigChangeUseCase: ProcessCountryConfigChangeUseCase
) {

    fun execute(countryConfig: CountryConfig): Observable<RepositoryResult<Unit>> =
        Observable.fromCallable { logout() }
            .flatMap { processCountryConfigChangeUseCase.execute(countryConfig) }
}
