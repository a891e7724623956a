package app.di.factory;

import androidx.appcompat.app.AppCompatActivity;
import binding.ActivityBinding;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ActivityBinding for the provider's AppCompatActivity. provideBinding is called again on
 * every get() and the result is not kept.
 */
public final class ActivityModuleBindingFactory implements Factory<ActivityBinding> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> provider;

  public ActivityModuleBindingFactory(ActivityModule module,
      Provider<AppCompatActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ActivityBinding get() {
    return proxyProvideBinding(module, provider.get());
  }

  public static ActivityModuleBindingFactory create(ActivityModule module,
      Provider<AppCompatActivity> provider) {
    return new ActivityModuleBindingFactory(module, provider);
  }

  /**
   * A null from provideBinding throws NullPointerException with the given message.
   */
  public static ActivityBinding proxyProvideBinding(ActivityModule instance,
      AppCompatActivity appCompatActivity) {
    return Preconditions.checkNotNull(instance.provideBinding(appCompatActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
