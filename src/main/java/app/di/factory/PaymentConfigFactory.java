/*
 * Supplies a FilterSource from SplashModule.provideCountryRepository and depends on nothing but
 * the module. get() forwards to the static providePaymentConfig, so each request calls the module
 * again and returns its value once it passes the null check.
 */
package app.di.factory;

import api.FilterSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentConfigFactory implements Factory<FilterSource> {
  /**
   * The only dependency, fixed at construction.
   */
  private final SplashModule paymentModule;

  public PaymentConfigFactory(SplashModule paymentModule) {
    this.paymentModule = paymentModule;
  }

  public static PaymentConfigFactory create(SplashModule paymentModule) {
    return new PaymentConfigFactory(paymentModule);
  }

  public static FilterSource providePaymentConfig(SplashModule paymentModule) {
    // The module's value goes through Preconditions.checkNotNull with the non-null message before it is returned.
    return Preconditions.checkNotNull(paymentModule.provideCountryRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FilterSource get() {
    return providePaymentConfig(paymentModule);
  }
}
