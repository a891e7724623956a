/*
 * Produces a ViewHolderFactory<OrderItem> from an ItemViewModelFactory<OrderItem> via
 * OrderDetailsModule.createItemViewHolderFactory, and its input type matches what
 * OrderStoreFactory produces. get() resolves the item factory and passes it to
 * provideOrderSubject, which null-checks the module's answer. No result is cached between calls.
 */
package app.di.factory;

import app.list.ItemViewModelFactory;
import app.list.ViewHolderFactory;
import app.order2.OrderItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSubjectFactory implements Factory<ViewHolderFactory<OrderItem>> {
  private final OrderDetailsModule orderModule;

  /**
   * Generic Provider typed to OrderItem, resolved only when get() runs.
   */
  private final Provider<ItemViewModelFactory<OrderItem>> provider;

  public OrderSubjectFactory(OrderDetailsModule orderModule,
      Provider<ItemViewModelFactory<OrderItem>> provider) {
    this.orderModule = orderModule;
    this.provider = provider;
  }

  public static OrderSubjectFactory create(OrderDetailsModule orderModule,
      Provider<ItemViewModelFactory<OrderItem>> provider) {
    return new OrderSubjectFactory(orderModule, provider);
  }

  /**
   * Static form for an already resolved ItemViewModelFactory. The module's result passes through
   * Preconditions.checkNotNull with the non-null message.
   */
  public static ViewHolderFactory<OrderItem> provideOrderSubject(OrderDetailsModule orderModule,
      ItemViewModelFactory<OrderItem> factory) {
    // Throws NullPointerException with the message when the module returns null.
    return Preconditions.checkNotNull(orderModule.createItemViewHolderFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewHolderFactory<OrderItem> get() {
    return provideOrderSubject(orderModule, provider.get());
  }
}
