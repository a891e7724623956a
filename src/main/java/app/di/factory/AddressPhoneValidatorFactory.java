package app.di.factory;

import javax.inject.Provider;
import rd0.c_2;
import rd0.e_2;
import validators.AddressValidator;
import validators.AddressValidatorImpl;

/**
 * Supplies AddressValidator by passing AddressValidatorImpl to
 * ValidatorModule.bindAddressValidatorI, which returns that same instance.
 */
public final class AddressPhoneValidatorFactory implements c_2<AddressValidator> {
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
   * Static form for an already resolved implementation. The value is handed to e_2.c with the
   * non-null message.
   */
  public static AddressValidator provideAddressPhoneValidatorFactory(
      ValidatorModule validatorModule, AddressValidatorImpl address) {
    return e_2.c(validatorModule.bindAddressValidatorI(address), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressValidator get() {
    // The implementation is requested from the provider on each call.
    return provideAddressPhoneValidatorFactory(validatorModule, provider.get());
  }
}
