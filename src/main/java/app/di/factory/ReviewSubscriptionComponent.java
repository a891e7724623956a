package app.di.factory;

import app.productlist.bottomsheet.ProductDetailCarouselBottomSheet;
import dagger.android.AndroidInjector;

/**
 * Fixes the type parameter of AndroidInjector to the stories' product sheet, and the nested base does the same.
 */
public interface ReviewSubscriptionComponent extends AndroidInjector<ProductDetailCarouselBottomSheet> {
  abstract class ReviewSubscriptionBase extends AndroidInjector.Builder<ProductDetailCarouselBottomSheet> {
  }
}
