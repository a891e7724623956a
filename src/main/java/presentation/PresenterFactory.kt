/*
 * Creates a new OrderItemPresenter for each list item, passing every one the same injected config,
 * resource provider and navigator, so list code can build order item view models without knowing
 * their dependencies.
 */
package presentation

import app.list.ItemViewModelFactory
import app.navigation5.AppNavigator
import app.order.OrderItemPresenter
import app.order2.OrderItem
import app.resources2.ResourceProvider
import com.obvador.app.platform.model.AppConfig
import javax.inject.Inject

class PresenterFactory @Inject constructor(
    private val appConfig: AppConfig,
    private val resourceProvider: ResourceProvider,
    private val navigator: AppNavigator
) : ItemViewModelFactory<OrderItem> {

    override fun createItemViewModel(): OrderItemPresenter {
        return OrderItemPresenter(appConfig, resourceProvider, navigator)
    }

}
