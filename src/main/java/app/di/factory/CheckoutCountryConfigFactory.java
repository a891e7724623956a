package app.di.factory;

import app.list.ItemViewModelFactory;
import app.list.ViewHolderFactory;
import com.obvador.app.platform.domain.models.CountryConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the ViewHolderFactory for CountryConfig from an ItemViewModelFactory for CountryConfig,
 * through DalveTroModule.
 */
public final class CheckoutCountryConfigFactory implements Factory<ViewHolderFactory<CountryConfig>> {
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
   * passes through Preconditions.checkNotNull with the non-null message.
   */
  public static ViewHolderFactory<CountryConfig> provideCheckoutCountryConfig(
      DalveTroModule checkoutModule, ItemViewModelFactory<CountryConfig> factory) {
    return Preconditions.checkNotNull(checkoutModule.createItemViewHolderFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewHolderFactory<CountryConfig> get() {
    // The item factory is requested from the provider each time get() runs.
    return provideCheckoutCountryConfig(checkoutModule, provider.get());
  }
}
