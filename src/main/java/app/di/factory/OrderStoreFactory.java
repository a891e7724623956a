/*
 * Builds an ItemViewModelFactory<OrderItem> from a PresenterFactory through
 * OrderDetailsModule.provideItemFactory. Its output type, ItemViewModelFactory<OrderItem>, is the
 * type that OrderSubjectFactory takes from its provider.
 */
package app.di.factory;

import app.list.ItemViewModelFactory;
import app.order2.OrderItem;
import presentation.PresenterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderStoreFactory implements Factory<ItemViewModelFactory<OrderItem>> {
  private final OrderDetailsModule orderModule;

  private final Provider<PresenterFactory> provider;

  public OrderStoreFactory(OrderDetailsModule orderModule, Provider<PresenterFactory> provider) {
    this.orderModule = orderModule;
    this.provider = provider;
  }

  public static OrderStoreFactory create(OrderDetailsModule orderModule,
      Provider<PresenterFactory> provider) {
    return new OrderStoreFactory(orderModule, provider);
  }

  /**
   * Static form for an already resolved PresenterFactory. The module's result passes through Preconditions.checkNotNull
   * with the non-null message.
   */
  public static ItemViewModelFactory<OrderItem> provideOrderStore(OrderDetailsModule orderModule,
      PresenterFactory orderLayer) {
    // A null result triggers a NullPointerException with the message instead of being returned.
    return Preconditions.checkNotNull(orderModule.provideItemFactory(orderLayer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemViewModelFactory<OrderItem> get() {
    // Makes one provider.get() call and one module call per invocation, and keeps nothing.
    return provideOrderStore(orderModule, provider.get());
  }
}
