/*
 * Declares per-category conversion that receives the list mapper as a parameter, so recursion into
 * subcategories uses whichever list mapper the caller supplies.
 */
package category4

import app.core.mapper.ObjectMapper
import catalog.Category
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategory

internal interface NetworkCategoryMapper {

    fun toDomainCategory(
        networkCategory: NetworkCategory,
        networkToDomainCategoryListMapper: ObjectMapper<List<Category>, List<NetworkCategory>>
    ): Category
}
