/*
 * The supplied type is written with its full package name because the simple name Factory is
 * already taken by the imported Dagger interface this class implements. The DefaultFactory is
 * pulled from its provider on each get(). A null result from the module ends in
 * NullPointerException rather than being handed on.
 */
package app.di.factory;

import app.provider2.DefaultFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies app.provider2.Factory by passing a DefaultFactory to ProductListModule.bindFactory.
 */
public final class BindRouterFactory implements Factory<app.provider2.Factory> {
  private final ProductListModule module;

  /**
   * Read only inside get(), so constructing the factory creates no DefaultFactory.
   */
  private final Provider<DefaultFactory> providerProvider;

  public BindRouterFactory(ProductListModule module,
      Provider<DefaultFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public app.provider2.Factory get() {
    return Preconditions.checkNotNull(module.bindFactory(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindRouterFactory create(ProductListModule module,
      Provider<DefaultFactory> providerProvider) {
    return new BindRouterFactory(module, providerProvider);
  }

  /**
   * Static form for a caller that already has a DefaultFactory; no provider is consulted.
   */
  public static app.provider2.Factory provideInstance(ProductListModule module,
      DefaultFactory defaultFactory) {
    return Preconditions.checkNotNull(module.bindFactory(defaultFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
