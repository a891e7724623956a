package app.country2

import app.result2.Result
import app.result2.WishlistError
import category.CategoryTree
import com.obvador.app.platform.domain.models.CountryConfig
import ud0.s_2

/**
 * Loads the category tree for a country; failures come back as WishlistError results.
 */
interface ConfigLoader {
    fun load(countryConfig: CountryConfig): s_2<Result<CategoryTree, WishlistError>>
}
