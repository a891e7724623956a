/*
 * Cart row view model that implements CartViewModelContract by delegating the base
 * CartItemViewModel calls to a wrapped instance. It adds LiveData for price, subtitle text,
 * selection, shade and button states. Each call to bindCartItem first binds the delegate, then
 * pushes the item's values into this LiveData.
 */
package cart.ui

import androidx.lifecycle.MutableLiveData
import cartlist.CartItem.CartItem
import cartstate.CartActionState
import app.checkout6.CartItemViewModel
import app.models.Price
import pricemapper.PriceToStringMapper

class CartViewModel(
    private val delegate: CartItemViewModel,
    private val priceToStringMapper: PriceToStringMapper
) : CartViewModelContract, CartItemViewModel by delegate {

    private val deleteEnabledData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The private field and the overridden property point at the same MutableLiveData, so writing
     * through either updates observers of both.
     */
    override val isDeleteEnabled: MutableLiveData<Boolean> = deleteEnabledData

    private val unitVisibleData: MutableLiveData<Boolean> = MutableLiveData()
    override val isUnitVisible: MutableLiveData<Boolean> = unitVisibleData

    private val plusEnabledData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * inStock is backed by plusEnabledData.
     */
    override val inStock: MutableLiveData<Boolean> = plusEnabledData

    private val priceData: MutableLiveData<Price> = MutableLiveData()
    override val price: MutableLiveData<Price> = priceData

    private val priceTextData: MutableLiveData<String> = MutableLiveData()
    override val priceText2: MutableLiveData<String> = priceTextData

    private val counterVisibleData: MutableLiveData<Boolean> = MutableLiveData()
    override val isCounterVisible: MutableLiveData<Boolean> = counterVisibleData

    override val isSelected: MutableLiveData<Boolean> = MutableLiveData()
    override val shade: MutableLiveData<String> = MutableLiveData()

    override fun bindCartItem(model: CartItem) {
        // The delegate is bound before the local LiveData, so the base state is set first.
        delegate.bindCartItem(model)
        price.value = model.price
        // The unit price after the country's currency sign (the row's subtitle text).
        priceText2.value = priceToStringMapper.map(model.unitPrice.priceToPay)
        isSelected.value = model.isSelected
        shade.value = model.subtitle
        // The safe cast yields null when buttonState is absent or is not a CartActionState, and
        // updateButtons then skips every update.
        updateButtons(model, model.buttonState as? CartActionState)
    }

    // Leaves the button states untouched when the item carries no action state.
    private fun updateButtons(model: CartItem, actionState: CartActionState?) =
        actionState?.run {
            // Example: with isAvailable false and model.inStock true, inStock becomes true and
            // delete stays disabled. With both false, only delete is enabled.
            isUnitVisible.value = isAvailable
            inStock.value = !isAvailable && model.inStock
            isDeleteEnabled.value = !isAvailable && !model.inStock
            // The counter shows only for a purchasable, selectable item whose model is not in
            // stock.
            isCounterVisible.value = isPurchasable && isSelectable && !model.inStock
        }
}
