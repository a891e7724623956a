package app.di.factory;

import iq.LoginFormValidator;
import iq.LoginFormValidatorImpl;
import javax.inject.Provider;
import rd0.c_2;
import rd0.e_2;

/**
 * Exposes LoginFormValidatorImpl as LoginFormValidator through
 * AppModule.provideLoginFormValidator.
 */
public final class ShippingRepositoryFactory implements c_2<LoginFormValidator> {
  private final AppModule shippingModule;

  private final Provider<LoginFormValidatorImpl> provider;

  public ShippingRepositoryFactory(AppModule shippingModule,
      Provider<LoginFormValidatorImpl> provider) {
    this.shippingModule = shippingModule;
    this.provider = provider;
  }

  public static ShippingRepositoryFactory create(AppModule shippingModule,
      Provider<LoginFormValidatorImpl> provider) {
    return new ShippingRepositoryFactory(shippingModule, provider);
  }

  /**
   * Static form for an already resolved implementation. The module's result goes through e_2.c
   * with the non-null message.
   */
  public static LoginFormValidator provideShippingRepository(AppModule shippingModule,
      LoginFormValidatorImpl shipping) {
    return e_2.c(shippingModule.provideLoginFormValidator(shipping), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginFormValidator get() {
    // The implementation is requested from the provider on every get().
    return provideShippingRepository(shippingModule, provider.get());
  }
}
