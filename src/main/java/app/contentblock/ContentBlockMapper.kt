/*
 * Copies a domain ContentBlock into a new UIContentBlock field by field, so the view layer works
 * on its own object rather than the domain one.
 */
package app.contentblock

import app.core.mapper.ObjectMapper
import app.models.ContentBlock
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import javax.inject.Inject

open class ContentBlockMapper @Inject constructor() : ObjectMapper<UIContentBlock, ContentBlock> {

    /**
     * Each call returns a new instance, and every value is assigned as it is, with no checks or
     * conversions, so nulls pass straight through.
     */
    override fun map(origin: ContentBlock): UIContentBlock {
        val contentBlock = UIContentBlock()

        // A field added to both models must also be copied here, or it stays at the UIContentBlock
        // default.
        contentBlock.id = origin.id
        contentBlock.title = origin.title
        contentBlock.description = origin.description
        contentBlock.link = origin.link
        contentBlock.type = origin.type
        contentBlock.pictureURL = origin.pictureURL
        contentBlock.width = origin.width
        contentBlock.height = origin.height
        contentBlock.isAvailableForLoggedIn = origin.isAvailableForLoggedIn
        contentBlock.isAvailableForLoggedOut = origin.isAvailableForLoggedOut
        contentBlock.category = origin.category
        contentBlock.sortIndex = origin.sortIndex
        contentBlock.backgroundColour = origin.backgroundColour
        contentBlock.headerHeight = origin.headerHeight
        contentBlock.titleFontFamily = origin.titleFontFamily
        contentBlock.titleFontSize = origin.titleFontSize
        contentBlock.descriptionFontFamily = origin.descriptionFontFamily
        contentBlock.descriptionFontSize = origin.descriptionFontSize

        return contentBlock
    }
}
