/*
 * Contract for an order line row: bindable title, quantity text and description flag, plus the
 * details click handler.
 */
package app.order

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.list.ItemViewModel
import app.order2.OrderItem

interface OrderItemViewModel : ItemViewModel<OrderItem> {

    val title: ObservableField<String>
    val quantity: ObservableField<String>
    val hasDescription: ObservableBoolean

    fun onOrderDetailsClicked()
}
