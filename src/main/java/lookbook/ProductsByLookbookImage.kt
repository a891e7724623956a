/*
 * Contract for loading the products shown in a lookbook image, as an observable repository result.
 */
package lookbook

import app.lookbook.LookbookImage
import app.models.RepositoryResult
import app.rewards.Product
import io.reactivex.Observable

interface ProductsByLookbookImage {

    fun loadProducts(lookbookImage: LookbookImage): Observable<RepositoryResult<List<Product>>>

}
