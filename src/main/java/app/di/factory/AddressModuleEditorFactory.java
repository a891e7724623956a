/*
 * Supplies Address by passing the USEditAddressActivity from the provider to
 * PresenterModule.provideEditor. get() delegates to the static proxyProvideEditor, which rejects
 * null with NullPointerException, and no result is kept between calls.
 */
package app.di.factory;

import checkout.address.Address;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressModuleEditorFactory implements Factory<Address> {
  private final PresenterModule module;

  /**
   * Resolved lazily inside get(), never during construction.
   */
  private final Provider<USEditAddressActivity> provider;

  public AddressModuleEditorFactory(PresenterModule module,
      Provider<USEditAddressActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Address get() {
    return proxyProvideEditor(module, provider.get());
  }

  public static AddressModuleEditorFactory create(PresenterModule module,
      Provider<USEditAddressActivity> provider) {
    return new AddressModuleEditorFactory(module, provider);
  }

  public static Address proxyProvideEditor(PresenterModule instance,
      USEditAddressActivity activity) {
    // A non-null value from provideEditor passes through unchanged; null throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEditor(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
