package app.di.factory;

import productlist2.SortManager;
import productlist2.SortRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a SortManager built from a SortRepository by ProductListModule.bindSortManager.
 */
public final class SortManagerFactory implements Factory<SortManager> {
  private final ProductListModule module;

  private final Provider<SortRepository> providerProvider;

  public SortManagerFactory(ProductListModule module, Provider<SortRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SortManager get() {
    // The repository is resolved on each call. A null manager throws NullPointerException.
    return Preconditions.checkNotNull(module.bindSortManager(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SortManagerFactory create(ProductListModule module,
      Provider<SortRepository> providerProvider) {
    return new SortManagerFactory(module, providerProvider);
  }

  /**
   * Takes the repository directly.
   */
  public static SortManager provideInstance(ProductListModule module,
      SortRepository sortRepository) {
    return Preconditions.checkNotNull(module.bindSortManager(sortRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
