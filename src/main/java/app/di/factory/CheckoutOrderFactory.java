/*
 * Produces a CountrySelectorViewModel by giving a CountrySelectorImpl to
 * DalveTroModule.provideViewModel. get() resolves the implementation from its provider on every
 * call and forwards it to provideCheckoutOrder, which null-checks the module's return. The factory
 * holds no state besides the module and the provider.
 */
package app.di.factory;

import country2.CountrySelectorImpl;
import country2.CountrySelectorViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutOrderFactory implements Factory<CountrySelectorViewModel> {
  private final DalveTroModule checkoutModule;

  /**
   * Read only inside get(); construction does not resolve it.
   */
  private final Provider<CountrySelectorImpl> provider;

  public CheckoutOrderFactory(DalveTroModule checkoutModule,
      Provider<CountrySelectorImpl> provider) {
    this.checkoutModule = checkoutModule;
    this.provider = provider;
  }

  public static CheckoutOrderFactory create(DalveTroModule checkoutModule,
      Provider<CountrySelectorImpl> provider) {
    return new CheckoutOrderFactory(checkoutModule, provider);
  }

  /**
   * Takes the resolved CountrySelectorImpl directly. The module's result goes through Preconditions.checkNotNull with
   * the non-null message.
   */
  public static CountrySelectorViewModel provideCheckoutOrder(DalveTroModule checkoutModule,
      CountrySelectorImpl cartInteractor) {
    // A null return ends in a NullPointerException with the message.
    return Preconditions.checkNotNull(checkoutModule.provideViewModel(cartInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountrySelectorViewModel get() {
    return provideCheckoutOrder(checkoutModule, provider.get());
  }
}
