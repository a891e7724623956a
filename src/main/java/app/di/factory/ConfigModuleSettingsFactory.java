/*
 * get() delegates to the static proxyProvideSettings, which obtains the store from
 * DalveTroModule.getCountryService and rejects null.
 */
package app.di.factory;

import api.CountryConfigStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a CountryConfigStore from DalveTroModule. Nothing is cached, so every get() asks
 * the module again.
 */
public final class ConfigModuleSettingsFactory implements Factory<CountryConfigStore> {
  private final DalveTroModule module;

  public ConfigModuleSettingsFactory(DalveTroModule module) {
    this.module = module;
  }

  @Override
  public CountryConfigStore get() {
    return proxyProvideSettings(module);
  }

  public static ConfigModuleSettingsFactory create(DalveTroModule module) {
    return new ConfigModuleSettingsFactory(module);
  }

  public static CountryConfigStore proxyProvideSettings(DalveTroModule instance) {
    // The module method is getCountryService while the bound type is CountryConfigStore. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getCountryService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
