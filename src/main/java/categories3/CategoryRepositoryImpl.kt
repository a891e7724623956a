/*
 * Loads the category tree for one country and keeps no state between loads. Headers are built from
 * only the country's id and code. The tree is then requested from the categories source, and the
 * network Result is mapped into a domain Result inside the returned Single.
 */
package categories3

import authheaders.AuthenticationHeadersFactory
import categories.CategoriesSource
import category.CategoryTree
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategoryTree
import app.country2.ConfigLoader
import app.core.mapper.ObjectMapper
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

public class CategoryRepositoryImpl(
    private val categoriesApiService: CategoriesSource,
    private val networkToDomainCategoryTreePoqResultMapper: ObjectMapper<Result<CategoryTree, WishlistError>, Result<NetworkCategoryTree, WishlistError>>,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory
) : ConfigLoader {

    public override fun load(countryConfig: CountryConfig): Single<Result<CategoryTree, WishlistError>> {
        val headers = buildHeaders(countryConfig)
        // The mapper receives every emitted Result, error variants included, so errors reach the
        // caller already in domain form.
        return categoriesApiService.getCategoryTree(headers).map(networkToDomainCategoryTreePoqResultMapper::map)
    }

    /**
     * Only country id and code are sent. This load receives a CountryConfig rather than an
     * Authentication, so there is no token or user to add.
     */
    private fun buildHeaders(countryConfig: CountryConfig): Map<String, String> {
        return authenticationHeadersFactory.create(
            countryId = countryConfig.id.toString(),
            countryCode = countryConfig.code
        )
    }
}
