package app.di.factory;

import rd0.c_2;
import rd0.e_2;
import tags.TagRepository;

/**
 * Supplies TagRepository from ProductListModule, with no other dependencies.
 */
public final class ProfileConfigFactory implements c_2<TagRepository> {
  private final ProductListModule profileModule;

  public ProfileConfigFactory(ProductListModule profileModule) {
    this.profileModule = profileModule;
  }

  public static ProfileConfigFactory create(ProductListModule profileModule) {
    return new ProfileConfigFactory(profileModule);
  }

  public static TagRepository provideProfileConfig(ProductListModule profileModule) {
    // The repository returned by the module is handed to e_2.c with the non-null message.
    return e_2.c(profileModule.provideTagRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TagRepository get() {
    return provideProfileConfig(profileModule);
  }
}
