/*
 * Supplies a JavascriptEvaluator for any checkout activity type T by handing the host from its
 * provider to CheckoutBaseModule.provideJavascriptEvaluator. It mirrors CheckoutStatusFactory,
 * with the same module type and host provider but a different module method. The generic parameter
 * keeps the module and the host provider bound to one activity type.
 */
package app.di.factory;

import checkout.confirmation.JavascriptEvaluator;
import checkout.base.BaseCheckoutActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JavascriptEvaluatorFactory<T extends BaseCheckoutActivity> implements Factory<JavascriptEvaluator> {
  private final CheckoutBaseModule<T> module;

  private final Provider<T> providerProvider;

  public JavascriptEvaluatorFactory(CheckoutBaseModule<T> module, Provider<T> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public JavascriptEvaluator get() {
    // The host is fetched on each call and passed to provideJavascriptEvaluator. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideJavascriptEvaluator(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static <T extends BaseCheckoutActivity> JavascriptEvaluatorFactory<T> create(CheckoutBaseModule<T> module,
      Provider<T> providerProvider) {
    return new JavascriptEvaluatorFactory<T>(module, providerProvider);
  }

  /**
   * Takes the host directly instead of a provider; the same module call and null check run.
   */
  public static <T extends BaseCheckoutActivity> JavascriptEvaluator provideInstance(
      CheckoutBaseModule<T> module, T host) {
    return Preconditions.checkNotNull(module.provideJavascriptEvaluator(host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
