/*
 * get() first calls provider.get() for the view, then passes it with the ConfigModule to the
 * static proxyProvideAddressList, which builds the binder and null-checks it. Code that already
 * holds a module and a view can call the static method directly. Both fields are final and set
 * once.
 */
package app.di.factory;

import app.view.ViewBinder;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityView;
import javax.inject.Provider;
import picker.AddAddressViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ViewBinder<AddAddressViewModel> from ConfigModule.provideAddressViewBinder, using the
 * AddAddressActivityView the provider returns on each get(). Nothing is retained between calls.
 */
public final class UseCaseModuleAddressFactory implements Factory<ViewBinder<AddAddressViewModel>> {
  private final ConfigModule module;

  /**
   * Resolved inside get() rather than in the constructor, so building the factory does not call
   * the provider.
   */
  private final Provider<AddAddressActivityView> provider;

  public UseCaseModuleAddressFactory(ConfigModule module,
      Provider<AddAddressActivityView> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewBinder<AddAddressViewModel> get() {
    return proxyProvideAddressList(module, provider.get());
  }

  public static UseCaseModuleAddressFactory create(ConfigModule module,
      Provider<AddAddressActivityView> provider) {
    return new UseCaseModuleAddressFactory(module, provider);
  }

  public static ViewBinder<AddAddressViewModel> proxyProvideAddressList(ConfigModule instance,
      AddAddressActivityView addAddressActivityView) {
    // A null ViewBinder from provideAddressViewBinder throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideAddressViewBinder(addAddressActivityView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
