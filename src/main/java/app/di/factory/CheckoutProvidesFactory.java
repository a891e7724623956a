/*
 * Builds a ViewBinder<CountrySelectorViewModel> from a CountryChangeScreen via
 * DalveTroModule.provideViewBinder. The factory stores the module reference it was given. get()
 * pulls the screen from its provider and delegates to provideCheckout, so the instance route and
 * the static route run the same null check.
 */
package app.di.factory;

import app.countrychange.CountryChangeScreen;
import app.view.ViewBinder;
import country2.CountrySelectorViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutProvidesFactory implements Factory<ViewBinder<CountrySelectorViewModel>> {
  private final DalveTroModule checkoutModule;

  /**
   * Resolved when needed, with one provider.get() per get() call.
   */
  private final Provider<CountryChangeScreen> provider;

  public CheckoutProvidesFactory(DalveTroModule checkoutModule, Provider<CountryChangeScreen> provider) {
    this.checkoutModule = checkoutModule;
    this.provider = provider;
  }

  public static CheckoutProvidesFactory create(DalveTroModule checkoutModule, Provider<CountryChangeScreen> provider) {
    return new CheckoutProvidesFactory(checkoutModule, provider);
  }

  /**
   * Static so the binder can be built from an already resolved screen without a factory instance.
   * The module's result goes through Preconditions.checkNotNull with the non-null message.
   */
  public static ViewBinder<CountrySelectorViewModel> provideCheckout(DalveTroModule checkoutModule,
      CountryChangeScreen checkoutView) {
    // Throws NullPointerException with the message if provideViewBinder returns null.
    return Preconditions.checkNotNull(checkoutModule.provideViewBinder(checkoutView), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewBinder<CountrySelectorViewModel> get() {
    return provideCheckout(checkoutModule, provider.get());
  }
}
