/*
 * Binds one order line to its row. update stores the item and sets its title, description flag and
 * quantity text. The details click then uses the stored item to open the product page by its
 * external id.
 */
package app.order

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.application.Strings
import app.navigation5.AppNavigator
import app.order2.OrderItem
import app.resources2.ResourceProvider
import com.obvador.app.platform.model.AppConfig

class OrderItemPresenter(
    private val appConfig: AppConfig,
    private val resourceProvider: ResourceProvider,
    private val navigator: AppNavigator
) : OrderItemViewModel {

    /**
     * This stays null until update runs, so a click before then does nothing.
     */
    private var currentItem: OrderItem? = null

    override fun onOrderDetailsClicked() {
        currentItem?.let {
            navigator.goToProductDetailByExternalId(
                it.productId,
                it.externalID.orEmpty(),
                null,
                "orderDetails",
                it.pictureURL
            )
        }
    }

    override val title = ObservableField<String>()
    override val quantity = ObservableField<String>()
    override val hasDescription = ObservableBoolean()

    override fun update(model: OrderItem) {
        currentItem = model
        title.set(model.title)
        hasDescription.set(!model.externalID.isNullOrEmpty())

        val price = String.format(
            appConfig.getProductPriceStringFormat(),
            model.price
        )

        // The template receives the quantity first and the price second, with the price already
        // formatted by the AppConfig pattern.
        quantity.set(
            String.format(
                resourceProvider.getString(Strings.orderItemQuantityTemplate),
                model.quantity,
                price
            )
        )
    }
}
