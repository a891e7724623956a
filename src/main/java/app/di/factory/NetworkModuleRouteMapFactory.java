/*
 * Supplies an ObjectMapper from Address.Builder to PickerRoute by passing the RouteMapper from the
 * provider to AddressModule.provideRouteMap. get() resolves the mapper, then proxyProvideRouteMap
 * calls the module and null-checks the result; nothing is cached.
 */
package app.di.factory;

import app.core.mapper.ObjectMapper;
import checkout.address.Address;
import javax.inject.Provider;
import picker.PickerRoute;
import domain.RouteMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModuleRouteMapFactory implements Factory<ObjectMapper<Address.Builder, PickerRoute>> {
  private final AddressModule module;

  /**
   * Yields the RouteMapper that provideRouteMap receives as builderMapper.
   */
  private final Provider<RouteMapper> provider;

  public NetworkModuleRouteMapFactory(AddressModule module, Provider<RouteMapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ObjectMapper<Address.Builder, PickerRoute> get() {
    return proxyProvideRouteMap(module, provider.get());
  }

  public static NetworkModuleRouteMapFactory create(AddressModule module,
      Provider<RouteMapper> provider) {
    return new NetworkModuleRouteMapFactory(module, provider);
  }

  public static ObjectMapper<Address.Builder, PickerRoute> proxyProvideRouteMap(
      AddressModule instance, RouteMapper builderMapper) {
    // A null mapper throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRouteMap(builderMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
