/*
 * Exposes an order number to display and a success event raised by confirm.
 */
package app.orderconfirmation

import androidx.lifecycle.LiveData

interface OrderConfirmationViewModel {
    val orderNumber: LiveData<String>

    fun setOrderNumber(orderNumber: String)

    fun confirm()

    val successEvent: LiveData<Unit>
}
