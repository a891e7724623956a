/*
 * Supplies a CheckoutStatus for a checkout screen by giving the host activity, of any
 * BaseCheckoutActivity subtype T, to CheckoutBaseModule.provideCheckoutStatus. The type parameter
 * ties the module and the host provider to one activity type. One factory class thus serves every
 * activity type the module can be built for.
 */
package app.di.factory;

import checkout.confirmation.CheckoutStatus;
import checkout.base.BaseCheckoutActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutStatusFactory<T extends BaseCheckoutActivity> implements Factory<CheckoutStatus> {
  private final CheckoutBaseModule<T> module;

  private final Provider<T> providerProvider;

  public CheckoutStatusFactory(CheckoutBaseModule<T> module, Provider<T> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CheckoutStatus get() {
    // The host is fetched on each call and given to provideCheckoutStatus. A null status throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideCheckoutStatus(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Generic so the compiler checks that the module and the provider name the same activity type T.
   */
  public static <T extends BaseCheckoutActivity> CheckoutStatusFactory<T> create(CheckoutBaseModule<T> module,
      Provider<T> providerProvider) {
    return new CheckoutStatusFactory<T>(module, providerProvider);
  }

  /**
   * Skips the provider: the caller passes the host itself, and the same null check applies.
   */
  public static <T extends BaseCheckoutActivity> CheckoutStatus provideInstance(
      CheckoutBaseModule<T> module, T host) {
    return Preconditions.checkNotNull(module.provideCheckoutStatus(host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
