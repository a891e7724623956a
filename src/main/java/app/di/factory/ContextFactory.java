package app.di.factory;

import android.content.Context;
import androidx.appcompat.app.d_2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a Context that ActivityModule.provideContext derives from the d_2 host.
 */
public final class ContextFactory implements Factory<Context> {
  private final ActivityModule module;

  private final Provider<d_2> providerProvider;

  public ContextFactory(ActivityModule module, Provider<d_2> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Context get() {
    // The host is read from its provider on each call, so the Context follows whichever host that
    // provider returns. A null return throws.
    return Preconditions.checkNotNull(module.provideContext(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextFactory create(ActivityModule module,
      Provider<d_2> providerProvider) {
    return new ContextFactory(module, providerProvider);
  }

  /**
   * Takes the host directly.
   */
  public static Context provideInstance(ActivityModule module,
      d_2 host) {
    return Preconditions.checkNotNull(module.provideContext(host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
