/*
 * Exposes the module's country selection as an RxJava Observable<CountryConfig> for injection.
 * get() forwards to the static proxyProvideCountry, which null-checks the Observable.
 */
package app.di.factory;

import com.obvador.app.platform.domain.models.CountryConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

/**
 * Supplies Observable<CountryConfig> from DalveTroModule.getCountrySelection, called anew on every
 * get().
 */
public final class ConfigModuleCountryFactory implements Factory<Observable<CountryConfig>> {
  /**
   * The only input; no provider is needed because getCountrySelection takes no arguments.
   */
  private final DalveTroModule module;

  public ConfigModuleCountryFactory(DalveTroModule module) {
    this.module = module;
  }

  @Override
  public Observable<CountryConfig> get() {
    return proxyProvideCountry(module);
  }

  public static ConfigModuleCountryFactory create(DalveTroModule module) {
    return new ConfigModuleCountryFactory(module);
  }

  public static Observable<CountryConfig> proxyProvideCountry(DalveTroModule instance) {
    // Throws NullPointerException with this message when getCountrySelection returns null; the
    // check covers the Observable reference, not the values it emits.
    return Preconditions.checkNotNull(instance.getCountrySelection(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
