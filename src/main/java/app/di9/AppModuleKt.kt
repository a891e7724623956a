/*
 * Builds the Koin module for onboarding, with factory definitions that construct a new onboarding
 * use case, availability check or step tracker on each request, resolving their dependencies with
 * get(); getModule exposes the module.
 */
package app.di9

import onboarding2.OnboardingSteps
import onboarding2.OnboardingTracker
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import onboarding.GetOnboardingUseCase
import usecase.GetOnboardingUseCaseImpl
import app.onboarding.OnboardingAvailability
import usecase.OnboardingAvailabilityImpl

// Each definition is registered twice: unqualified and under a "Platform"-prefixed qualifier.
private val appModule = module {
    // Held in a val so both registrations share one lambda; each instance resolves a view model
    // and a country config source at creation time.
    val getOnboardingUseCaseDefinition: Definition<GetOnboardingUseCase> = {
        GetOnboardingUseCaseImpl(
            viewModel = get(),
            countryConfigSource = get(),
        )
    }
    factory(definition = getOnboardingUseCaseDefinition)
    // The qualifier joins "Platform" with the interface's fully qualified Java class name, so
    // lookups must use that exact string.
    factory(named("Platform" + GetOnboardingUseCase::class.java.name), getOnboardingUseCaseDefinition)

    val onboardingAvailabilityDefinition: Definition<OnboardingAvailability> = {
        OnboardingAvailabilityImpl(
            viewModel = get(),
            countryConfigSource = get(),
        )
    }
    factory(definition = onboardingAvailabilityDefinition)
    factory(named("Platform" + OnboardingAvailability::class.java.name), onboardingAvailabilityDefinition)

    val onboardingStepsDefinition: Definition<OnboardingSteps> = {
        OnboardingTracker(analytics = get())
    }
    factory(definition = onboardingStepsDefinition)
    factory(named("Platform" + OnboardingSteps::class.java.name), onboardingStepsDefinition)
}

fun getModule() = appModule
