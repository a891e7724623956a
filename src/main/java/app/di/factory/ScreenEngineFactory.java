/*
 * Supplies a ScreenEngine built by AppModule.provideScreenEngine from a ScreenEngineConfig. The
 * config is resolved from its provider on every get(), and a null engine throws
 * NullPointerException. provideInstance runs the same call for a config the caller already holds.
 */
package app.di.factory;

import presentation2.ScreenEngine;
import presentation2.ScreenEngineConfig;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenEngineFactory implements Factory<ScreenEngine> {
  private final AppModule module;

  /**
   * Stored unresolved, so the config is requested only when get() runs.
   */
  private final Provider<ScreenEngineConfig> providerProvider;

  public ScreenEngineFactory(AppModule module, Provider<ScreenEngineConfig> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenEngine get() {
    return Preconditions.checkNotNull(module.provideScreenEngine(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenEngineFactory create(AppModule module,
      Provider<ScreenEngineConfig> providerProvider) {
    return new ScreenEngineFactory(module, providerProvider);
  }

  public static ScreenEngine provideInstance(AppModule module,
      ScreenEngineConfig config) {
    return Preconditions.checkNotNull(module.provideScreenEngine(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
