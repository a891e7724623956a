package app.di.factory;

import api.FilterSource;
import rd0.c_2;
import rd0.e_2;

/**
 * Supplies FilterSource from SplashModule.provideCountryRepository and needs only the module.
 */
public final class PaymentConfigFactory implements c_2<FilterSource> {
  private final SplashModule paymentModule;

  public PaymentConfigFactory(SplashModule paymentModule) {
    this.paymentModule = paymentModule;
  }

  public static PaymentConfigFactory create(SplashModule paymentModule) {
    return new PaymentConfigFactory(paymentModule);
  }

  public static FilterSource providePaymentConfig(SplashModule paymentModule) {
    // The module's value goes through e_2.c with the non-null message before it is returned.
    return e_2.c(paymentModule.provideCountryRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FilterSource get() {
    return providePaymentConfig(paymentModule);
  }
}
