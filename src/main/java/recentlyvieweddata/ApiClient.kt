package recentlyvieweddata

import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Observable
import productdetail.ProductCardItem
import resource.Resource

/**
 * Observes the products the user viewed recently: Loading first, then the loaded list (or the
 * error) each time the viewed ids change.
 */
interface ApiClient {
    operator fun invoke(): Observable<Resource<Result<List<ProductCardItem>, WishlistError>>>
}
