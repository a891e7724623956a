/*
 * Provides a ProductScanApi from ProductListModule.provideProductScanApi, with no dependency
 * beyond the module. get() calls the static provideProfileLocale, so results are not reused across
 * requests. LocaleProvidesFactory yields the same type, but from StoriesModule.
 */
package app.di.factory;

import api.ProductScanApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileLocaleFactory implements Factory<ProductScanApi> {
  /**
   * Fixed at construction. No Provider is needed since the module method takes no arguments.
   */
  private final ProductListModule profileModule;

  public ProfileLocaleFactory(ProductListModule profileModule) {
    this.profileModule = profileModule;
  }

  public static ProfileLocaleFactory create(ProductListModule profileModule) {
    return new ProfileLocaleFactory(profileModule);
  }

  public static ProductScanApi provideProfileLocale(ProductListModule profileModule) {
    // The module's value goes through Preconditions.checkNotNull with the non-null message.
    return Preconditions.checkNotNull(profileModule.provideProductScanApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProductScanApi get() {
    return provideProfileLocale(profileModule);
  }
}
