/*
 * Routes an add-to-bag request by the integer the size classifier returns for the product: not
 * available, add directly, or ask for a size first. Events leave through two publish subjects, so
 * an observer only receives events emitted after it subscribes.
 */
package bag

import app.rewards.Product
import bagtracking.V1BagTracker
import app.base.BaseViewModel
import filter.ProductSizeClassifier
import io.reactivex.rxjava3.subjects.PublishSubject

class AddToBagViewModelImpl(
    override val addToBagWithSelectedSizeViewModel: AddToBagWithSelectedSizeViewModel,
    private val v1BagTracker: V1BagTracker,
    private val checkProductToBeAddedToBagUseCase: ProductSizeClassifier,
) : BaseViewModel(), AddToBagViewModel {

    private val productNotAvailableErrorPS = PublishSubject.create<Unit>()
    private val showSizeSelectorPS = PublishSubject.create<Product>()

    /**
     * hide() exposes each subject as a plain Observable, so callers can observe but cannot push
     * events into it.
     */
    private val productNotAvailableError = productNotAvailableErrorPS.hide()

    private val showSizeSelector = showSizeSelectorPS.hide()

    private fun emitShowSizeSelector(product: Product) {
        this.showSizeSelectorPS.onNext(product)
    }

    private fun emitProductNotAvailable() {
        productNotAvailableErrorPS.onNext(Unit)
        v1BagTracker.trackProductNotAvailable()
    }

    override fun observeShowSizeSelector() = showSizeSelector

    override fun observeProductNotAvailable() = productNotAvailableError

    override fun addToBag(product: Product, screenName: String) {
        // Any classifier result other than 0, 1 or 2 falls through the when and does nothing.
        when (checkProductToBeAddedToBagUseCase.classify(product)) {
            // product can't be added to the bag
            0 -> {
                emitProductNotAvailable()
            }

            // Variant index 0 is passed on the user's behalf.
            1 -> {
                // shortcut to add to bag without size selector
                addToBagWithSelectedSizeViewModel.addToBagWithSize(product, 0, screenName)
            }

            // the user has to pick a size first
            2 -> {
                emitShowSizeSelector(product)
            }
        }
    }
}
