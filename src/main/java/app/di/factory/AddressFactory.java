/*
 * Supplies an Address by fetching the EditAddressActivity from its provider and passing it to
 * AddressModule.provideAddress. The activity is resolved only when get() runs and is resolved
 * again on each call, while the static provideInstance takes an activity the caller already has.
 */
package app.di.factory;

import checkout.address.Address;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressFactory implements Factory<Address> {
  private final AddressModule module;

  /**
   * Stored as a Provider, so building the factory does not request the activity.
   */
  private final Provider<EditAddressActivity> providerProvider;

  public AddressFactory(AddressModule module,
      Provider<EditAddressActivity> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Address get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if provideAddress
    // returns null, so no null Address is handed on.
    return Preconditions.checkNotNull(module.provideAddress(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressFactory create(AddressModule module,
      Provider<EditAddressActivity> providerProvider) {
    return new AddressFactory(module, providerProvider);
  }

  public static Address provideInstance(AddressModule module,
      EditAddressActivity activity) {
    return Preconditions.checkNotNull(module.provideAddress(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
