/*
 * Turns each cart summary into the promotional product to show, or null when it is withheld. A key
 * built from the item ids is checked along with the loading flag and any bonus items. When nothing
 * blocks the offer, the key goes to deleteCart, startLoading is called, and the product is read
 * from the cart's custom data.
 */
package app.cart.promo

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.cart.CartIdProvider
import app.cart.CartRemover
import cartdata.BonusCartItemData
import app.cart2.RbCartCustomData
import app.checkout6.CartScreenViewModel
import com.obvador.app.client.domain.cart.model.RbCartCustomDataPromotionalProduct
import app.ui.loading.LoadingFlag

internal class CartPromotionalProductViewModel(
    delegate: CartScreenViewModel,
    cartGiftStateViewModel: LoadingFlag,
    getCartId: CartIdProvider,
    saveCartId: CartRemover
) : BaseViewModel(), CartPromotionalProductSource, CartScreenViewModel by delegate {

    private val cartIdUseCase = getCartId
    private val saveCartIdUseCase = saveCartId

    override val promotionalProduct: LiveData<RbCartCustomDataPromotionalProduct?> =
        cartStateModel.cartSummary.map { cart ->
            val cartItems = cart.items
            var alreadyHaveBonusItems = false
            if (cartItems.isNotEmpty()) {
                // A single item whose custom data is a BonusCartItemData reporting isBonus is
                // enough to block the offer.
                alreadyHaveBonusItems = cartItems.asSequence().any {
                    val data = it.customData
                    data is BonusCartItemData && data.isBonus()
                }
            }
            // A flag that has no value yet counts as not displayed.
            val giftDialogDisplayed = cartGiftStateViewModel.loading.value ?: false
            val currentCartId = if (cartItems.isNotEmpty()) {
                // Joins the ids in item order, so ids a1 and b2 give a1b2. reduce throws on an
                // empty sequence, hence the guard.
                cartItems.asSequence().map { it.id }.reduce { acc, s -> acc + s }
            } else {
                ""
            }
            if (cartItems.isEmpty()) {
                saveCartIdUseCase.deleteCart("")
            }

            // getCartId is read before deleteCart below, so the key is compared with what was
            // handed over on an earlier summary.
            if (isGiftEligible(giftDialogDisplayed, alreadyHaveBonusItems, currentCartId)) {
                return@map null
            }
            // Hands over the combined key of the cart being offered the product, which is the key
            // that later summaries are compared with through cartIdUseCase.getCartId().
            saveCartIdUseCase.deleteCart(currentCartId)
            cartGiftStateViewModel.startLoading()
            (cart.customData as? RbCartCustomData)?.promotionalProduct
        }

    /**
     * Returns true when the promotional product should not be offered for the current cart.
     */
    private fun isGiftEligible(
        giftDialogDisplayed: Boolean,
        alreadyHaveBonusItems: Boolean,
        currentCartId: String
    ): Boolean = giftDialogDisplayed ||
        alreadyHaveBonusItems ||
        cartStateModel.cartSummary.value?.items?.isEmpty() == true ||
        currentCartId == cartIdUseCase.getCartId()
}
