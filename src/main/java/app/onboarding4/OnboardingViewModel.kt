package app.onboarding4

import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Single
import onboarding.SlideData

/**
 * The onboarding of a country, in domain form.
 */
interface OnboardingViewModel {

    fun isOnboardingCompleted(countryConfig: CountryConfig): Boolean

    /**
     * A country without onboarding gives a Failure.
     */
    fun getOnboarding(countryConfig: CountryConfig): Single<Result<SlideData, WishlistError>>
}
