/*
 * Supplies a Boolean from SplashModule.isNewOnboardingEnabled, which receives the SplashActivity
 * fetched from its provider. The activity is resolved on each get(), while provideInstance takes
 * one the caller supplies.
 */
package app.di.factory;

import com.obvador.app.platform.presentation.splash.view.SplashActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SplashBooleanFactory implements Factory<Boolean> {
  private final SplashModule module;

  private final Provider<SplashActivity> providerProvider;

  public SplashBooleanFactory(SplashModule module, Provider<SplashActivity> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * No null check is applied here; the module result is boxed with Boolean.valueOf, which yields
   * the shared Boolean.TRUE or Boolean.FALSE.
   */
  @Override
  public Boolean get() {
    return Boolean.valueOf(module.isNewOnboardingEnabled(providerProvider.get()));
  }

  public static SplashBooleanFactory create(SplashModule module,
      Provider<SplashActivity> providerProvider) {
    return new SplashBooleanFactory(module, providerProvider);
  }

  /**
   * Returns the primitive directly; only get() boxes it to satisfy Factory<Boolean>.
   */
  public static boolean provideInstance(SplashModule module,
      SplashActivity activity) {
    return module.isNewOnboardingEnabled(activity);
  }
}
