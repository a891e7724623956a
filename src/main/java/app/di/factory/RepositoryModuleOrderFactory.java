/*
 * Supplies PickerOrder by passing the PickerOrderRequest from the provider to
 * RepositoryModule.provideOrderRepository. get() resolves the request, then proxyProvideOrder
 * calls the module and null-checks the result.
 */
package app.di.factory;

import javax.inject.Provider;
import picker.PickerOrder;
import picker.PickerOrderRequest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModuleOrderFactory implements Factory<PickerOrder> {
  private final RepositoryModule module;

  /**
   * Queried on each get(); no request is cached.
   */
  private final Provider<PickerOrderRequest> provider;

  public RepositoryModuleOrderFactory(RepositoryModule module,
      Provider<PickerOrderRequest> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PickerOrder get() {
    return proxyProvideOrder(module, provider.get());
  }

  public static RepositoryModuleOrderFactory create(RepositoryModule module,
      Provider<PickerOrderRequest> provider) {
    return new RepositoryModuleOrderFactory(module, provider);
  }

  public static PickerOrder proxyProvideOrder(RepositoryModule instance,
      PickerOrderRequest pickerOrderRequest) {
    // A null from provideOrderRepository throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOrderRepository(pickerOrderRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
