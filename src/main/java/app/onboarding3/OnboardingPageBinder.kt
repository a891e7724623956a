/*
 * Contract for filling a view model from one onboarding slide type.
 */
package app.onboarding3

import onboarding.Slide

interface OnboardingPageBinder<in T : Slide> {
    fun bindPage(onboardingPage: T)
}
