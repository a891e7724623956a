/*
 * Contract for the onboarding screen: a link result set before start or skip decides where
 * onboarding ends, and the view observes slides and navigation events.
 */
package app.onboarding2

import androidx.lifecycle.LiveData
import deeplink2.DeepLinkResultsProvider
import app.result2.Result
import app.result2.WishlistError
import onboarding.Slide

interface OnboardingViewModel {
    fun setLinkResult(result: Result<String, WishlistError>)
    fun start()
    fun getLinksViewModel(): DeepLinkResultsProvider
    fun skip()
    fun getNavigationEvents(): LiveData<Unit>
    fun getSlides(): LiveData<List<Slide>>
}
