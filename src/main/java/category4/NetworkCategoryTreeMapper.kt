/*
 * Converts a network category tree into the domain tree. The top-level category list goes to the
 * list mapper, which recurses into subcategories, and custom data goes to the custom data mapper.
 */
package category4

import app.core.mapper.ObjectMapper
import catalog.Category
import category.CategoryTree
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategory
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategoryTree

internal class NetworkCategoryTreeMapper(
    private val networkToDomainCategoryListMapper: ObjectMapper<List<Category>, List<NetworkCategory>>,
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : ObjectMapper<CategoryTree, NetworkCategoryTree> {

    override fun map(origin: NetworkCategoryTree): CategoryTree {
        // A missing category list maps to an empty list, while missing bannerImageUrl and
        // customData stay null, so callers can iterate categories without a null check.
        return CategoryTree(
            bannerImageUrl = origin.bannerImageUrl,
            categories = origin.categories?.let { networkToDomainCategoryListMapper.map(it) } ?: listOf(),
            customData = origin.customData?.let { customDataMapper.map(it) },
        )
    }
}
