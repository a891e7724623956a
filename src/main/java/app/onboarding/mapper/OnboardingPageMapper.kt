/*
 * Turns each LocalOnboardingPage into one of three Slide variants chosen by its behavior string.
 * Template and theme strings go through injected mappers, and a missing image, title or
 * description becomes an empty string.
 */
package app.onboarding.mapper

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboardingPage
import onboarding.Slide
import onboarding.Template
import onboarding.Theme

class OnboardingPageMapper(
    private val localToDomainOnboardingTemplateMapper: ObjectMapper<Template, String>,
    private val localToDomainOnboardingThemeMapper: ObjectMapper<Theme, String>
) : ObjectMapper<Slide, LocalOnboardingPage> {

    /**
     * Matching ignores case, so "GetStarted" selects the get-started slide, while a null or
     * unknown behavior such as "Intro" falls to the default slide.
     */
    override fun map(origin: LocalOnboardingPage): Slide = when (origin.behavior?.lowercase()) {
        "account" -> toAccountPage(origin)
        "getstarted" -> toGetStartedPage(origin)
        else -> toDefaultPage(origin)
    }

    /**
     * Account and default slides are built the same way apart from their type, and a missing
     * skipButton becomes false.
     */
    private fun toAccountPage(origin: LocalOnboardingPage): Slide.Account = Slide.Account(
        localToDomainOnboardingTemplateMapper.map(origin.template),
        origin.image.orEmpty(),
        origin.backgroundColor,
        origin.title.orEmpty(),
        origin.description.orEmpty(),
        localToDomainOnboardingThemeMapper.map(origin.theme),
        origin.skipButton ?: false
    )

    private fun toDefaultPage(origin: LocalOnboardingPage): Slide.Default = Slide.Default(
        localToDomainOnboardingTemplateMapper.map(origin.template),
        origin.image.orEmpty(),
        origin.backgroundColor,
        origin.title.orEmpty(),
        origin.description.orEmpty(),
        localToDomainOnboardingThemeMapper.map(origin.theme),
        origin.skipButton ?: false
    )

    /**
     * Unlike the other two variants, GetStarted takes no skipButton argument.
     */
    private fun toGetStartedPage(origin: LocalOnboardingPage): Slide.GetStarted = Slide.GetStarted(
        localToDomainOnboardingTemplateMapper.map(origin.template),
        origin.image.orEmpty(),
        origin.backgroundColor,
        origin.title.orEmpty(),
        origin.description.orEmpty(),
        localToDomainOnboardingThemeMapper.map(origin.theme)
    )

    private companion object
}
