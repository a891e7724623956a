/*
 * Builds the account screen's content stream. Any profile change, login-state change or
 * country-config emission starts a new address fetch for the latest country config and the current
 * user. Each fetch emits Loading first and then Success holding the fetch result.
 */
package account.usecases

import domain.AccountContent
import app.auth.Authentication
import app.bag.repository.AddressRepository
import app.country3.CountryConfigFlowSource
import resource.Resource as ResourceResult
import app.user.GetUser
import app.user.ObserveIsUserLoggedIn
import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable

class AccountScreenUseCaseImpl(
    private val accountContentRepository: AddressRepository,
    private val observeCurrentCountryConfig: CountryConfigFlowSource,
    private val observeIsUserLoggedIn: ObserveIsUserLoggedIn,
    private val observeProfileChanges: ProfileChangeObserver,
    private val getUser: GetUser
) : AccountScreenUseCase {

    override fun invoke(): Observable<ResourceResult<Result<List<AccountContent>, WishlistError>>> =
        Observable.combineLatest(
            observeProfileChanges().map { }.startWith(Unit),
            observeIsUserLoggedIn().distinctUntilChanged(),
            observeCurrentCountryConfig()!!
        ) { _: Unit, _: Boolean, countryConfig: CountryConfig -> countryConfig }
            .switchMap { buildScreenState(it) }

    private fun buildScreenState(countryConfig: CountryConfig): Observable<ResourceResult<Result<List<AccountContent>, WishlistError>>> {
        // getUser() is read when each fetch is built, so every trigger uses the user current at
        // that moment rather than at subscription.
        val content =
            accountContentRepository.fetchAddresses(Authentication(countryConfig, getUser()))
                .toObservable()
                .map { wrapAccountResult(it) }

        // ResourceResult.Loading is emitted before the fetched content.
        return Observable.concat(
            Observable.just<ResourceResult<Result<List<AccountContent>, WishlistError>>>(
                ResourceResult.Loading
            ),
            content
        )
    }

    private fun wrapAccountResult(accountContentResult: Result<List<AccountContent>, WishlistError>): ResourceResult.Success<Result<List<AccountContent>, WishlistError>> =
        ResourceResult.Success(accountContentResult)
}
