/*
 * get() resolves the AddAddressViewModelImpl, then the static proxyProvideCartList passes it to
 * ConfigModule.provideCart and rejects null. The module and the provider are final fields set in
 * the constructor and reused by every call.
 */
package app.di.factory;

import javax.inject.Provider;
import picker.AddAddressViewModel;
import picker.AddAddressViewModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddAddressViewModel through ConfigModule.provideCart, not RepositoryModule, using an AddAddressViewModelImpl
 * fetched from the provider on each get().
 */
public final class UseCaseModuleCartListFactory implements Factory<AddAddressViewModel> {
  private final ConfigModule module;

  /**
   * Supplies the implementation that provideCart receives as cartRequest.
   */
  private final Provider<AddAddressViewModelImpl> provider;

  public UseCaseModuleCartListFactory(ConfigModule module, Provider<AddAddressViewModelImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AddAddressViewModel get() {
    return proxyProvideCartList(module, provider.get());
  }

  public static UseCaseModuleCartListFactory create(ConfigModule module,
      Provider<AddAddressViewModelImpl> provider) {
    return new UseCaseModuleCartListFactory(module, provider);
  }

  public static AddAddressViewModel proxyProvideCartList(ConfigModule instance, AddAddressViewModelImpl cartRequest) {
    // A null from provideCart throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCart(cartRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
