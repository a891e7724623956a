package app.onboarding.view

/**
 * The text colour scheme of an onboarding page (see applyTextColor).
 */
sealed class OnboardingTheme {
    object Light : OnboardingTheme()
    object Dark : OnboardingTheme()
}
