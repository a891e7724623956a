/*
 * Declares the LiveData state and the three actions for choosing bonus gifts from a promotional
 * product and adding the chosen gifts to the cart.
 */
package app.cart.gift

import androidx.lifecycle.LiveData
import app.cart.gift.model.UiGiftProduct
import com.obvador.app.client.domain.cart.model.RbCartCustomDataPromotionalProduct

interface CartBeldeRioContract {
    val promotionName: LiveData<String>
    val maxBonusItems: LiveData<Int>
    val giftProducts: LiveData<List<UiGiftProduct>>
    val giftTitles: LiveData<String>
    val selectedCount: LiveData<Int>
    val hasSelectedGifts: LiveData<Boolean>
    val loading: LiveData<Boolean>
    /**
     * Carries Unit as a one-shot signal; the value itself holds no data.
     */
    val successEvents: LiveData<Unit>
    val errorMessages: LiveData<String>

    fun addSelectedGiftsToCart()
    fun selectGift(productId: String)
    fun setPromotionalProduct(rbCartCustomDataPromotionalProduct: RbCartCustomDataPromotionalProduct)
}
