/*
 * Declares two callbacks that mark the start and the end of onboarding.
 */
package onboarding2

interface OnboardingSteps {

    fun onComplete()

    fun onBegin()
}
