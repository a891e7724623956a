/*
 * Loads a lookbook image's products by passing its product external ids to the product scan API,
 * returning that API's observable as is, with no caching or mapping.
 */
package lookbook

import api.ProductScanApi
import app.lookbook.LookbookImage
import app.models.RepositoryResult
import app.rewards.Product
import javax.inject.Inject
import io.reactivex.Observable

class ProductsByLookbookImageImpl @Inject constructor(
    private val productRepository: ProductScanApi
) : ProductsByLookbookImage {

    override fun loadProducts(lookbookImage: LookbookImage): Observable<RepositoryResult<List<Product>>> {
        return productRepository.getProductsByExternalIds(lookbookImage.productExternalIds)
    }
}
