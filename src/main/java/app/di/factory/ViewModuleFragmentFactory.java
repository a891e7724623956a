package app.di.factory;

import androidx.fragment.app.FragmentManager;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FragmentManager by asking BottomNavigationModule.provideSupportFragmentManager for the activity the
 * provider returns at each get().
 */
public final class ViewModuleFragmentFactory implements Factory<FragmentManager> {
  private final BottomNavigationModule module;

  private final Provider<BottomNavigationActivity> provider;

  public ViewModuleFragmentFactory(BottomNavigationModule module,
      Provider<BottomNavigationActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FragmentManager get() {
    return proxyProvideFragment(module, provider.get());
  }

  public static ViewModuleFragmentFactory create(BottomNavigationModule module,
      Provider<BottomNavigationActivity> provider) {
    return new ViewModuleFragmentFactory(module, provider);
  }

  /**
   * A null result throws NullPointerException, so callers receive either a non-null FragmentManager or an
   * exception.
   */
  public static FragmentManager proxyProvideFragment(BottomNavigationModule instance,
      BottomNavigationActivity activity) {
    return Preconditions.checkNotNull(instance.provideSupportFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
