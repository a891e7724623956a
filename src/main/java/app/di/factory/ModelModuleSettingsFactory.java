/*
 * Supplies FilterSource from StoriesModule.getStoriesService, calling the module again on every
 * get().
 */
package app.di.factory;

import api.FilterSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModuleSettingsFactory implements Factory<FilterSource> {
  private final StoriesModule module;

  public ModelModuleSettingsFactory(StoriesModule module) {
    this.module = module;
  }

  @Override
  public FilterSource get() {
    return proxyProvideSettings(module);
  }

  public static FilterSource proxyProvideSettings(StoriesModule instance) {
    // A null from getStoriesService throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getStoriesService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
