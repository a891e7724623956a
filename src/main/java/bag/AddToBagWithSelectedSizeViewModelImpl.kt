/*
 * Adds a chosen variant of a product to the cart and reports the outcome. addToBagWithSize maps
 * the variant's sku to a request, raises the loading flag and subscribes to the use case.
 * handleAddToCartResult then lowers the flag and either emits the error or calls onAddedToBag,
 * which emits success and reports the addition to three trackers. Success and error reach the UI
 * through hidden publish subjects, so only current subscribers see them.
 */
package bag

import androidx.databinding.ObservableBoolean
import account.tracking.AccountTracker
import app.cart.action.AddToCartUseCase
import app.cart7.AddToCartMapper
import app.core.mapper.ObjectMapper
import app.country3.CountryConfigSource
import app.result2.Result
import app.result2.WishlistError
import app.rewards.Product
import bagtracking.V1BagTracker
import app.base.BaseViewModel
import app.cart.tracking.CartTracker
import cart.tracking.CartTrackingEvent
import app.cart.model.AddToCartRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject

class AddToBagWithSelectedSizeViewModelImpl(
    private val addToCart: AddToCartUseCase,
    private val skuToAddToCartRequestMapper: ObjectMapper<AddToCartRequest, String>,
    private val userTracker: AccountTracker,
    private val v1BagTracker: V1BagTracker,
    private val trackAddToCartMapper: AddToCartMapper,
    private val cartTracker: CartTracker,
    private val getCurrentCountryConfig: CountryConfigSource
) : BaseViewModel(), AddToBagWithSelectedSizeViewModel {

    private val isLoading = ObservableBoolean()
    private val showProductAddedToBagSuccessPS = PublishSubject.create<Unit>()
    private val addedToBagSuccess = showProductAddedToBagSuccessPS.hide()
    private val addToBagErrorMessagePS = PublishSubject.create<WishlistError>()
    private val addToBagErrorMessage = addToBagErrorMessagePS.hide()

    override fun isLoading(): ObservableBoolean = isLoading

    /**
     * Runs only after a successful add. The success event goes out first, then the account, v1 bag
     * and cart trackers get the same request, product and index.
     */
    private fun onAddedToBag(
        addToCartRequest: AddToCartRequest,
        product: Product,
        index: Int,
        screenName: String,
    ) {
        showProductAddedToBagSuccessPS.onNext(Unit)
        userTracker.trackAddToBag(product.getVariant(index).sku.toString())
        v1BagTracker.track(
            trackAddToCartMapper.createAddToCartEvent(
                index,
                screenName,
                addToCartRequest,
                product
            )
        )
        // The cart event records a price of 0f when fullPrice is null, and an empty currency code
        // when there is no country config or code.
        cartTracker.track(
            cartRequest = addToCartRequest,
            cartItemDTO = CartTrackingEvent(
                productId = product.id.toString(),
                sku = product.getVariant(index).sku.orEmpty(),
                name = product.name,
                price = product.priceInfo.fullPrice ?: 0f,
                currency = getCurrentCountryConfig()?.currencyCode.orEmpty()
            )
        )
    }

    private fun handleAddToCartResult(
        result: Result<Unit, WishlistError>,
        addToCartRequest: AddToCartRequest,
        product: Product,
        index: Int,
        screenName: String,
    ) {
        // The flag is cleared before branching, so it drops for both success and failure.
        isLoading().set(false)
        when (result) {
            is Result.Success -> {
                onAddedToBag(addToCartRequest, product, index, screenName)
            }

            is Result.Failure -> addToBagErrorMessagePS.onNext(result.error)
        }
    }

    override fun addToBagWithSize(product: Product, index: Int, screenName: String) {
        // Set before the request is built, so the loading state covers the whole call until
        // handleAddToCartResult resets it.
        isLoading().set(true)
        val addToCartRequest = skuToAddToCartRequestMapper.map(product.getVariant(index).sku.orEmpty())
        // Results are handled on the Android main thread. The subscription is kept in the
        // compositeDisposable from BaseViewModel.
        addToCart.addToCart(addToCartRequest).observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                handleAddToCartResult(result, addToCartRequest, product, index, screenName)
            }
            .addTo(compositeDisposable)
    }

    override fun observeAddedToBagSuccess(): Observable<Unit> = addedToBagSuccess

    override fun observeAddToBagError(): Observable<WishlistError> = addToBagErrorMessage
}
