package app.di.factory;

import androidx.appcompat.app.AppCompatActivity;
import bs.MessageBinder;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MessageBinder for the provider's AppCompatActivity. provideWishlistRouter is called again on
 * every get() and the result is not kept.
 */
public final class ActivityModuleBindingFactory implements Factory<MessageBinder> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> provider;

  public ActivityModuleBindingFactory(ActivityModule module,
      Provider<AppCompatActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MessageBinder get() {
    return proxyProvideBinding(module, provider.get());
  }

  public static ActivityModuleBindingFactory create(ActivityModule module,
      Provider<AppCompatActivity> provider) {
    return new ActivityModuleBindingFactory(module, provider);
  }

  /**
   * A null from provideWishlistRouter throws NullPointerException with the given message.
   */
  public static MessageBinder proxyProvideBinding(ActivityModule instance,
      AppCompatActivity appCompatActivity) {
    return Preconditions.checkNotNull(instance.provideWishlistRouter(appCompatActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
