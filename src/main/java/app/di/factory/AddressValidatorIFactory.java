/*
 * Supplies AddressValidatorI from an AddressValidatorIImpl by way of
 * AddressValidationModule.bindAddressValidatorI, which returns the instance unchanged. Each get()
 * asks the provider again, so any sharing of instances comes from that provider and not from this
 * factory.
 */
package app.di.factory;

import address.validation.AddressValidatorI;
import address.validation.AddressValidatorIImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressValidatorIFactory implements Factory<AddressValidatorI> {
  private final AddressValidationModule module;

  private final Provider<AddressValidatorIImpl> providerProvider;

  public AddressValidatorIFactory(AddressValidationModule module,
      Provider<AddressValidatorIImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AddressValidatorI get() {
    return Preconditions.checkNotNull(module.bindAddressValidatorI(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressValidatorIFactory create(AddressValidationModule module,
      Provider<AddressValidatorIImpl> providerProvider) {
    return new AddressValidatorIFactory(module, providerProvider);
  }

  /**
   * For callers that already hold the implementation; with a non-null argument the result is that
   * same object.
   */
  public static AddressValidatorI provideInstance(AddressValidationModule module,
      AddressValidatorIImpl addressValidator) {
    return Preconditions.checkNotNull(module.bindAddressValidatorI(addressValidator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
