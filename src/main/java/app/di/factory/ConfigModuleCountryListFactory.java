package app.di.factory;

import com.obvador.app.platform.domain.models.CountryConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ud0.q_2;

/**
 * Supplies q_2<CountryConfig> from DalveTroModule.getCountrySelectionSubject, called anew
 * on each get().
 */
public final class ConfigModuleCountryListFactory implements Factory<q_2<CountryConfig>> {
  private final DalveTroModule module;

  public ConfigModuleCountryListFactory(DalveTroModule module) {
    this.module = module;
  }

  @Override
  public q_2<CountryConfig> get() {
    return proxyProvideCountryList(module);
  }

  public static ConfigModuleCountryListFactory create(DalveTroModule module) {
    return new ConfigModuleCountryListFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static q_2<CountryConfig> proxyProvideCountryList(DalveTroModule instance) {
    return Preconditions.checkNotNull(instance.getCountrySelectionSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
