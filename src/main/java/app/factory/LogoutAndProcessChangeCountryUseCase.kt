package app.factory

import app.models.RepositoryResult
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable
import logout.LogoutUseCase
import javax.inject.Inject

/**
 * Changing country signs the user out first (account data belongs to one country's store): the
 * app's logout ends the session on the backend, removes the account details and sets local data up
 * again; then the new country is selected.
 */
class LogoutAndProcessChangeCountryUseCase @Inject constructor(
    private val logout: LogoutUseCase,
    private val processCountryConfigChangeUseCase: ProcessCountryConfigChangeUseCase
) {

    fun execute(countryConfig: CountryConfig): Observable<RepositoryResult<Unit>> =
        Observable.fromCallable { logout.execute() }
            .flatMap { processCountryConfigChangeUseCase.execute(countryConfig) }
}
