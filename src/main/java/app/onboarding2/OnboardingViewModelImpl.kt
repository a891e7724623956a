/*
 * Drives onboarding: start records the first launch, starts tracking and subscribes to slide
 * loading, and a successful load publishes the slides. A failed load or a skip ends onboarding: a
 * stored link result goes to the links provider, otherwise a one-shot navigation event fires. The
 * link result only counts if set before that end point. Subscriptions join the base class
 * disposables, so they end with the view model.
 */
package app.onboarding2

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import deeplink2.DeepLinkResultsProvider
import app.events.presentation.EventSender
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.rxkotlin.addTo
import livedata.SingleEventLiveData
import onboarding.GetOnboardingUseCase
import onboarding2.OnboardingSteps
import onboarding.Slide
import onboarding.SlideData

class OnboardingViewModelImpl(
    private val getOnboarding: GetOnboardingUseCase,
    private val storeIsFirstTimeLaunchUseCase: EventSender,
    private val onboardingTracker: OnboardingSteps,
    private val linksViewModel: DeepLinkResultsProvider
) : BaseViewModel(), OnboardingViewModel {

    /**
     * Stays null until setLinkResult is called, which switches the ending from navigation to link
     * delivery.
     */
    private var linkResult: Result<String, WishlistError>? = null
    private val slides = MutableLiveData<List<Slide>>()
    private val navigationEvents = SingleEventLiveData<Unit>()

    /**
     * Copied to a local so the null check and the submit use the same value.
     */
    private fun showLinks() {
        val result = linkResult
        if (result != null) {
            linksViewModel.submitDeepLink(result)
        } else {
            navigationEvents.value = Unit
        }
    }

    /**
     * Any result that is neither Success nor Failure is ignored.
     */
    private fun handleResult(result: Result<SlideData, WishlistError>) {
        if (result is Result.Success) {
            slides.value = result.value.pages
        } else if (result is Result.Failure) {
            showLinks()
        }
    }

    override fun setLinkResult(result: Result<String, WishlistError>) {
        linkResult = result
    }

    /**
     * The first-launch event and tracker start fire before the load, even if the load later fails.
     */
    override fun start() {
        storeIsFirstTimeLaunchUseCase.sendEvents()
        onboardingTracker.onBegin()

        getOnboarding.invoke()
            .subscribe(::handleResult)
            .addTo(disposables)
    }

    override fun getLinksViewModel(): DeepLinkResultsProvider = linksViewModel

    override fun skip() {
        onboardingTracker.onComplete()
        showLinks()
    }

    override fun getNavigationEvents(): SingleEventLiveData<Unit> = navigationEvents

    override fun getSlides(): MutableLiveData<List<Slide>> = slides
}
