/*
 * get() forwards the single StoryListModule to the static proxyProvideCache, which calls
 * provideStoryTrackerDelegate and rejects null; no provider is involved.
 */
package app.di.factory;

import app.usecase.StoryTrackerDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the StoryTrackerDelegate from StoryListModule.provideStoryTrackerDelegate. This factory keeps no cached
 * instance.
 */
public final class StorageModuleCacheFactory implements Factory<StoryTrackerDelegate> {
  /**
   * Fixed at construction and reused by every get().
   */
  private final StoryListModule module;

  public StorageModuleCacheFactory(StoryListModule module) {
    this.module = module;
  }

  @Override
  public StoryTrackerDelegate get() {
    return proxyProvideCache(module);
  }

  public static StorageModuleCacheFactory create(StoryListModule module) {
    return new StorageModuleCacheFactory(module);
  }

  public static StoryTrackerDelegate proxyProvideCache(StoryListModule instance) {
    // A null from provideStoryTrackerDelegate throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStoryTrackerDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
