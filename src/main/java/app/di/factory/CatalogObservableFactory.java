/*
 * Yields an ItemViewModelFactory<Story> by passing a StoryItemViewModelFactory to
 * StoryListModule.bindCarouselFactory. get() first resolves that dependency from its provider and
 * then calls the static provideCatalog, so a caller that already holds the dependency can skip the
 * Provider. Results are not stored between calls.
 */
package app.di.factory;

import app.list.ItemViewModelFactory;
import app.stories.Story;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import story.StoryItemViewModelFactory;

import javax.inject.Provider;

public final class CatalogObservableFactory implements Factory<ItemViewModelFactory<Story>> {
  private final StoryListModule catalogModule;

  private final Provider<StoryItemViewModelFactory> provider;

  public CatalogObservableFactory(StoryListModule catalogModule,
      Provider<StoryItemViewModelFactory> provider) {
    this.catalogModule = catalogModule;
    this.provider = provider;
  }

  public static CatalogObservableFactory create(StoryListModule catalogModule,
      Provider<StoryItemViewModelFactory> provider) {
    return new CatalogObservableFactory(catalogModule, provider);
  }

  /**
   * Static entry for callers that already hold a StoryItemViewModelFactory. The module's result
   * passes through Preconditions.checkNotNull with the non-null message.
   */
  public static ItemViewModelFactory<Story> provideCatalog(StoryListModule catalogModule,
      StoryItemViewModelFactory catalogFactory) {
    // If bindCarouselFactory returns null, checkNotNull throws NullPointerException with the
    // message rather than handing null to an injection site.
    return Preconditions.checkNotNull(catalogModule.bindCarouselFactory(catalogFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemViewModelFactory<Story> get() {
    return provideCatalog(catalogModule, provider.get());
  }
}
