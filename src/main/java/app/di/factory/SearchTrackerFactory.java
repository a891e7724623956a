/*
 * Supplies a SearchTracker from ProductListModule.provideSearchTracker, which takes no arguments.
 * The module is called on every get(), so reuse of one tracker depends on that method, and a null
 * return throws NullPointerException.
 */
package app.di.factory;

import app.search.analytics.SearchTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTrackerFactory implements Factory<SearchTracker> {
  private final ProductListModule module;

  public SearchTrackerFactory(ProductListModule module) {
    this.module = module;
  }

  @Override
  public SearchTracker get() {
    return Preconditions.checkNotNull(module.provideSearchTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchTrackerFactory create(ProductListModule module) {
    return new SearchTrackerFactory(module);
  }

  /**
   * Same call and check for a caller that holds the module, with no factory instance needed.
   */
  public static SearchTracker provideInstance(ProductListModule module) {
    return Preconditions.checkNotNull(module.provideSearchTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
