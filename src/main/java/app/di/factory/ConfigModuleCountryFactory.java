package app.di.factory;

import com.obvador.app.platform.domain.models.CountryConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ud0.l_2;

/**
 * Supplies l_2<CountryConfig> from DalveTroModule.getCountrySelection, called anew on every
 * get().
 */
public final class ConfigModuleCountryFactory implements Factory<l_2<CountryConfig>> {
  private final DalveTroModule module;

  public ConfigModuleCountryFactory(DalveTroModule module) {
    this.module = module;
  }

  @Override
  public l_2<CountryConfig> get() {
    return proxyProvideCountry(module);
  }

  public static ConfigModuleCountryFactory create(DalveTroModule module) {
    return new ConfigModuleCountryFactory(module);
  }

  /**
   * Throws NullPointerException if getCountrySelection returns null.
   */
  public static l_2<CountryConfig> proxyProvideCountry(DalveTroModule instance) {
    return Preconditions.checkNotNull(instance.getCountrySelection(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
