/*
 * Wraps a ViewHolderFactory for OrderItem in a ReactiveListAdapter by calling
 * OrderDetailsModule.createViewHolderAdapter. The view-holder factory is requested from its
 * provider on every get(), and a null adapter from the module throws NullPointerException instead
 * of being returned.
 */
package app.di.factory;

import app.list.ReactiveListAdapter;
import app.list.ViewHolderFactory;
import app.order2.OrderItem;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderItemAdapterFactory implements Factory<ReactiveListAdapter<OrderItem>> {
  private final OrderDetailsModule module;

  /**
   * Read only inside get(), so constructing this factory does no dependency lookup.
   */
  private final Provider<ViewHolderFactory<OrderItem>> provider;

  public OrderItemAdapterFactory(OrderDetailsModule module,
      Provider<ViewHolderFactory<OrderItem>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ReactiveListAdapter<OrderItem> get() {
    return Preconditions.checkNotNull(module.createViewHolderAdapter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderItemAdapterFactory create(OrderDetailsModule module,
      Provider<ViewHolderFactory<OrderItem>> provider) {
    return new OrderItemAdapterFactory(module, provider);
  }

  /**
   * For a caller that already has the view-holder factory; same module call and check.
   */
  public static ReactiveListAdapter<OrderItem> provideInstance(OrderDetailsModule module,
      ViewHolderFactory<OrderItem> viewHolderFactory) {
    return Preconditions.checkNotNull(module.createViewHolderAdapter(viewHolderFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
