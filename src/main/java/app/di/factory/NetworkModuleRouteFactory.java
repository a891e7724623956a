/*
 * Supplies PickerRoute by passing the PickerRouteRequest from the provider to
 * AddressModule.provideRoute. get() resolves the request first, then proxyProvideRoute calls the
 * module and rejects null.
 */
package app.di.factory;

import javax.inject.Provider;
import picker.PickerRoute;
import picker.PickerRouteRequest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModuleRouteFactory implements Factory<PickerRoute> {
  private final AddressModule module;

  /**
   * Queried on every get(); the request is not stored.
   */
  private final Provider<PickerRouteRequest> provider;

  public NetworkModuleRouteFactory(AddressModule module,
      Provider<PickerRouteRequest> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PickerRoute get() {
    return proxyProvideRoute(module, provider.get());
  }

  public static NetworkModuleRouteFactory create(AddressModule module,
      Provider<PickerRouteRequest> provider) {
    return new NetworkModuleRouteFactory(module, provider);
  }

  public static PickerRoute proxyProvideRoute(AddressModule instance,
      PickerRouteRequest pickerRouteRequest) {
    // A null from provideRoute throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRoute(pickerRouteRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
