/*
 * Turns a network onboarding payload into an Onboarding by mapping its content blocks through the
 * injected list mapper and passing the background colour through unchanged.
 */
package app.mapper

import app.models.ContentBlock
import app.models.Onboarding
import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock
import com.obvador.app.platform.data.network.api.onboarding.models.NetworkOnboarding
import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import javax.inject.Inject

class OnboardingNetworkMapper @Inject constructor(
    private val contentBlocksNetworkMapper: ListObjectMapper<List<ContentBlock>, List<NetworkContentBlock>>
) : ObjectMapper<Onboarding, NetworkOnboarding> {

    /**
     * create takes the mapped block list first and the colour second, so the argument order
     * matters.
     */
    override fun map(origin: NetworkOnboarding) = Onboarding.create(
        contentBlocksNetworkMapper.map(origin.contentBlocks),
        origin.backgroundColor
    )
}
