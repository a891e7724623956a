/*
 * Supplies a TagRepository from ProductListModule.provideTagRepository, with the module as its
 * sole dependency. The static provideProfileConfig makes the call and the null check, and get()
 * forwards to it, so it invokes the module anew each time.
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.tag.TagRepository;

public final class ProfileConfigFactory implements Factory<TagRepository> {
  /**
   * The same module type that ProfileLocaleFactory and ProfileProvidesFactory use.
   */
  private final ProductListModule profileModule;

  public ProfileConfigFactory(ProductListModule profileModule) {
    this.profileModule = profileModule;
  }

  public static ProfileConfigFactory create(ProductListModule profileModule) {
    return new ProfileConfigFactory(profileModule);
  }

  public static TagRepository provideProfileConfig(ProductListModule profileModule) {
    // The repository returned by the module is handed to Preconditions.checkNotNull with the non-null message.
    return Preconditions.checkNotNull(profileModule.provideTagRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TagRepository get() {
    return provideProfileConfig(profileModule);
  }
}
