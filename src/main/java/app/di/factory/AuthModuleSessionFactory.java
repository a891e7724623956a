/*
 * Wraps a single SplashModule and needs no provider. get() forwards to the static
 * proxyProvideSession, which null-checks the module's OnboardingRouteUseCase.
 */
package app.di.factory;

import app.setup.OnboardingRouteUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the splash's OnboardingRouteUseCase from SplashModule. provideSplashUseCase is called again on every get().
 */
public final class AuthModuleSessionFactory implements Factory<OnboardingRouteUseCase> {
  /**
   * Set once in the constructor and shared by all later get() calls.
   */
  private final SplashModule module;

  public AuthModuleSessionFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public OnboardingRouteUseCase get() {
    return proxyProvideSession(module);
  }

  public static AuthModuleSessionFactory create(SplashModule module) {
    return new AuthModuleSessionFactory(module);
  }

  public static OnboardingRouteUseCase proxyProvideSession(SplashModule instance) {
    // A null from provideSplashUseCase throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSplashUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
