/*
 * Supplies OrderApi2 from OrderDetailsModule.getOrderService, a no-argument module method. Each
 * get() calls it anew, and a null result throws NullPointerException.
 */
package app.di.factory;

import api.OrderApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderApiFactory implements Factory<OrderApi2> {
  private final OrderDetailsModule module;

  public OrderApiFactory(OrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public OrderApi2 get() {
    return Preconditions.checkNotNull(module.getOrderService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderApiFactory create(OrderDetailsModule module) {
    return new OrderApiFactory(module);
  }

  /**
   * Static form for callers that hold the module; the call and the check are identical.
   */
  public static OrderApi2 provideInstance(OrderDetailsModule module) {
    return Preconditions.checkNotNull(module.getOrderService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
