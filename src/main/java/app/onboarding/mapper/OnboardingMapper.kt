/*
 * Converts a LocalOnboarding into SlideData by handing its page list to an injected list mapper,
 * so per-page rules live in that mapper.
 */
package app.onboarding.mapper

import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboarding
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboardingPage
import onboarding.Slide
import onboarding.SlideData

class OnboardingMapper(
    private val onboardingPageListMapper: ListObjectMapper<List<Slide>, List<LocalOnboardingPage>>
) : ObjectMapper<SlideData, LocalOnboarding> {

    /**
     * SlideData is built from the pages alone.
     */
    override fun map(origin: LocalOnboarding): SlideData = SlideData(
        pages = onboardingPageListMapper.map(origin.pages)
    )
}
