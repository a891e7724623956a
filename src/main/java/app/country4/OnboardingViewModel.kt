/*
 * Declares a check for whether a country configuration is supported, and an asynchronous load of
 * its slide data or a WishlistError.
 */
package app.country4

import onboarding.SlideData
import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.rxjava3.core.Single

interface OnboardingViewModel {
    fun isCountrySupported(countryConfig: CountryConfig): Boolean
    fun loadCountryData(countryConfig: CountryConfig): Single<Result<SlideData, WishlistError>>
}
