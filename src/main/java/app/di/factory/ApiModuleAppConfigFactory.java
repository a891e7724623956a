/*
 * Supplies AppConfig from OrderDetailsModule.getAppConfig with no other inputs, and each get()
 * calls the module anew through proxyProvideAppConfig.
 */
package app.di.factory;

import com.obvador.app.platform.model.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModuleAppConfigFactory implements Factory<AppConfig> {
  private final OrderDetailsModule module;

  public ApiModuleAppConfigFactory(OrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public AppConfig get() {
    return proxyProvideAppConfig(module);
  }

  public static ApiModuleAppConfigFactory create(OrderDetailsModule module) {
    return new ApiModuleAppConfigFactory(module);
  }

  public static AppConfig proxyProvideAppConfig(OrderDetailsModule instance) {
    // A null from getAppConfig becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.getAppConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
