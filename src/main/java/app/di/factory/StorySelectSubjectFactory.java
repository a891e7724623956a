package app.di.factory;

import ud0.q_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies q_2<Integer> from StoryListModule.getStorySelectSubject, which takes no dependencies.
 */
public final class StorySelectSubjectFactory implements Factory<q_2<Integer>> {
  private final StoryListModule module;

  public StorySelectSubjectFactory(StoryListModule module) {
    this.module = module;
  }

  @Override
  public q_2<Integer> get() {
    // The module is asked on each call. A null return throws NullPointerException.
    return Preconditions.checkNotNull(module.getStorySelectSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorySelectSubjectFactory create(StoryListModule module) {
    return new StorySelectSubjectFactory(module);
  }

  public static q_2<Integer> provideInstance(StoryListModule module) {
    return Preconditions.checkNotNull(module.getStorySelectSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
