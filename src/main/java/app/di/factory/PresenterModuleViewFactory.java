/*
 * Supplies PresenterView by passing the ViewSource from the provider to
 * PresenterModule.provideView. get() resolves the source, then proxyProvideView calls the module
 * and rejects null.
 */
package app.di.factory;

import javax.inject.Provider;
import domain.PresenterView;
import domain.ViewSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModuleViewFactory implements Factory<PresenterView> {
  private final PresenterModule module;

  /**
   * Queried once per get(); the ViewSource is not kept.
   */
  private final Provider<ViewSource> provider;

  public PresenterModuleViewFactory(PresenterModule module, Provider<ViewSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PresenterView get() {
    return proxyProvideView(module, provider.get());
  }

  public static PresenterModuleViewFactory create(PresenterModule module,
      Provider<ViewSource> provider) {
    return new PresenterModuleViewFactory(module, provider);
  }

  public static PresenterView proxyProvideView(PresenterModule instance, ViewSource page) {
    // A null from provideView throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(page), "Cannot return null from a non-@Nullable @Provides method");
  }
}
