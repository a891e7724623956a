/*
 * The AppCompatActivity is fetched from its provider only when get() runs and is then handed to
 * the module. A null Context from the module stops with NullPointerException. provideInstance
 * gives the same result for a host the caller already has.
 */
package app.di.factory;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a Context that ActivityModule.provideContext derives from the AppCompatActivity host.
 */
public final class ContextFactory implements Factory<Context> {
  private final ActivityModule module;

  /**
   * Kept as a Provider, so no activity is requested when the factory is constructed.
   */
  private final Provider<AppCompatActivity> providerProvider;

  public ContextFactory(ActivityModule module, Provider<AppCompatActivity> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideContext(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextFactory create(ActivityModule module,
      Provider<AppCompatActivity> providerProvider) {
    return new ContextFactory(module, providerProvider);
  }

  public static Context provideInstance(ActivityModule module,
      AppCompatActivity host) {
    return Preconditions.checkNotNull(module.provideContext(host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
