/*
 * Exposes a RequestFactory by handing the DefaultRequestFactory from the provider to
 * AppModule.provideRequestFactory. get() goes through proxyProvideProfile, which null-checks the
 * result, and no instance is cached here.
 */
package app.di.factory;

import javax.inject.Provider;
import request.DefaultRequestFactory;
import request.RequestFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleProfileFactory implements Factory<RequestFactory> {
  private final AppModule module;

  /**
   * Yields the concrete factory that provideRequestFactory receives as input.
   */
  private final Provider<DefaultRequestFactory> provider;

  public AppModuleProfileFactory(AppModule module, Provider<DefaultRequestFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RequestFactory get() {
    return proxyProvideProfile(module, provider.get());
  }

  public static AppModuleProfileFactory create(AppModule module,
      Provider<DefaultRequestFactory> provider) {
    return new AppModuleProfileFactory(module, provider);
  }

  public static RequestFactory proxyProvideProfile(AppModule instance,
      DefaultRequestFactory defaultRequestFactory) {
    // A null RequestFactory becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRequestFactory(defaultRequestFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
