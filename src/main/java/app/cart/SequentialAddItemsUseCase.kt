/*
 * Adds several items one after another and folds their results into one outcome that reports the
 * first failure.
 */
package app.cart

import app.cart2.MultipleAddToCartRequest
import app.result2.Result
import app.result2.Result.Failure
import app.result2.WishlistError
import io.reactivex.Observable
import io.reactivex.Single

class SequentialAddItemsUseCase(private val addToCart: AddToCartUseCase) : AddItemsUseCase {

    override fun addItems(items: List<MultipleAddToCartRequest>): Single<Result<Unit, WishlistError>> {
        // concatMap starts each add only after the previous one finishes, so requests keep list
        // order. An empty list makes reduce complete empty, and toSingle then signals an error
        // instead of a Result.
        return Observable.fromIterable(items)
            .concatMap { item -> addItem(item) }
            .reduce { acc: Result<Unit, WishlistError>, result -> keepFirstFailure(acc, result) }
            .toSingle()
    }

    private fun addItem(item: MultipleAddToCartRequest) = addToCart.execute(item).toObservable()

    /**
     * Once acc is a Failure it sticks. For example, Success, Failure A, Failure B gives A.
     */
    private fun keepFirstFailure(
        acc: Result<Unit, WishlistError>,
        result: Result<Unit, WishlistError>
    ) = if (acc !is Failure) result else acc

}
