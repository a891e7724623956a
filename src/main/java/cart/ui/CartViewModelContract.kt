package cart.ui

import androidx.lifecycle.LiveData
import app.checkout6.CartItemViewModel
import app.models.Price

/**
 * Adds price and visibility streams on top of the item contract.
 */
interface CartViewModelContract : CartItemViewModel {
    val isCounterVisible: LiveData<Boolean>
    val price: LiveData<Price>
    val priceText2: LiveData<String>
    val isDeleteEnabled: LiveData<Boolean>
    val isUnitVisible: LiveData<Boolean>
    // Whether the row is selected, and its shade (colour) name; read by the row's binding.
    val isSelected: LiveData<Boolean>
    val shade: LiveData<String>
}
