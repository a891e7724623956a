package app.di17;

import account.AccountChecker;
import account.AccountChecker_Factory;
import account.AccountRefresher;
import account.AccountRefresher_Factory;
import android.app.Activity;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import base.BaseActivityModule_ProvideAppCompatActivityFactory;
import baseview.BaseActivityInjector;
import baseview.ToolbarController;
import changecountry.ChangeCountryEffectHandler;
import changecountry.ChangeCountryEffectHandler_Factory;
import clientsplash.SplashScreenInjector;
import com.obvador.app.client.presentation.splash.view.RbSplashActivity;
import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroChangeCountryActivity;
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroSelectCountryActivity;
import app.di.factory.ActivityModule;
import common.ActivityModule_ProvideActivityFactory;
import common.ActivityModule_ProvideContextFactory;
import common.ActivityModule_ProvideDialogPresenterFactory;
import common.ActivityModule_ProvideErrorReporterFactory;
import common.ActivityModule_ProvideKeyboardControllerFactory;
import common.ActivityModule_ProvideLocalStoreFactory;
import common.ActivityModule_ProvideLoggerFactory;
import common.ActivityModule_ProvideNavigatorFactory;
import common.ActivityModule_ProvideSchedulersFactory;
import common.ActivityModule_ProvideThemeApplierFactory;
import common.ActivityModule_ProvideToolbarControllerFactory;
import core.Logger;
import core.Navigator;
import core.Schedulers;
import countrymapping.CountryConfigMapper;
import countrymapping.CountryConfigMapper_Factory;
import dalvetro.ChangeCountryViewModel;
import dalvetro.CurrentCountryReader;
import dalvetro.DefaultChangeCountryViewModel;
import dalvetro.DefaultChangeCountryViewModel_Factory;
import dalvetro.DefaultCurrentCountryReader;
import dalvetro.DefaultCurrentCountryReader_Factory;
import dalvetro.DefaultSelectCountryViewModel;
import dalvetro.DefaultSelectCountryViewModel_Factory;
import dalvetro.SelectCountryViewModel;
import countryswitcherview.ChangeCountryActivityInjector;
import countryswitcherview.SelectCountryActivityInjector;
import countryswitcherview.SelectCountryEffectHandler;
import countryswitcherview.SelectCountryEffectHandler_Factory;
import countryusecases.ChangeCountryUseCase;
import countryusecases.ChangeCountryUseCase_Factory;
import countryusecases.GetCountriesUseCase;
import countryusecases.GetCountriesUseCase_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialogs.DialogPresenter;
import features.FeatureFlags;
import keyboard.KeyboardController;
import launch.LaunchTracker;
import links.LinkResolver;
import messages.ResourceMessages;
import messages.ResourceMessages_Factory;
import messages.SplashMessages;
import modules.ChangeCountryModule;
import modules.ChangeCountryModule_ProvideCartRepositoryFactory;
import modules.ChangeCountryModule_ProvideChangeCountryViewModelFactory;
import modules.ChangeCountryModule_ProvideCountryApiFactory;
import modules.ChangeCountryModule_ProvideCountryConfigHolderFactory;
import modules.ChangeCountryModule_ProvideCountryConfigSourceFactory;
import modules.ChangeCountryModule_ProvideCountryRepositoryFactory;
import modules.ChangeCountryModule_ProvideCurrentCountryReaderFactory;
import modules.ChangeCountryModule_ProvideEffectHandlerFactory;
import modules.ChangeCountryModule_ProvideItemSelectorFactory;
import modules.ChangeCountryModule_ProvideSelectableListFactory;
import modules.ChangeCountryModule_ProvideSelectionAdapterFactory;
import app.presentation.modules.DalveTroSelectCountryModule;
import modules.CountrySwitcherSelectCountryModule_ProvideCountryApiFactory;
import modules.CountrySwitcherSelectCountryModule_ProvideCountryConfigHolderFactory;
import modules.CountrySwitcherSelectCountryModule_ProvideCountryConfigSourceFactory;
import modules.CountrySwitcherSelectCountryModule_ProvideCountryRepositoryFactory;
import modules.CountrySwitcherSelectCountryModule_ProvideEffectHandlerFactory;
import modules.CountrySwitcherSelectCountryModule_ProvideItemSelectorFactory;
import modules.CountrySwitcherSelectCountryModule_ProvideSelectCountryViewModelFactory;
import modules.CountrySwitcherSelectCountryModule_ProvideSelectableListFactory;
import modules.CountrySwitcherSelectCountryModule_ProvideSelectionAdapterFactory;
import modules.SplashModule;
import modules.SplashModule_ProvideActivityFlagFactory;
import modules.SplashModule_ProvideAppConfigRepositoryFactory;
import modules.SplashModule_ProvideAppSettingsFactory;
import modules.SplashModule_ProvideEffectHandlerFactory;
import modules.SplashModule_ProvideFeatureFlagsFactory;
import modules.SplashModule_ProvideLaunchFlagFactory;
import modules.SplashModule_ProvideLaunchOptionsFactory;
import modules.SplashModule_ProvideLaunchTrackerFactory;
import modules.SplashModule_ProvideLinkResolverFactory;
import modules.SplashModule_ProvideServiceStatusCheckerFactory;
import modules.SplashModule_ProvideSplashControllerFactory;
import modules.SplashModule_ProvideSplashInteractorFactory;
import modules.SplashModule_ProvideSplashMessagesFactory;
import modules.SplashModule_ProvideSplashViewModelFactory;
import modules.SplashModule_ProvideStartupCoordinatorFactory;
import modules.SplashModule_ProvideStartupRouteResolverFactory;
import modules.SplashModule_ProvideStartupUseCaseFactory;
import modules.SplashModule_ProvideUserRepositoryFactory;
import modules.SplashModule_ProvideVersionCheckerFactory;
import mvi.EffectHandler;
import options.LaunchOptions;
import remote.CountryApi;
import reporting.ErrorReporter;
import repository.AppConfigRepository;
import repository.CartRepository;
import repository.CountryRepository;
import repository.UserRepository;
import selection.ItemSelector;
import selection.SelectableList;
import selection.SelectionAdapter;
import services.ServiceStatusChecker;
import settings.AppSettings;
import splash.SplashActivityInjector;
import splash.SplashEffectHandler;
import splash.SplashEffectHandler_Factory;
import splashviewmodel.DefaultSplashViewModel;
import splashviewmodel.DefaultSplashViewModel_Factory;
import splashviewmodel.SplashController;
import app.startup2.SplashViewModel;
import startup.SplashInteractor;
import startup.StartupCoordinator;
import startup.StartupInteractor;
import startup.StartupInteractor_Factory;
import startup.StartupRouteResolver;
import startup.StartupUseCase;
import startup.VersionChecker;
import state.ValueHolder;
import state.ValueSource;
import storage.LocalStore;
import theming.ThemeApplier;

import javax.inject.Provider;

/**
 * Root component. Each nested subcomponent is built for one activity instance, so a
 * DoubleCheck-wrapped provider inside it yields one object per activity, not one per app.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<PageDetailSubcomponent.Builder> pageDetailActivityProvider;

  private Provider<FavouriteStoreSubcomponent.Builder> favouriteStoreActivityProvider;

  private Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;

  private Provider<SearchByZipCodeSubcomponent.Builder> searchByZipCodeActivityProvider;

  private Provider<MyAccountSubcomponent.Builder> myAccountActivityProvider;

  private Provider<LoginGateSubcomponent.Builder> loginGateActivityProvider;

  private Provider<StoriesSubcomponent.Builder> storiesBuilderProvider;

  private Provider<DalveTroChangeCountryActivitySubcomponent.Builder> dalveTroChangeCountryActivityProvider;

  private Provider<FiltersSelectionSubcomponent.Builder> filtersSelectionActivityProvider;

  private Provider<ForceUpdateSubcomponent.Builder> forceUpdateActivityProvider;

  private Provider<EditAccountSubcomponent.Builder> editAccountActivityProvider;

  private Provider<RegisterAccountSubcomponent.Builder> registerAccountActivityProvider;

  private Provider<AddAddressSubcomponent.Builder> addAddressActivityProvider;

  private Provider<AddressBookSubcomponent.Builder> addressBookActivityProvider;

  private Provider<EditAddressSubcomponent.Builder> editAddressActivityProvider;

  private Provider<UsAddAddressSubcomponent.Builder> usAddAddressActivityProvider;

  private Provider<UsEditAddressSubcomponent.Builder> usEditAddressActivityProvider;

  private Provider<CheckoutSubcomponent.Builder> checkoutV2ActivityProvider;

  private Provider<LoginSubcomponent.Builder> loginActivityProvider;

  private Provider<LookbookSubcomponent.Builder> lookbookActivityProvider;

  private Provider<OrderHistorySubcomponent.Builder> orderHistoryActivityProvider;

  private Provider<OrderDetailsSubcomponent.Builder> orderDetailsActivityProvider;

  private Provider<FiltersSubcomponent.Builder> filtersActivityProvider;

  private Provider<StaticFilterSubcomponent.Builder> staticFilterActivityProvider;

  private Provider<ProductListSubcomponent.Builder> productListActivityProvider;

  private Provider<ScanActivitySubcomponent.Builder> scanActivityProvider;

  private Provider<SearchActivitySubcomponent.Builder> searchBuilderProvider;

  private Provider<StoreDetailsActivitySubcomponent.Builder> storeDetailsActivityProvider;

  private Provider<WishListActivitySubcomponent.Builder> wishListActivityProvider;

  private Provider<WebViewAuthActivitySubcomponent.Builder> webViewAuthActivityProvider;

  private Provider<WebViewSubcomponent.Builder> webViewActivityProvider;

  private Provider<FindStoreSubcomponent.Builder> findStoreActivityProvider;

  private Provider<OnboardingSubcomponent.Builder> onboardingActivityProvider;

  private Provider<ModularPageListSubcomponent.Builder> modularPageListActivityProvider;

  /**
   * Object graph for one RbSplashActivity. Providers wrapped in DoubleCheck return the same
   * instance on every get() for the life of this subcomponent. The plain factories build a new
   * object on each get().
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private Provider<Navigator> navigatorProvider;

    private Provider<SplashEffectHandler> splashEffectHandlerProvider;

    private Provider<EffectHandler<SplashViewModel>> effectHandlerProvider;

    private Provider<Logger> loggerProvider;

    private Provider<Context> contextProvider;

    private Provider<ResourceMessages> resourceMessagesProvider;

    private Provider<SplashMessages> splashMessagesProvider;

    private Provider<DialogPresenter> dialogPresenterProvider;

    private Provider<LaunchTracker> launchTrackerProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<AppConfigRepository> appConfigRepositoryProvider;

    private Provider<VersionChecker> versionCheckerProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<AppSettings> appSettingsProvider;

    private Provider<RbSplashActivity> splashActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<Boolean> activityFlagProvider;

    private Provider<StartupInteractor> startupInteractorProvider;

    private Provider<StartupUseCase> startupUseCaseProvider;

    private Provider<StartupCoordinator> startupCoordinatorProvider;

    private Provider<StartupRouteResolver> startupRouteResolverProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<AccountChecker> accountCheckerProvider;

    private Provider<ServiceStatusChecker> serviceStatusCheckerProvider;

    private Provider<AccountRefresher> accountRefresherProvider;

    private Provider<LaunchOptions> launchOptionsProvider;

    private Provider<Boolean> launchFlagProvider;

    private Provider<SplashInteractor> splashInteractorProvider;

    private Provider<Schedulers> schedulersProvider;

    private Provider<DefaultSplashViewModel> defaultSplashViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<LinkResolver> linkResolverProvider;

    private Provider<SplashController> splashControllerProvider;

    private Provider<Activity> activityProvider;

    /**
     * Each factory keeps the Provider object it is given at create time, not the field. So a
     * provider must be assigned before any line that passes it on, or the dependent factory holds
     * null and fails on first get(). Keep this order when adding or moving bindings.
     */
    private void initialize(SplashModule splashModule, ActivityModule activityModule,
        RbSplashActivity activity) {
      this.launchTrackerProvider = SplashModule_ProvideLaunchTrackerFactory.create(splashModule);
      this.errorReporterProvider = DoubleCheck.provider(ActivityModule_ProvideErrorReporterFactory.create(activityModule));
      this.appConfigRepositoryProvider = SplashModule_ProvideAppConfigRepositoryFactory.create(splashModule);
      this.versionCheckerProvider = DoubleCheck.provider(SplashModule_ProvideVersionCheckerFactory.create(splashModule));
      this.featureFlagsProvider = SplashModule_ProvideFeatureFlagsFactory.create(splashModule);
      this.appSettingsProvider = SplashModule_ProvideAppSettingsFactory.create(splashModule);
      // Wraps the seed activity so the rest of the graph can depend on it like any other binding.
      // get() always returns that same activity.
      this.splashActivityProvider = InstanceFactory.create(activity);
      // Every activity-bound binding below (flags, link resolver, navigator, context, dialogs)
      // reads the activity through this cached provider, so they all see the one seed instance.
      this.appCompatActivityProvider = DoubleCheck.provider(BaseActivityModule_ProvideAppCompatActivityFactory.create(splashModule, splashActivityProvider));
      // Cached, so the flag is worked out from the activity once and then reused, even if the
      // activity's state changes later in this subcomponent's life.
      this.activityFlagProvider = DoubleCheck.provider(SplashModule_ProvideActivityFlagFactory.create(splashModule, appCompatActivityProvider));
      // Unscoped: each get() builds a new StartupInteractor. The use case and the route resolver
      // below each receive their own unless a module method caches it.
      this.startupInteractorProvider = StartupInteractor_Factory.create(appConfigRepositoryProvider, versionCheckerProvider, featureFlagsProvider, appSettingsProvider, activityFlagProvider);
      this.startupUseCaseProvider = SplashModule_ProvideStartupUseCaseFactory.create(splashModule, startupInteractorProvider);
      this.startupCoordinatorProvider = SplashModule_ProvideStartupCoordinatorFactory.create(splashModule, startupUseCaseProvider);
      this.startupRouteResolverProvider = SplashModule_ProvideStartupRouteResolverFactory.create(splashModule, startupInteractorProvider, startupCoordinatorProvider);
      // Unscoped, and shared as a provider by AccountChecker and AccountRefresher. Whether both
      // end up with the same UserRepository depends on what the module method returns on each
      // call.
      this.userRepositoryProvider = SplashModule_ProvideUserRepositoryFactory.create(splashModule);
      this.accountCheckerProvider = AccountChecker_Factory.create(userRepositoryProvider);
      // Cached per subcomponent, so every SplashInteractor built here shares one
      // ServiceStatusChecker.
      this.serviceStatusCheckerProvider = DoubleCheck.provider(SplashModule_ProvideServiceStatusCheckerFactory.create(splashModule));
      this.accountRefresherProvider = AccountRefresher_Factory.create(userRepositoryProvider);
      this.launchOptionsProvider = DoubleCheck.provider(SplashModule_ProvideLaunchOptionsFactory.create(splashModule));
      // Depends on the RbSplashActivity binding directly rather than on the AppCompatActivity view
      // of it, and is cached like the activity flag above.
      this.launchFlagProvider = DoubleCheck.provider(SplashModule_ProvideLaunchFlagFactory.create(splashModule, splashActivityProvider));
      this.splashInteractorProvider = SplashModule_ProvideSplashInteractorFactory.create(splashModule, startupRouteResolverProvider, accountCheckerProvider, serviceStatusCheckerProvider, accountRefresherProvider, launchOptionsProvider, launchFlagProvider);
      this.schedulersProvider = DoubleCheck.provider(ActivityModule_ProvideSchedulersFactory.create(activityModule));
      // Unscoped. It is only reached through the cached SplashViewModel binding on the next line,
      // so in practice one is built per subcomponent.
      this.defaultSplashViewModelProvider = DefaultSplashViewModel_Factory.create(splashInteractorProvider, schedulersProvider);
      this.splashViewModelProvider = DoubleCheck.provider(SplashModule_ProvideSplashViewModelFactory.create(splashModule, defaultSplashViewModelProvider));
      this.linkResolverProvider = DoubleCheck.provider(SplashModule_ProvideLinkResolverFactory.create(splashModule, appCompatActivityProvider));
      // The controller is cached, so the two injector calls in injectSplashActivity receive the
      // same instance. Removing the DoubleCheck would give the activity two separate controllers.
      this.splashControllerProvider = DoubleCheck.provider(SplashModule_ProvideSplashControllerFactory.create(splashModule, launchTrackerProvider, errorReporterProvider, splashViewModelProvider, linkResolverProvider));
      this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule, appCompatActivityProvider));
      this.navigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(activityModule, appCompatActivityProvider));
      // Unscoped handler. The cached EffectHandler binding below wraps the first one built, so the
      // activity sees a single handler.
      this.splashEffectHandlerProvider = SplashEffectHandler_Factory.create(activityProvider, navigatorProvider);
      this.effectHandlerProvider = DoubleCheck.provider(SplashModule_ProvideEffectHandlerFactory.create(splashModule, splashEffectHandlerProvider));
      this.loggerProvider = DoubleCheck.provider(ActivityModule_ProvideLoggerFactory.create(activityModule));
      this.contextProvider = DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(activityModule, appCompatActivityProvider));
      // Built from the activity context, so messages resolve against that activity's resources and
      // configuration.
      this.resourceMessagesProvider = ResourceMessages_Factory.create(contextProvider);
      this.splashMessagesProvider = DoubleCheck.provider(SplashModule_ProvideSplashMessagesFactory.create(splashModule, resourceMessagesProvider));
      this.dialogPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideDialogPresenterFactory.create(activityModule, appCompatActivityProvider));
    }

    /**
     * Writes each member into the activity and returns the same instance. Every get() here hits a
     * cached provider, so calling this twice on one activity hands out the same objects again.
     */
    private RbSplashActivity injectSplashActivity(RbSplashActivity instance) {
      SplashActivityInjector.injectSplashController(instance, splashControllerProvider.get());
      SplashActivityInjector.injectEffectHandler(instance, effectHandlerProvider.get());
      SplashActivityInjector.injectLogger(instance, loggerProvider.get());
      SplashActivityInjector.injectSplashMessages(instance, splashMessagesProvider.get());
      SplashActivityInjector.injectDialogPresenter(instance, dialogPresenterProvider.get());
      // Same cached controller as in the first line of this method, set through a second injector.
      // Both members must point to one controller.
      SplashScreenInjector.injectSplashController(instance, splashControllerProvider.get());
      return instance;
    }

    @Override
    public void inject(RbSplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Only reachable through the builder, which guarantees non-null modules and seed instance.
     */
    private SplashActivitySubcomponentImpl(SplashModule splashModule,
        ActivityModule activityModule, RbSplashActivity seedInstance) {

      initialize(splashModule, activityModule, seedInstance);

    }
  }

  /**
   * Collects the seed activity and optional module instances for one splash subcomponent.
   */
  private final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent.Builder {
    private SplashModule splashModule;

    private ActivityModule activityModule;

    private RbSplashActivity seedInstance;

    @Override
    public SplashActivitySubcomponent build() {
      // A module left unset falls back to a fresh no-argument instance, so callers only need to
      // supply the activity.
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // seedInstance is the one required input. Calling build() before seedInstance throws
      // IllegalStateException naming RbSplashActivity.
      Preconditions.checkBuilderRequirement(seedInstance, RbSplashActivity.class);
      return new SplashActivitySubcomponentImpl(splashModule, activityModule, seedInstance);
    }

    @Override
    public void seedInstance(RbSplashActivity instance) {
      // Rejects null right away with a NullPointerException, so build() never receives a null seed
      // that was set on purpose.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Object graph for one country selection screen. Its cached bindings live only as long as this
   * subcomponent.
   */
  private final class DalveTroSelectCountryActivitySubcomponentImpl implements DalveTroSelectCountryActivitySubcomponent {
    private Provider<ValueSource<CountryConfig>> countryConfigSourceProvider;

    private Provider<CountryRepository> countryRepositoryProvider;

    private Provider<CountryApi> countryApiProvider;

    private Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

    private Provider<DalveTroSelectCountryActivity> dalveTroSelectCountryActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<DialogPresenter> dialogPresenterProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<DefaultSelectCountryViewModel> defaultSelectCountryViewModelProvider;

    private Provider<SelectCountryViewModel> selectCountryViewModelProvider;

    private Provider<Activity> activityProvider;

    private Provider<ValueHolder<CountryConfig>> countryConfigHolderProvider;

    private Provider<CountryConfigMapper> countryConfigMapperProvider;

    private Provider<ItemSelector<CountryConfig>> itemSelectorProvider;

    private Provider<SelectableList<CountryConfig>> selectableListProvider;

    private Provider<SelectionAdapter<CountryConfig>> selectionAdapterProvider;

    private Provider<SelectCountryEffectHandler> selectCountryEffectHandlerProvider;

    private Provider<EffectHandler<SelectCountryViewModel>> effectHandlerProvider;

    /**
     * Same ordering rule as the splash graph: a provider must be assigned before it is passed to a
     * factory.
     */
    private void initialize(DalveTroSelectCountryModule dalveTroModule,
        ActivityModule activityModule,
        DalveTroSelectCountryActivity activity) {

      this.countryConfigSourceProvider = DoubleCheck.provider(CountrySwitcherSelectCountryModule_ProvideCountryConfigSourceFactory.create(dalveTroModule));
      // Cached, so the GetCountriesUseCase and the view model below read and write the same
      // CountryRepository.
      this.countryRepositoryProvider = DoubleCheck.provider(CountrySwitcherSelectCountryModule_ProvideCountryRepositoryFactory.create(dalveTroModule));
      this.countryApiProvider = DoubleCheck.provider(CountrySwitcherSelectCountryModule_ProvideCountryApiFactory.create(dalveTroModule));
      // Unscoped. The view model is cached, so normally only one use case is built per screen.
      this.getCountriesUseCaseProvider = GetCountriesUseCase_Factory.create(countryApiProvider, countryRepositoryProvider);
      this.dalveTroSelectCountryActivityProvider = InstanceFactory.create(activity);
      // Single cached view of the seed activity. The dialog presenter and the Activity binding
      // both go through it.
      this.appCompatActivityProvider = DoubleCheck.provider(BaseActivityModule_ProvideAppCompatActivityFactory.create(dalveTroModule, dalveTroSelectCountryActivityProvider));
      this.dialogPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideDialogPresenterFactory.create(activityModule, appCompatActivityProvider));
      this.errorReporterProvider = DoubleCheck.provider(ActivityModule_ProvideErrorReporterFactory.create(activityModule));
      // The config source, repository, dialog presenter and error reporter passed in are all
      // cached, so the view model shares them with every other consumer in this graph.
      this.defaultSelectCountryViewModelProvider = DefaultSelectCountryViewModel_Factory.create(countryConfigSourceProvider, countryRepositoryProvider, getCountriesUseCaseProvider, dialogPresenterProvider, errorReporterProvider);
      this.selectCountryViewModelProvider = DoubleCheck.provider(CountrySwitcherSelectCountryModule_ProvideSelectCountryViewModelFactory.create(dalveTroModule, defaultSelectCountryViewModelProvider));
      this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule, appCompatActivityProvider));
      // Cached holder, so every CountryConfigMapper built from it maps against the same held
      // value.
      this.countryConfigHolderProvider = DoubleCheck.provider(CountrySwitcherSelectCountryModule_ProvideCountryConfigHolderFactory.create(dalveTroModule));
      this.countryConfigMapperProvider = CountryConfigMapper_Factory.create(countryConfigHolderProvider);
      // Chain holder -> mapper -> selector -> list -> adapter. Each cached link means the whole
      // screen works on one selection state.
      this.itemSelectorProvider = DoubleCheck.provider(CountrySwitcherSelectCountryModule_ProvideItemSelectorFactory.create(dalveTroModule, countryConfigMapperProvider));
      this.selectableListProvider = DoubleCheck.provider(CountrySwitcherSelectCountryModule_ProvideSelectableListFactory.create(dalveTroModule, itemSelectorProvider));
      this.selectionAdapterProvider = DoubleCheck.provider(CountrySwitcherSelectCountryModule_ProvideSelectionAdapterFactory.create(dalveTroModule, selectableListProvider));
      // Gets the same cached SelectionAdapter that is injected into the activity, so effects act
      // on the list actually shown.
      this.selectCountryEffectHandlerProvider = SelectCountryEffectHandler_Factory.create(activityProvider, selectionAdapterProvider);
      this.effectHandlerProvider = DoubleCheck.provider(CountrySwitcherSelectCountryModule_ProvideEffectHandlerFactory.create(dalveTroModule, selectCountryEffectHandlerProvider));
    }

    /**
     * The view model, effect handler and adapter set here come from cached providers. They are the
     * same instances the effect handler and the rest of the graph use.
     */
    private DalveTroSelectCountryActivity injectDalveTroSelectCountryActivity(
        DalveTroSelectCountryActivity instance) {

      SelectCountryActivityInjector.injectViewModel(instance, selectCountryViewModelProvider.get());
      SelectCountryActivityInjector.injectEffectHandler(instance, effectHandlerProvider.get());
      SelectCountryActivityInjector.injectSelectionAdapter(instance, selectionAdapterProvider.get());
      return instance;
    }

    @Override
    public void inject(DalveTroSelectCountryActivity activity) {
      injectDalveTroSelectCountryActivity(activity);
    }

    private DalveTroSelectCountryActivitySubcomponentImpl(
        DalveTroSelectCountryModule dalveTroModule, ActivityModule activityModule,
        DalveTroSelectCountryActivity seedInstance) {

      initialize(dalveTroModule, activityModule, seedInstance);

    }
  }

  /**
   * Collects the seed activity and optional module instances for one country selection
   * subcomponent.
   */
  private final class DalveTroSelectCountryActivitySubcomponentBuilder extends DalveTroSelectCountryActivitySubcomponent.Builder {
    private DalveTroSelectCountryModule dalveTroModule;

    private ActivityModule activityModule;

    private DalveTroSelectCountryActivity seedInstance;

    @Override
    public DalveTroSelectCountryActivitySubcomponent build() {
      // Unset modules default to new no-argument instances. Only the activity must be given.
      if (dalveTroModule == null) {
        this.dalveTroModule = new DalveTroSelectCountryModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, DalveTroSelectCountryActivity.class);
      return new DalveTroSelectCountryActivitySubcomponentImpl(dalveTroModule, activityModule, seedInstance);
    }

    @Override
    public void seedInstance(
        DalveTroSelectCountryActivity seedInstance) {
      // Null is rejected here with NullPointerException rather than at build time.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Object graph for one country change screen. It has its own cached instances, separate from the
   * selection screen's graph.
   */
  private final class DalveTroChangeCountryActivitySubcomponentImpl implements DalveTroChangeCountryActivitySubcomponent {
    private Provider<EffectHandler<ChangeCountryViewModel>> effectHandlerProvider;

    private Provider<DalveTroChangeCountryActivity> dalveTroChangeCountryActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ThemeApplier> themeApplierProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<KeyboardController> keyboardControllerProvider;

    private Provider<ValueHolder<CountryConfig>> countryConfigHolderProvider;

    private Provider<DefaultCurrentCountryReader> defaultCurrentCountryReaderProvider;

    private Provider<CurrentCountryReader> currentCountryReaderProvider;

    private Provider<CountryRepository> countryRepositoryProvider;

    private Provider<CountryApi> countryApiProvider;

    private Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

    private Provider<LocalStore> localStoreProvider;

    private Provider<CartRepository> cartRepositoryProvider;

    private Provider<ChangeCountryUseCase> changeCountryUseCaseProvider;

    private Provider<DialogPresenter> dialogPresenterProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<ValueSource<CountryConfig>> countryConfigSourceProvider;

    private Provider<DefaultChangeCountryViewModel> defaultChangeCountryViewModelProvider;

    private Provider<ChangeCountryViewModel> changeCountryViewModelProvider;

    private Provider<Activity> activityProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<CountryConfigMapper> countryConfigMapperProvider;

    private Provider<ItemSelector<CountryConfig>> itemSelectorProvider;

    private Provider<SelectableList<CountryConfig>> selectableListProvider;

    private Provider<SelectionAdapter<CountryConfig>> selectionAdapterProvider;

    private Provider<ChangeCountryEffectHandler> changeCountryEffectHandlerProvider;

    /**
     * Module order in this signature is activity module first, then ChangeCountryModule, matching
     * the constructor and builder. Swapping them breaks the call chain.
     */
    private void initialize(ActivityModule activityModule,
        ChangeCountryModule changeCountryModule,
        DalveTroChangeCountryActivity activity) {

      // Assigned first because the theme, toolbar, keyboard, dialog, activity and navigator
      // bindings all derive from it.
      this.dalveTroChangeCountryActivityProvider = InstanceFactory.create(activity);
      this.appCompatActivityProvider = DoubleCheck.provider(BaseActivityModule_ProvideAppCompatActivityFactory.create(changeCountryModule, dalveTroChangeCountryActivityProvider));
      this.themeApplierProvider = DoubleCheck.provider(ActivityModule_ProvideThemeApplierFactory.create(activityModule, appCompatActivityProvider));
      this.toolbarControllerProvider = DoubleCheck.provider(ActivityModule_ProvideToolbarControllerFactory.create(activityModule, appCompatActivityProvider));
      this.keyboardControllerProvider = DoubleCheck.provider(ActivityModule_ProvideKeyboardControllerFactory.create(activityModule, appCompatActivityProvider));
      // Cached holder shared by the current country reader and the CountryConfigMapper, so the
      // reader and the selectable list see the same held config.
      this.countryConfigHolderProvider = DoubleCheck.provider(ChangeCountryModule_ProvideCountryConfigHolderFactory.create(changeCountryModule));
      this.defaultCurrentCountryReaderProvider = DefaultCurrentCountryReader_Factory.create(countryConfigHolderProvider);
      this.currentCountryReaderProvider = DoubleCheck.provider(ChangeCountryModule_ProvideCurrentCountryReaderFactory.create(changeCountryModule, defaultCurrentCountryReaderProvider));
      // Cached, and shared by GetCountriesUseCase and the view model, so both work on one
      // repository.
      this.countryRepositoryProvider = DoubleCheck.provider(ChangeCountryModule_ProvideCountryRepositoryFactory.create(changeCountryModule));
      this.countryApiProvider = DoubleCheck.provider(ChangeCountryModule_ProvideCountryApiFactory.create(changeCountryModule));
      this.getCountriesUseCaseProvider = GetCountriesUseCase_Factory.create(countryApiProvider, countryRepositoryProvider);
      this.localStoreProvider = DoubleCheck.provider(ActivityModule_ProvideLocalStoreFactory.create(activityModule));
      this.cartRepositoryProvider = DoubleCheck.provider(ChangeCountryModule_ProvideCartRepositoryFactory.create(changeCountryModule));
      // Unscoped, and built on each get(). It combines the country list lookup with the local
      // store and cart repository, all of them cached.
      this.changeCountryUseCaseProvider = ChangeCountryUseCase_Factory.create(getCountriesUseCaseProvider, localStoreProvider, cartRepositoryProvider);
      this.dialogPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideDialogPresenterFactory.create(activityModule, appCompatActivityProvider));
      this.errorReporterProvider = DoubleCheck.provider(ActivityModule_ProvideErrorReporterFactory.create(activityModule));
      // Cached source handed to the view model. It is bound separately from the holder above, so
      // the two are not assumed to be the same object.
      this.countryConfigSourceProvider = DoubleCheck.provider(ChangeCountryModule_ProvideCountryConfigSourceFactory.create(changeCountryModule));
      // Every dependency passed here is a cached provider except the change country use case,
      // which is unscoped.
      this.defaultChangeCountryViewModelProvider = DefaultChangeCountryViewModel_Factory.create(currentCountryReaderProvider, countryRepositoryProvider, changeCountryUseCaseProvider, dialogPresenterProvider, errorReporterProvider, countryConfigSourceProvider);
      // Cached, so the activity and anything else injected from this graph share one view model.
      this.changeCountryViewModelProvider = DoubleCheck.provider(ChangeCountryModule_ProvideChangeCountryViewModelFactory.create(changeCountryModule, defaultChangeCountryViewModelProvider));
      this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule, appCompatActivityProvider));
      this.navigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(activityModule, appCompatActivityProvider));
      this.countryConfigMapperProvider = CountryConfigMapper_Factory.create(countryConfigHolderProvider);
      this.itemSelectorProvider = DoubleCheck.provider(ChangeCountryModule_ProvideItemSelectorFactory.create(changeCountryModule, countryConfigMapperProvider));
      this.selectableListProvider = DoubleCheck.provider(ChangeCountryModule_ProvideSelectableListFactory.create(changeCountryModule, itemSelectorProvider));
      this.selectionAdapterProvider = DoubleCheck.provider(ChangeCountryModule_ProvideSelectionAdapterFactory.create(changeCountryModule, selectableListProvider));
      // Receives the same cached Activity, Navigator and SelectionAdapter that the activity itself
      // uses.
      this.changeCountryEffectHandlerProvider = ChangeCountryEffectHandler_Factory.create(activityProvider, navigatorProvider, selectionAdapterProvider);
      this.effectHandlerProvider = DoubleCheck.provider(ChangeCountryModule_ProvideEffectHandlerFactory.create(changeCountryModule, changeCountryEffectHandlerProvider));
    }

    /**
     * The BaseActivityInjector members (theme, toolbar, keyboard) are set before the screen's own
     * members. All values come from cached providers.
     */
    private DalveTroChangeCountryActivity injectDalveTroChangeCountryActivity(
        DalveTroChangeCountryActivity instance) {

      BaseActivityInjector.injectThemeApplier(instance, themeApplierProvider.get());
      BaseActivityInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      BaseActivityInjector.injectKeyboardController(instance, keyboardControllerProvider.get());
      ChangeCountryActivityInjector.injectViewModel(instance, changeCountryViewModelProvider.get());
      ChangeCountryActivityInjector.injectEffectHandler(instance, effectHandlerProvider.get());
      // Same adapter instance that the change country effect handler holds.
      ChangeCountryActivityInjector.injectSelectionAdapter(instance, selectionAdapterProvider.get());
      return instance;
    }

    @Override
    public void inject(DalveTroChangeCountryActivity activity) {
      injectDalveTroChangeCountryActivity(activity);
    }

    /**
     * Only reachable through the builder, which fills in default modules and checks the seed.
     */
    private DalveTroChangeCountryActivitySubcomponentImpl(
        ActivityModule activityModule, ChangeCountryModule changeCountryModule,
        DalveTroChangeCountryActivity seedInstance) {

      initialize(activityModule, changeCountryModule, seedInstance);

    }
  }

  /**
   * Collects the seed activity and optional module instances for one country change subcomponent.
   */
  private final class DalveTroChangeCountryActivitySubcomponentBuilder extends DalveTroChangeCountryActivitySubcomponent.Builder {
    private ActivityModule activityModule;

    private ChangeCountryModule changeCountryModule;

    private DalveTroChangeCountryActivity seedInstance;

    @Override
    public DalveTroChangeCountryActivitySubcomponent build() {
      // Missing modules default to fresh no-argument instances.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (changeCountryModule == null) {
        this.changeCountryModule = new ChangeCountryModule();
      }
      // Throws IllegalStateException if no activity was seeded before build().
      Preconditions.checkBuilderRequirement(seedInstance, DalveTroChangeCountryActivity.class);
      return new DalveTroChangeCountryActivitySubcomponentImpl(activityModule, changeCountryModule, seedInstance);
    }

    @Override
    public void seedInstance(
        DalveTroChangeCountryActivity seedInstance) {
      // Null is rejected here with NullPointerException, so the required seed check in build()
      // only catches the case where seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }
}
