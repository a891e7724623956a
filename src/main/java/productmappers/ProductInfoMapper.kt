package productmappers

import app.core.mapper.ObjectMapper
import app.models.CyraRoSection
import ui.products.CyraRoInfo

/**
 * Maps the "good to know" sections of a product's custom data to the ones the info view shows.
 */
class ProductInfoMapper : ObjectMapper<List<CyraRoInfo>, List<CyraRoSection>> {

    override fun map(origin: List<CyraRoSection>): List<CyraRoInfo> = origin.map {
        CyraRoInfo(
            description = it.description,
            image = it.image,
            title = it.title,
            url = it.url,
        )
    }
}
