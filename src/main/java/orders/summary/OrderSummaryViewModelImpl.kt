/*
 * Fills the bindable fields from an Order on each update and keeps that order so that openDetails
 * can navigate with it. Until the first update, openDetails does nothing.
 */
package orders.summary

import androidx.databinding.ObservableField
import app.application.AppStrings
import app.date.DateConverter
import app.navigation5.AppNavigator
import app.order2.Order
import app.resources2.ResourceProvider
import com.obvador.app.platform.model.AppConfig

class OrderSummaryViewModelImpl(
    private val navigator: AppNavigator,
    private val resourceProvider: ResourceProvider,
    private val appConfig: AppConfig,
    private val dateFormatter: DateConverter
) : OrderSummaryViewModel {

    private var order: Order? = null

    override val image: ObservableField<String> = ObservableField()

    override val price: ObservableField<String> = ObservableField()

    override val note: ObservableField<String> = ObservableField()

    private val nameText: ObservableField<String> = ObservableField()

    override val name: ObservableField<String>
        get() = nameText

    private val dateText: ObservableField<String> = ObservableField()

    override val date: ObservableField<String>
        get() = dateText

    override fun update(model: Order) {
        order = model
        // The image field receives the order's orderKey value as it stands.
        image.set(model.orderKey)
        price.set(appConfig.productPriceStringFormat.format(model.totalPrice))
        // A missing status becomes an empty note instead of null.
        note.set(model.dwOrderStatus.orEmpty())
        // Missing name parts become empty strings, so an order with no first name and the last
        // name "Smith" shows " Smith" with a leading space.
        name.set("${model.shippingAddress.firstName.orEmpty()} ${model.shippingAddress.lastName.orEmpty()}")
        // An absent order date is passed to the converter as an empty string, together with the
        // label and default strings taken from resources.
        date.set(
            dateFormatter.convert(
                model.dwOrderDate.orEmpty(),
                resourceProvider.getString(AppStrings.dateLabel),
                resourceProvider.getString(AppStrings.dateDefault)
            )
        )
    }

    override fun openDetails() {
        order?.let {
            navigator.goToStore(it)
        }
    }
}
