package app.di.factory;

import picker.AddressBookViewModel;
import picker.AddressBookViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an AddressBookViewModel built from an AddressBookViewModelFactory.
 */
public final class AddressStateFactory implements Factory<AddressBookViewModel> {
  private final AddressModule addressModule;

  private final Provider<AddressBookViewModelFactory> provider;

  public AddressStateFactory(AddressModule addressModule,
      Provider<AddressBookViewModelFactory> provider) {
    this.addressModule = addressModule;
    this.provider = provider;
  }

  public static AddressStateFactory create(AddressModule addressModule,
      Provider<AddressBookViewModelFactory> provider) {
    return new AddressStateFactory(addressModule, provider);
  }

  /**
   * Takes the resolved factory directly. The module's view model is passed to Preconditions.checkNotNull with the
   * non-null message.
   */
  public static AddressBookViewModel provideAddressState(AddressModule addressModule,
      AddressBookViewModelFactory addressPickerViewModelFactory) {
    return Preconditions.checkNotNull(addressModule.provideAddressBookViewModel(addressPickerViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressBookViewModel get() {
    // Each call asks the provider for the factory before delegating.
    return provideAddressState(addressModule, provider.get());
  }
}
