/*
 * Supplies an EnsureDefaultUser from SplashModule.provideTrackingService, which takes no
 * arguments. The module is called again on every get(), and a null return throws
 * NullPointerException.
 */
package app.di.factory;

import app.user.EnsureDefaultUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnsureDefaultUserFactory implements Factory<EnsureDefaultUser> {
  private final SplashModule module;

  public EnsureDefaultUserFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public EnsureDefaultUser get() {
    return Preconditions.checkNotNull(module.provideTrackingService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnsureDefaultUserFactory create(SplashModule module) {
    return new EnsureDefaultUserFactory(module);
  }

  /**
   * Same call without a factory instance, for a caller that already holds the module.
   */
  public static EnsureDefaultUser provideInstance(SplashModule module) {
    return Preconditions.checkNotNull(module.provideTrackingService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
