package categories

import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategoryTree
import io.reactivex.Single
import app.result2.Result
import app.result2.WishlistError

/**
 * Read-only source for the category tree. Errors come back as WishlistError inside the Result.
 */
interface CategoriesSource {

    /**
     * Obtain the Categories Tree configuration
     *
     * @param headersMap the key-value required headers to perform the request.
     * @return A [Single], containing the related [NetworkCategoryTree].
     */
    fun getCategoryTree(
        headersMap: Map<String, String>,
    ): Single<Result<NetworkCategoryTree, WishlistError>>
}
