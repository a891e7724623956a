/*
 * Wires AddressModule.provideAddressBookViewModel into a Dagger Factory. get() pulls an
 * EditAddressViewModelImpl from its provider and hands it to the static provideAddressState, which
 * returns the module's view model after a null check. The module and provider are fixed at
 * construction, and create is a static shorthand for the constructor.
 */
package app.di.factory;

import picker.EditAddressViewModel;
import picker.EditAddressViewModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an EditAddressViewModel built from an EditAddressViewModelImpl.
 */
public final class AddressStateFactory implements Factory<EditAddressViewModel> {
  private final AddressModule addressModule;

  private final Provider<EditAddressViewModelImpl> provider;

  public AddressStateFactory(AddressModule addressModule,
      Provider<EditAddressViewModelImpl> provider) {
    this.addressModule = addressModule;
    this.provider = provider;
  }

  public static AddressStateFactory create(AddressModule addressModule,
      Provider<EditAddressViewModelImpl> provider) {
    return new AddressStateFactory(addressModule, provider);
  }

  /**
   * Takes the resolved factory directly. The module's view model is passed to Preconditions.checkNotNull with the
   * non-null message.
   */
  public static EditAddressViewModel provideAddressState(AddressModule addressModule,
      EditAddressViewModelImpl addressPickerViewModelFactory) {
    return Preconditions.checkNotNull(addressModule.provideAddressBookViewModel(addressPickerViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EditAddressViewModel get() {
    // Every call repeats both steps, so this factory never reuses a view model.
    return provideAddressState(addressModule, provider.get());
  }
}
