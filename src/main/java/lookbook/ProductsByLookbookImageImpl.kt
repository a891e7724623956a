package lookbook

import api.ProductScanApi
import app.lookbook.LookbookImage
import app.models.RepositoryResult
import app.rewards.Product
import javax.inject.Inject
import io.reactivex.Observable as l_2

class ProductsByLookbookImageImpl @Inject constructor(
    private val productRepository: ProductScanApi
) : ProductsByLookbookImage {

    /**
     * Passes the image's external product ids straight to the scan API. Nothing is filtered,
     * reordered or cached here.
     */
    override fun loadProducts(lookbookImage: LookbookImage): l_2<RepositoryResult<List<Product>>> {
        return productRepository.getProductsByExternalIds(lookbookImage.productExternalIds)
    }
}
