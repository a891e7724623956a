/*
 * Builds a CountryPickerView from a CountryPickerViewModel through
 * AddressModule.provideCountryPickerView. get() resolves the view model from its provider only
 * when called, then routes through the static method, so the null check lives in one place.
 */
package app.di.factory;

import picker.CountryPickerView;
import picker.CountryPickerViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressProvidesFactory implements Factory<CountryPickerView> {
  private final AddressModule addressModule;

  /**
   * Resolved only inside get(), not at construction, so building the factory does not create a
   * view model.
   */
  private final Provider<CountryPickerViewModel> provider;

  public AddressProvidesFactory(AddressModule addressModule, Provider<CountryPickerViewModel> provider) {
    this.addressModule = addressModule;
    this.provider = provider;
  }

  public static AddressProvidesFactory create(AddressModule addressModule,
      Provider<CountryPickerViewModel> provider) {
    return new AddressProvidesFactory(addressModule, provider);
  }

  /**
   * Usable without a factory instance when the view model is already at hand. The module's result
   * is passed to Preconditions.checkNotNull with the non-null message.
   */
  public static CountryPickerView provideAddress(AddressModule addressModule,
      CountryPickerViewModel addressPickerViewModel) {
    // A null module result surfaces as a NullPointerException with the message.
    return Preconditions.checkNotNull(addressModule.provideCountryPickerView(addressPickerViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountryPickerView get() {
    return provideAddress(addressModule, provider.get());
  }
}
