/*
 * Supplies a ConfirmationMatcher from a ConfirmationMatcherFactory through
 * CheckoutBaseModule<T>.provideConfirmationMatcher. The type parameter T, bounded by
 * BaseCheckoutActivity, only types the module, and neither the input nor the output depends on it.
 * get() resolves the ConfirmationMatcherFactory from its provider and calls the static
 * provideReviewRepository, which null-checks the result.
 */
package app.di.factory;

import checkout.confirmation.ConfirmationMatcher;
import checkout.confirmation.ConfirmationMatcherFactory;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import checkout.base.BaseCheckoutActivity;

public final class ReviewRepositoryFactory<T extends BaseCheckoutActivity> implements Factory<ConfirmationMatcher> {
  private final CheckoutBaseModule<T> reviewModule;

  private final Provider<ConfirmationMatcherFactory> provider;

  public ReviewRepositoryFactory(CheckoutBaseModule<T> reviewModule,
      Provider<ConfirmationMatcherFactory> provider) {
    this.reviewModule = reviewModule;
    this.provider = provider;
  }

  /**
   * Generic, so the factory's T is inferred from the module passed in.
   */
  public static <T extends BaseCheckoutActivity> ReviewRepositoryFactory<T> create(
      CheckoutBaseModule<T> reviewModule, Provider<ConfirmationMatcherFactory> provider) {
    return new ReviewRepositoryFactory<T>(reviewModule, provider);
  }

  /**
   * Static form for an already resolved ConfirmationMatcherFactory. The module's result goes
   * through Preconditions.checkNotNull with the non-null message.
   */
  public static <T extends BaseCheckoutActivity> ConfirmationMatcher provideReviewRepository(
      CheckoutBaseModule<T> reviewModule, ConfirmationMatcherFactory checkoutFactory) {
    // A null from the module ends in a NullPointerException with the message.
    return Preconditions.checkNotNull(reviewModule.provideConfirmationMatcher(checkoutFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfirmationMatcher get() {
    return provideReviewRepository(reviewModule, provider.get());
  }
}
