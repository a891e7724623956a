package app.di.factory;

import javax.inject.Provider;
import picker.Cart;
import picker.CartRequest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Cart from RepositoryModule, passing a CartRequest fetched from the provider each time
 * get() runs.
 */
public final class RepositoryModuleCartFactory implements Factory<Cart> {
  private final RepositoryModule module;

  private final Provider<CartRequest> provider;

  public RepositoryModuleCartFactory(RepositoryModule module, Provider<CartRequest> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Cart get() {
    return proxyProvideCart(module, provider.get());
  }

  public static RepositoryModuleCartFactory create(RepositoryModule module,
      Provider<CartRequest> provider) {
    return new RepositoryModuleCartFactory(module, provider);
  }

  /**
   * A null from provideCartRepository throws NullPointerException.
   */
  public static Cart proxyProvideCart(RepositoryModule instance, CartRequest cartRequest) {
    return Preconditions.checkNotNull(instance.provideCartRepository(cartRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
