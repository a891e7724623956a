/*
 * Holds the cart screen state. It loads the cart, updates item delivery options, moves items to
 * the wishlist and adds or removes vouchers, each by subscribing to an Rx Single and adding the
 * subscription to the shared disposables. Every successful result that carries a cart goes through
 * updateCartState, which posts the cart and the has-items and empty flags and reports the items to
 * the cart tracker. Failures are posted to single-event channels, which are exposed through the
 * CartStateViewModel overrides under names that differ from their backing fields. Mutating actions
 * set actionLoading to true before the call and to false when the result arrives, while
 * refreshCart uses loadingState instead.
 */
package app.checkout6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.cart.action.AddVoucherUseCase
import app.cart.action.DeleteVoucherUseCase
import app.cart.action.GetCartUseCase
import app.cart.action.UpdateCartItemsAction
import app.cart.model.AddVoucherRequest
import app.cart.model.CartDomainModel
import app.cart.model.CartItemDomainModel
import app.cart.model.DeliveryOption
import app.cart.model.StockStatus
import cartlist.CartItem as CartListItem
import app.cart.tracking.CartTracker
import app.cart3.CartItemToEntityMapper
import app.cart3.CartItemsUpdateMapper
import app.cart3.PromoCodeMapper
import app.cart3.VoucherDataMapper
import app.core.mapper.ObjectMapper
import app.country3.CountryConfigSource
import app.result2.Result
import app.result2.WishlistError
import app.wishlist.domain.AddToWishlist as AddWishlistItem
import app.wishlist.settings.settingsFactory
import app.wishlist.tracking.WishlistTracker
import app.wishlist.models.WishlistItemIds
import app.tracking.WishlistV3Tracker
import livedata.SingleEventLiveData
import io.reactivex.rxkotlin.addTo
import io.reactivex.Single

/**
 * Two wishlist paths are injected: addWishlistItem for the older flow and addToWishlist for the V3
 * flow, and settingsFactory() chooses between them on each move.
 */
internal class CartViewModel(
    private val getCart: GetCartUseCase,
    private val updateCart: UpdateCartItemsAction,
    private val addWishlistItem: AddWishlistItem,
    private val updateCartItemListMapper: CartItemsUpdateMapper,
    private val cartTracker: CartTracker,
    private val wishlistTracker: WishlistTracker,
    private val getCurrentCountryConfig: CountryConfigSource,
    private val domainToUiCartItemMapper: ObjectMapper<CartListItem.CartItem, CartItemDomainModel>,
    private val addVoucherToCart: AddVoucherUseCase,
    private val voucherCodeToAddVoucherRequestMapper: PromoCodeMapper,
    private val deleteVoucherFromCart: DeleteVoucherUseCase,
    private val appliedVoucherToDeleteVoucherRequestMapper: VoucherDataMapper,
    private val addToWishlist: app.wishlist5.AddToWishlist,
    private val cartItemToWishlistItemIdsMapper: CartItemToEntityMapper,
    private val wishlistV3Tracker: WishlistV3Tracker
) : BaseViewModel(), CartStateViewModel {

    /**
     * Exposes loadingState, which refreshCart sets to true and handleGetCartResult resets after
     * the load.
     */
    override val isEmpty: MutableLiveData<Boolean>
        get() = loadingState

    private val loadingState = MutableLiveData<Boolean>()

    /**
     * Exposes actionLoading, which is true while an update, wishlist move or voucher call is in
     * flight.
     */
    override val showError: MutableLiveData<Boolean>
        get() = actionLoading

    private val actionLoading = MutableLiveData<Boolean>()

    /**
     * This is the one holder of the current cart, which moveToWishlist and handleCartError read
     * back.
     */
    override val cartSummary: MutableLiveData<CartDomainModel>
        get() = cartLiveData

    private val hasItems = MutableLiveData<Boolean>()
    private val cartLiveData = MutableLiveData<CartDomainModel>()

    /**
     * Exposes emptyCartState, which updateCartState sets to true when the loaded cart has no
     * items.
     */
    override val isLoading: MutableLiveData<Boolean>
        get() = emptyCartState

    /**
     * Exposes hasItems, the inverse of emptyCartState after each cart update.
     */
    override val isCheckoutEnabled: MutableLiveData<Boolean>
        get() = hasItems

    /**
     * This must stay declared after cartLiveData, because the initializer calls the cartSummary
     * getter, which returns cartLiveData and would not be set yet if it were declared later.
     */
    private val cartCustomData = cartSummary.map { cartDomainModel ->
        cartDomainModel.customData
    }
    private val emptyCartState = MutableLiveData<Boolean>()

    /**
     * cartErrorEvent receives both refresh failures and delivery-option update failures, and
     * voucherErrorEvent carries a StockStatus instead of a WishlistError.
     */
    private val cartErrorEvent = SingleEventLiveData<WishlistError>()
    private val wishlistErrorEvent = SingleEventLiveData<WishlistError>()
    private val wishlistAddedEvent = SingleEventLiveData<Unit>()
    private val voucherAddedEvent = SingleEventLiveData<Unit>()
    private val voucherErrorEvent = SingleEventLiveData<StockStatus>()
    private val voucherRemovedCodeEvent = SingleEventLiveData<String>()
    private val voucherDeleteErrorEvent = SingleEventLiveData<WishlistError>()

    override val tax: SingleEventLiveData<WishlistError>
        get() = cartErrorEvent

    override val subtotal: SingleEventLiveData<WishlistError>
        get() = wishlistErrorEvent

    override val total: SingleEventLiveData<Unit>
        get() = wishlistAddedEvent

    /**
     * Carries the code of the voucher that was just removed, taken from the applied voucher item
     * rather than from the response.
     */
    override val currencyCode: SingleEventLiveData<String>
        get() = voucherRemovedCodeEvent

    override val discount: SingleEventLiveData<WishlistError>
        get() = voucherDeleteErrorEvent

    override val cartTotal: SingleEventLiveData<Unit>
        get() = voucherAddedEvent

    override val stockStatus: SingleEventLiveData<StockStatus>
        get() = voucherErrorEvent

    /**
     * On success the totals are tracked and the returned cart replaces the current one. On failure
     * the error is posted and the old cart is re-emitted.
     */
    override fun setDeliveryOptions(updateCartItemList: List<DeliveryOption>) {
        actionLoading.postValue(true)
        updateCart.updateCartItems(updateCartItemList).subscribe { handleUpdateCartResult(it) }.addTo(disposables)
    }

    /**
     * Does nothing while no cart is loaded. index must be a valid position in the current cart's
     * item list.
     */
    override fun moveToWishlist(index: Int) {
        cartSummary.value?.items?.let { itemList ->
            actionLoading.postValue(true)
            addItemToWishlist(itemList[index], itemList)
        }
    }

    override fun refreshCart() {
        isEmpty.postValue(true)
        getCart().subscribe { handleGetCartResult(it) }.addTo(disposables)
    }

    private fun handleGetCartResult(it: Result<CartDomainModel, WishlistError>) {
        if (it is Result.Success) {
            updateCartState(it.value)
        } else if (it is Result.Failure) {
            postCartError(it)
        }
        // Posted after either outcome, so the indicator clears on failure as well as on success.
        this.isEmpty.postValue(false)
    }

    /**
     * For a cart with 0 items, hasItems gets false and isLoading gets true. With 2 items the
     * values are reversed.
     */
    private fun updateCartState(it: CartDomainModel) {
        cartSummary.postValue(it)
        hasItems.postValue(it.items.isNotEmpty())
        isLoading.postValue(it.items.isEmpty())
        trackCartState(it)
    }

    private fun handleAddToWishlistResult(it: Result<CartDomainModel, WishlistError>) {
        actionLoading.postValue(false)
        if (it is Result.Success) {
            onWishlistAdded(it)
        } else if (it is Result.Failure) {
            postWishlistError(it.error)
        }
    }

    private fun handleUpdateCartResult(it: Result<CartDomainModel, WishlistError>) {
        actionLoading.postValue(false)
        if (it is Result.Success) {
            trackCartTotals(it)
        } else if (it is Result.Failure) {
            handleCartError(it)
        }
    }

    /**
     * customData goes to the mapper with the voucher, and the voucher is captured so its code can
     * be posted after a successful delete.
     */
    override fun removeVoucher(appliedVoucher: CartListItem.AppliedVoucherItem, customData: Any?) {
        actionLoading.postValue(true)
        deleteVoucherFromCart.deleteVoucher(
            appliedVoucherToDeleteVoucherRequestMapper.map(appliedVoucher, customData)
        ).subscribe { onDeleteVoucherResult(appliedVoucher, it) }.addTo(disposables)
    }

    /**
     * The built request is kept so the tracker can report the same request once the voucher is
     * added.
     */
    override fun showMessage(voucherCode: String, customData: Any?) {
        actionLoading.postValue(true)
        val request = voucherCodeToAddVoucherRequestMapper.map(voucherCode, customData)
        addVoucherToCart.addVoucher(request)
            .subscribe { onAddVoucherResult(request, it) }
            .addTo(disposables)
    }

    private fun handleCartError(it: Result.Failure<WishlistError>) {
        cartErrorEvent.postValue(it.error)
        // Re-emit the current cart so observers restore the previous state
        cartSummary.postValue(cartSummary.value)
    }

    private fun onWishlistAdded(it: Result.Success<CartDomainModel>) {
        wishlistAddedEvent.postValue(Unit)
        updateCartState(it.value)
    }

    /**
     * Items with quantities 2 and 3 report numberOfItems 5, and the price to pay is sent in its
     * string form.
     */
    private fun trackCartTotals(it: Result.Success<CartDomainModel>) {
        cartTracker.trackTotalValue(
            numberOfItems = it.value.items.sumOf { item -> item.quantity },
            totalPrice = it.value.totalPrice.priceToPay.toString()
        )
        updateCartState(it.value)
    }

    private fun onAddVoucherResult(
        request: AddVoucherRequest,
        it: Result<CartDomainModel, StockStatus>
    ) {
        handleAddVoucherResult(it, request)
    }

    private fun handleAddVoucherResult(
        it: Result<CartDomainModel, StockStatus>,
        request: AddVoucherRequest
    ) {
        actionLoading.postValue(false)
        if (it is Result.Success) {
            onVoucherAdded(it, request)
        } else if (it is Result.Failure) {
            postVoucherError(it.error)
        }
    }

    private fun onDeleteVoucherResult(
        voucher: CartListItem.AppliedVoucherItem,
        it: Result<CartDomainModel, WishlistError>
    ) {
        handleDeleteVoucherResult(it, voucher.code)
    }

    private fun handleDeleteVoucherResult(
        it: Result<CartDomainModel, WishlistError>,
        voucherCode: String
    ) {
        actionLoading.postValue(false)
        if (it is Result.Success) {
            onVoucherDeleted(it, voucherCode)
        } else if (it is Result.Failure) {
            postVoucherDeleteError(it.error)
        }
    }

    private fun onVoucherDeleted(it: Result.Success<CartDomainModel>, voucherCode: String) {
        voucherRemovedCodeEvent.postValue(voucherCode)
        updateCartState(it.value)
    }

    private fun onVoucherAdded(
        it: Result.Success<CartDomainModel>,
        request: AddVoucherRequest
    ) {
        voucherAddedEvent.postValue(Unit)
        cartTracker.trackVoucherAdded(request)
        updateCartState(it.value)
    }

    // Moves the item to the wishlist; on success the item is removed from the cart
    private fun addItemToWishlist(
        item: CartItemDomainModel,
        itemList: List<CartItemDomainModel>
    ) {
        // The V3 flag selects both the tracker and the add call. In both branches a failed add
        // passes straight through as Single.just, leaving the cart untouched, and only a
        // successful add triggers the cart update that removes the item.
        if (settingsFactory().isWishlistV3Enabled) {
            val entry = cartItemToWishlistItemIdsMapper.map(item)
            trackWishlistV3Entry(entry, item)
            addToWishlist(entry)
                .flatMap<Result<CartDomainModel, WishlistError>> {
                    when (it) {
                        is Result.Success -> removeItemAndUpdateCart(
                            item,
                            itemList
                        )

                        is Result.Failure -> Single.just(it)
                    }
                }
                .subscribe { handleAddToWishlistResult(it) }.addTo(disposables)
        } else {
            trackWishlistAdd(item)
            addWishlistItem.add(item.productId, item.variantId)
                .flatMap<Result<CartDomainModel, WishlistError>> {
                    when (it) {
                        is Result.Success -> removeItemAndUpdateCart(
                            item,
                            itemList
                        )

                        is Result.Failure -> Single.just(it)
                    }
                }
                .subscribe { handleAddToWishlistResult(it) }.addTo(disposables)
        }
    }

    /**
     * The country code comes from the current country config when one is present.
     */
    private fun trackWishlistAdd(item: CartItemDomainModel) {
        wishlistTracker.sendWishlistUpdate(
            item.listingId,
            item.productId,
            item.variantId,
            item.variantId,
            item.price.priceToPay,
            getCurrentCountryConfig.invoke()?.countryCode.orEmpty()
        )
    }

    private fun trackWishlistV3Entry(
        entry: WishlistItemIds,
        item: CartItemDomainModel
    ) {
        wishlistV3Tracker.trackAddToWishlist(
            entry,
            item.title,
            item.price.priceToPay
        )
    }

    /**
     * Builds the update from the captured list minus the moved item, with the moved item alone as
     * cartItems. For example, moving B out of A, B, C sends updateCartItems A, C and cartItems B.
     * remove drops only the first element equal to item.
     */
    private fun removeItemAndUpdateCart(
        item: CartItemDomainModel,
        itemList: List<CartItemDomainModel>
    ): Single<Result<CartDomainModel, WishlistError>> {
        val updateList: MutableList<CartItemDomainModel> = itemList.toMutableList()
        updateList.remove(item)
        val updateCartItems =
            updateCartItemListMapper.map(
                updateCartItems = updateList.map { domainToUiCartItemMapper.map(it) },
                cartItems = listOf(item).map { domainToUiCartItemMapper.map(it) }
            )
        return updateCart.updateCartItems(updateCartItems)
    }

    private fun postWishlistError(error: WishlistError) {
        this.wishlistErrorEvent.postValue(error)
    }

    private fun postCartError(result: Result.Failure<WishlistError>) {
        this.cartErrorEvent.postValue(result.error)
    }

    private fun postVoucherError(error: StockStatus) {
        voucherErrorEvent.postValue(error)
    }

    private fun postVoucherDeleteError(error: WishlistError) {
        voucherDeleteErrorEvent.postValue(error)
    }

    private fun trackCartState(cartDomainModel: CartDomainModel) {
        cartTracker.updateState(
            cartDomainModel.items
        )
    }
}
