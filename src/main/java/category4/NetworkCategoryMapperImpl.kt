/*
 * Builds one domain Category from its network form. A missing id or name becomes an empty string,
 * and a deep link is resolved through GetCategoryDeepLink only when one is present. Nested
 * categories recurse through the list mapper passed in by the caller.
 */
package category4

import app.core.mapper.ObjectMapper
import categorydeeplink.GetCategoryDeepLink
import catalog.Category
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategory

internal class NetworkCategoryMapperImpl(
    private val getCategoryDeepLink: GetCategoryDeepLink,
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : NetworkCategoryMapper {

    /**
     * Null subcategories become an empty list, while a null imageUrl or customData stays null.
     */
    override fun toDomainCategory(
        networkCategory: NetworkCategory,
        networkToDomainCategoryListMapper: ObjectMapper<List<Category>, List<NetworkCategory>>
    ): Category = Category(
        id = networkCategory.id.orEmpty(),
        name = networkCategory.name.orEmpty(),
        imageUrl = networkCategory.imageUrl,
        deepLink = networkCategory.deepLink?.let { getCategoryDeepLink.execute(it) },
        categories = networkCategory.categories?.let { networkToDomainCategoryListMapper.map(it) }.orEmpty(),
        customData = networkCategory.customData?.let { customDataMapper.map(it) },
    )
}
