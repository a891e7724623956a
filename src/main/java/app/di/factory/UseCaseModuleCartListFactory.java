package app.di.factory;

import javax.inject.Provider;
import picker.Cart;
import picker.CartRequest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Cart through ConfigModule.provideCart, not RepositoryModule, using a CartRequest
 * fetched from the provider on each get().
 */
public final class UseCaseModuleCartListFactory implements Factory<Cart> {
  private final ConfigModule module;

  private final Provider<CartRequest> provider;

  public UseCaseModuleCartListFactory(ConfigModule module, Provider<CartRequest> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Cart get() {
    return proxyProvideCartList(module, provider.get());
  }

  public static UseCaseModuleCartListFactory create(ConfigModule module,
      Provider<CartRequest> provider) {
    return new UseCaseModuleCartListFactory(module, provider);
  }

  /**
   * A null from provideCart throws NullPointerException.
   */
  public static Cart proxyProvideCartList(ConfigModule instance, CartRequest cartRequest) {
    return Preconditions.checkNotNull(instance.provideCart(cartRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
