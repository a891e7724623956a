/*
 * Supplies a LoginFormValidator by giving a LoginFormValidatorImpl to
 * AppModule.provideLoginFormValidator. get() resolves the implementation from its provider and
 * calls provideShippingRepository, which returns the module's value after a null check.
 * Construction only stores the module and the provider.
 */
package app.di.factory;

import iq.LoginFormValidator;
import iq.LoginFormValidatorImpl;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingRepositoryFactory implements Factory<LoginFormValidator> {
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
   * Static form for an already resolved implementation. The module's result goes through Preconditions.checkNotNull
   * with the non-null message.
   */
  public static LoginFormValidator provideShippingRepository(AppModule shippingModule,
      LoginFormValidatorImpl shipping) {
    // A NullPointerException with the message is thrown if the module returns null.
    return Preconditions.checkNotNull(shippingModule.provideLoginFormValidator(shipping), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginFormValidator get() {
    // Each call asks the provider and the module anew.
    return provideShippingRepository(shippingModule, provider.get());
  }
}
