/*
 * Each get() calls the module again and throws NullPointerException on a null result, so whether
 * every injection sees the same Observable depends on getStorySelectStream itself.
 * StorySelectSubjectFactory supplies the Observer<Integer> counterpart from the same module
 * through getStorySelectSubject.
 */
package app.di.factory;

import io.reactivex.Observable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Observable<Integer> from StoryListModule.getStorySelectStream, which takes no dependencies.
 */
public final class StorySelectStreamFactory implements Factory<Observable<Integer>> {
  private final StoryListModule module;

  public StorySelectStreamFactory(StoryListModule module) {
    this.module = module;
  }

  @Override
  public Observable<Integer> get() {
    return Preconditions.checkNotNull(module.getStorySelectStream(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorySelectStreamFactory create(StoryListModule module) {
    return new StorySelectStreamFactory(module);
  }

  public static Observable<Integer> provideInstance(StoryListModule module) {
    return Preconditions.checkNotNull(module.getStorySelectStream(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
