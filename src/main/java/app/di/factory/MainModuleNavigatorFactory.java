/*
 * Supplies Navigator by passing the BottomNavigationActivity from the provider to
 * BottomNavigationModule.provideNavigator. get() resolves the activity and delegates to
 * proxyProvideNavigator.
 */
package app.di.factory;

import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import javax.inject.Provider;
import app.navigation3.Navigator;
import dagger.internal.Factory;

public final class MainModuleNavigatorFactory implements Factory<Navigator> {
  private final BottomNavigationModule module;

  private final Provider<BottomNavigationActivity> provider;

  public MainModuleNavigatorFactory(BottomNavigationModule module,
      Provider<BottomNavigationActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Navigator get() {
    return proxyProvideNavigator(module, provider.get());
  }

  public static MainModuleNavigatorFactory create(BottomNavigationModule module,
      Provider<BottomNavigationActivity> provider) {
    return new MainModuleNavigatorFactory(module, provider);
  }

  public static Navigator proxyProvideNavigator(BottomNavigationModule instance,
      BottomNavigationActivity activity) {
    // Unlike the null-checked factories, this returns the module's result as is, so a null
    // Navigator reaches the caller unchanged.
    return instance.provideNavigator(activity);
  }
}
