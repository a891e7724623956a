package app.onboarding

/**
 * Whether the selected country has onboarding pages to show.
 */
interface OnboardingAvailability {
    operator fun invoke(): Boolean
}
