/*
 * Maps network categories to domain categories in order, passing itself to the item mapper so
 * nested subcategory lists recurse through this same mapper.
 */
package category4

import app.core.mapper.ObjectMapper
import catalog.Category
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategory

internal class CategoryListMapper(
    private val networkToDomainCategoryMapper: NetworkCategoryMapper
) : ObjectMapper<List<Category>, List<NetworkCategory>> {

    override fun map(origin: List<NetworkCategory>): List<Category> =
        origin.map { networkToDomainCategoryMapper.toDomainCategory(it, this) }
}
