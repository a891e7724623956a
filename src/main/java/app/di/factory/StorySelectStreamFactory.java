package app.di.factory;

import ud0.l_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies l_2<Integer> from StoryListModule.getStorySelectStream, which takes no dependencies.
 */
public final class StorySelectStreamFactory implements Factory<l_2<Integer>> {
  private final StoryListModule module;

  public StorySelectStreamFactory(StoryListModule module) {
    this.module = module;
  }

  @Override
  public l_2<Integer> get() {
    // The module is asked on each call. A null return throws NullPointerException.
    return Preconditions.checkNotNull(module.getStorySelectStream(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorySelectStreamFactory create(StoryListModule module) {
    return new StorySelectStreamFactory(module);
  }

  public static l_2<Integer> provideInstance(StoryListModule module) {
    return Preconditions.checkNotNull(module.getStorySelectStream(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
