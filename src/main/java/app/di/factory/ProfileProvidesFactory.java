/*
 * Produces a FeatureProvider from a PromotionPageViewModelProvider via
 * ProductListModule.bindPageFactory. get() resolves that dependency through its javax.inject
 * Provider and passes it to provideProfile, which returns the module's result after a null check.
 * Both the module and the provider are set once, in the constructor.
 */
package app.di.factory;

import app.promotion.PromotionPageViewModelProvider;
import app.provider.FeatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileProvidesFactory implements Factory<FeatureProvider> {
  private final ProductListModule profileModule;

  private final Provider<PromotionPageViewModelProvider> provider;

  public ProfileProvidesFactory(ProductListModule profileModule,
      Provider<PromotionPageViewModelProvider> provider) {
    this.profileModule = profileModule;
    this.provider = provider;
  }

  public static ProfileProvidesFactory create(ProductListModule profileModule,
      Provider<PromotionPageViewModelProvider> provider) {
    return new ProfileProvidesFactory(profileModule, provider);
  }

  /**
   * Callable with an already resolved PromotionPageViewModelProvider. The module's return value
   * goes through Preconditions.checkNotNull with the non-null message.
   */
  public static FeatureProvider provideProfile(ProductListModule profileModule,
      PromotionPageViewModelProvider profileFactory) {
    // A NullPointerException with the message follows if bindPageFactory yields null.
    return Preconditions.checkNotNull(profileModule.bindPageFactory(profileFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeatureProvider get() {
    // One provider.get() call per invocation; nothing is cached.
    return provideProfile(profileModule, provider.get());
  }
}
