package app.di.factory;

import checkout.confirmation.ReviewSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import review.ReviewItem;

/**
 * T only types the module; the ReviewSource produced does not depend on it.
 */
public final class ReviewSourceFactory<T extends ReviewItem> implements Factory<ReviewSource> {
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
    return Preconditions.checkNotNull(reviewModule.provideCheckoutTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReviewSource get() {
    return provideReviewSource(reviewModule);
  }
}
