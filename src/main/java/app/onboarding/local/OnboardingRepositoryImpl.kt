package app.onboarding.local

import app.contract.AssetLoader
import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboarding
import io.reactivex.Single
import java.io.IOException

/**
 * Reads each country's onboarding from the asset onboarding/<country iso code>.json. A country
 * without such an asset, or one without pages, has no onboarding.
 */
class OnboardingRepositoryImpl(
    private val assetLoader: AssetLoader
) : OnboardingRepository {

    /**
     * The bundled onboarding carries no completion state; whether onboarding shows again is decided
     * by the first-launch flag the splash keeps.
     */
    override fun isOnboardingCompleted(countryConfig: CountryConfig): Boolean = false

    override fun getOnboarding(countryConfig: CountryConfig): Single<Result<LocalOnboarding, WishlistError>> =
        Single.fromCallable { load(countryConfig) }

    private fun load(countryConfig: CountryConfig): Result<LocalOnboarding, WishlistError> =
        try {
            val onboarding = assetLoader.loadAsset(assetName(countryConfig), LocalOnboarding::class.java)
            if (onboarding.pages.isNullOrEmpty()) {
                Result.Failure(WishlistError.Message("No onboarding pages for ${countryConfig.countryIsoCode}"))
            } else {
                Result.Success(onboarding)
            }
        } catch (e: IOException) {
            Result.Failure(WishlistError.Message("No onboarding for ${countryConfig.countryIsoCode}"))
        }

    companion object {
        fun assetName(countryConfig: CountryConfig): String =
            "onboarding/${countryConfig.countryIsoCode.lowercase()}.json"
    }
}
