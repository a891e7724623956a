package category.usecase

import app.country2.ConfigLoader
import app.country3.CountryConfigSource
import app.result2.Result
import app.result2.WishlistError
import category.CategoryTree
import io.reactivex.Single

/**
 * Loads the tree of the country the user selected. With no country selected yet there is nothing
 * to load for, so the result is a failure (WishlistError.UnknownError) instead of a request.
 */
class GetCategoryTreeUseCaseImpl(
    private val categoryTreeLoader: ConfigLoader,
    private val currentCountryConfig: CountryConfigSource,
) : GetCategoryTreeUseCase {

    override fun invoke(): Single<Result<CategoryTree, WishlistError>> {
        val countryConfig = currentCountryConfig() ?: return Single.just(Result.Failure(WishlistError.UnknownError))
        return categoryTreeLoader.load(countryConfig)
    }
}
