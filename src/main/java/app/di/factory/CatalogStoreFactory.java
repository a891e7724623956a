/*
 * Turns a StoriesViewModel into the StoriesContract type via StoryListModule.bindListViewModel.
 * The factory keeps the module and a Provider<StoriesViewModel>. get() resolves the view model and
 * delegates to provideCatalogStore, whose null check rejects a missing result.
 */
package app.di.factory;

import app.module.StoriesContract;
import app.module.StoriesViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogStoreFactory implements Factory<StoriesContract> {
  private final StoryListModule catalogModule;

  /**
   * Not touched until get() runs; each get() makes exactly one provider.get() call.
   */
  private final Provider<StoriesViewModel> provider;

  public CatalogStoreFactory(StoryListModule catalogModule, Provider<StoriesViewModel> provider) {
    this.catalogModule = catalogModule;
    this.provider = provider;
  }

  /**
   * Static shorthand for the constructor; returns a new factory on every call.
   */
  public static CatalogStoreFactory create(StoryListModule catalogModule,
      Provider<StoriesViewModel> provider) {
    return new CatalogStoreFactory(catalogModule, provider);
  }

  /**
   * Static form for an already resolved StoriesViewModel. The module's result goes through Preconditions.checkNotNull
   * with the non-null message.
   */
  public static StoriesContract provideCatalogStore(StoryListModule catalogModule,
      StoriesViewModel catalogViewModel) {
    return Preconditions.checkNotNull(catalogModule.bindListViewModel(catalogViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StoriesContract get() {
    return provideCatalogStore(catalogModule, provider.get());
  }
}
