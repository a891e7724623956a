package category.usecase

import app.result2.Result
import app.result2.WishlistError
import category.CategoryTree
import io.reactivex.Single

/**
 * Loads the category tree of the current country; a failed load comes back as a failed Result.
 */
interface GetCategoryTreeUseCase {
    operator fun invoke(): Single<Result<CategoryTree, WishlistError>>
}
