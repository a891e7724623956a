/*
 * get() asks for a CountrySelectionProvider each time and passes it straight to the module. The
 * ItemViewModelFactory that comes back is rejected with NullPointerException if it is null. The
 * static provideInstance does the same with a selection provider the caller supplies, so both
 * paths reach the same one-argument module method.
 */
package app.di.factory;

import app.list.ItemViewModelFactory;
import com.obvador.app.platform.domain.models.CountryConfig;
import country.CountrySelectionProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the item view-model factory for country configs by handing a CountrySelectionProvider
 * to DalveTroModule.provideItemFactory.
 */
public final class CountryConfigResultFactory implements Factory<ItemViewModelFactory<CountryConfig>> {
  private final DalveTroModule module;

  /**
   * Source of the country selection provider; it is not read until get() is called.
   */
  private final Provider<CountrySelectionProvider> providerProvider;

  public CountryConfigResultFactory(DalveTroModule module,
      Provider<CountrySelectionProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ItemViewModelFactory<CountryConfig> get() {
    return Preconditions.checkNotNull(module.provideItemFactory(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CountryConfigResultFactory create(DalveTroModule module,
      Provider<CountrySelectionProvider> providerProvider) {
    return new CountryConfigResultFactory(module, providerProvider);
  }

  public static ItemViewModelFactory<CountryConfig> provideInstance(DalveTroModule module,
      CountrySelectionProvider selectionProvider) {
    // Same module call and null check as get(), without going through the provider.
    return Preconditions.checkNotNull(module.provideItemFactory(selectionProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
