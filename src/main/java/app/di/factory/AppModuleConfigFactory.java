/*
 * Supplies ViewState from AppModule.provideConfig, called afresh on every get() with no other
 * dependency.
 */
package app.di.factory;

import app.contract.ViewState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleConfigFactory implements Factory<ViewState> {
  private final AppModule module;

  public AppModuleConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ViewState get() {
    return proxyProvideConfig(module);
  }

  public static AppModuleConfigFactory create(AppModule module) {
    return new AppModuleConfigFactory(module);
  }

  public static ViewState proxyProvideConfig(AppModule instance) {
    // A null ViewState from provideConfig throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
