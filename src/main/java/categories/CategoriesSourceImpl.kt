/*
 * Fetches the category tree from CategoriesApi, converts the response into a Result with
 * WishlistError through the injected wrapper, and subscribes on RxJava's IO scheduler.
 */
package categories

import com.obvador.platform.component.categories.data.datasource.network.api.CategoriesApi
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategoryTree
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError

internal class CategoriesSourceImpl(
    private val categoriesApi: CategoriesApi,
    private val networkResultToPoqResultMapper: ResultWrapper<WishlistError>,
) : CategoriesSource {

    override fun getCategoryTree(headersMap: Map<String, String>): Single<Result<NetworkCategoryTree, WishlistError>> {
        // Headers are passed to the API unchanged. subscribeOn only affects where the subscription
        // runs, so callers that need the main thread must add observeOn.
        return networkResultToPoqResultMapper.wrapSingle(categoriesApi.getCategoryTree(headersMap))
            .subscribeOn(Schedulers.io())
    }
}
