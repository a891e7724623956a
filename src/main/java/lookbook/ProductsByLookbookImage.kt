package lookbook

import app.lookbook.LookbookImage
import app.models.RepositoryResult
import app.rewards.Product
import io.reactivex.Observable as l_2

/**
 * Looks up the products shown in one lookbook image, wrapped in a repository result.
 */
interface ProductsByLookbookImage {

    fun loadProducts(lookbookImage: LookbookImage): l_2<RepositoryResult<List<Product>>>

}
