/*
 * Wires the order list of OrderHistoryActivity. ScreenViewModelProvider serves as the per-order
 * item view model factory. That factory feeds a BindingItemFactory, whose view holders back a
 * ReactiveListAdapter exposed as a FactoryListAdapter. AppConfig and the OrderApi2 source come
 * from Koin.
 */
package app.di.factory

import app.application.LayoutIds
import app.databinding.BindingVariables as ViewModelBindingIds
import app.list.FactoryListAdapter
import app.list.ItemViewModelFactory
import app.list.ReactiveListAdapter
import app.list.ViewHolderFactory
import app.listing.BindingItemFactory
import app.order2.Order
import screen.ScreenViewModelProvider
import api.OrderApi2
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity
import location.di.ActivityHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class OrderHistoryModule : ActivityHolder<OrderHistoryActivity>(), KoinComponent {

    fun provideAppConfig(): AppConfig {
        return get()
    }

    fun provideOrderHistoryItemFactory(factory: ScreenViewModelProvider): ItemViewModelFactory<Order> {
        return factory
    }

    fun provideOrderHistoryAdapterFactory(viewHolderFactory: ViewHolderFactory<Order>): FactoryListAdapter<Order> {
        return ReactiveListAdapter(viewHolderFactory)
    }

    fun provideOrderHistoryViewHolderFactory(itemViewModelFactory: ItemViewModelFactory<Order>): ViewHolderFactory<Order> {
        // Each order_history_item row binds its item view model to the viewModel binding variable,
        // so the layout must declare that variable.
        return BindingItemFactory(itemViewModelFactory, LayoutIds.order_history_item, true, ViewModelBindingIds.viewModel)
    }

    fun provideOrderHistoryRepository(): OrderApi2 {
        return get()
    }
}
