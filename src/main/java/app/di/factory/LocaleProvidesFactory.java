/*
 * Offers one static helper returning StoriesModule.getStoriesSettings as a ProductScanApi,
 * throwing NullPointerException with the message on null.
 */
package app.di.factory;

import api.ProductScanApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LocaleProvidesFactory implements Factory<ProductScanApi> {
  public static ProductScanApi provideLocale(StoriesModule checkoutModule) {
    return Preconditions.checkNotNull(checkoutModule.getStoriesSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
