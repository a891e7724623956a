package app.di.factory;

import productlist2.SortManager;
import productlist2.SortManagerContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SortManagerContract that ProductListModule.bindSortManager makes of a SortManager.
 */
public final class SortManagerFactory implements Factory<SortManagerContract> {
  private final ProductListModule module;

  private final Provider<SortManager> providerProvider;

  public SortManagerFactory(ProductListModule module, Provider<SortManager> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SortManagerContract get() {
    // The sort manager is resolved on each call. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.bindSortManager(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SortManagerFactory create(ProductListModule module,
      Provider<SortManager> providerProvider) {
    return new SortManagerFactory(module, providerProvider);
  }

  /**
   * Takes the sort manager directly.
   */
  public static SortManagerContract provideInstance(ProductListModule module,
      SortManager sortManager) {
    return Preconditions.checkNotNull(module.bindSortManager(sortManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
