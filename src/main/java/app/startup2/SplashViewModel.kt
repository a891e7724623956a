package app.startup2

import app.result.Outcome
import app.models.RepositoryResult
import app.setup.OnboardingRouteUseCase
import base.BaseViewModel
import base.addToViewModel
import com.obvador.app.platform.model.DialogMessage
import bs.DialogMessageFactory
import livedata.SingleEventLiveData
import javax.inject.Inject

open class SplashViewModel @Inject constructor(
    private val splashUseCase: OnboardingRouteUseCase,
    private val errorDialogMessageFactory: DialogMessageFactory
) : BaseViewModel(), SplashContract {

    private val showErrorPublishSubject: ue0.b_2<DialogMessage> = ue0.b_2.C0()
    override val showErrorEvents: ud0.l_2<DialogMessage> = showErrorPublishSubject.X()

    override val splashResult: SingleEventLiveData<Outcome> = SingleEventLiveData()

    private fun showError(message: String) =
        errorDialogMessageFactory.createErrorMessage(message).let(showErrorPublishSubject::e)

    /**
     * A successful result posts its outcome; otherwise its message becomes an error dialog and
     * splashResult is not posted.
     */
    private fun handleSubscription(result: RepositoryResult<Outcome>) {
        if (result.isSuccessful) {
            splashResult.l(result.data)
        } else {
            showError(result.message)
        }
    }

    /**
     * Each call runs the use case again and may post another outcome or error.
     */
    override fun executeSplash() {
        splashUseCase.execute()
            .r(wd0.a_2.a())
            .v(this::handleSubscription)
            .addToViewModel(this)
    }
}
