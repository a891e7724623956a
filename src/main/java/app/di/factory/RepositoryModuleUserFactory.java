/*
 * Supplies User by passing the UserSource from the provider to
 * RepositoryModule.provideUserRepository and rejecting a null result. Each get() asks both the
 * provider and the module again.
 */
package app.di.factory;

import javax.inject.Provider;
import app.user.User;
import user.UserSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModuleUserFactory implements Factory<User> {
  private final RepositoryModule module;

  private final Provider<UserSource> provider;

  public RepositoryModuleUserFactory(RepositoryModule module, Provider<UserSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public User get() {
    return proxyProvideUser(module, provider.get());
  }

  public static RepositoryModuleUserFactory create(RepositoryModule module,
      Provider<UserSource> provider) {
    return new RepositoryModuleUserFactory(module, provider);
  }

  public static User proxyProvideUser(RepositoryModule instance, UserSource userSource) {
    // A null User throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserRepository(userSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
