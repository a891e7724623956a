/*
 * Exposes the OrderDetailViewModel type by passing an OrderDetailViewModelImpl from the provider
 * to OrderDetailsModule.provideViewModel. get() and the static proxyProvideResponse form a
 * two-step path: resolve the dependency, then call the module and reject null.
 */
package app.di.factory;

import app.order.OrderDetailViewModel;
import app.order.OrderDetailViewModelImpl;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModuleResponseFactory implements Factory<OrderDetailViewModel> {
  private final OrderDetailsModule module;

  /**
   * Supplies the concrete implementation that provideViewModel receives.
   */
  private final Provider<OrderDetailViewModelImpl> provider;

  public ApiModuleResponseFactory(OrderDetailsModule module,
      Provider<OrderDetailViewModelImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public OrderDetailViewModel get() {
    return proxyProvideResponse(module, provider.get());
  }

  public static ApiModuleResponseFactory create(OrderDetailsModule module,
      Provider<OrderDetailViewModelImpl> provider) {
    return new ApiModuleResponseFactory(module, provider);
  }

  public static OrderDetailViewModel proxyProvideResponse(OrderDetailsModule instance,
      OrderDetailViewModelImpl orderDetailViewModelImpl) {
    // Throws NullPointerException with this message if provideViewModel returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(orderDetailViewModelImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
