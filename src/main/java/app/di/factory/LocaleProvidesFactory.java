package app.di.factory;

import api.ProductScanApi;
import rd0.c_2;
import rd0.e_2;

/**
 * Abstract, with no create method and no get, so callers use the static provider directly.
 */
public abstract class LocaleProvidesFactory implements c_2<ProductScanApi> {
  public static ProductScanApi provideLocale(StoriesModule checkoutModule) {
    return e_2.c(checkoutModule.getStoriesSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
