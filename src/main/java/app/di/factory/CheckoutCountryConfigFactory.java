package app.di.factory;

import app.list.ItemViewModelFactory;
import app.list.ViewHolderFactory;
import com.obvador.app.platform.domain.models.CountryConfig;
import javax.inject.Provider;
import rd0.c_2;
import rd0.e_2;

/**
 * Builds the ViewHolderFactory for CountryConfig from an ItemViewModelFactory for CountryConfig,
 * through DalveTroModule.
 */
public final class CheckoutCountryConfigFactory implements c_2<ViewHolderFactory<CountryConfig>> {
  private final DalveTroModule checkoutModule;

  private final Provider<ItemViewModelFactory<CountryConfig>> provider;

  public CheckoutCountryConfigFactory(DalveTroModule checkoutModule,
      Provider<ItemViewModelFactory<CountryConfig>> provider) {
    this.checkoutModule = checkoutModule;
    this.provider = provider;
  }

  public static CheckoutCountryConfigFactory create(DalveTroModule checkoutModule,
      Provider<ItemViewModelFactory<CountryConfig>> provider) {
    return new CheckoutCountryConfigFactory(checkoutModule, provider);
  }

  /**
   * Static form for an already resolved item factory. The result of createItemViewHolderFactory
   * passes through e_2.c with the non-null message.
   */
  public static ViewHolderFactory<CountryConfig> provideCheckoutCountryConfig(
      DalveTroModule checkoutModule, ItemViewModelFactory<CountryConfig> factory) {
    return e_2.c(checkoutModule.createItemViewHolderFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewHolderFactory<CountryConfig> get() {
    // The item factory is requested from the provider each time get() runs.
    return provideCheckoutCountryConfig(checkoutModule, provider.get());
  }
}
