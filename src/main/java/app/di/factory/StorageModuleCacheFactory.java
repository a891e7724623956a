package app.di.factory;

import cache.Cache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Cache from StoryListModule.provideStoryTrackerDelegate. This factory keeps no cached
 * instance.
 */
public final class StorageModuleCacheFactory implements Factory<Cache> {
  private final StoryListModule module;

  public StorageModuleCacheFactory(StoryListModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return proxyProvideCache(module);
  }

  public static StorageModuleCacheFactory create(StoryListModule module) {
    return new StorageModuleCacheFactory(module);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static Cache proxyProvideCache(StoryListModule instance) {
    return Preconditions.checkNotNull(instance.provideStoryTrackerDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
