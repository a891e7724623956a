package onboarding

import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

/**
 * Loads the onboarding of the selected country.
 */
interface GetOnboardingUseCase {
    operator fun invoke(): Single<Result<SlideData, WishlistError>>
}
