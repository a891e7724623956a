/*
 * Creates a CountrySelectionUseCase from two dependencies, an AppStartUseCase and a
 * NewCountrySetupUseCase, through SplashModule.provideCountrySelectionUseCase. get() resolves both
 * providers and delegates to the static providePayment, which null-checks the module's return.
 * Neither the inputs nor the result are stored between calls.
 */
package app.di.factory;

import app.setup.AppStartUseCase;
import app.setup.CountrySelectionUseCase;
import app.setup.NewCountrySetupUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentProvidesFactory implements Factory<CountrySelectionUseCase> {
  private final SplashModule paymentModule;

  private final Provider<AppStartUseCase> provider;

  /**
   * Supplies the NewCountrySetupUseCase, the second argument of the module call.
   */
  private final Provider<NewCountrySetupUseCase> provider1;

  public PaymentProvidesFactory(SplashModule paymentModule, Provider<AppStartUseCase> provider,
      Provider<NewCountrySetupUseCase> provider1) {
    this.paymentModule = paymentModule;
    this.provider = provider;
    this.provider1 = provider1;
  }

  public static PaymentProvidesFactory create(SplashModule paymentModule,
      Provider<AppStartUseCase> provider, Provider<NewCountrySetupUseCase> provider1) {
    return new PaymentProvidesFactory(paymentModule, provider, provider1);
  }

  /**
   * Argument order follows the module method: AppStartUseCase first, NewCountrySetupUseCase
   * second. The result goes through Preconditions.checkNotNull with the non-null message.
   */
  public static CountrySelectionUseCase providePayment(SplashModule paymentModule,
      AppStartUseCase countrySelectionLayer, NewCountrySetupUseCase newCountrySetupLayer) {
    return Preconditions.checkNotNull(paymentModule.provideCountrySelectionUseCase(countrySelectionLayer, newCountrySetupLayer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountrySelectionUseCase get() {
    // Java evaluates arguments left to right, so provider.get() runs before provider1.get(). If
    // the first call throws, the second provider is never asked.
    return providePayment(paymentModule, provider.get(), provider1.get());
  }
}
