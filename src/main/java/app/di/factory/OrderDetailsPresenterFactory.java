/*
 * Supplies an Order by passing an OrderDetailsActivity from the provider to
 * OrderDetailsModule.provideOrderDetailsRouter. get() resolves the activity and calls the static
 * provideOrderDetails, which returns the module's result only if it is non-null. The factory
 * stores just the module and the provider, so each request repeats the whole chain.
 */
package app.di.factory;

import app.order2.Order;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailsPresenterFactory implements Factory<Order> {
  private final OrderDetailsModule orderModule;

  /**
   * Asked for an activity once per get() call.
   */
  private final Provider<OrderDetailsActivity> provider;

  public OrderDetailsPresenterFactory(OrderDetailsModule orderModule,
      Provider<OrderDetailsActivity> provider) {
    this.orderModule = orderModule;
    this.provider = provider;
  }

  public static OrderDetailsPresenterFactory create(OrderDetailsModule orderModule,
      Provider<OrderDetailsActivity> provider) {
    return new OrderDetailsPresenterFactory(orderModule, provider);
  }

  /**
   * Takes the activity directly, so it works without a factory instance. The returned value is
   * handed to Preconditions.checkNotNull together with the non-null message.
   */
  public static Order provideOrderDetails(OrderDetailsModule orderModule,
      OrderDetailsActivity orderActivity) {
    // A null from the module raises a NullPointerException with the message.
    return Preconditions.checkNotNull(orderModule.provideOrderDetailsRouter(orderActivity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Order get() {
    return provideOrderDetails(orderModule, provider.get());
  }
}
