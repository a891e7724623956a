/*
 * The implementation is obtained from its provider on every get() and passed to the module, and
 * the returned view model is checked for null. Because each call goes back to the provider,
 * whether two injections share one view model depends on how that provider is bound, not on this
 * class.
 */
package app.di.factory;

import country2.CountryItemViewModel;
import country2.CountryItemViewModelImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes CountryItemViewModelImpl as CountryItemViewModel through
 * DalveTroModule.provideItemViewModel.
 */
public final class CountryItemViewModelFactory implements Factory<CountryItemViewModel> {
  private final DalveTroModule module;

  private final Provider<CountryItemViewModelImpl> providerProvider;

  public CountryItemViewModelFactory(DalveTroModule module,
      Provider<CountryItemViewModelImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CountryItemViewModel get() {
    return Preconditions.checkNotNull(module.provideItemViewModel(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CountryItemViewModelFactory create(DalveTroModule module,
      Provider<CountryItemViewModelImpl> providerProvider) {
    return new CountryItemViewModelFactory(module, providerProvider);
  }

  /**
   * Same module call for a caller that already holds the implementation.
   */
  public static CountryItemViewModel provideInstance(DalveTroModule module,
      CountryItemViewModelImpl itemViewModel) {
    return Preconditions.checkNotNull(module.provideItemViewModel(itemViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
