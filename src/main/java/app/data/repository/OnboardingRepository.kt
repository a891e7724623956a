/*
 * Declares loading the list of onboarding entries for the app.
 */
package app.data.repository

import app.models.Onboarding
import io.reactivex.Single

interface OnboardingRepository {
    fun getOnboardings(): Single<List<Onboarding>>
}
