package screen

import app.date.DateConverter
import app.list.ItemViewModelFactory
import app.navigation5.AppNavigator
import app.order2.Order
import app.resources2.ResourceProvider
import com.obvador.app.platform.model.AppConfig
import orders.summary.OrderSummaryViewModel
import orders.summary.OrderSummaryViewModelImpl

/**
 * Makes the order history's rows: a new summary view model per row, sharing the screen's
 * navigator, resources, price formats and date converter.
 */
class ScreenViewModelProvider(
    private val navigator: AppNavigator,
    private val resourceProvider: ResourceProvider,
    private val appConfig: AppConfig,
    private val dateConverter: DateConverter
) : ItemViewModelFactory<Order> {

    override fun createItemViewModel(): OrderSummaryViewModel =
        OrderSummaryViewModelImpl(navigator, resourceProvider, appConfig, dateConverter)
}
