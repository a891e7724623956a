/*
 * Supplies an AddressValidator by passing an AddressValidatorImpl from the provider to
 * ValidatorModule.bindAddressValidatorI. That module method, shown in ValidatorModule, returns its
 * argument unchanged, so the result is the very instance the provider gave, seen through the
 * interface type.
 */
package app.di.factory;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import address.validation.AddressValidator;
import address.validation.AddressValidatorImpl;

public final class AddressPhoneValidatorFactory implements Factory<AddressValidator> {
  private final ValidatorModule validatorModule;

  private final Provider<AddressValidatorImpl> provider;

  public AddressPhoneValidatorFactory(ValidatorModule validatorModule,
      Provider<AddressValidatorImpl> provider) {
    this.validatorModule = validatorModule;
    this.provider = provider;
  }

  public static AddressPhoneValidatorFactory create(ValidatorModule validatorModule,
      Provider<AddressValidatorImpl> provider) {
    return new AddressPhoneValidatorFactory(validatorModule, provider);
  }

  /**
   * Static form for an already resolved implementation. The value is handed to Preconditions.checkNotNull with the
   * non-null message.
   */
  public static AddressValidator provideAddressPhoneValidatorFactory(
      ValidatorModule validatorModule, AddressValidatorImpl address) {
    // Because bindAddressValidatorI returns its input, this null check throws NullPointerException
    // only when the provider itself produced null.
    return Preconditions.checkNotNull(validatorModule.bindAddressValidatorI(address), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressValidator get() {
    // No caching: each call asks the provider again.
    return provideAddressPhoneValidatorFactory(validatorModule, provider.get());
  }
}
