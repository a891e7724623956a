/*
 * Supplies SearchApi2 from StoriesModule.getStoriesRepository; get() forwards to the static
 * proxyProvideOptions.
 */
package app.di.factory;

import api.SearchApi2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModuleOptionsFactory implements Factory<SearchApi2> {
  private final StoriesModule module;

  public ModelModuleOptionsFactory(StoriesModule module) {
    this.module = module;
  }

  @Override
  public SearchApi2 get() {
    return proxyProvideOptions(module);
  }

  public static SearchApi2 proxyProvideOptions(StoriesModule instance) {
    // A null from getStoriesRepository throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getStoriesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
