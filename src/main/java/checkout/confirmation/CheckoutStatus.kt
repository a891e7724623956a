package checkout.confirmation

import app.models.CheckoutOrderSummary
import app.order2.Order

/**
 * Where the checkout stands: the page shown (URL, title, whether it is the confirmation), and what
 * the confirmation page's scripts gave (the cost summary, the order number).
 */
class CheckoutStatus private constructor(builder: Builder) {
    private val order: Order = builder.order
    val url: String = builder.url
    private val pageTitle: String = builder.pageTitle
    val isConfirmation: Boolean = builder.isConfirmation
    val orderSummary: CheckoutOrderSummary? = builder.orderSummary
    val orderNumber: String? = builder.orderNumber

    /** The cost script has answered. */
    val isUrlSet: Boolean get() = orderSummary != null

    /** The order number script has answered. */
    val isTitleSet: Boolean get() = orderNumber != null

    /** Both scripts have answered, so the order can be completed. */
    val isCompletionPending: Boolean get() = isUrlSet && isTitleSet

    fun isReadyForEvaluation(): Boolean = isConfirmation

    fun hasTitle(): Boolean = pageTitle.isNotEmpty()

    fun getTitle(): String = pageTitle

    /** The transferred order with the number and amounts that the confirmation page showed. */
    fun getOrderUrl(): Order {
        val builder = Order.Builder(order)
        orderNumber?.let { builder.setExternalOrderId(it) }
        orderSummary?.let {
            builder.setTotalPrice(it.totalPrice).setDeliveryCost(it.deliveryCost).setVoucherAmount(it.voucherAmount)
        }
        return builder.build()
    }

    fun toBuilder(): Builder = Builder(order).also {
        it.url = url
        it.pageTitle = pageTitle
        it.isConfirmation = isConfirmation
        it.orderSummary = orderSummary
        it.orderNumber = orderNumber
    }

    class Builder internal constructor(internal val order: Order) {
        internal var url: String = ""
        internal var pageTitle: String = ""
        internal var isConfirmation: Boolean = false
        internal var orderSummary: CheckoutOrderSummary? = null
        internal var orderNumber: String? = null

        fun setUrl(url: String) = apply { this.url = url }
        fun setPageTitle(pageTitle: String) = apply { this.pageTitle = pageTitle }
        fun setConfirmation(isConfirmation: Boolean) = apply { this.isConfirmation = isConfirmation }
        fun setOrderSummary(orderSummary: CheckoutOrderSummary) = apply { this.orderSummary = orderSummary }
        fun setOrderNumber(orderNumber: String) = apply { this.orderNumber = orderNumber }
        fun build() = CheckoutStatus(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder(order: Order) = Builder(order)
    }
}
