/*
 * Creates a ReactiveListAdapter<Story> from a ViewHolderFactory<Story> using
 * StoryListModule.createRecyclerAdapter. get() fetches the view holder factory from its provider
 * and passes it through provideCatalogSubject. Nothing is cached, so each get() calls
 * createRecyclerAdapter anew.
 */
package app.di.factory;

import app.list.ReactiveListAdapter;
import app.list.ViewHolderFactory;
import app.stories.Story;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogSubjectFactory implements Factory<ReactiveListAdapter<Story>> {
  private final StoryListModule catalogModule;

  /**
   * Typed to Story, so only a Story view holder factory can be injected here.
   */
  private final Provider<ViewHolderFactory<Story>> provider;

  public CatalogSubjectFactory(StoryListModule catalogModule,
      Provider<ViewHolderFactory<Story>> provider) {
    this.catalogModule = catalogModule;
    this.provider = provider;
  }

  public static CatalogSubjectFactory create(StoryListModule catalogModule,
      Provider<ViewHolderFactory<Story>> provider) {
    return new CatalogSubjectFactory(catalogModule, provider);
  }

  /**
   * Static form that takes the resolved ViewHolderFactory. The result of createRecyclerAdapter
   * goes through Preconditions.checkNotNull with the non-null message.
   */
  public static ReactiveListAdapter<Story> provideCatalogSubject(StoryListModule catalogModule,
      ViewHolderFactory<Story> factory) {
    // A null adapter from the module is turned into a NullPointerException carrying the message.
    return Preconditions.checkNotNull(catalogModule.createRecyclerAdapter(factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReactiveListAdapter<Story> get() {
    return provideCatalogSubject(catalogModule, provider.get());
  }
}
