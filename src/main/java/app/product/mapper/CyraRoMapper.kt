package app.product.mapper

import app.models.CyraRoSection

class CyraRoMapper {

    /**
     * A missing or non-list cyraRo gives an empty list; null fields become empty strings.
     */
    fun mapCyraRo(origin: Map<String, Any?>): List<CyraRoSection> =
        (origin["cyraRo"] as? List<*>)
            ?.map { it as Map<String, String?> }
            ?.map { map ->
                CyraRoSection(
                    description = map["description"].orEmpty(),
                    image = map["image"].orEmpty(),
                    title = map["title"].orEmpty(),
                    url = map["url"].orEmpty()
                )
            } ?: emptyList()
}
