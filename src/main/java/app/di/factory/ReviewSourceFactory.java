package app.di.factory;

import checkout.confirmation.ReviewSource;
import rd0.c_2;
import rd0.e_2;
import review.ReviewItem;

/**
 * T only types the module; the ReviewSource produced does not depend on it.
 */
public final class ReviewSourceFactory<T extends ReviewItem> implements c_2<ReviewSource> {
  private final CheckoutBaseModule<T> reviewModule;

  public ReviewSourceFactory(CheckoutBaseModule<T> reviewModule) {
    this.reviewModule = reviewModule;
  }

  /**
   * The generic create lets T be inferred from the module argument, so callers need not name it.
   */
  public static <T extends ReviewItem> ReviewSourceFactory<T> create(
      CheckoutBaseModule<T> reviewModule) {
    return new ReviewSourceFactory<T>(reviewModule);
  }

  public static <T extends ReviewItem> ReviewSource provideReviewSource(
      CheckoutBaseModule<T> reviewModule) {
    return e_2.c(reviewModule.provideCheckoutTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReviewSource get() {
    return provideReviewSource(reviewModule);
  }
}
