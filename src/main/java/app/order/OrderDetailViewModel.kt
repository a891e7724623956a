/*
 * Describes the order detail screen: bindable fields for the loading flag and formatted order
 * text, plus Rx streams for the item list and dialog messages.
 */
package app.order

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.order2.OrderItem
import base.ViewModelContract
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable

interface OrderDetailViewModel : ViewModelContract {

    val loading: ObservableBoolean

    val dialogMessages: Observable<DialogMessage>

    val orderNumber: ObservableField<String>

    val shippingAddress: ObservableField<String>

    val billingAddress: ObservableField<String>

    val paymentMethod: ObservableField<String>

    val orderItems: Observable<List<OrderItem>>

    val subtotal: ObservableField<String>

    val shippingCost: ObservableField<String>

    val total: ObservableField<String>

    val discount: ObservableField<String>

    val orderDate: ObservableField<String>

    /**
     * Triggers the fetch whose result fills the fields and streams above.
     */
    fun loadOrder()
}
