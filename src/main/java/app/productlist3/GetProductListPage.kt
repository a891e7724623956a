/*
 * Contract for fetching one product list page by URL, emitted once as a Result.
 */
package app.productlist3

import app.product.model.ProductListPage
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface GetProductListPage {
    fun getProductListByUrl(url: String): Single<Result<ProductListPage, WishlistError>>
}
