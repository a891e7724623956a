/*
 * Runs the onboarding route use case and splits its result into two outputs: a successful Outcome
 * is posted to splashResult as a single event, and a failure becomes a dialog message pushed
 * through showErrorEvents. executeSplash observes on the main thread and ties the subscription to
 * the view model with addToViewModel. Because the subject is a PublishSubject, error messages
 * emitted while nobody subscribes are not replayed.
 */
package app.startup2

import app.result.Outcome
import app.models.RepositoryResult
import app.setup.OnboardingRouteUseCase
import app.base.BaseViewModel
import base.addToViewModel
import com.obvador.app.platform.model.DialogMessage
import bs.DialogMessageFactory
import livedata.SingleEventLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

open class SplashViewModel @Inject constructor(
    private val splashUseCase: OnboardingRouteUseCase,
    private val errorDialogMessageFactory: DialogMessageFactory
) : BaseViewModel(), SplashContract {

    private val showErrorPublishSubject: PublishSubject<DialogMessage> = PublishSubject.create()
    /**
     * hide() exposes only an Observable, so subscribers cannot cast it back and push their own
     * messages.
     */
    override val showErrorEvents: Observable<DialogMessage> = showErrorPublishSubject.hide()

    override val splashResult: SingleEventLiveData<Outcome> = SingleEventLiveData()

    private fun showError(message: String) =
        errorDialogMessageFactory.createErrorMessage(message).let(showErrorPublishSubject::onNext)

    private fun handleSubscription(result: RepositoryResult<Outcome>) {
        if (result.isSuccessful) {
            splashResult.postValue(result.data)
        } else {
            // The repository message is turned into a dialog message by the factory before it is
            // emitted.
            showError(result.message)
        }
    }

    /**
     * Each call starts a new subscription; the startup flow calls this again when the connection
     * returns after a loss.
     */
    override fun executeSplash() {
        splashUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleSubscription)
            .addToViewModel(this)
    }
}
