/*
 * Supplies NewCountrySetupUseCase by passing the CountryConfigUseCase from the provider to
 * SplashModule.provideConfigureCountryUseCase. get() resolves the dependency, then delegates to
 * the static proxyProvideCredentials, which throws on null. Code that already holds the module and
 * a use case can call that static method directly.
 */
package app.di.factory;

import app.setup.CountryConfigUseCase;
import app.setup.NewCountrySetupUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModuleCredentialsFactory implements Factory<NewCountrySetupUseCase> {
  private final SplashModule module;

  private final Provider<CountryConfigUseCase> provider;

  public AuthModuleCredentialsFactory(SplashModule module,
      Provider<CountryConfigUseCase> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NewCountrySetupUseCase get() {
    return proxyProvideCredentials(module, provider.get());
  }

  public static AuthModuleCredentialsFactory create(SplashModule module,
      Provider<CountryConfigUseCase> provider) {
    return new AuthModuleCredentialsFactory(module, provider);
  }

  public static NewCountrySetupUseCase proxyProvideCredentials(SplashModule instance,
      CountryConfigUseCase countryConfigUseCase) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideConfigureCountryUseCase(countryConfigUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
