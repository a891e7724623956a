/*
 * Supplies an EventStatusProvider by calling SplashModule.provideFirstTimeLaunchUseCase with no
 * arguments. Each get() repeats the call, and a null result ends in NullPointerException rather
 * than reaching the caller.
 */
package app.di.factory;

import app.events.presentation.EventStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventStatusProviderFactory implements Factory<EventStatusProvider> {
  private final SplashModule module;

  public EventStatusProviderFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public EventStatusProvider get() {
    return Preconditions.checkNotNull(module.provideFirstTimeLaunchUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventStatusProviderFactory create(SplashModule module) {
    return new EventStatusProviderFactory(module);
  }

  public static EventStatusProvider provideInstance(SplashModule module) {
    return Preconditions.checkNotNull(module.provideFirstTimeLaunchUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
