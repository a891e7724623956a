/*
 * Declares asynchronous CategoryTree loading per CountryConfig.
 */
package app.country2

import app.result2.Result
import app.result2.WishlistError
import category.CategoryTree
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Single

interface ConfigLoader {
    /**
     * Emits one Result holding either a CategoryTree or a WishlistError.
     */
    fun load(countryConfig: CountryConfig): Single<Result<CategoryTree, WishlistError>>
}
