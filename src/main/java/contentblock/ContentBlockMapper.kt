/*
 * Builds onboarding screen content from an Onboarding model. Its content blocks go through the
 * injected list mapper into UI content blocks, while the background color is passed through
 * unchanged. The class is open, so subclasses can replace map.
 */
package contentblock

import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.models.ContentBlock
import app.models.Onboarding
import app.onboarding5.OnboardingContent
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import javax.inject.Inject

open class ContentBlockMapper @Inject constructor(
    private val domainToUIContentBlockMapper: ListObjectMapper<List<UIContentBlock>, List<ContentBlock>>
) : ObjectMapper<OnboardingContent,Onboarding> {

    override fun map(origin: Onboarding): OnboardingContent {
        return OnboardingContent(
            domainToUIContentBlockMapper.map(origin.contentBlocks),
            origin.backgroundColor
        )
    }
}
