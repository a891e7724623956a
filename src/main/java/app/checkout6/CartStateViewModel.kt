/*
 * Contract for shared cart state: price fields, stock, loading, emptiness, checkout and error
 * flags, plus actions to refresh, move items to the wishlist, set delivery options and show
 * messages.
 */
package app.checkout6

import androidx.lifecycle.LiveData
import app.result2.WishlistError
import app.cart.model.CartDomainModel
import app.cart.model.DeliveryOption
import app.cart.model.StockStatus
import cartlist.CartItem

interface CartStateViewModel {
    val subtotal: LiveData<WishlistError>
    val total: LiveData<Unit>
    val tax: LiveData<WishlistError>
    val discount: LiveData<WishlistError>
    val cartTotal: LiveData<Unit>
    val stockStatus: LiveData<StockStatus>
    val isLoading: LiveData<Boolean>
    val isEmpty: LiveData<Boolean>
    val isCheckoutEnabled: LiveData<Boolean>
    val showError: LiveData<Boolean>
    val currencyCode: LiveData<String>
    val cartSummary: LiveData<CartDomainModel>

    fun moveToWishlist(index: Int)
    fun setDeliveryOptions(deliveryOptions: List<DeliveryOption>)
    fun refreshCart()
    /**
     * AddVoucherViewModelImpl calls this with the trimmed voucher code and a null duration.
     */
    fun showMessage(message: String, duration: Any?)
    fun removeVoucher(appliedVoucherItem: CartItem.AppliedVoucherItem, duration: Any?)
}
