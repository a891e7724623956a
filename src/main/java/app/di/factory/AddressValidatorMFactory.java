/*
 * Supplies AddressValidatorM by passing an AddressValidatorMImpl from its provider to
 * ValidatorModule.bindAddressValidatorM and rejecting a null result. get() resolves the
 * implementation lazily on each call, and provideInstance does the same with an instance the
 * caller supplies.
 */
package app.di.factory;

import address.validation.AddressValidatorM;
import address.validation.AddressValidatorMImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressValidatorMFactory implements Factory<AddressValidatorM> {
  /**
   * This factory calls ValidatorModule, not AddressValidationModule, although the latter also
   * declares a bindAddressValidatorM.
   */
  private final ValidatorModule module;

  private final Provider<AddressValidatorMImpl> providerProvider;

  public AddressValidatorMFactory(ValidatorModule module,
      Provider<AddressValidatorMImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AddressValidatorM get() {
    return Preconditions.checkNotNull(module.bindAddressValidatorM(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressValidatorMFactory create(ValidatorModule module,
      Provider<AddressValidatorMImpl> providerProvider) {
    return new AddressValidatorMFactory(module, providerProvider);
  }

  public static AddressValidatorM provideInstance(ValidatorModule module,
      AddressValidatorMImpl addressValidator) {
    return Preconditions.checkNotNull(module.bindAddressValidatorM(addressValidator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
