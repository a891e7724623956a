/*
 * get() resolves the AddAddressViewModelImpl from the provider and passes it with the module to
 * the static proxyProvideCart, which calls RepositoryModule.provideCartRepository and rejects
 * null. Both fields are final and set once in the constructor, so every call uses the same module
 * and provider.
 */
package app.di.factory;

import javax.inject.Provider;
import picker.AddAddressViewModel;
import picker.AddAddressViewModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddAddressViewModel from RepositoryModule, passing an AddAddressViewModelImpl fetched from the provider each time
 * get() runs.
 */
public final class RepositoryModuleCartFactory implements Factory<AddAddressViewModel> {
  private final RepositoryModule module;

  /**
   * Supplies the implementation that provideCartRepository receives, here named cartRequest.
   */
  private final Provider<AddAddressViewModelImpl> provider;

  public RepositoryModuleCartFactory(RepositoryModule module, Provider<AddAddressViewModelImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AddAddressViewModel get() {
    return proxyProvideCart(module, provider.get());
  }

  public static RepositoryModuleCartFactory create(RepositoryModule module,
      Provider<AddAddressViewModelImpl> provider) {
    return new RepositoryModuleCartFactory(module, provider);
  }

  public static AddAddressViewModel proxyProvideCart(RepositoryModule instance, AddAddressViewModelImpl cartRequest) {
    // A null from provideCartRepository throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCartRepository(cartRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
