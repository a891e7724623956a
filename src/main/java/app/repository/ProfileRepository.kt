/*
 * Backs AuthApi. Login, profile fetch, creation and update each build a request from the selected
 * country's appId and the current user's userId, then run it through
 * RepositoryNetwork.executeSingle. Both ids are read when the method is called, before anyone
 * subscribes, so the request uses the values at call time. Saving a profile binds it to the
 * injected ScreenController, and logout calls that controller's open.
 */
package app.repository

import api.AuthApi
import api.CountryConfigStore
import account.CreateProfileRequest
import auth.LoginRequest
import auth.LoginResponse
import account.UpdateProfileRequest
import app.contract.ScreenController
import app.data.repository.AccountRepository
import app.models.RepositoryResult
import app.user.GetUser
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class ProfileRepository @Inject constructor(
    private val countryConfigRepository: CountryConfigStore,
    private val accountApiService: AccountRepository,
    private val accountStorage: ScreenController,
    private val repositoryNetwork: RepositoryNetwork,
    private val getUser: GetUser
) : AuthApi {

    override fun logout() {
        accountStorage.open()
    }

    override fun login(loginRequest: LoginRequest): Observable<RepositoryResult<LoginResponse>> {
        // The !! throws a NullPointerException right away, outside the Observable, when no country
        // is selected; the same holds in each method below.
        val accountConfig = countryConfigRepository.getSelectedCountry()!!.appId
        val homeConfig = getUser().userId
        val single =
            accountApiService.login(accountConfig, homeConfig, loginRequest)
        return repositoryNetwork.executeSingle(single)
    }

    override fun getProfile(): Observable<RepositoryResult<LoginResponse>> {
        val accountConfig = countryConfigRepository.getSelectedCountry()!!.appId
        val homeConfig = getUser().userId
        val single = accountApiService.getDetails(accountConfig, homeConfig)
        return repositoryNetwork.executeSingle(single)
    }

    override fun createProfile(createProfileRequest: CreateProfileRequest): Observable<RepositoryResult<LoginResponse>> {
        val accountConfig = countryConfigRepository.getSelectedCountry()!!.appId
        val homeConfig = getUser().userId
        val single = accountApiService.createProfile(accountConfig, homeConfig, createProfileRequest)
        return repositoryNetwork.executeSingle(single)
    }

    override fun saveProfile(profile: LoginResponse): Observable<RepositoryResult<Void?>> {
        // Observable.create defers storeProfile until subscription, so nothing is stored before a
        // subscriber attaches, and each new subscriber stores it again.
        return Observable.create { emitter: ObservableEmitter<RepositoryResult<Void?>> ->
            emitter.onNext(storeProfile(profile))
            emitter.onComplete()
        }
    }

    override fun updateProfile(updateProfileRequest: UpdateProfileRequest): Observable<RepositoryResult<LoginResponse>> {
        val accountConfig = countryConfigRepository.getSelectedCountry()!!.appId
        val homeConfig = getUser().userId
        val single =
            accountApiService.updateProfile(accountConfig, homeConfig, updateProfileRequest)
        return repositoryNetwork.executeSingle(single)
    }

    /**
     * Always returns success with a null payload. An exception from bind leaves this method, and
     * inside saveProfile's create block it reaches subscribers as onError.
     */
    private fun storeProfile(profile: LoginResponse): RepositoryResult<Void?> {
        accountStorage.bind(profile)
        return RepositoryResult<Void?>(null, RepositoryResult.SUCCESS)
    }
}
