/*
 * Contract for the onboarding bundled per country.
 */
package app.onboarding.local

import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboarding
import io.reactivex.Single

/**
 * The onboarding bundled with the app, one per country.
 */
interface OnboardingRepository {

    /**
     * Answers synchronously, with no Single, unlike getOnboarding.
     */
    fun isOnboardingCompleted(countryConfig: CountryConfig): Boolean

    /**
     * The outcome is wrapped in a Result, so a country without onboarding can arrive as a Failure
     * value.
     */
    fun getOnboarding(countryConfig: CountryConfig): Single<Result<LocalOnboarding, WishlistError>>
}
