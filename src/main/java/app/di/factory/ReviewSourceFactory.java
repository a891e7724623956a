/*
 * Supplies a CheckoutTrackerImpl from CheckoutBaseModule.provideCheckoutTracker, with the module
 * as its only dependency. get() forwards to the static provideReviewSource, so each request calls
 * the module again.
 */
package app.di.factory;

import analytics.checkout.CheckoutTrackerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import checkout.base.BaseCheckoutActivity;

/**
 * T only types the module; the CheckoutTrackerImpl produced does not depend on it.
 */
public final class ReviewSourceFactory<T extends BaseCheckoutActivity> implements Factory<CheckoutTrackerImpl> {
  private final CheckoutBaseModule<T> reviewModule;

  public ReviewSourceFactory(CheckoutBaseModule<T> reviewModule) {
    this.reviewModule = reviewModule;
  }

  /**
   * Generic factory method; T is inferred from the module argument.
   */
  public static <T extends BaseCheckoutActivity> ReviewSourceFactory<T> create(
      CheckoutBaseModule<T> reviewModule) {
    return new ReviewSourceFactory<T>(reviewModule);
  }

  public static <T extends BaseCheckoutActivity> CheckoutTrackerImpl provideReviewSource(
      CheckoutBaseModule<T> reviewModule) {
    // A null tracker from the module raises a NullPointerException with the message.
    return Preconditions.checkNotNull(reviewModule.provideCheckoutTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CheckoutTrackerImpl get() {
    return provideReviewSource(reviewModule);
  }
}
