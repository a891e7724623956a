/*
 * Keeps the gift selection for one promotional product and adds the chosen gifts to the cart.
 * setPromotionalProduct must run first; until giftProducts has a value, selectGift and
 * addSelectedGiftsToCart do nothing. The titles, selection flag and count are mapped from
 * giftProducts, and the add-to-cart result is reported through loading, successEvents or
 * errorMessages.
 */
package app.cart.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.cart.AddItemsUseCase
import app.cart.gift.mapper.BonusProductMapper
import app.cart.gift.model.UiGiftProduct
import app.cart2.MultipleAddToCartRequest
import app.core.mapper.ObjectMapper
import app.result2.Result
import app.result2.WishlistError
import app.ui.loading.LoadingFlag
import com.obvador.app.client.domain.cart.model.RbCartCustomDataPromotionalProduct
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class CartBeldeRioViewModel(
    private val multipleAddToCart: AddItemsUseCase,
    private val uiGiftProductToMultipleAddToCartRequestMapper: ObjectMapper<List<MultipleAddToCartRequest>, List<UiGiftProduct>>,
    private val poqErrorToErrorStringMapper: ObjectMapper<String, WishlistError>,
    private val rbCartPromotionsBonusProductToUiGiftProductMapper: BonusProductMapper,
    private val cartGiftStateViewModel: LoadingFlag
) : BaseViewModel(), CartBeldeRioContract {

    override val promotionName = MutableLiveData<String>()
    override val maxBonusItems = MutableLiveData<Int>()
    override val giftProducts = MutableLiveData<List<UiGiftProduct>>()
    /**
     * Selected titles are joined one per line; an empty selection gives an empty string.
     */
    override val giftTitles = giftProducts.map { it.joinSelectedTitles() }
    override val hasSelectedGifts = giftProducts.map { it.hasAnySelected() }
    override val selectedCount = giftProducts.map { products -> products.countSelected() }
    override val loading = MutableLiveData<Boolean>()
    override val successEvents = MutableLiveData<Unit>()
    override val errorMessages = MutableLiveData<String>()

    /**
     * Clears loading before either branch; on success it also starts the shared LoadingFlag before
     * emitting the success event.
     */
    private fun onAddToCartResult(result: Result<Unit, WishlistError>) {
        loading.value = false

        when (result) {
            is Result.Success -> {
                cartGiftStateViewModel.startLoading()
                successEvents.value = Unit
            }
            is Result.Failure -> errorMessages.value = poqErrorToErrorStringMapper.map(result.error)
        }
    }

    /**
     * selectedCount is a mapped LiveData, so its value can be null and is read here as 0; a
     * missing limit also reads as 0, which makes the limit count as reached.
     */
    private fun isMaxBonusReached(): Boolean {
        val selected = selectedCount.value ?: 0
        val max = maxBonusItems.value ?: 0
        return selected >= max
    }

    private fun selectGiftById(list: MutableList<UiGiftProduct>, id: String) {
        list.findById(id)?.apply {
            // Replaces the item at its first matching index with a selected copy.
            list.set(list.indexOf(this), this.copy(selected = true))
        }
    }

    private fun deselectLastSelected(list: MutableList<UiGiftProduct>) {
        list.findLastSelected()?.apply {
            list.set(list.indexOf(this), this.copy(selected = false))
        }
    }

    private fun List<UiGiftProduct>.findById(id: String) = firstOrNull { it.id == id }

    private fun List<UiGiftProduct>.findLastSelected() = lastOrNull { it.selected }

    private fun List<UiGiftProduct>.hasAnySelected() = any { it.selected }

    private fun List<UiGiftProduct>.joinSelectedTitles() = filter { it.selected }.joinToString("\n") { it.title }

    private fun List<UiGiftProduct>.countSelected() = count { it.selected }

    override fun addSelectedGiftsToCart() {
        val selectedProducts = giftProducts.value?.filter { it.selected } ?: emptyList()

        // An empty or absent selection returns before loading is set, so no request is sent.
        if (selectedProducts.isEmpty()) return

        loading.value = true
        // Results are moved to the main thread because LiveData.value may only be set there; the
        // subscription is kept in disposables.
        multipleAddToCart.addItems(uiGiftProductToMultipleAddToCartRequestMapper.map(selectedProducts))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onAddToCartResult)
            .addTo(disposables)
    }

    override fun selectGift(productId: String) {
        // Works on a copy and reassigns it so observers and the mapped LiveData see a new list.
        // Example: with a limit of 2 and two gifts selected, selecting a third drops the last
        // selected one first, so the count stays at 2.
        giftProducts.value?.toMutableList()?.let {
            if (isMaxBonusReached()) deselectLastSelected(it)
            selectGiftById(it, productId)
            giftProducts.value = it
        }
    }

    override fun setPromotionalProduct(rbCartCustomDataPromotionalProduct: RbCartCustomDataPromotionalProduct) {
        // A null name leaves the previous promotion name unchanged.
        rbCartCustomDataPromotionalProduct.linkedPromotion.name?.let { promotionName.value = it }
        maxBonusItems.value = rbCartCustomDataPromotionalProduct.maxBonusItems
        giftProducts.value = rbCartPromotionsBonusProductToUiGiftProductMapper.map(
            rbCartCustomDataPromotionalProduct.bonusProducts,
            rbCartCustomDataPromotionalProduct.id
        )
    }
}
