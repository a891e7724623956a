package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import item.ItemType;

public final class ModelModuleTypeFactory implements Factory<ItemType> {
  /**
   * Throws NullPointerException if getStoriesAnalytics returns null; otherwise returns the value
   * unchanged.
   */
  public static ItemType proxyProvideType(StoriesModule instance) {
    return Preconditions.checkNotNull(instance.getStoriesAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
