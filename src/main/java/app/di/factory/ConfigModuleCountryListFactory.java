/*
 * Exposes the country selection as an RxJava Observer<CountryConfig>, the side that receives
 * values. get() forwards to proxyProvideCountryList, which null-checks what
 * getCountrySelectionSubject returns.
 */
package app.di.factory;

import com.obvador.app.platform.domain.models.CountryConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observer;

/**
 * Supplies Observer<CountryConfig> from DalveTroModule.getCountrySelectionSubject, called anew
 * on each get().
 */
public final class ConfigModuleCountryListFactory implements Factory<Observer<CountryConfig>> {
  /**
   * The shared DalveTroModule; no provider is needed because the module method takes no arguments.
   */
  private final DalveTroModule module;

  public ConfigModuleCountryListFactory(DalveTroModule module) {
    this.module = module;
  }

  @Override
  public Observer<CountryConfig> get() {
    return proxyProvideCountryList(module);
  }

  public static ConfigModuleCountryListFactory create(DalveTroModule module) {
    return new ConfigModuleCountryListFactory(module);
  }

  public static Observer<CountryConfig> proxyProvideCountryList(DalveTroModule instance) {
    // The result is typed only as Observer, so injected callers can push values through this
    // binding but cannot subscribe through it. A null raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getCountrySelectionSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
