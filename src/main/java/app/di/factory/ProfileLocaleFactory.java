package app.di.factory;

import api.ProductScanApi;
import rd0.c_2;
import rd0.e_2;

/**
 * Supplies ProductScanApi from ProductListModule.provideSettingsRepository; LocaleProvidesFactory
 * yields the same type from StoriesModule.
 */
public final class ProfileLocaleFactory implements c_2<ProductScanApi> {
  private final ProductListModule profileModule;

  public ProfileLocaleFactory(ProductListModule profileModule) {
    this.profileModule = profileModule;
  }

  public static ProfileLocaleFactory create(ProductListModule profileModule) {
    return new ProfileLocaleFactory(profileModule);
  }

  public static ProductScanApi provideProfileLocale(ProductListModule profileModule) {
    // The module's value goes through e_2.c with the non-null message.
    return e_2.c(profileModule.provideSettingsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProductScanApi get() {
    return provideProfileLocale(profileModule);
  }
}
