/*
 * Produces a ViewBinder<EditAddressViewModel> by handing an EditAddressActivityView from the
 * provider to AddressModule.provideAddressBookViewBinder. get() resolves the view and then
 * delegates to the static method, so both the instance path and the static path go through one
 * null check. Nothing is cached, so every get() asks the provider and the module again.
 */
package app.di.factory;

import app.view.ViewBinder;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivityView;
import picker.EditAddressViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookViewFactory implements Factory<ViewBinder<EditAddressViewModel>> {
  private final AddressModule addressModule;

  /**
   * Queried once per get() call. Whether that returns a shared view or a new one depends on the
   * provider's own binding.
   */
  private final Provider<EditAddressActivityView> provider;

  public AddressBookViewFactory(AddressModule addressModule,
      Provider<EditAddressActivityView> provider) {
    this.addressModule = addressModule;
    this.provider = provider;
  }

  public static AddressBookViewFactory create(AddressModule addressModule,
      Provider<EditAddressActivityView> provider) {
    return new AddressBookViewFactory(addressModule, provider);
  }

  /**
   * Static form for an already resolved view. The result of provideAddressBookViewBinder is handed
   * to Preconditions.checkNotNull with the non-null message.
   */
  public static ViewBinder<EditAddressViewModel> provideAddressBookView(AddressModule addressModule,
      EditAddressActivityView addressPickerView) {
    // A null from the module raises a NullPointerException carrying the message instead of being
    // returned.
    return Preconditions.checkNotNull(addressModule.provideAddressBookViewBinder(addressPickerView), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewBinder<EditAddressViewModel> get() {
    return provideAddressBookView(addressModule, provider.get());
  }
}
