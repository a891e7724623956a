/*
 * Runs the login flow: login() validates the form, shows loading, sends a request built from this
 * view model's own inputs, and passes the result on the main thread to handleProfileResponse. On
 * success it tracks the user id, saves the returned profile, reports the bag-merge outcome and
 * then starts a wishlist sync. On failure it hides loading and emits the repository message.
 * Messages leave through two PublishSubjects exposed as hidden Observables, and subscriptions are
 * handed to addToViewModel or the inherited compositeDisposable.
 */
package account.login

import form.BaseFormAccountViewModel
import auth.LoginResponse
import account.tracking.AccountTracker
import account.tracking.MyAccountTracker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.account.domain.ProfileSaveAction
import bagtracking.V1BagTracker
import app.login.LoginUseCase
import app.login.RetrieveUserIdUseCase
import app.models.RepositoryResult
import app.navigation5.AppNavigator
import app.wishlist.domain.ObserveWishlistIds
import app.base.BaseViewModel
import base.addToViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import iq.LoginFormValidator
import javax.inject.Inject
import request.RequestFactory
import io.reactivex.rxkotlin.addTo

class LoginViewModelImpl
@Inject constructor(private val loginFieldValidator: LoginFormValidator,
                    private val createLoginRequestMapper: RequestFactory,
                    private val loginUseCase: LoginUseCase,
                    private val myAccountTracker: MyAccountTracker,
                    private val navigator: AppNavigator,
                    private val saveAccountDetailsUseCase: ProfileSaveAction,
                    private val retrieveUserIdUseCase: RetrieveUserIdUseCase,
                    private val userTracker: AccountTracker,
                    private val v1BagTracker: V1BagTracker,
                    private val baseFormAccountViewModel: BaseFormAccountViewModel,
                    private val syncWishlist: ObserveWishlistIds
) : BaseViewModel(), LoginViewModel {

  override val formViewModel: BaseFormAccountViewModel
    get() = baseFormAccountViewModel

  // Carries the bag-merge message after a login whose bag was merged; a PublishSubject keeps no
  // value, so a subscriber that arrives later misses it.
  private val showMessageSubject: PublishSubject<String> = PublishSubject.create()

  private val showErrorSubject: PublishSubject<String> = PublishSubject.create()

  override val emailInput = ObservableField<String>()

  override val passwordInput = ObservableField<String>()

  override val errorVisibility = ObservableBoolean()

  override val emailError = ObservableField<String>()

  // hide() keeps callers from casting the stream back to the subject and pushing their own values.
  override val showMessage: Observable<String> = showMessageSubject.hide()

  private val showError: Observable<String> = showErrorSubject.hide()

  override val errorMessage: Observable<String>
    get() = showError

  override val passwordError = ObservableField<String>()

  override val loadingVisibility = ObservableBoolean()

  private fun showErrorMessage(message: String) {
    showErrorSubject.onNext(message)
  }

  // Called inside the save stream's map, so it runs once per save result; its Unit return becomes
  // the emitted item.
  private fun completeLogin(message: String, success: Boolean) {
    loadingVisibility.set(false)
    showLoginResult(message, success)
  }

  private fun handleProfileResponse(repositoryModel: RepositoryResult<LoginResponse>): Observable<Unit> {
    return if (repositoryModel.isSuccessful) {
      val profile = repositoryModel.data
      // The user id comes from the retrieve use case, not from the response data, and both
      // trackers get it before the profile is saved.
      val userId = retrieveUserIdUseCase.getUserId()
      myAccountTracker.trackUserId(userId)
      userTracker.trackLogin(userId)
      saveAccountDetails(profile)
          .map { completeLogin(profile.bagMergedMessage.orEmpty(), profile.bagMerged) }
          .doOnComplete { subscribeSyncWishlist() }
    } else {
      // Returning Observable.empty() ends the chain, so no result message and no wishlist sync
      // follow a failed login.
      loadingVisibility.set(false)
      val message = repositoryModel.message
      showErrorMessage(message)
      Observable.empty()
    }
  }

  // success is the response's bagMerged flag: true tracks the bag login and emits the message,
  // while false only turns notifications off through the navigator and shows no message.
  private fun showLoginResult(message: String, success: Boolean) {
    if (success) {
      v1BagTracker.trackLogin()
      showMessageSubject.onNext(message)
    } else navigator.setNotificationsEnabled(false)
  }

  private fun saveAccountDetails(profile: LoginResponse): Observable<RepositoryResult<Void?>> {
    return saveAccountDetailsUseCase.save(profile)
  }

  // The sync's result is ignored; the subscription is kept in the inherited compositeDisposable.
  private fun subscribeSyncWishlist() {
    syncWishlist()
      .subscribe()
      .addTo(compositeDisposable)
  }

  override fun login() {
    // Clears the invalid-form flag left by an earlier attempt before validating again.
    errorVisibility.set(false)
    // The validator and request factory both read the inputs from this instance, so emailInput and
    // passwordInput must hold their values before login() is called.
    if (loginFieldValidator.isValid(this)) {
      loadingVisibility.set(true)
      val subscription = loginUseCase.login(createLoginRequestMapper.buildRequest(this))
          .observeOn(AndroidSchedulers.mainThread())
          .flatMap(::handleProfileResponse)
          .subscribe()
      addToViewModel(subscription, this)
    } else errorVisibility.set(true)
  }

  // Opening registration only re-enables notifications through the navigator.
  override fun openRegistration() = navigator.setNotificationsEnabled(true)

}
