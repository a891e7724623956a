/*
 * Builds a CountryConfigUseCase from an AppStartUseCase using
 * SplashModule.provideInitialSetUpWithNewCountryUseCase. get() fetches the AppStartUseCase from
 * its provider and hands it to providePaymentDetails, which returns the module's result once it is
 * confirmed non-null. PaymentConfigFactory and PaymentProvidesFactory take the same SplashModule
 * type.
 */
package app.di.factory;

import app.setup.AppStartUseCase;
import app.setup.CountryConfigUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDetailsFactory implements Factory<CountryConfigUseCase> {
  private final SplashModule paymentModule;

  /**
   * Read once per get() call.
   */
  private final Provider<AppStartUseCase> provider;

  public PaymentDetailsFactory(SplashModule paymentModule, Provider<AppStartUseCase> provider) {
    this.paymentModule = paymentModule;
    this.provider = provider;
  }

  public static PaymentDetailsFactory create(SplashModule paymentModule,
      Provider<AppStartUseCase> provider) {
    return new PaymentDetailsFactory(paymentModule, provider);
  }

  /**
   * Static form for an already resolved AppStartUseCase. The module's result is passed to Preconditions.checkNotNull
   * with the non-null message.
   */
  public static CountryConfigUseCase providePaymentDetails(SplashModule paymentModule,
      AppStartUseCase countrySelectionLayer) {
    // A null result raises a NullPointerException with the message.
    return Preconditions.checkNotNull(paymentModule.provideInitialSetUpWithNewCountryUseCase(countrySelectionLayer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountryConfigUseCase get() {
    return providePaymentDetails(paymentModule, provider.get());
  }
}
