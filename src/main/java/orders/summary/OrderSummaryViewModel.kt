/*
 * Declares a bindable list-item view model for an Order, with observable image, name, price, date
 * and note fields and an openDetails action.
 */
package orders.summary

import androidx.databinding.ObservableField
import app.list.ItemViewModel
import app.order2.Order

interface OrderSummaryViewModel : ItemViewModel<Order> {

    fun openDetails()

    val image: ObservableField<String>

    val name: ObservableField<String>

    val price: ObservableField<String>

    val date: ObservableField<String>

    val note: ObservableField<String>
}
