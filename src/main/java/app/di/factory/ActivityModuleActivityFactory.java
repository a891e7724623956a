/*
 * Builds an Activity on demand by handing the AppCompatActivity from the injected provider to
 * ActivityModule.provideActivity and rejecting a null result. Nothing is cached: each get() asks
 * the provider again and calls the module again.
 */
package app.di.factory;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModuleActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> provider;

  public ActivityModuleActivityFactory(ActivityModule module,
      Provider<AppCompatActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Activity get() {
    // The provider is resolved here at call time, not in the constructor, so each get() sees the
    // provider's current instance.
    return proxyProvideActivity(module, provider.get());
  }

  public static ActivityModuleActivityFactory create(ActivityModule module,
      Provider<AppCompatActivity> provider) {
    return new ActivityModuleActivityFactory(module, provider);
  }

  public static Activity proxyProvideActivity(ActivityModule instance,
      AppCompatActivity appCompatActivity) {
    // Preconditions.checkNotNull throws NullPointerException carrying this message when
    // provideActivity returns null; otherwise the same reference is returned.
    return Preconditions.checkNotNull(instance.provideActivity(appCompatActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
