/*
 * Builds a ScreenViewModel by resolving six dependencies, among them a ScreenEngine, and passing
 * them in a fixed order to AppModule.provideScreenViewModel. Only providers are stored, so
 * construction touches none of the dependencies. Each get() requests all six anew and rejects a
 * null view model with NullPointerException. provideInstance does the same with values the caller
 * has already resolved.
 */
package app.di.factory;

import form.BaseFormAccountViewModel;
import account.tracking.MyAccountTracker;
import app.navigation5.AppNavigator;
import app.resources2.ResourceProvider;
import presentation2.ScreenEngine;
import presentation2.ScreenViewModel;
import presentation2.ViewModelMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenViewModelFactory implements Factory<ScreenViewModel> {
  private final AppModule module;

  /**
   * The six providers are declared in the same order as the module parameters they feed.
   */
  private final Provider<BaseFormAccountViewModel> baseFormAccountViewModelProvider;

  private final Provider<ScreenEngine> screenEngineProvider;

  private final Provider<ViewModelMapper> viewModelMapperProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * Supplies the ResourceProvider passed as the fifth module argument, named localizedStrings in
   * provideInstance.
   */
  private final Provider<ResourceProvider> localizedStringsProvider;

  private final Provider<MyAccountTracker> myAccountTrackerProvider;

  /**
   * Stores the providers without calling them, so construction does no lookups.
   */
  public ScreenViewModelFactory(AppModule module,
      Provider<BaseFormAccountViewModel> baseFormAccountViewModelProvider,
      Provider<ScreenEngine> screenEngineProvider,
      Provider<ViewModelMapper> viewModelMapperProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<ResourceProvider> localizedStringsProvider,
      Provider<MyAccountTracker> myAccountTrackerProvider) {
    this.module = module;
    this.baseFormAccountViewModelProvider = baseFormAccountViewModelProvider;
    this.screenEngineProvider = screenEngineProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.localizedStringsProvider = localizedStringsProvider;
    this.myAccountTrackerProvider = myAccountTrackerProvider;
  }

  @Override
  public ScreenViewModel get() {
    // Providers are invoked left to right in argument order, base form view model first and
    // account tracker last; if one throws, the rest are not called and the module method never
    // runs.
    return Preconditions.checkNotNull(module.provideScreenViewModel(baseFormAccountViewModelProvider.get(), screenEngineProvider.get(), viewModelMapperProvider.get(), appNavigatorProvider.get(), localizedStringsProvider.get(), myAccountTrackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenViewModelFactory create(AppModule module,
      Provider<BaseFormAccountViewModel> baseFormAccountViewModelProvider,
      Provider<ScreenEngine> screenEngineProvider,
      Provider<ViewModelMapper> viewModelMapperProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<ResourceProvider> localizedStringsProvider,
      Provider<MyAccountTracker> myAccountTrackerProvider) {
    // Arguments are forwarded in constructor order; a different order here would fail to compile,
    // since every provider type differs.
    return new ScreenViewModelFactory(module, baseFormAccountViewModelProvider, screenEngineProvider, viewModelMapperProvider, appNavigatorProvider, localizedStringsProvider, myAccountTrackerProvider);
  }

  public static ScreenViewModel provideInstance(AppModule module,
      BaseFormAccountViewModel baseFormAccountViewModel,
      ScreenEngine screenEngine,
      ViewModelMapper viewModelMapper,
      AppNavigator appNavigator, ResourceProvider localizedStrings,
      MyAccountTracker myAccountTracker) {
    // Because the six parameter types are all distinct, passing them in the wrong order fails to
    // compile.
    return Preconditions.checkNotNull(module.provideScreenViewModel(baseFormAccountViewModel, screenEngine, viewModelMapper, appNavigator, localizedStrings, myAccountTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
