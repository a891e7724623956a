/*
 * Builds a domain ContentBlock from a network content block by passing its eighteen fields to
 * ContentBlock.create, with no conversion.
 */
package app.mapper

import app.core.mapper.ObjectMapper
import app.models.ContentBlock
import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock
import javax.inject.Inject

/**
 * The class is open, so a subclass can override map.
 */
open class ContentBlockMapper @Inject constructor() : ObjectMapper<ContentBlock, NetworkContentBlock> {
    /**
     * Arguments are positional. Reordering them could silently swap values of the same type, such
     * as width and height or the two login-availability flags.
     */
    override fun map(origin: NetworkContentBlock): ContentBlock {
        return ContentBlock.create(
            origin.id,
            origin.title,
            origin.description,
            origin.link,
            origin.type,
            origin.pictureURL,
            origin.width,
            origin.height,
            origin.isAvailableForLoggedIn,
            origin.isAvailableForLoggedOut,
            origin.category,
            origin.sortIndex,
            origin.backgroundColour,
            origin.headerHeight,
            origin.titleFontFamily,
            origin.titleFontSize,
            origin.descriptionFontFamily,
            origin.descriptionFontSize
        )
    }
}
