/*
 * Supplies CatalogApi from AddressModule.provideCatalogApi with no other dependency, and each
 * get() calls the module again.
 */
package app.di.factory;

import api.CatalogApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModuleClientFactory implements Factory<CatalogApi> {
  private final AddressModule module;

  public NetworkModuleClientFactory(AddressModule module) {
    this.module = module;
  }

  @Override
  public CatalogApi get() {
    return proxyProvideClient(module);
  }

  public static NetworkModuleClientFactory create(AddressModule module) {
    return new NetworkModuleClientFactory(module);
  }

  public static CatalogApi proxyProvideClient(AddressModule instance) {
    // A null CatalogApi throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCatalogApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
