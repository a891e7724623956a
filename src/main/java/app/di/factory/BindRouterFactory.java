package app.di.factory;

import app.provider2.DefaultFactory;
import app.provider2.RouterFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RouterFactory by passing a DefaultFactory to ProductListModule.bindRouter.
 */
public final class BindRouterFactory implements Factory<RouterFactory> {
  private final ProductListModule module;

  private final Provider<DefaultFactory> providerProvider;

  public BindRouterFactory(ProductListModule module,
      Provider<DefaultFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public RouterFactory get() {
    // DefaultFactory is resolved on each call. A null router factory throws NullPointerException
    // with the fixed message.
    return Preconditions.checkNotNull(module.bindRouter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindRouterFactory create(ProductListModule module,
      Provider<DefaultFactory> providerProvider) {
    return new BindRouterFactory(module, providerProvider);
  }

  /**
   * Variant that takes the DefaultFactory directly.
   */
  public static RouterFactory provideInstance(ProductListModule module,
      DefaultFactory defaultFactory) {
    return Preconditions.checkNotNull(module.bindRouter(defaultFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
