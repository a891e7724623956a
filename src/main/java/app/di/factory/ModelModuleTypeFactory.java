/*
 * Supplies StoriesTracker from StoriesModule.getStoriesAnalytics. get() forwards to
 * proxyProvideType and keeps no instance.
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tracking.StoriesTracker;

public final class ModelModuleTypeFactory implements Factory<StoriesTracker> {
  private final StoriesModule module;

  public ModelModuleTypeFactory(StoriesModule module) {
    this.module = module;
  }

  @Override
  public StoriesTracker get() {
    return proxyProvideType(module);
  }

  /**
   * Builds a new factory on each call.
   */
  public static ModelModuleTypeFactory create(StoriesModule module) {
    return new ModelModuleTypeFactory(module);
  }

  public static StoriesTracker proxyProvideType(StoriesModule instance) {
    // A null tracker from getStoriesAnalytics throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getStoriesAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
