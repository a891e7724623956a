/*
 * Hands out whatever Observer<Integer> getStorySelectSubject returns, calling it again on each
 * get() and rejecting null with NullPointerException. StorySelectStreamFactory supplies an
 * Observable<Integer> from the same module through getStorySelectStream.
 */
package app.di.factory;

import io.reactivex.Observer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Observer<Integer> from StoryListModule.getStorySelectSubject, which takes no dependencies.
 */
public final class StorySelectSubjectFactory implements Factory<Observer<Integer>> {
  private final StoryListModule module;

  public StorySelectSubjectFactory(StoryListModule module) {
    this.module = module;
  }

  @Override
  public Observer<Integer> get() {
    return Preconditions.checkNotNull(module.getStorySelectSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorySelectSubjectFactory create(StoryListModule module) {
    return new StorySelectSubjectFactory(module);
  }

  public static Observer<Integer> provideInstance(StoryListModule module) {
    return Preconditions.checkNotNull(module.getStorySelectSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
