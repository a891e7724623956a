/*
 * Supplies a SessionApi by calling StoryListModule.provideStoryRouter with no arguments and
 * throwing NullPointerException if it returns null. Each get() makes the call again.
 */
package app.di.factory;

import api.SessionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionApiFactory implements Factory<SessionApi> {
  private final StoryListModule module;

  public SessionApiFactory(StoryListModule module) {
    this.module = module;
  }

  @Override
  public SessionApi get() {
    return Preconditions.checkNotNull(module.provideStoryRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SessionApiFactory create(StoryListModule module) {
    return new SessionApiFactory(module);
  }

  /**
   * Static form with the same call and check.
   */
  public static SessionApi provideInstance(StoryListModule module) {
    return Preconditions.checkNotNull(module.provideStoryRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
