/*
 * Supplies AddressValidatorK by passing an AddressValidatorKImpl from its provider to
 * ValidatorModule.bindAddressValidatorK and rejecting a null result. It produces the same type as
 * AddressValidationModuleAddressValidatorKFactory but goes through ValidatorModule. get() resolves
 * the implementation on each call, and provideInstance takes it ready-made.
 */
package app.di.factory;

import address.validation.AddressValidatorK;
import address.validation.AddressValidatorKImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidatorModuleAddressValidatorKFactory implements Factory<AddressValidatorK> {
  private final ValidatorModule module;

  /**
   * Not read until get(), so no implementation is created when the factory is built.
   */
  private final Provider<AddressValidatorKImpl> providerProvider;

  public ValidatorModuleAddressValidatorKFactory(ValidatorModule module,
      Provider<AddressValidatorKImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AddressValidatorK get() {
    return Preconditions.checkNotNull(module.bindAddressValidatorK(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ValidatorModuleAddressValidatorKFactory create(ValidatorModule module,
      Provider<AddressValidatorKImpl> providerProvider) {
    return new ValidatorModuleAddressValidatorKFactory(module, providerProvider);
  }

  public static AddressValidatorK provideInstance(ValidatorModule module,
      AddressValidatorKImpl addressValidator) {
    // Same module call and null check as get(), with the implementation passed in by the caller.
    return Preconditions.checkNotNull(module.bindAddressValidatorK(addressValidator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
