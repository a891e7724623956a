package app.onboarding3

import onboardingpages.Slide

/**
 * Contravariant in T, so a binder for Slide can bind any page type.
 */
interface OnboardingPageBinder<in T : Slide> {
    fun bindPage(onboardingPage: T)
}
