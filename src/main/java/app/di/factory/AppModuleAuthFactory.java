/*
 * Produces AuthService from ConfigModule.provideAuth, feeding it the AuthConfig that the provider
 * returns on each get(). A null result is turned into NullPointerException.
 */
package app.di.factory;

import javax.inject.Provider;
import domain.AuthConfig;
import domain.AuthService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleAuthFactory implements Factory<AuthService> {
  private final ConfigModule module;

  /**
   * Queried once per get(), so the config passed to provideAuth is whatever the provider yields at
   * that moment.
   */
  private final Provider<AuthConfig> provider;

  public AppModuleAuthFactory(ConfigModule module, Provider<AuthConfig> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AuthService get() {
    return proxyProvideAuth(module, provider.get());
  }

  public static AppModuleAuthFactory create(ConfigModule module, Provider<AuthConfig> provider) {
    return new AppModuleAuthFactory(module, provider);
  }

  public static AuthService proxyProvideAuth(ConfigModule instance, AuthConfig config) {
    // checkNotNull returns its argument when it is non-null.
    return Preconditions.checkNotNull(instance.provideAuth(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
