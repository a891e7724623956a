/*
 * Converts a network category into a domain Category by copying its fields, in order, into
 * Category.build. The result of customMapper for the same origin is passed as the last argument.
 */
package app.mapper

import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import java.io.Serializable
import javax.inject.Inject
import app.core.mapper.ObjectListMapper
import app.core.mapper.ObjectMapper
import model.category.Category

class CategoryNetworkMapper @Inject constructor(
    private val customMapper: ObjectListMapper<Serializable, NetworkCategory>
) : ObjectMapper<Category, NetworkCategory> {

    override fun map(origin: NetworkCategory): Category = Category.build(
        origin.id,
        origin.parentCategoryId,
        origin.title,
        origin.categoryId,
        origin.sortIndex,
        origin.thumbnailUrl,
        origin.categoryType,
        origin.hasSubCategory,
        origin.deeplinkUrl,
        customMapper.map(origin)
    )
}
