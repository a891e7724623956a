/*
 * Supplies a CatalogApi by calling ConfigModule.provideCatalogApi, which takes no arguments, and
 * throws NullPointerException if that call returns null.
 */
package app.di.factory;

import api.CatalogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogApiFactory implements Factory<CatalogApi> {
  private final ConfigModule module;

  public CatalogApiFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public CatalogApi get() {
    // Calls the module again on every get(), so whether instances are shared is decided by
    // provideCatalogApi, not here.
    return Preconditions.checkNotNull(module.provideCatalogApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CatalogApiFactory create(ConfigModule module) {
    return new CatalogApiFactory(module);
  }

  public static CatalogApi provideInstance(ConfigModule module) {
    return Preconditions.checkNotNull(module.provideCatalogApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
