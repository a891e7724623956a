/*
 * Supplies AddressValidatorK by taking an AddressValidatorKImpl from its provider and passing it
 * through AddressValidationModule.bindAddressValidatorK. Because that bind method returns its
 * argument, get() yields the instance the provider gives once the null check passes.
 * ValidatorModuleAddressValidatorKFactory produces the same type from ValidatorModule instead.
 */
package app.di.factory;

import address.validation.AddressValidatorK;
import address.validation.AddressValidatorKImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressValidationModuleAddressValidatorKFactory implements Factory<AddressValidatorK> {
  private final AddressValidationModule module;

  private final Provider<AddressValidatorKImpl> providerProvider;

  public AddressValidationModuleAddressValidatorKFactory(AddressValidationModule module,
      Provider<AddressValidatorKImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AddressValidatorK get() {
    // A null from the bind method throws NullPointerException with this message; since the method
    // returns its argument, that happens only when the provider yields null.
    return Preconditions.checkNotNull(module.bindAddressValidatorK(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressValidationModuleAddressValidatorKFactory create(AddressValidationModule module,
      Provider<AddressValidatorKImpl> providerProvider) {
    return new AddressValidationModuleAddressValidatorKFactory(module, providerProvider);
  }

  public static AddressValidatorK provideInstance(AddressValidationModule module,
      AddressValidatorKImpl addressValidator) {
    return Preconditions.checkNotNull(module.bindAddressValidatorK(addressValidator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
