/*
 * Turns an ActivityModule into a source of ResourceProvider for injection. get() fetches the
 * AppCompatActivity from the provider and passes the module and the activity to the static
 * proxyProvideStore, which gets the instance from the module and null-checks it.
 */
package app.di.factory;

import androidx.appcompat.app.AppCompatActivity;
import app.resources2.ResourceProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ResourceProvider for the provider's AppCompatActivity, calling provideOrderService again on
 * every get().
 */
public final class ActivityModuleStoreFactory implements Factory<ResourceProvider> {
  /**
   * The same module instance is used by every get() call on this factory.
   */
  private final ActivityModule module;

  private final Provider<AppCompatActivity> provider;

  public ActivityModuleStoreFactory(ActivityModule module, Provider<AppCompatActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ResourceProvider get() {
    // provider.get() runs before proxyProvideStore, so any exception from the provider surfaces
    // here first.
    return proxyProvideStore(module, provider.get());
  }

  /**
   * Static shortcut for the constructor; it keeps no registry of the factories it creates.
   */
  public static ActivityModuleStoreFactory create(ActivityModule module,
      Provider<AppCompatActivity> provider) {
    return new ActivityModuleStoreFactory(module, provider);
  }

  /**
   * Throws NullPointerException with the given message if provideOrderService returns null.
   */
  public static ResourceProvider proxyProvideStore(ActivityModule instance,
      AppCompatActivity appCompatActivity) {
    return Preconditions.checkNotNull(instance.provideOrderService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
