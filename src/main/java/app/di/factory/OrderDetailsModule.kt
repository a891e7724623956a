/*
 * Sets up the order details screen: the Order shown, a ListScreenBinder view binder, the
 * OrderDetailViewModelImpl view model and a list of OrderItem rows. Rows are built in steps:
 * PresenterFactory feeds a BindingItemFactory using LayoutIds.orderItem, which feeds a
 * ReactiveListAdapter. AppConfig and OrderApi2 are resolved from Koin without parameters.
 */
package app.di.factory

import api.OrderApi2
import app.databinding.BindingVariables as BindingIds
import app.application.LayoutIds
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity
import app.list.ItemViewModelFactory
import app.list.ReactiveListAdapter
import app.list.ViewHolderFactory
import app.listing.BindingItemFactory
import app.ui.listing.ListScreenBinder
import app.order2.Order
import app.order2.OrderItem
import app.order.OrderDetailViewModel
import app.order.OrderDetailViewModelImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import presentation.PresenterFactory
import location.di.ActivityHolder
import app.view.ViewBinder

class OrderDetailsModule : ActivityHolder<OrderDetailsActivity>(), KoinComponent {

    /**
     * Reads the Order straight from the activity, so the activity must already hold it when this
     * is called.
     */
    fun provideOrderDetailsRouter(activity: OrderDetailsActivity): Order = activity.order

    fun provideViewBinder(viewBinder: ListScreenBinder): ViewBinder<OrderDetailViewModel> = viewBinder

    fun provideViewModel(viewModel: OrderDetailViewModelImpl): OrderDetailViewModel = viewModel

    /**
     * Uses the same arguments as DalveTroModule's row factory, except for the layout.
     */
    fun createItemViewHolderFactory(itemViewModelFactory: ItemViewModelFactory<OrderItem>): ViewHolderFactory<OrderItem> =
        BindingItemFactory(itemViewModelFactory, LayoutIds.orderItem, true, BindingIds.viewModel)

    fun provideItemFactory(factory: PresenterFactory): ItemViewModelFactory<OrderItem> = factory

    fun createViewHolderAdapter(viewHolderFactory: ViewHolderFactory<OrderItem>): ReactiveListAdapter<OrderItem> = ReactiveListAdapter(viewHolderFactory)

    fun getAppConfig(): AppConfig = get()

    fun getOrderService(): OrderApi2 = get()
}
