/*
 * Loads one order and turns it into display strings for the order detail screen. loadOrder fetches
 * the order through OrderApi2 and keeps loading set while the request runs. processRepository then
 * either binds the order into the observable fields and pushes its items, or emits an error
 * dialog. Prices go through AppConfig format strings, and dates go through DateConverter using
 * patterns from string resources.
 */
package app.order

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import api.OrderApi2
import app.application.Strings
import app.date.DateConverter
import app.models.RepositoryResult
import app.order2.Order
import app.order2.OrderItem
import app.resources2.ResourceProvider
import app.base.BaseViewModel
import base.addToViewModel
import bs.DialogMessageFactory
import checkout.address.Address
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.model.DialogMessage
import javax.inject.Inject
import kotlin.math.abs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

open class OrderDetailViewModelImpl @Inject constructor(
    private val initialOrder: Order,
    private val orderRepository: OrderApi2,
    private val appConfig: AppConfig,
    private val dialogMessageFactory: DialogMessageFactory,
    private val dateFormatter: DateConverter,
    private val resourceProvider: ResourceProvider
) : BaseViewModel(), OrderDetailViewModel {

    override val loading = ObservableBoolean()
    /**
     * PublishSubject does not replay, so a view that subscribes after loadOrder delivers its
     * result misses these items and messages.
     */
    override val dialogMessages = PublishSubject.create<DialogMessage>()
    override val orderItems = PublishSubject.create<List<OrderItem>>()

    override val orderNumber = ObservableField<String>()
    val email = ObservableField<String>()
    val reference = ObservableField<String>()
    override val shippingAddress = ObservableField<String>()
    override val billingAddress = ObservableField<String>()
    val state = ObservableField<String>()
    private val deliveryMethod = ObservableField<String>()
    private val deliveryAddress = ObservableField<String>()
    private val notes = ObservableField<String>()

    override val paymentMethod = ObservableField<String>()
    override val subtotal = ObservableField<String>()
    override val shippingCost = ObservableField<String>()
    override val total = ObservableField<String>()
    override val discount = ObservableField<String>()

    val trackingNumber = ObservableField<String>()
    override val orderDate = ObservableField<String>()

    /**
     * Puts the full name, address1, city and postCode on four lines. For example, first "A", last
     * "B", address1 "1 Road", city "Town" and postCode "T1" give "A B\n1 Road\nTown\nT1".
     */
    private fun formatAddress(address: Address): String =
        "${address.firstName} ${address.lastName}\n" +
            "${address.address1}\n" +
            "${address.city}\n" +
            address.postCode

    /**
     * Parses the raw date with the input pattern and renders it with the output pattern, both
     * taken from string resources.
     */
    private fun formatDate(dwOrderDate: String) = dateFormatter.convert(
        dwOrderDate,
        resourceProvider.getString(Strings.orderDateInputFormat),
        resourceProvider.getString(Strings.orderDateOutputFormat)
    )

    /**
     * String.format uses the default locale, so decimal separators follow the device setting.
     */
    private fun formatPrice(format: String, price: Float) = String.format(format, price)

    /**
     * Only the discount uses this. bindOrder passes abs(voucherAmount), so a voucher of -5.0 or
     * 5.0 both reach the format as 5.0, and any minus sign comes from the format string.
     */
    private fun formatNegativePrice(price: Float) =
        formatPrice(appConfig.getProductPriceNegativeStringFormat(), price)

    private fun formatPositivePrice(price: Float) =
        formatPrice(appConfig.getProductPriceStringFormat(), price)

    /**
     * On failure the fields keep their previous values, and only an error dialog built from the
     * result message is emitted.
     */
    private fun processRepository(orderRepositoryModel: RepositoryResult<Order>) {
        if (orderRepositoryModel.isSuccessful) {
            bindOrder(orderRepositoryModel.data)
        } else {
            dialogMessages.onNext(dialogMessageFactory.createErrorMessage(orderRepositoryModel.message))
        }
    }

    /**
     * loading is set before subscribing, and doFinally clears it on success, error or disposal.
     * addToViewModel registers the subscription with this view model.
     */
    override fun loadOrder() {
        loading.set(true)
        addToViewModel(
            orderRepository
                .getOrder(initialOrder)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {  loading.set(false) }
                .subscribe(::processRepository),
            this
        )
    }

    /**
     * observeOn in loadOrder means this runs on the main thread, where the bound fields are
     * updated.
     */
    protected open fun bindOrder(order: Order) {
        orderNumber.set(order.id.toString())
        email.set(order.email)
        reference.set(order.platform)
        shippingAddress.set(formatAddress(order.shippingAddress))
        billingAddress.set(formatAddress(order.billingAddress))
        state.set(order.state)

        paymentMethod.set(order.dwOrderStatus)
        orderItems.onNext(order.orderItems)

        subtotal.set(formatPositivePrice(order.subtotalPrice))
        shippingCost.set(formatPositivePrice(order.deliveryCost))
        total.set(formatPositivePrice(order.totalPrice))
        discount.set(formatNegativePrice(abs(order.voucherAmount)))
        trackingNumber.set(order.voucherCode)
        // A null dwOrderDate becomes an empty string before conversion. The converted date is then
        // inserted into the order date template.
        orderDate.set(String.format(resourceProvider.getString(Strings.orderDateTemplate),  formatDate(order.dwOrderDate.orEmpty())))
    }
}
