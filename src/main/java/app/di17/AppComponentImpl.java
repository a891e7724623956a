package app.di17;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.obvador.app.client.RbApplication;
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity;
import com.obvador.app.client.presentation.splash.view.RbSplashActivity;
import com.obvador.app.client.presentation.stories.RbStoriesActivity;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroChangeCountryActivity;
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroSelectCountryActivity;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity;
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;
import com.obvador.app.platform.view.account.MyAccountActivity;
import com.obvador.app.platform.view.account.login.LoginActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.checkout.CheckoutV2Activity;
import com.obvador.app.platform.view.login.LoginGateActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivity;
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import com.obvador.app.platform.view.main.onboarding.OnboardingActivity;
import com.obvador.app.platform.view.page.ModularPageListActivity;
import com.obvador.app.platform.view.page.PageDetailActivity;
import com.obvador.app.platform.view.page.PoqWebViewActivity;
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;
import com.obvador.app.platform.view.product.filters.FiltersActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivity;
import com.obvador.app.platform.view.scan.ScanActivity;
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.StoreDetailsActivity;

import java.util.Map;

import javax.inject.Provider;

import account.tracking.AccountTracker;
import app.home2.HomeActions;
import app.application.AndroidMembersInjector;
import app.application.InjectableFragment;
import app.contentblocks2.ContentBlocksFragment;
import app.deeplink.DeepLinkFragment;
import app.di.contentblocks.ContentBlocksFragmentSubcomponent;
import app.di.deeplink.DeepLinkFragmentSubcomponent;
import app.di.factory.ActivityModule;
import app.di.factory.MyAccountModule;
import app.di.factory.SearchByZipCodeModule;
import app.di.factory.StoryFragmentSubcomponent;
import app.di.navigation.NavigationModule;
import app.di.wishlist.WishlistFragmentSubcomponent;
import app.navigation8.FragmentFactory;
import app.home.BottomNavigationCallbacks;
import app.home.BottomNavigationController;
import app.home.StoryFragment;
import app.lists.ListSelector;
import app.login.LoginGateModule;
import app.navigation5.AppNavigator;
import app.navigation.AppNavigatorHolder;
import app.navigation8.NavigationItemFactory;
import app.presentation.modules.DalveTroChangeCountryModule;
import app.presentation.modules.DalveTroSelectCountryModule;
import app.presentation.modules.RbSplashModule;
import app.presentation.modules.RbStoriesModule;
import app.resources.ResourceProvider;
import app.sizes.SizeSelector;
import app.toolbar.ToolbarManager;
import app.ui.wishlist.WishlistFragment;
import base.ViewModelFactory;
import cartbadge.CartBadgeListener;
import category.presentation.BindingFragmentSubcomponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import bs.DialogMessageFactory;
import bs.MessageBinder;
import bs.SnackBarPresenter;
import fragment.BindingFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import modules.FilterFragmentComponent;
import modules.FilterModule;
import modules.FilterModule_ProvideCategoryCacheFactory;
import modules.FilterModule_ProvideCategoryServiceFactory;
import modules.FilterModule_ProvideFilterGroupCacheFactory;
import modules.FilterModule_ProvideFilterOptionMapperFactory;
import modules.FilterModule_ProvideFilterTrackerFactory;
import modules.FilterModule_ProvideFilterViewModelFactory;
import modules.FilterModule_ProvideItemAdapterDelegateFactory;
import modules.FilterModule_ProvideItemViewHolderFactoryFactory;
import modules.FilterModule_ProvideListAdapterFactory;
import modules.FilterModule_ProvideRefineStateFactory;
import modules.FilterModule_ProvideRefreshListenerFactory;
import modules.FilterModule_ProvideSearchHistoryFactory;
import modules.FilterModule_ProvideTabIndexEmitterFactory;
import modules.FilterModule_ProvideTabIndexStreamFactory;
import modules.FilterModule_ProvideTabSelectionHandlerFactory;
import modules.FilterModule_ProvideTabTrackerFactory;
import modules.FilterModule_ProvideUserPreferencesFactory;
import app.di.factory.StaticFilterModule;

import account.AccountChecker;
import account.AccountChecker_Factory;
import account.AccountRefresher;
import account.AccountRefresher_Factory;
import android.content.Context;
import base.BaseActivityModule_ProvideAppCompatActivityFactory;
import baseview.ToolbarController;
import changecountry.ChangeCountryEffectHandler;
import changecountry.ChangeCountryEffectHandler_Factory;
import clientsplash.SplashScreenInjector;
import com.obvador.app.platform.domain.models.CountryConfig;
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

import app.di.factory.ActivityModuleContextFactory;
import app.di.factory.ActivityModuleStoreFactory;
import app.di.factory.AppCompatDialogFactory;
import app.di.factory.CategoryListActivityInjector;
import app.di.factory.ConfigModule;
import app.di.factory.ReviewSubscriptionComponent;
import app.di.factory.SettingsProvidesFactory;
import app.di.factory.SpBindingModule;
import app.di.factory.UserFormModule;
import app.login3.LoginGateKoinComponent;
import app.presentation.modules.FeatureConfigModule;
import app.presentation.modules.FilteredResultModule;
import app.presentation.modules.ScreenSettingsModule;
import app.presentation.modules.ScreenTrackerModule;
import app.productlist.bottomsheet.BottomSheetInjector;
import app.productlist.bottomsheet.ProductListBottomSheet;
import account.login.AccountEntryActions;
import activity.ActivityMembersInjector;
import base.BaseActivityInjector;
import base.BaseScreenProvider;
import di.koin.KoinModule;
import filter.CategorySearchUseCase;
import location.di.ActivityContextModule;
import mapper.FilterMapper;
import toolbar.ToolbarHelper;
import wishlist.di.WishlistFeatureFactory;
import com.obvador.app.platform.view.category.CategoryListActivityMembersInjector;
import com.obvador.app.platform.view.login.LoginGateActivityMembersInjector;

import app.account.MyAccountMembersInjector;
import app.activity.ActivityScopedService;
import app.contentblock.ContentBlockBuilder;
import app.contentblock.ContentBlockComponent;
import app.contentblock.ContentBlockFactory;
import app.contentblock.factory.LogoutButtonContentBlockFactory;
import app.contentblocks.ContentBlocksFragmentMembersInjector;
import app.di.activity.ActivityServiceModule;
import app.di.activity.ActivityServiceModuleServiceFactory;
import app.di.activity.BaseActivityModuleActivityFactory;
import app.di.factory.ActivityModuleAccountTrackerFactory;
import app.di.factory.ActivityModuleActivityTrackerFactory;
import app.di.factory.ActivityModuleDialogPresenterFactory;
import app.di.factory.ActivityModuleLocationPermissionStatusSourceFactory;
import app.di.factory.ActivityModuleRetrieveUserIdFactory;
import app.di.factory.ActivityModuleStringResourcesFactory;
import app.di.factory.CategoryListModule;
import app.di.factory.ContentBlockModule;
import app.di.factory.ContentBlockModuleAccountStoreFactory;
import app.di.factory.ContentBlockModuleBuilderFactory;
import app.di.factory.ContentBlockModuleLinkViewFactory;
import app.di.factory.ContentBlockModuleSessionManagerFactory;
import app.di.factory.ContentBlockModuleTypedViewFactory;
import app.di.factory.FavouriteStoreModule;
import app.di.factory.PageDetailModule;
import app.di.factory.StoreDetailsModule;
import bs.DialogPresenter;
import app.login.RetrieveUserIdUseCase;
import app.logout.LogoutUseCase;
import app.resources.StringResources;
import base.ActivityTracker;
import com.obvador.app.platform.view.page.PageDetailActivityMembersInjector;
import com.obvador.app.platform.view.store.FavouriteStoreActivityMembersInjector;
import com.obvador.app.platform.view.store.SearchByZipCodeActivityMembersInjector;
import content.block.view.LinkBlockViewFactory;
import content.block.view.TypedContentBlockViewFactory;
import app.location.permission.ActivityLocationPermissionStatusSource;
import storeselection.SelectedStoreRelay;
import storeselection.SelectedStoreRelayFactory;

import app.accountblock.AccountBlockFactory;
import app.accountblock.AccountContentBlock;
import app.accountblock.AccountViewFactory;
import app.list.ReactiveListAdapter;
import content.ContentCard;
import app.deeplink.DeepLinkFragmentInjector;
import app.di.factory.AccountStoreFactory;
import app.di.factory.ActivityModuleActivityFactory;
import app.di.factory.ActivityModuleConfigFactory;
import app.di.factory.ActivityModuleCountryFactory;
import app.di.factory.ActivityModuleDialogFactory;
import app.di.factory.ActivityModuleLoginFactory;
import app.di.factory.ActivityModuleMessageFactory;
import app.di.factory.ActivityModuleRepositoryFactory;
import app.di.factory.ActivityModuleRouterFactory;
import app.di.factory.ContentBlockLinkFactory;
import app.di.factory.ContentBlockLogoutFactory;
import app.di.factory.ContentBlockSessionFactory;
import app.di.factory.ModularPageModule;
import app.di.factory.ModularPageProviderFactory;
import app.di.factory.OnboardingActivityPluginSubcomponent;
import app.di.factory.OnboardingModule;
import app.di.pages.BannerModule;
import app.di.pages.CountryRepositoryModule;
import app.di.pages.DeeplinkHandlerModule;
import app.di.pages.DeeplinkProviderModule;
import app.di14.KoinDiModule;
import app.di.pages.KoinDiSubcomponent;
import app.di.pages.NavigationFactoryModule;
import app.di.pages.PagesAdapterModule;
import app.di.pages.PagesScreenModule;
import app.di.pages.ViewBinderModule;
import app.di.pages.ViewModelFactoryModule;
import app.di.pages.ViewModelModule;
import app.location.LocationFactory;
import location.di.LocationModule;
import app.onboarding.OnboardingFragment;
import app.onboarding.OnboardingFragmentInjector;
import app.onboarding.OnboardingInjector;
import app.pagecache.PageCache;
import app.pagefilter.PageFilter;
import ip.PageListViewHolderFactory;
import app.pagelist.PageListViewHolderFactory_Factory;
import app.pagemapper.PageMapper;
import app.pagemapper.PageMapper_Factory;
import ir.PagesScreenViewModel;
import ir.PagesViewModel;
import app.pages.PagesViewModelFactory;
import app.pagesource.PageListFactory;
import app.pagesource.PageSource;
import app.pagesource.PageSourceLoader;
import app.routing.PageRouter;
import app.routing.RouterInjector;
import base.BaseActivityDependencies;
import banner.factories.BannerFactory;
import listing.ProductListItemPresenter;
import listing.ProductListItemViewModel;
import page.sources.FirstPageListSource;
import page.sources.PageListSource;

import availability.LocationAvailability;
import base.BaseActivityDependency;
import base.BaseLocationActivityMembersInjector;
import location.AppCompatActivityFactory;
import location.LocationModuleAvailabilityFactory;
import location.LocationModuleMapperFactory;
import location.LocationModulePermissionRequesterFactory;
import location.LocationModuleStatusProviderFactory;
import location.LocationModuleStatusSourceFactory;
import app.location.permission.DefaultLocationPermissionStatusProvider;
import app.location.permission.LocationPermissionStatusProvider;
import app.core.mapper.ObjectMapper;
import modules.ActivityModuleCartBadgeListenerFactory;
import modules.ActivityModuleDependencyFactory;
import modules.ActivityModuleNavigatorFactory;
import modules.ActivityModuleResourceProviderFactory;
import modules.FindStoreModule;
import app.di.factory.ListAdapterModule;
import modules.ListAdapterModuleStoreRepositoryFactory;
import modules.ListAdapterModuleViewModelFactory;
import app.di.factory.OrderDetailsModule;
import modules.SelectStoreFragmentSubcomponent;
import modules.StoreListFragmentSubcomponent;
import modules.StoreMenuFragmentSubcomponent;
import page.PageModule;
import app.repository.ActivityPermissionRequester;
import app.repository.LocationPermissionRepository;
import permission.LocationPermissionRepositoryFactory;
import state.UiState;
import storelist.StoreItemBinder;
import storelist.StoreItemBinderFactory;
import storelist.StoreItemViewModel;
import storelist.StoreItemViewModelFactory;
import storelist.StoreListPresenter;
import storelist.StoreListPresenterFactory;
import storelist.StoreListViewModel;
import storelist.StoreMenuFragment;
import storelist.StoreMenuFragmentMembersInjector;
import stores.StoreRepository;
import storeselection.SelectedStoreSource;
import storestate.StoreState;
import com.obvador.app.platform.view.page.PoqWebViewActivityMembersInjector;
import com.obvador.app.platform.view.store.FindStoreActivityMembersInjector;
import com.obvador.app.platform.view.store.SelectStoreFragment;
import com.obvador.app.platform.view.store.SelectStoreFragmentMembersInjector;
import com.obvador.app.platform.view.store.StoreListFragment;
import com.obvador.app.platform.view.store.StoreListFragmentMembersInjector;

import app.contract.ViewState;
import app.di.factory.ActivityModuleBindingFactory;
import app.di.factory.ActivityNavigationFactory;
import app.di.factory.ClientModule;
import app.di.factory.ContextFactory;
import app.di.factory.CoordinatorFactory;
import app.di.factory.DialogPresenterFactory;
import app.di.factory.LoginFormModule;
import app.di.factory.NavigatorFactory;
import app.di.factory.PoqWebViewAuthModule;
import app.di.factory.ProductRepositoryModule;
import app.di.factory.RouterFactory;
import app.di.factory.ScanConfigModule;
import app.di.factory.ScanDelegateModule;
import app.di.factory.ScanFlagFactory;
import app.di.factory.ScanFlagModule;
import app.di.factory.ScanModule;
import app.di.factory.ScanPresenterViewModule;
import app.di.factory.ScanResultModule;
import app.di.factory.ScannerModule;
import app.di.factory.SearchModule;
import app.di.factory.ServiceFactory;
import app.di.factory.SettingsCloudFactory;
import app.provider3.ClientFactory;
import app.provider3.LoginFormContract;
import app.provider3.LoginFormViewModel;
import app.navigation.SharedElementNavigator;
import app.resources.ResourceStringProvider;
import app.scan.flag.ScanFlagProvider;
import app.scan.presenter.ScanPresenterView;
import app.scan.presenter.ScanProductPresenter;
import app.scan.presenter.ScanResultMapper;
import app.scan.presenter.ScanResultMapperImpl;
import app.tracking.WishlistTracker;
import app.ui.holders.ViewHolderInjector;
import app.ui.wishlist.WishlistFragmentMembers;
import app.wishlist.di.WishlistFragmentInjector;
import app.wishlist.di.WishlistFragmentModule;
import app.wishlist.di.WishlistModule;
import app.wishlist.di.WishlistPresenterFactory;
import app.wishlist.di.WishlistPresenterModule;
import app.wishlist.di.WishlistRouterFactory;
import app.wishlist.factory.WishlistFragmentFactory;
import app.wishlist.factory.WishlistFragmentFactoryImpl;
import com.obvador.app.platform.model.AppCloudSettings;
import com.obvador.app.platform.view.page.PoqWebViewMembers;
import com.obvador.app.platform.view.scan.ScanMembers;
import com.obvador.app.platform.view.search.SearchMembers;
import com.obvador.app.platform.view.store.StoreDetailsMembers;
import location.di.ActivityScopeModule;
import location.di.LocationPermissionFactory;

import com.obvador.app.platform.model.AppConfig;
import modules.ActivityModuleAccountHelperFactory;
import modules.ActivityModuleAccountRepositoryFactory;
import modules.ActivityModuleActivityDelegateFactory;
import modules.ActivityModuleCurrencyFormatterFactory;
import modules.ActivityModuleMenuHandlerFactory;
import modules.ActivityModuleSessionFactory;
import modules.ActivityModuleSessionHandlerFactory;
import modules.ActivityModuleStringFactory;
import modules.ActivityModuleToolbarHelperFactory;
import modules.ActivityModuleUserPreferencesFactory;
import app.di.factory.FiltersModule;
import modules.FiltersModuleFilterConfigFactory;
import modules.FiltersModuleFilterSettingsFactory;
import modules.OrderDetailsModuleAppConfigFactory;
import modules.OrderDetailsModuleDataSourceFactory;
import modules.OrderDetailsModuleItemLoaderFactory;
import modules.OrderDetailsModuleOrderConfigFactory;
import modules.OrderDetailsModuleOrderFactory;
import modules.OrderDetailsModuleRendererFactory;
import modules.OrderDetailsModuleRepositoryFactory;
import modules.OrderDetailsModuleViewModelFactory;
import app.di.factory.OrderHistoryModule;
import modules.OrderHistoryModuleAppConfigFactory;
import modules.OrderHistoryModuleDataSourceFactory;
import modules.OrderHistoryModuleOrderConfigFactory;
import modules.OrderHistoryModulePagedLoaderFactory;
import modules.OrderHistoryModuleRepositoryFactory;
import app.di.factory.ProductListModule;
import modules.ProductListModuleAnalyticsFactory;
import modules.ProductListModuleCellDimensionsFactory;
import modules.ProductListModuleCornerRadiusFactory;
import modules.ProductListModuleDisplaySettingsFactory;
import modules.ProductListModuleFeatureFlagsFactory;
import modules.ProductListModuleHorizontalSpacingFactory;
import modules.ProductListModuleImageHeightRatioFactory;
import modules.ProductListModuleImageLoaderFactory;
import modules.ProductListModuleImageWidthRatioFactory;
import modules.ProductListModuleLabelConfigFactory;
import modules.ProductListModuleLayoutConfigFactory;
import modules.ProductListModulePriceConfigFactory;
import modules.ProductListModuleProductCellMapperFactory;
import modules.ProductListModuleProductConfigFactory;
import modules.ProductListModuleProductListServiceFactory;
import modules.ProductListModuleProductSourceFactory;
import modules.ProductListModuleProductStyleFactory;
import modules.ProductListModuleRepositoryFactory;
import modules.ProductListModuleStringFactory;
import modules.ProductListModuleVerticalSpacingFactory;
import modules.ProductListModuleViewModelFactory;
import modules.StaticFilterModuleFilterConfigFactory;
import modules.StaticFilterModuleFilterSettingsFactory;

import com.obvador.app.platform.view.lookbook.LookbookActivityMembersInjector;
import com.obvador.app.platform.view.lookbook.LookbookFragment;
import com.obvador.app.platform.view.lookbook.LookbookFragmentMembersInjector;
import app.analytics.CheckoutAnalytics;
import app.auth.AuthManager;
import app.auth.AuthManagerImpl;
import app.auth.AuthManagerImplFactory;
import app.checkout.domain.AddressHandler;
import app.checkout.domain.CheckoutConfig;
import app.checkout.domain.CheckoutConfigInteractor;
import app.checkout.domain.CheckoutConfigInteractorFactory;
import app.checkout.domain.CheckoutViewModel;
import app.checkout.domain.CheckoutViewModelFactory;
import app.checkout.domain.CompleteOrder;
import app.checkout.domain.GetCheckout;
import app.checkout.domain.GetCheckoutImpl;
import app.checkout.domain.GetCheckoutImplFactory;
import app.checkout.domain.GetOrder;
import app.checkout.domain.GetOrderFactory;
import app.checkout.domain.PaymentHandler;
import app.checkout.domain.SessionHandler;
import app.checkout.domain.SessionInteractor;
import app.checkout.domain.SessionInteractorFactory;
import app.checkout.ui.CheckoutV2ActivityMembersInjector;
import app.collect.ImmutableMaps;
import app.data.repository.CheckoutRepository;
import app.data.repository.LookbookProductRepository;
import app.data.repository.LookbookRepository;
import app.data.repository.OrderRepository;
import app.di.factory.ActivityModuleCoordinatorFactory;
import app.di.factory.ActivityModuleMessageBinderFactory;
import app.di.factory.AppModule;
import app.di.factory.AppModuleAuthManagerFactory;
import app.di.factory.AppModuleConfigFactory;
import app.di.factory.AppModuleLoginFormValidatorFactory;
import app.di.factory.AppModuleLoginTrackerFactory;
import app.di.factory.AppModuleLoginUseCaseFactory;
import app.di.factory.AppModuleSessionStoreFactory;
import app.di.factory.AppModuleUserRepositoryFactory;
import app.di.factory.BindEmailValidatorFactory;
import app.di.factory.BindPasswordValidatorFactory;
import app.di.factory.CheckoutModule;
import app.di.factory.CheckoutModuleAddressHandlerFactory;
import app.di.factory.CheckoutModuleAnalyticsFactory;
import app.di.factory.CheckoutModuleCartMapperFactory;
import app.di.factory.CheckoutModuleCartRepositoryFactory;
import app.di.factory.CheckoutModuleCompleteOrderFactory;
import app.di.factory.CheckoutModuleConfigFactory;
import app.di.factory.CheckoutModuleGetCheckoutFactory;
import app.di.factory.CheckoutModuleOrderRepositoryFactory;
import app.di.factory.CheckoutModulePaymentHandlerFactory;
import app.di.factory.CheckoutModuleRepositoryFactory;
import app.di.factory.CheckoutModuleSchedulersFactory;
import app.di.factory.CheckoutModuleSessionHandlerFactory;
import app.di.factory.CheckoutModuleUrlProviderFactory;
import app.di.factory.EmailMaxLimitFactory;
import app.di.factory.FormModule;
import app.di.factory.FormModuleResourcesFactory;
import app.di.factory.FormModuleSettingsFactory;
import app.di.factory.LoginModule;
import app.di.factory.LoginModuleResultHandlerFactory;
import app.di.factory.LoginModuleViewModelHolderFactory;
import app.di.factory.LookbookFragmentSubcomponent;
import app.di.factory.LookbookModule;
import app.di.factory.LookbookProductRepositoryFactory;
import app.di.factory.LookbookRepositoryFactory;
import app.di.factory.LookbookTrackerFactory;
import app.di.factory.LookbookUseCaseFactory;
import app.domain.model.Cart;
import app.form.FormSettings;
import app.inject.android.DispatchingInjector;
import app.inject.android.DispatchingInjectors;
import app.inject.android.Injector;
import app.inject.internal.Checks;
import app.inject.internal.InstanceProviders;
import app.inject.internal.ScopedProviders;
import app.location.LocationPermissionHandler;
import app.login.domain.LoginUseCase;
import app.login.result.LoginResultHandler;
import app.login.tracking.LoginTracker;
import app.login.tracking.LoginTrackerImplFactory;
import app.login.ui.LoginActivityMembersInjector;
import account.login.LoginViewModel;
import app.login.ui.LoginViewModelFactory;
import iq.LoginFormValidator;
import iq.LoginFormValidatorImpl;
import app.login.validation.LoginFormValidatorImplFactory;
import app.lookbook.domain.LookbookProducts;
import app.lookbook.domain.LookbookProductsFactory;
import app.lookbook.domain.LookbookUseCase;
import app.mapping.Mapper;
import app.network.model.CartResponse;
import app.rx.SchedulerProvider;
import app.session.SessionStore;
import app.session.SessionStoreImplFactory;
import app.tracking.LookbookTracker;
import app.ui.base.ActivityStore;
import app.ui.base.BaseActivityMembersInjector;
import app.ui.common.ScreenCoordinator;
import app.ui.router.Router;
import app.ui.viewmodel.ViewModelHolder;
import validation4.EmailValidator;
import validation4.EmailValidatorImpl;
import app.validation.EmailValidatorImplFactory;
import validation4.PasswordValidator;
import validation4.PasswordValidatorImpl;
import app.validation.PasswordValidatorImplFactory;
import app.web.UrlProvider;
import location.di.ActivityBindingFactory;
import location.di.ActivityLocationPermissionFactory;

import app.di.factory.ActivityModuleActivityHelperFactory;
import app.di.factory.ActivityModuleActivityNavigatorFactory;
import app.di.factory.ActivityModuleAppNavigatorFactory;
import app.di.factory.AddressModuleEditorFactory;
import app.di.factory.AddressPhoneValidatorFactory;
import app.di.factory.PresenterModule;
import app.di.factory.PresenterModuleAddressApiFactory;
import app.di.factory.PresenterModuleAddressFormBinderFactory;
import app.di.factory.PresenterModuleAddressFormFactory;
import app.di.factory.PresenterModuleAddressFormResourcesFactory;
import app.di.factory.PresenterModuleAddressMapperFactory;
import app.di.factory.PresenterModuleCatalogApiFactory;
import app.di.factory.PresenterModuleCoroutineLauncherFactory;
import app.di.factory.PresenterModuleCountryPickerViewFactory;
import app.di.factory.PresenterModuleDispatcherProviderFactory;
import app.di.factory.PresenterModuleEditAddressViewModelFactory;
import app.di.factory.PresenterModuleTitleFactory;
import app.di.factory.PresenterModuleViewFactory;
import app.di.factory.RepositoryModule;
import app.di.factory.RepositoryModuleAddAddressConverterFactory;
import app.di.factory.RepositoryModuleAddAddressViewModelFactory;
import app.di.factory.RepositoryModuleAddressApiFactory;
import app.di.factory.RepositoryModuleAddressFormBinderFactory;
import app.di.factory.RepositoryModuleAddressFormFactory;
import app.di.factory.RepositoryModuleAddressMapperFactory;
import app.di.factory.RepositoryModuleCatalogApiFactory;
import app.di.factory.RepositoryModuleCoroutineLauncherFactory;
import app.di.factory.RepositoryModuleCountryPickerViewFactory;
import app.di.factory.RepositoryModuleOrderFactory;
import app.di.factory.RepositoryModuleTitleFactory;
import app.di.factory.RepositoryModuleUserFactory;
import app.di.factory.UserFormModuleFirstNameLengthFactory;
import app.di.factory.UserFormModuleFirstNameValidatorFactory;
import app.di.factory.UserFormModuleInputValidatorFactory;
import app.di.factory.UserFormModuleLastNameLengthFactory;
import app.di.factory.UserFormModuleLastNameValidatorFactory;
import app.di.factory.UserFormModuleMyAccountTrackerFactory;
import app.di.factory.UserFormModulePhoneValidatorProviderFactory;
import app.di.factory.ValidatorModule;
import app.di.factory.ValidatorModuleAddressFormatValidatorFactory;
import app.di.factory.ValidatorModuleCityValidatorFactory;
import app.di.factory.ValidatorModuleCountryValidatorFactory;
import app.di.factory.ValidatorModuleEmailValidatorFactory;
import app.di.factory.ValidatorModuleOptionalValidatorFactory;
import app.di.factory.ValidatorModulePhoneValidatorFactory;
import app.di.factory.ValidatorModuleStateValidatorFactory;
import app.di.factory.ValidatorModuleZipCodeValidatorFactory;

import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressViewBinder;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressViewBinderFactory;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressViewBinder;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressViewBinderFactory;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivityInjector;
import checkout.address.Address;
import addressbook.AddressBookView;
import addressbook.AddressBookViewImpl;
import addressbook.AddressBookViewImplFactory;
import addressbookdata.AddressBookCache;
import addressbookdata.AddressBookCacheImpl;
import addressbookdata.AddressBookCacheImplFactory;
import addressbookui.AddressBookPresenter;
import addressform.AddAddressViewModel;
import addressform.AddAddressViewModelImpl;
import addressform.AddAddressViewModelImplFactory;
import addressform.AddressCountryProvider;
import addressform.AddressCountryProviderImpl;
import addressform.AddressCountryProviderImplFactory;
import addressform.AddressForm;
import addressform.AddressFormImpl;
import addressform.AddressFormImplFactory;
import addressform.AddressLabelProvider;
import addressform.AddressLabelProviderImpl;
import addressform.AddressLabelProviderImplFactory;
import addressform.EditAddressViewModel;
import addressform.EditAddressViewModelImpl;
import addressform.EditAddressViewModelImplFactory;
import api.AddressApi;
import api.CatalogApi;
import base.BaseActivityDelegate;
import base.BaseActivityMembers;
import app.view.ViewBinder;
import compat.CompatActivityFactory;
import inject.BuilderChecks;
import inject.InstanceProvider;
import inject.ScopedProvider;
import location.CityMapper;
import location.CityMapperImplFactory;
import location.RegionMapper;
import location.RegionMapperImplFactory;
import modules.ActivityModuleLocaleProviderFactory;
import modules.ActivityModuleResourceHelperFactory;
import modules.ActivityModuleResourceRepositoryFactory;
import modules.AddAddressModule;
import modules.AddAddressModuleAddressApiFactory;
import modules.AddAddressModuleAddressFormFactory;
import modules.AddAddressModuleAddressMapperFactory;
import modules.AddAddressModuleCatalogApiFactory;
import modules.AddAddressModuleCityMapperFactory;
import modules.AddAddressModuleCountryProviderFactory;
import modules.AddAddressModuleLabelProviderFactory;
import modules.AddAddressModuleRegionMapperFactory;
import modules.AddAddressModuleScreenNameFactory;
import modules.AddAddressModuleUseCaseFactory;
import modules.AddAddressModuleViewBinderFactory;
import modules.AddAddressModuleViewModelFactory;
import modules.AddressBookModule;
import modules.AddressBookModuleAddressApiFactory;
import modules.AddressBookModuleCacheFactory;
import modules.AddressBookModuleViewFactory;
import modules.EditAddressModule;
import modules.EditAddressModuleAddressApiFactory;
import modules.EditAddressModuleAddressFactory;
import modules.EditAddressModuleAddressFormFactory;
import modules.EditAddressModuleAddressMapperFactory;
import modules.EditAddressModuleCatalogApiFactory;
import modules.EditAddressModuleCityMapperFactory;
import modules.EditAddressModuleCountryProviderFactory;
import modules.EditAddressModuleLabelProviderFactory;
import modules.EditAddressModuleRegionMapperFactory;
import modules.EditAddressModuleScreenNameFactory;
import modules.EditAddressModuleUseCaseFactory;
import modules.EditAddressModuleViewBinderFactory;
import modules.EditAddressModuleViewModelFactory;
import modules.FieldValidationModule;
import modules.FieldValidationModuleAddressLineRuleFactory;
import modules.FieldValidationModuleAddressValidatorFactory;
import modules.FieldValidationModuleCityRuleFactory;
import modules.FieldValidationModuleCompanyRuleFactory;
import modules.FieldValidationModuleCountryRuleFactory;
import modules.FieldValidationModulePhoneValidatorFactory;
import modules.FieldValidationModulePostcodeRuleFactory;
import modules.FieldValidationModuleRegionRuleFactory;
import modules.FieldValidationModuleStateRuleFactory;
import modules.UserFormModuleFirstNameMaxLengthFactory;
import modules.UserFormModuleLastNameMaxLengthFactory;
import modules.UserFormModulePhoneValidatorFactory;
import modules.UserFormModuleTrackerFactory;
import modules.UserFormModuleValidationMessagesFactory;
import validation4.FirstNameValidator;
import validation4.FirstNameValidatorImpl;
import names.FirstNameValidatorImplFactory;
import validation4.LastNameValidator;
import validation4.LastNameValidatorImpl;
import names.LastNameValidatorImplFactory;
import phone.validation.PhoneValidator;
import phone.PhoneValidatorImpl;
import resources.LocaleProvider;
import resources.ResourceHelper;
import resources.ResourceRepository;
import rules.AddressLineRule;
import rules.AddressLineRuleImpl;
import rules.AddressLineRuleImplFactory;
import rules.AddressValidator;
import rules.AddressValidatorImpl;
import rules.AddressValidatorImplFactory;
import rules.CityRule;
import rules.CityRuleImpl;
import rules.CityRuleImplFactory;
import rules.CompanyRule;
import rules.CountryRule;
import rules.CountryRuleImplFactory;
import rules.PostcodeRule;
import rules.PostcodeRuleImpl;
import rules.PostcodeRuleImplFactory;
import rules.RegionRule;
import rules.RegionRuleImpl;
import rules.RegionRuleImplFactory;
import rules.StateRule;
import rules.StateRuleImplFactory;
import tracking.MyAccountTracker;
import usecase.AddAddressUseCase;
import usecase.AddAddressUseCaseImpl;
import usecase.AddAddressUseCaseImplFactory;
import usecase.AddressFormMapperFactory;
import usecase.EditAddressUseCase;
import usecase.EditAddressUseCaseImpl;
import usecase.EditAddressUseCaseImplFactory;
import validation.ValidationMessages;

import com.obvador.app.platform.view.account.register.RegisterAccountActivity_MembersInjector;
import com.obvador.app.platform.view.account.update.EditAccountActivity_MembersInjector;
import app.account4.AccountViewBinder;
import accountedit.AccountViewBinder_Factory;
import accountedit.EditAccountViewModel;
import accountedit.ShippingRoute;
import accountedit.ShippingRouteProvider;
import basemodule.BaseActivityModuleFactory;
import baseview.BaseActivity_MembersInjector;
import baseview.BaseAppCompatActivityHelper;
import core.BaseAppCompatActivityStore;
import core.ShippingProvider;
import core.TrackerB;
import dispatch.Dispatcher;
import dispatch.DispatcherModule;
import form.BaseFormAccountViewModel;
import form.FormViewModel;
import form.FormViewModelImpl;
import form.FormViewModelImpl_Factory;
import validation.InputValidator;
import modules.ActivityModuleShippingFactory;
import modules.ActivityModuleTrackerFactory;
import modules.AppModuleBaseFormFactory;
import modules.AppModuleBindFactory;
import modules.AppModuleDispatcherFactory;
import modules.AppModuleFormFactory;
import modules.AppModuleNavigatorFactory;
import modules.AppModuleRegisterFactory;
import modules.AppModuleScreenFactory;
import modules.AppModuleShippingFactory;
import modules.AppModuleShippingMaxCountFactory;
import modules.AppModuleViewModelFactory;
import modules.EditAccountModule;
import modules.EditAccountModuleViewBinderFactory;
import modules.ForceUpdateModule;
import modules.RegisterAccountModule;
import modules.RegisterAccountModuleViewBinderFactory;
import app.di.factory.ShippingIntegerFactory;
import modules.UserFormModuleAddressFactory;
import modules.UserFormModuleBindEmailFactory;
import modules.UserFormModuleBindFirstNameFactory;
import modules.UserFormModuleBindLastNameFactory;
import modules.UserFormModuleBindPasswordFactory;
import modules.UserFormModuleEmailLimitFactory;
import modules.UserFormModuleFirstNameLimitFactory;
import modules.UserFormModuleLastNameLimitFactory;
import modules.UserFormModuleRepositoryFactory;
import phone.validation.PhoneValidatorProvider;
import registration.RegisterAccountViewModel;
import registration.RegisterModule_Factory;
import registration.RegisterViewModel;
import presentation2.ScreenBinder;
import registration.ScreenBinder_Factory;
import presentation2.ScreenViewModel;
import presentation2.ViewModelMapper;
import registration.ViewModelMapperModule;
import validation.EmailValidatorImpl_Factory;
import validation.FirstNameValidatorImpl_Factory;
import validation.LastNameValidatorImpl_Factory;
import validation.PasswordValidatorImpl_Factory;

public final class AppComponentImpl implements AppComponent {

    /**
     * Builds the bottom navigation activity's subcomponent. It is an inner, non-static class, so
     * each instance belongs to the component whose provider created it.
     */
    private final class BottomNavigationActivitySubcomponentBuilder extends BottomNavigationActivitySubcomponent.Builder {
        private ActivityModule activityModule;
        private NavigationModule navigationModule;
        private RbBottomNavigationActivity activity;

        @Override
        public BottomNavigationActivitySubcomponent build() {
            // Nothing in this builder sets the module fields except build itself, so the first
            // build always creates new modules. A second build on the same builder reuses those
            // modules and the same activity.
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            if (navigationModule == null) {
                navigationModule = new NavigationModule();
            }
            // Throws IllegalStateException when seedInstance was never called. The modules have
            // defaults, but the activity does not.
            Preconditions.checkBuilderRequirement(activity, RbBottomNavigationActivity.class);
            // The argument order must follow the subcomponent constructor: activity module,
            // navigation module, then the activity. The order differs between builders. The splash
            // builder, for example, passes its own module before the activity module.
            return new BottomNavigationActivitySubcomponentImpl2(activityModule, navigationModule, activity);
        }

        @Override
        public void seedInstance(RbBottomNavigationActivity activity) {
            // Rejects null at seeding with a NullPointerException, so a seeded builder never
            // reaches build with a null activity.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same shape as the bottom navigation builder: modules fall back to new instances, and the
     * seeded activity is required.
     */
    private final class RbSplashActivitySubcomponentBuilder extends RbSplashActivitySubcomponent.Builder {
        private RbSplashModule splashModule;
        private ActivityModule activityModule;
        private RbSplashActivity activity;

        @Override
        public RbSplashActivitySubcomponent build() {
            if (splashModule == null) {
                splashModule = new RbSplashModule();
            }
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            Preconditions.checkBuilderRequirement(activity, RbSplashActivity.class);
            // Here the splash module comes before the activity module, unlike most of the other
            // builders in this class.
            return new RbSplashActivitySubcomponentImpl(splashModule, activityModule, activity);
        }

        @Override
        public void seedInstance(RbSplashActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same shape as the other activity builders. The select-country module is created on first
     * build if unset, and the activity must be seeded before build.
     */
    private final class DalveTroSelectCountryActivitySubcomponentBuilder
            extends DalveTroSelectCountryActivitySubcomponent.Builder {
        private DalveTroSelectCountryModule selectCountryModule;
        private ActivityModule activityModule;
        private DalveTroSelectCountryActivity activity;

        @Override
        public DalveTroSelectCountryActivitySubcomponent build() {
            if (selectCountryModule == null) {
                selectCountryModule = new DalveTroSelectCountryModule();
            }
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            Preconditions.checkBuilderRequirement(activity, DalveTroSelectCountryActivity.class);
            // The select-country module is passed first, then the activity module, then the
            // activity.
            return new DalveTroSelectCountryActivitySubcomponentImpl(selectCountryModule, activityModule, activity);
        }

        @Override
        public void seedInstance(DalveTroSelectCountryActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same shape as the other activity builders, with the change-country module as its own module.
     */
    private final class DalveTroChangeCountryActivitySubcomponentBuilder
            extends DalveTroChangeCountryActivitySubcomponent.Builder {
        private ActivityModule activityModule;
        private DalveTroChangeCountryModule changeCountryModule;
        private DalveTroChangeCountryActivity activity;

        @Override
        public DalveTroChangeCountryActivitySubcomponent build() {
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            if (changeCountryModule == null) {
                changeCountryModule = new DalveTroChangeCountryModule();
            }
            Preconditions.checkBuilderRequirement(activity, DalveTroChangeCountryActivity.class);
            // The activity module is passed first here, unlike the select-country builder above.
            return new DalveTroChangeCountryActivitySubcomponentImpl(activityModule, changeCountryModule, activity);
        }

        @Override
        public void seedInstance(DalveTroChangeCountryActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same shape as the other activity builders. The stories module is created on first build if
     * unset.
     */
    private final class RbStoriesActivitySubcomponentBuilder extends RbStoriesActivitySubcomponent.Builder {
        private ActivityModule activityModule;
        private RbStoriesModule storiesModule;
        private RbStoriesActivity activity;

        @Override
        public RbStoriesActivitySubcomponent build() {
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            if (storiesModule == null) {
                storiesModule = new RbStoriesModule();
            }
            Preconditions.checkBuilderRequirement(activity, RbStoriesActivity.class);
            return new RbStoriesActivitySubcomponentImpl(activityModule, storiesModule, activity);
        }

        @Override
        public void seedInstance(RbStoriesActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same shape as the other activity builders. The login gate module is created on first build
     * if unset.
     */
    private final class LoginGateActivitySubcomponentBuilder extends LoginGateActivitySubcomponent.Builder {
        private ActivityModule activityModule;
        private LoginGateModule loginGateModule;
        private LoginGateActivity activity;

        @Override
        public LoginGateActivitySubcomponent build() {
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            if (loginGateModule == null) {
                loginGateModule = new LoginGateModule();
            }
            Preconditions.checkBuilderRequirement(activity, LoginGateActivity.class);
            return new LoginGateActivitySubcomponentImpl(activityModule, loginGateModule, activity);
        }

        @Override
        public void seedInstance(LoginGateActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same shape as the other activity builders. The my-account module is created on first build
     * if unset.
     */
    private final class MyAccountActivitySubcomponentBuilder extends MyAccountActivitySubcomponent.Builder {
        private ActivityModule activityModule;
        private MyAccountModule myAccountModule;
        private MyAccountActivity activity;

        @Override
        public MyAccountActivitySubcomponent build() {
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            if (myAccountModule == null) {
                myAccountModule = new MyAccountModule();
            }
            Preconditions.checkBuilderRequirement(activity, MyAccountActivity.class);
            return new MyAccountActivitySubcomponentImpl(activityModule, myAccountModule, activity);
        }

        @Override
        public void seedInstance(MyAccountActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same shape as the other activity builders. The zip code search module is created on first
     * build if unset.
     */
    private final class SearchByZipCodeActivitySubcomponentBuilder extends SearchByZipCodeActivitySubcomponent.Builder {
        private ActivityModule activityModule;
        private SearchByZipCodeModule searchByZipCodeModule;
        private SearchByZipCodeActivity activity;

        @Override
        public SearchByZipCodeActivitySubcomponent build() {
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            if (searchByZipCodeModule == null) {
                searchByZipCodeModule = new SearchByZipCodeModule();
            }
            Preconditions.checkBuilderRequirement(activity, SearchByZipCodeActivity.class);
            return new SearchByZipCodeActivitySubcomponentImpl(activityModule, searchByZipCodeModule, activity);
        }

        @Override
        public void seedInstance(SearchByZipCodeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Static, unlike the activity builders, because it runs before any AppComponentImpl exists. It
     * is the only way to create one, through builder().
     */
    private static final class AppComponentBuilder implements AppComponent.Builder {
        private Application application;

        @Override
        public AppComponentBuilder application(Application application) {
            // A null application fails here with a NullPointerException rather than later in
            // build. Returns this so calls can be chained.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if application was never called on this builder.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(application);
        }
    }

    /**
     * The numbered provider fields follow the entry order of activityInjectorMap. The number in
     * each name is the entry's position there, from the unnumbered first field up to 37.
     */
    private Provider<FiltersSelectionActivitySubcomponent.Builder> bindAndroidInjectorProvider;

    private Provider<ForceUpdateActivitySubcomponent.Builder> bindAndroidInjector2Provider;

    private Provider<EditAccountActivitySubcomponent.Builder> bindAndroidInjector3Provider;

    private Provider<RegisterAccountActivitySubcomponent.Builder> bindAndroidInjector4Provider;

    private Provider<AddAddressActivitySubcomponent.Builder> bindAndroidInjector5Provider;

    private Provider<PoqAddressBookActivitySubcomponent.Builder> bindAndroidInjector6Provider;

    private Provider<EditAddressActivitySubcomponent.Builder> bindAndroidInjector7Provider;

    private Provider<USAddAddressActivitySubcomponent.Builder> bindAndroidInjector8Provider;

    private Provider<USEditAddressActivitySubcomponent.Builder> bindAndroidInjector9Provider;

    private Provider<CheckoutV2ActivitySubcomponent.Builder> bindAndroidInjector10Provider;

    private Provider<LoginActivitySubcomponent.Builder> bindAndroidInjector11Provider;

    private Provider<LookbookActivitySubcomponent.Builder> bindAndroidInjector12Provider;

    private Provider<OrderHistoryActivitySubcomponent.Builder> bindAndroidInjector13Provider;

    private Provider<OrderDetailsActivitySubcomponent.Builder> bindAndroidInjector14Provider;

    private Provider<FiltersActivitySubcomponent.Builder> bindAndroidInjector15Provider;

    private Provider<StaticFilterActivitySubcomponent.Builder> bindAndroidInjector16Provider;

    private Provider<ProductListActivitySubcomponent.Builder> bindAndroidInjector17Provider;

    private Provider<ScanActivitySubcomponent.Builder> bindAndroidInjector18Provider;

    private Provider<SearchActivitySubcomponent.Builder> bindAndroidInjector19Provider;

    private Provider<StoreDetailsActivitySubcomponent.Builder> bindAndroidInjector20Provider;

    private Provider<WishListActivitySubcomponent.Builder> bindAndroidInjector21Provider;

    private Provider<PoqWebViewAuthActivitySubcomponent.Builder> bindAndroidInjector22Provider;

    private Provider<PoqWebViewActivitySubcomponent.Builder> bindAndroidInjector23Provider;

    private Provider<FindStoreActivitySubcomponent.Builder> bindAndroidInjector24Provider;

    private Provider<OnboardingActivitySubcomponent.Builder> bindAndroidInjector25Provider;

    private Provider<ModularPageListActivitySubcomponent.Builder> bindAndroidInjector26Provider;

    private Provider<PageDetailActivitySubcomponent.Builder> bindAndroidInjector27Provider;

    private Provider<FavouriteStoreActivitySubcomponent.Builder> bindAndroidInjector28Provider;

    private Provider<CategoryListActivitySubcomponent.Builder> bindAndroidInjector29Provider;

    private Provider<SearchByZipCodeActivitySubcomponent.Builder> bindAndroidInjector30Provider;

    private Provider<MyAccountActivitySubcomponent.Builder> bindAndroidInjector31Provider;

    private Provider<LoginGateActivitySubcomponent.Builder> bindAndroidInjector32Provider;

    private Provider<RbStoriesActivitySubcomponent.Builder> bindAndroidInjector33Provider;

    private Provider<DalveTroChangeCountryActivitySubcomponent.Builder> bindAndroidInjector34Provider;

    private Provider<DalveTroSelectCountryActivitySubcomponent.Builder> bindAndroidInjector35Provider;

    private Provider<RbSplashActivitySubcomponent.Builder> bindAndroidInjector36Provider;

    private Provider<BottomNavigationActivitySubcomponent.Builder> bindAndroidInjector37Provider;

    /**
     * The component's constructor is private, so every instance comes through the builder returned
     * here.
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Builds a new map and a new injector on every call, with nothing cached. So inject and
     * injectFragment each rebuild all 37 entries and always see the current provider fields. The
     * second argument is an empty map.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.a(activityInjectorMap(), ImmutableMap.of());
    }

    // Each activity class mapped to the provider of its subcomponent builder.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
        // The expected size of 37 matches the entries below, one per provider field from
        // bindAndroidInjectorProvider to bindAndroidInjector37Provider. The size only presizes the
        // builder. Adding an activity takes a field, a provider in initialize, an entry here and
        // one in fragmentInjectorMap, with the count raised in both places. Each class may appear
        // only once, because ImmutableMap's build throws IllegalArgumentException on a duplicate
        // key.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37)
                .put(FiltersSelectionActivity.class, (Provider) bindAndroidInjectorProvider)
                .put(ForceUpdateActivity.class, (Provider) bindAndroidInjector2Provider)
                .put(EditAccountActivity.class, (Provider) bindAndroidInjector3Provider)
                .put(RegisterAccountActivity.class, (Provider) bindAndroidInjector4Provider)
                .put(AddAddressActivity.class, (Provider) bindAndroidInjector5Provider)
                .put(PoqAddressBookActivity.class, (Provider) bindAndroidInjector6Provider)
                .put(EditAddressActivity.class, (Provider) bindAndroidInjector7Provider)
                .put(USAddAddressActivity.class, (Provider) bindAndroidInjector8Provider)
                .put(USEditAddressActivity.class, (Provider) bindAndroidInjector9Provider)
                .put(CheckoutV2Activity.class, (Provider) bindAndroidInjector10Provider)
                .put(LoginActivity.class, (Provider) bindAndroidInjector11Provider)
                .put(LookbookActivity.class, (Provider) bindAndroidInjector12Provider)
                .put(OrderHistoryActivity.class, (Provider) bindAndroidInjector13Provider)
                .put(OrderDetailsActivity.class, (Provider) bindAndroidInjector14Provider)
                .put(FiltersActivity.class, (Provider) bindAndroidInjector15Provider)
                .put(StaticFilterActivity.class, (Provider) bindAndroidInjector16Provider)
                .put(ProductListActivity.class, (Provider) bindAndroidInjector17Provider)
                .put(ScanActivity.class, (Provider) bindAndroidInjector18Provider)
                .put(SearchActivity.class, (Provider) bindAndroidInjector19Provider)
                .put(StoreDetailsActivity.class, (Provider) bindAndroidInjector20Provider)
                .put(WishListActivity.class, (Provider) bindAndroidInjector21Provider)
                .put(PoqWebViewAuthActivity.class, (Provider) bindAndroidInjector22Provider)
                .put(PoqWebViewActivity.class, (Provider) bindAndroidInjector23Provider)
                .put(FindStoreActivity.class, (Provider) bindAndroidInjector24Provider)
                .put(OnboardingActivity.class, (Provider) bindAndroidInjector25Provider)
                .put(ModularPageListActivity.class, (Provider) bindAndroidInjector26Provider)
                .put(PageDetailActivity.class, (Provider) bindAndroidInjector27Provider)
                .put(FavouriteStoreActivity.class, (Provider) bindAndroidInjector28Provider)
                .put(CategoryListActivity.class, (Provider) bindAndroidInjector29Provider)
                .put(SearchByZipCodeActivity.class, (Provider) bindAndroidInjector30Provider)
                .put(MyAccountActivity.class, (Provider) bindAndroidInjector31Provider)
                .put(LoginGateActivity.class, (Provider) bindAndroidInjector32Provider)
                .put(RbStoriesActivity.class, (Provider) bindAndroidInjector33Provider)
                .put(DalveTroChangeCountryActivity.class, (Provider) bindAndroidInjector34Provider)
                .put(DalveTroSelectCountryActivity.class, (Provider) bindAndroidInjector35Provider)
                .put(RbSplashActivity.class, (Provider) bindAndroidInjector36Provider)
                .put(RbBottomNavigationActivity.class, (Provider) bindAndroidInjector37Provider).build();
    }

    /**
     * Creates one provider per activity subcomponent and stores it in its field. This has to
     * finish before activityInjectorMap or fragmentInjectorMap runs. Both read these fields at
     * call time, and ImmutableMap rejects null values, so an unassigned field ends in a
     * NullPointerException rather than a missing entry. That is why the constructor calls this
     * first.
     */
    private void initialize(final Application applicationParam) {
        // Each get() below returns a new builder. A builder keeps the activity it was seeded with,
        // so a fresh one per request keeps one activity instance from being reused in another
        // activity's subcomponent.
        this.bindAndroidInjectorProvider = new Provider<FiltersSelectionActivitySubcomponent.Builder>() {
            @Override
            public FiltersSelectionActivitySubcomponent.Builder get() {
                return new FiltersSelectionSubcomponentBuilder();
            }
        };
        this.bindAndroidInjector2Provider = new Provider<ForceUpdateActivitySubcomponent.Builder>() {
            @Override
            public ForceUpdateActivitySubcomponent.Builder get() {
                return new ForceUpdateSubcomponentBuilder();
            }
        };
        this.bindAndroidInjector3Provider = new Provider<EditAccountActivitySubcomponent.Builder>() {
            @Override
            public EditAccountActivitySubcomponent.Builder get() {
                return new EditAccountSubcomponentBuilder();
            }
        };
        this.bindAndroidInjector4Provider = new Provider<RegisterAccountActivitySubcomponent.Builder>() {
            @Override
            public RegisterAccountActivitySubcomponent.Builder get() {
                return new RegisterAccountSubcomponentBuilder();
            }
        };
        this.bindAndroidInjector5Provider = new Provider<AddAddressActivitySubcomponent.Builder>() {
            @Override
            public AddAddressActivitySubcomponent.Builder get() {
                // The builder names do not follow the activity names. AddAddressActivity gets the
                // builder ending in 2, while USAddAddressActivity below gets the one without it,
                // and the edit pair does the same. Keep each pairing when editing.
                return new AddAddressSubcomponentBuilder2();
            }
        };
        this.bindAndroidInjector6Provider = new Provider<PoqAddressBookActivitySubcomponent.Builder>() {
            @Override
            public PoqAddressBookActivitySubcomponent.Builder get() {
                return new AddressBookSubcomponentBuilder();
            }
        };
        this.bindAndroidInjector7Provider = new Provider<EditAddressActivitySubcomponent.Builder>() {
            @Override
            public EditAddressActivitySubcomponent.Builder get() {
                return new EditAddressSubcomponentBuilder2();
            }
        };
        this.bindAndroidInjector8Provider = new Provider<USAddAddressActivitySubcomponent.Builder>() {
            @Override
            public USAddAddressActivitySubcomponent.Builder get() {
                return new AddAddressSubcomponentBuilder();
            }
        };
        this.bindAndroidInjector9Provider = new Provider<USEditAddressActivitySubcomponent.Builder>() {
            @Override
            public USEditAddressActivitySubcomponent.Builder get() {
                return new EditAddressSubcomponentBuilder();
            }
        };
        this.bindAndroidInjector10Provider = new Provider<CheckoutV2ActivitySubcomponent.Builder>() {
            @Override
            public CheckoutV2ActivitySubcomponent.Builder get() {
                return new CheckoutSubcomponentBuilderImpl();
            }
        };
        this.bindAndroidInjector11Provider = new Provider<LoginActivitySubcomponent.Builder>() {
            @Override
            public LoginActivitySubcomponent.Builder get() {
                return new LoginSubcomponentBuilderImpl();
            }
        };
        this.bindAndroidInjector12Provider = new Provider<LookbookActivitySubcomponent.Builder>() {
            @Override
            public LookbookActivitySubcomponent.Builder get() {
                return new LookbookSubcomponentBuilderImpl();
            }
        };
        this.bindAndroidInjector13Provider = new Provider<OrderHistoryActivitySubcomponent.Builder>() {
            @Override
            public OrderHistoryActivitySubcomponent.Builder get() {
                return new OrderHistorySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector14Provider = new Provider<OrderDetailsActivitySubcomponent.Builder>() {
            @Override
            public OrderDetailsActivitySubcomponent.Builder get() {
                return new OrderDetailsSubcomponentBuilder();
            }
        };
        this.bindAndroidInjector15Provider = new Provider<FiltersActivitySubcomponent.Builder>() {
            @Override
            public FiltersActivitySubcomponent.Builder get() {
                return new FiltersSubcomponentBuilder();
            }
        };
        this.bindAndroidInjector16Provider = new Provider<StaticFilterActivitySubcomponent.Builder>() {
            @Override
            public StaticFilterActivitySubcomponent.Builder get() {
                return new StaticFilterSubcomponentBuilder();
            }
        };
        this.bindAndroidInjector17Provider = new Provider<ProductListActivitySubcomponent.Builder>() {
            @Override
            public ProductListActivitySubcomponent.Builder get() {
                return new ProductListSubcomponentBuilder();
            }
        };
        this.bindAndroidInjector18Provider = new Provider<ScanActivitySubcomponent.Builder>() {
            @Override
            public ScanActivitySubcomponent.Builder get() {
                return new ScanActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector19Provider = new Provider<SearchActivitySubcomponent.Builder>() {
            @Override
            public SearchActivitySubcomponent.Builder get() {
                return new SearchActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector20Provider = new Provider<StoreDetailsActivitySubcomponent.Builder>() {
            @Override
            public StoreDetailsActivitySubcomponent.Builder get() {
                return new StoreDetailsActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector21Provider = new Provider<WishListActivitySubcomponent.Builder>() {
            @Override
            public WishListActivitySubcomponent.Builder get() {
                return new WishListActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector22Provider = new Provider<PoqWebViewAuthActivitySubcomponent.Builder>() {
            @Override
            public PoqWebViewAuthActivitySubcomponent.Builder get() {
                return new PoqWebViewAuthActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector23Provider = new Provider<PoqWebViewActivitySubcomponent.Builder>() {
            @Override
            public PoqWebViewActivitySubcomponent.Builder get() {
                return new PoqWebViewSubcomponentBuilder();
            }
        };
        this.bindAndroidInjector24Provider = new Provider<FindStoreActivitySubcomponent.Builder>() {
            @Override
            public FindStoreActivitySubcomponent.Builder get() {
                return new FindStoreSubcomponentBuilder();
            }
        };
        this.bindAndroidInjector25Provider = new Provider<OnboardingActivitySubcomponent.Builder>() {
            @Override
            public OnboardingActivitySubcomponent.Builder get() {
                return new OnboardingSubcomponentBuilder();
            }
        };
        this.bindAndroidInjector26Provider = new Provider<ModularPageListActivitySubcomponent.Builder>() {
            @Override
            public ModularPageListActivitySubcomponent.Builder get() {
                return new ModularPageListActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector27Provider = new Provider<PageDetailActivitySubcomponent.Builder>() {
            @Override
            public PageDetailActivitySubcomponent.Builder get() {
                return new PageDetailBuilder();
            }
        };
        this.bindAndroidInjector28Provider = new Provider<FavouriteStoreActivitySubcomponent.Builder>() {
            @Override
            public FavouriteStoreActivitySubcomponent.Builder get() {
                return new FavouriteStoreActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector29Provider = new Provider<CategoryListActivitySubcomponent.Builder>() {
            @Override
            public CategoryListActivitySubcomponent.Builder get() {
                return new CategoryListBuilder();
            }
        };
        this.bindAndroidInjector30Provider = new Provider<SearchByZipCodeActivitySubcomponent.Builder>() {
            @Override
            public SearchByZipCodeActivitySubcomponent.Builder get() {
                return new SearchByZipCodeActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector31Provider = new Provider<MyAccountActivitySubcomponent.Builder>() {
            @Override
            public MyAccountActivitySubcomponent.Builder get() {
                return new MyAccountActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector32Provider = new Provider<LoginGateActivitySubcomponent.Builder>() {
            @Override
            public LoginGateActivitySubcomponent.Builder get() {
                return new LoginGateActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector33Provider = new Provider<RbStoriesActivitySubcomponent.Builder>() {
            @Override
            public RbStoriesActivitySubcomponent.Builder get() {
                return new RbStoriesActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector34Provider = new Provider<DalveTroChangeCountryActivitySubcomponent.Builder>() {
            @Override
            public DalveTroChangeCountryActivitySubcomponent.Builder get() {
                return new DalveTroChangeCountryActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector35Provider = new Provider<DalveTroSelectCountryActivitySubcomponent.Builder>() {
            @Override
            public DalveTroSelectCountryActivitySubcomponent.Builder get() {
                return new DalveTroSelectCountryActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector36Provider = new Provider<RbSplashActivitySubcomponent.Builder>() {
            @Override
            public RbSplashActivitySubcomponent.Builder get() {
                return new RbSplashActivitySubcomponentBuilder();
            }
        };
        this.bindAndroidInjector37Provider = new Provider<BottomNavigationActivitySubcomponent.Builder>() {
            @Override
            public BottomNavigationActivitySubcomponent.Builder get() {
                return new BottomNavigationActivitySubcomponentBuilder();
            }
        };
    }

    /**
     * Hands the fragment the application-wide activity injector, built fresh for this call.
     * Returns the same instance it was given.
     */
    private InjectableFragment injectFragmentMembers(InjectableFragment injectableFragment) {
        AndroidMembersInjector.injectMembers(injectableFragment, activityInjector());
        return injectableFragment;
    }

    /**
     * Same as the fragment case. The application receives a freshly built activity injector.
     */
    private RbApplication injectApplicationMembers(RbApplication rbApplication) {
        AndroidMembersInjector.injectMembers(rbApplication, activityInjector());
        return rbApplication;
    }

    /**
     * Each call rebuilds the activity injector before injecting, so repeated calls do repeated
     * work.
     */
    @Override
    public void inject(RbApplication application) {
        injectApplicationMembers(application);
    }

    /**
     * Delegates to injectFragmentMembers, which builds a new activity injector on every call.
     */
    @Override
    public void injectFragment(InjectableFragment fragment) {
        injectFragmentMembers(fragment);
    }

    /**
     * Reached only from AppComponentBuilder.build, after the application has been checked as
     * non-null.
     */
    private AppComponentImpl(Application applicationParam) {

        initialize(applicationParam);

    }

    /**
     * Subcomponent for the bottom navigation activity. Its fragment injector map holds every
     * application activity entry as well as five fragment classes.
     */
    private final class BottomNavigationActivitySubcomponentImpl2 implements BottomNavigationActivitySubcomponent {
        private Provider<NavigationItemFactory> navigationItemFactoryProvider;
        private Provider<RbBottomNavigationActivity> bottomNavigationActivityProvider;
        private Provider<androidx.appcompat.app.d_2> appCompatActivityProvider;
        private Provider<ResourceProvider> resourceProviderProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private Provider<CartBadgeListener> cartBadgeListenerProvider;
        private Provider<HomeActions> homeActionsProvider;
        private Provider<SnackBarPresenter> snackBarPresenterProvider;
        private Provider<AppNavigatorHolder> appNavigatorHolderProvider;
        private Provider<androidx.fragment.app.r_2> fragmentManagerProvider;
        private Provider<AppNavigator> appNavigatorProvider;
        private Provider<BottomNavigationController> bottomNavigationControllerProvider;
        private Provider<BottomNavigationCallbacks> bottomNavigationCallbacksProvider;
        private Provider<StoryFragmentSubcomponent.Builder> storyFragmentSubcomponentBuilderProvider;
        private Provider<BindingFragmentSubcomponent.Builder> bindingFragmentSubcomponentBuilderProvider;
        private Provider<WishlistFragmentSubcomponent.Builder> wishlistFragmentSubcomponentBuilderProvider;
        private Provider<DeepLinkFragmentSubcomponent.Builder> deepLinkFragmentSubcomponentBuilderProvider;
        private Provider<ContentBlocksFragmentSubcomponent.Builder> contentBlocksFragmentSubcomponentBuilderProvider;
        private Provider<DialogMessageFactory> dialogMessageFactoryProvider;
        private Provider<Activity> activityProvider;
        private Provider<MessageBinder> messageBinderProvider;
        private Provider<ToolbarManager> toolbarManagerProvider;
        private Provider<AccountTracker> accountTrackerProvider;
        private Provider<SizeSelector> sizeSelectorProvider;
        private Provider<ListSelector> listSelectorProvider;
        private Provider<Integer> containerIdProvider;
        private Provider<FragmentFactory> fragmentFactoryProvider;

        /**
         * Like activityInjector, this builds a new map and injector on every call. It is keyed by
         * fragmentInjectorMap, so it covers both the activity classes and the five fragment
         * classes.
         */
        @SuppressWarnings("unchecked")
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.a(fragmentInjectorMap(), ImmutableMap.of());
        }

        // The application's activity factories together with this activity's fragment factories.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
            // 42 is the 37 activity entries shared with activityInjectorMap plus the 5 fragment
            // entries at the end. The activity entries reach the outer component's fields through
            // AppComponentImpl.this, so this map and the application map hold the same provider
            // objects.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42)
                    .put(FiltersSelectionActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjectorProvider)
                    .put(ForceUpdateActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector2Provider)
                    .put(EditAccountActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector3Provider)
                    .put(RegisterAccountActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector4Provider)
                    .put(AddAddressActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector5Provider)
                    .put(PoqAddressBookActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector6Provider)
                    .put(EditAddressActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector7Provider)
                    .put(USAddAddressActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector8Provider)
                    .put(USEditAddressActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector9Provider)
                    .put(CheckoutV2Activity.class, (Provider) AppComponentImpl.this.bindAndroidInjector10Provider)
                    .put(LoginActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector11Provider)
                    .put(LookbookActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector12Provider)
                    .put(OrderHistoryActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector13Provider)
                    .put(OrderDetailsActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector14Provider)
                    .put(FiltersActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector15Provider)
                    .put(StaticFilterActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector16Provider)
                    .put(ProductListActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector17Provider)
                    .put(ScanActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector18Provider)
                    .put(SearchActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector19Provider)
                    .put(StoreDetailsActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector20Provider)
                    .put(WishListActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector21Provider)
                    .put(PoqWebViewAuthActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector22Provider)
                    .put(PoqWebViewActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector23Provider)
                    .put(FindStoreActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector24Provider)
                    .put(OnboardingActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector25Provider)
                    .put(ModularPageListActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector26Provider)
                    .put(PageDetailActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector27Provider)
                    .put(FavouriteStoreActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector28Provider)
                    .put(CategoryListActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector29Provider)
                    .put(SearchByZipCodeActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector30Provider)
                    .put(MyAccountActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector31Provider)
                    .put(LoginGateActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector32Provider)
                    .put(RbStoriesActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector33Provider)
                    .put(DalveTroChangeCountryActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector34Provider)
                    .put(DalveTroSelectCountryActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector35Provider)
                    .put(RbSplashActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector36Provider)
                    .put(RbBottomNavigationActivity.class, (Provider) AppComponentImpl.this.bindAndroidInjector37Provider)
                    .put(StoryFragment.class, (Provider) storyFragmentSubcomponentBuilderProvider)
                    .put(BindingFragment.class, (Provider) bindingFragmentSubcomponentBuilderProvider)
                    .put(WishlistFragment.class, (Provider) wishlistFragmentSubcomponentBuilderProvider)
                    .put(DeepLinkFragment.class, (Provider) deepLinkFragmentSubcomponentBuilderProvider)
                    .put(ContentBlocksFragment.class, (Provider) contentBlocksFragmentSubcomponentBuilderProvider).build();
        }
    }

    // ---- merged from AppComponentImpl.2.java ----
// Dagger component: activity subcomponent builders and the providers they wire together.
    private Provider<PageDetailSubcomponent.Builder> pageDetailSubcomponentBuilderProvider;
    private Provider<FiltersSelectionSubcomponent.Builder> filtersSelectionSubcomponentBuilderProvider;
    private Provider<ForceUpdateSubcomponent.Builder> forceUpdateSubcomponentBuilderProvider;
    private Provider<EditAccountSubcomponent.Builder> editAccountSubcomponentBuilderProvider;
    private Provider<RegisterAccountSubcomponent.Builder> registerAccountSubcomponentBuilderProvider;
    private Provider<CreateAccountSubcomponent.Builder> createAccountSubcomponentBuilderProvider;
    private Provider<AddressBookSubcomponent.Builder> addressBookSubcomponentBuilderProvider;
    private Provider<EditAddressSubcomponent.Builder> editAddressSubcomponentBuilderProvider;
    private Provider<UsAddAddressSubcomponent.Builder> usAddAddressSubcomponentBuilderProvider;
    private Provider<UsEditAddressSubcomponent.Builder> usEditAddressSubcomponentBuilderProvider;
    private Provider<CheckoutSubcomponent.Builder> checkoutSubcomponentBuilderProvider;
    private Provider<LoginSubcomponent.Builder> loginSubcomponentBuilderProvider;
    private Provider<LookbookSubcomponent.Builder> lookbookSubcomponentBuilderProvider;
    private Provider<OrderHistorySubcomponent.Builder> orderHistorySubcomponentBuilderProvider;
    private Provider<OrderDetailsSubcomponent.Builder> orderDetailsSubcomponentBuilderProvider;
    private Provider<FiltersSubcomponent.Builder> filtersSubcomponentBuilderProvider;
    private Provider<StaticFilterSubcomponent.Builder> staticFilterSubcomponentBuilderProvider;
    private Provider<ProductListActivitySubcomponent.Builder> productListActivitySubcomponentBuilderProvider;
    private Provider<ScanSubcomponent.Builder> scanSubcomponentBuilderProvider;
    private Provider<SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;
    private Provider<StoreDetailsActivitySubcomponent.Builder> storeDetailsActivitySubcomponentBuilderProvider;
    private Provider<WishListActivitySubcomponent.Builder> wishListActivitySubcomponentBuilderProvider;
    private Provider<WebViewAuthActivitySubcomponent.Builder> webViewAuthActivitySubcomponentBuilderProvider;
    private Provider<WebViewSubcomponent.Builder> webViewSubcomponentBuilderProvider;
    private Provider<FindStoreSubcomponent.Builder> findStoreSubcomponentBuilderProvider;
    private Provider<OnboardingSubcomponent.Builder> onboardingSubcomponentBuilderProvider;
    private Provider<ModularPageListActivitySubcomponent.Builder> modularPageListActivitySubcomponentBuilderProvider;

    private final class StaticFilterSubcomponentBuilder extends StaticFilterSubcomponent.Builder {
        private StaticFilterModule staticFilterModule;
        private StaticFilterActivity seedInstance;

        @Override
        public StaticFilterSubcomponent build() {
            // With no module set, a new one is made and kept in the field. A second build() on the
            // same builder reuses that module but still returns a new component.
            if (staticFilterModule == null) {
                staticFilterModule = new StaticFilterModule();
            }
            // checkBuilderRequirement throws IllegalStateException when seedInstance() was never
            // called. The activity is required.
            Preconditions.checkBuilderRequirement(seedInstance, StaticFilterActivity.class);
            return new StaticFilterSubcomponentImpl(staticFilterModule, seedInstance);
        }

        @Override
        public void seedInstance(StaticFilterActivity activity) {
            // A null activity fails here with NullPointerException instead of later inside the
            // graph.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Activity-level graph. Each DoubleCheck provider yields one instance for the lifetime of this
     * component object. The fragment components are inner classes, so they read these providers
     * through BottomNavigationActivitySubcomponentImpl.this and share the activity's instances.
     */
    private final class BottomNavigationActivitySubcomponentImpl implements BottomNavigationActivitySubcomponent {
        private Provider<parsing.ResponseParser> responseParserProvider;
        private Provider<RbBottomNavigationActivity> activityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<analytics.ScreenViewTracker> screenViewTrackerProvider;
        private Provider<base.ToolbarHelper> toolbarHelperProvider;
        private Provider<dialogs.DialogPresenter> dialogPresenterProvider;
        private Provider<refine.RefineNavigator> refineNavigatorProvider;
        private Provider<ui.MessagePresenter> messagePresenterProvider;
        private Provider<tabs.TabCatalog> tabCatalogProvider;
        private Provider<androidx.fragment.app.r_2> fragmentHostProvider;
        private Provider<tabs.TabConfig> tabConfigProvider;
        private Provider<browse.TabNavigatorImpl> tabNavigatorImplProvider;
        private Provider<browse.TabNavigator> tabNavigatorProvider;
        private Provider<FilterFragmentComponent.Builder> filterFragmentComponentBuilderProvider;
        private Provider<profile.ProfileFragmentComponent.Builder> profileFragmentComponentBuilderProvider;
        private Provider<productlist.ProductListFragmentComponent.Builder> productListFragmentComponentBuilderProvider;
        private Provider<cart.CartFragmentComponent.Builder> cartFragmentComponentBuilderProvider;
        private Provider<review.ReviewFragmentComponent.Builder> reviewFragmentComponentBuilderProvider;
        private Provider<ui.BottomBarStyler> bottomBarStylerProvider;
        private Provider<Activity> hostActivityProvider;
        private Provider<ui.StringResolver> stringResolverProvider;
        private Provider<display.ScreenInfo> screenInfoProvider;
        private Provider<progress.ProgressPresenter> progressPresenterProvider;
        private Provider<productactions.ProductActionHandler> productActionHandlerProvider;
        private Provider<images.ImageLoader> imageLoaderProvider;
        private Provider<Integer> containerIdProvider;
        private Provider<network.ApiClient> apiClientProvider;

        private void initialize(modules.BottomNavigationModule bottomNavigationModule, navigation.NavigationModule navigationModule, RbBottomNavigationActivity activity) {
            // Nested assignments run innermost first: activityProvider wraps the seed activity,
            // then appCompatActivityProvider is built from it, then the tracker. Every later line
            // that passes appCompatActivityProvider or activityProvider needs this line to run
            // first. Each create() call captures the field's current value, and a field read
            // before it is assigned is still null.
            screenViewTrackerProvider = DoubleCheck.provider(modules.BottomNavigationModule_ProvideScreenViewTrackerFactory.create(bottomNavigationModule, appCompatActivityProvider = DoubleCheck.provider(activitymodules.BaseActivityModule_ProvideAppCompatActivityFactory.create(navigationModule, activityProvider = InstanceFactory.create(activity)))));
            toolbarHelperProvider = DoubleCheck.provider(modules.BottomNavigationModule_ProvideToolbarHelperFactory.create(bottomNavigationModule, appCompatActivityProvider));
            dialogPresenterProvider = DoubleCheck.provider(modules.BottomNavigationModule_ProvideDialogPresenterFactory.create(bottomNavigationModule, appCompatActivityProvider));
            refineNavigatorProvider = DoubleCheck.provider(navigation.NavigationModule_ProvideRefineNavigatorFactory.create(navigationModule, refine.RefineNavigatorImpl_Factory.create()));
            messagePresenterProvider = DoubleCheck.provider(modules.BottomNavigationModule_ProvideMessagePresenterFactory.create(bottomNavigationModule, appCompatActivityProvider));
            tabCatalogProvider = DoubleCheck.provider(navigation.NavigationModule_ProvideTabCatalogFactory.create(navigationModule));
            fragmentHostProvider = DoubleCheck.provider(navigation.NavigationModule_ProvideFragmentHostFactory.create(navigationModule, activityProvider));
            // provider is a raw alias of tabConfigProvider and is passed as the second
            // TabNavigatorImpl argument on the next line.
            Provider provider = tabConfigProvider = DoubleCheck.provider(navigation.NavigationModule_ProvideTabConfigFactory.create(navigationModule));
            // tabNavigatorImplProvider itself is not cached. Only the module's TabNavigator result
            // is wrapped in DoubleCheck, and that wrapper keeps one navigator per activity
            // component.
            tabNavigatorProvider = DoubleCheck.provider(navigation.NavigationModule_ProvideTabNavigatorFactory.create(navigationModule, tabNavigatorImplProvider = browse.TabNavigatorImpl_Factory.create(fragmentHostProvider, provider)));
            // Each get() returns a new builder. Builders keep the seed fragment and module as
            // mutable fields, so a shared builder would carry one fragment's seed into another
            // fragment's component.
            filterFragmentComponentBuilderProvider = new Provider<FilterFragmentComponent.Builder>() {
                @Override
                public FilterFragmentComponent.Builder get() {
                    return new FilterSubcomponentBuilder();
                }
            };
            profileFragmentComponentBuilderProvider = new Provider<profile.ProfileFragmentComponent.Builder>() {
                @Override
                public profile.ProfileFragmentComponent.Builder get() {
                    return new ProfileSubcomponentBuilder();
                }
            };
            productListFragmentComponentBuilderProvider = new Provider<productlist.ProductListFragmentComponent.Builder>() {
                @Override
                public productlist.ProductListFragmentComponent.Builder get() {
                    return new ProductListSubcomponentBuilderImpl();
                }
            };
            cartFragmentComponentBuilderProvider = new Provider<cart.CartFragmentComponent.Builder>() {
                @Override
                public cart.CartFragmentComponent.Builder get() {
                    return new CartSubcomponentBuilder();
                }
            };
            reviewFragmentComponentBuilderProvider = new Provider<review.ReviewFragmentComponent.Builder>() {
                @Override
                public review.ReviewFragmentComponent.Builder get() {
                    return new ReviewSubcomponentBuilder();
                }
            };
            bottomBarStylerProvider = DoubleCheck.provider(modules.BottomNavigationModule_ProvideBottomBarStylerFactory.create(bottomNavigationModule));
            hostActivityProvider = DoubleCheck.provider(modules.BottomNavigationModule_ProvideActivityFactory.create(bottomNavigationModule, appCompatActivityProvider));
            stringResolverProvider = DoubleCheck.provider(modules.BottomNavigationModule_ProvideStringResolverFactory.create(bottomNavigationModule));
            screenInfoProvider = DoubleCheck.provider(navigation.NavigationModule_ProvideScreenInfoFactory.create(navigationModule, activityProvider));
            progressPresenterProvider = DoubleCheck.provider(modules.BottomNavigationModule_ProvideProgressPresenterFactory.create(bottomNavigationModule, appCompatActivityProvider));
            productActionHandlerProvider = DoubleCheck.provider(modules.BottomNavigationModule_ProvideProductActionHandlerFactory.create(bottomNavigationModule, appCompatActivityProvider));
            imageLoaderProvider = DoubleCheck.provider(modules.BottomNavigationModule_ProvideImageLoaderFactory.create(bottomNavigationModule, appCompatActivityProvider));
            containerIdProvider = DoubleCheck.provider(navigation.NavigationModule_ProvideContainerIdFactory.create(navigationModule));
            apiClientProvider = DoubleCheck.provider(modules.BottomNavigationModule_ProvideApiClientFactory.create(bottomNavigationModule));
            responseParserProvider = DoubleCheck.provider(modules.BottomNavigationModule_ProvideResponseParserFactory.create(bottomNavigationModule));
        }

        /**
         * Every value injected here comes from a provider built around the seed activity given at
         * build time. Injecting a different activity instance through this component would hand it
         * objects tied to the seed activity.
         */
        private RbBottomNavigationActivity injectRbBottomNavigationActivity(RbBottomNavigationActivity activity) {
            base.BaseActivityInjector.injectScreenViewTracker(activity, screenViewTrackerProvider.get());
            base.BaseActivityInjector.injectToolbarHelper(activity, toolbarHelperProvider.get());
            base.BaseActivityInjector.injectDialogPresenter(activity, dialogPresenterProvider.get());
            bottomnav.BottomNavigationInjector.injectRefineNavigator(activity, refineNavigatorProvider.get());
            bottomnav.BottomNavigationInjector.injectMessagePresenter(activity, messagePresenterProvider.get());
            bottomnav.BottomNavigationInjector.injectTabCatalog(activity, tabCatalogProvider.get());
            bottomnav.BottomNavigationInjector.injectTabNavigator(activity, tabNavigatorProvider.get());
            bottomnav.BottomNavigationInjector.injectFragmentInjector(activity, dispatchingFragmentInjector());
            bottomnav.BottomNavigationInjector.injectBottomBarStyler(activity, bottomBarStylerProvider.get());
            return activity;
        }

        @Override
        public void inject(RbBottomNavigationActivity activity) {
            injectRbBottomNavigationActivity(activity);
        }

        /**
         * All providers are assigned here, before inject() or any fragment builder can read them.
         */
        private BottomNavigationActivitySubcomponentImpl(modules.BottomNavigationModule bottomNavigationModule, navigation.NavigationModule navigationModule, RbBottomNavigationActivity activity) {
            initialize(bottomNavigationModule, navigationModule, activity);
        }

        /**
         * This component keeps no providers and caches nothing. Every inject() rebuilds the whole
         * chain: view-model factory, view model, interactor, use case and repository. Only the api
         * client and response parser are shared, taken from the activity's cached providers.
         */
        private final class ReviewSubcomponentImpl implements review.ReviewFragmentComponent {
            private final modules.ReviewModule reviewModule;

            private reviewviewmodel.ReviewViewModel reviewViewModel() {
                return modules.ReviewModule_ProvideReviewViewModelFactory.provideReviewViewModel(reviewModule, reviewViewModelImpl());
            }

            private reviewusecases.ReviewInteractor reviewInteractor() {
                return modules.ReviewModule_ProvideReviewInteractorFactory.provideReviewInteractor(reviewModule, getReviewsUseCase());
            }

            private reviewusecases.GetReviewsUseCase getReviewsUseCase() {
                return modules.ReviewModule_ProvideGetReviewsUseCaseFactory.provideGetReviewsUseCase(reviewModule, getReviewsUseCaseImpl());
            }

            private reviewviewmodel.ReviewViewModelFactory reviewViewModelFactory() {
                // A new factory is made per call, wrapping a view model built at that moment.
                return new reviewviewmodel.ReviewViewModelFactory(reviewViewModel());
            }

            private reviewdata.ReviewRepository reviewRepository() {
                // apiClient and responseParser are the activity-scoped instances. The review
                // service and mapper are requested from the module again on every call.
                return new reviewdata.ReviewRepository(BottomNavigationActivitySubcomponentImpl.this.apiClientProvider.get(), modules.ReviewModule_ProvideReviewServiceFactory.provideReviewService(reviewModule), modules.ReviewModule_ProvideReviewMapperFactory.provideReviewMapper(reviewModule), BottomNavigationActivitySubcomponentImpl.this.responseParserProvider.get());
            }

            private reviewviewmodel.ReviewViewModelImpl reviewViewModelImpl() {
                return new reviewviewmodel.ReviewViewModelImpl(reviewInteractor());
            }

            private reviewdomain.GetReviewsUseCaseImpl getReviewsUseCaseImpl() {
                return new reviewdomain.GetReviewsUseCaseImpl(reviewRepository());
            }

            private reviewscreen.ReviewFragment injectReviewFragment(reviewscreen.ReviewFragment fragment) {
                // Each injection gets its own view-model factory and its own view model chain.
                reviewscreen.ReviewFragmentInjector.injectViewModelFactory(fragment, reviewViewModelFactory());
                return fragment;
            }

            @Override
            public void inject(reviewscreen.ReviewFragment fragment) {
                injectReviewFragment(fragment);
            }

            private ReviewSubcomponentImpl(modules.ReviewModule reviewModule, reviewscreen.ReviewFragment fragment) {
                this.reviewModule = reviewModule;
            }
        }

        private final class ReviewSubcomponentBuilder extends review.ReviewFragmentComponent.Builder {
            private modules.ReviewModule reviewModule;
            private reviewscreen.ReviewFragment seedInstance;

            @Override
            public review.ReviewFragmentComponent build() {
                // The module defaults to a fresh instance and is kept for any later build() on
                // this builder.
                if (reviewModule == null) {
                    reviewModule = new modules.ReviewModule();
                }
                // Throws IllegalStateException if no fragment was seeded.
                Preconditions.checkBuilderRequirement(seedInstance, reviewscreen.ReviewFragment.class);
                return new ReviewSubcomponentImpl(reviewModule, seedInstance);
            }

            @Override
            public void seedInstance(reviewscreen.ReviewFragment fragment) {
                // Null is rejected at seeding with NullPointerException.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class CartSubcomponent implements cart.CartFragmentComponent {
            private Provider<checkout.CheckoutConfig> checkoutConfigProvider;
            private Provider<checkout.CheckoutLauncher> checkoutLauncherProvider;
            private Provider<cartnavigation.CartNavigatorImpl> cartNavigatorImplProvider;
            private Provider<cartnavigation.CartNavigator> cartNavigatorProvider;
            private Provider<cartdata.CartService> cartServiceProvider;
            private Provider<cartmapping.CartItemMapper> cartItemMapperProvider;
            private Provider<pricing.PriceFormatter> priceFormatterProvider;
            private Provider<cartscreen.CartFragment> cartFragmentProvider;
            private Provider<cartdata.CartRepository> cartRepositoryProvider;
            private Provider<cartdomain.GetCartUseCaseImpl> getCartUseCaseImplProvider;
            private Provider<cartusecases.GetCartUseCase> getCartUseCaseProvider;
            private Provider<cartitems.CartItemBinder> cartItemBinderProvider;
            private Provider<lists.ListAdapter<cartmodels.CartLine>> listAdapterProvider;
            private Provider<cartviewmodel.CartViewModelImpl> cartViewModelImplProvider;
            private Provider<cartviewmodel.CartViewModel> cartViewModelProvider;

            private void initialize(cart.CartModule cartModule, cartscreen.CartFragment cartFragment) {
                checkoutConfigProvider = DoubleCheck.provider(cart.CartModule_ProvideCheckoutConfigFactory.create(cartModule));
                checkoutLauncherProvider = DoubleCheck.provider(cart.CartModule_ProvideCheckoutLauncherFactory.create(cartModule));
                // containerIdProvider and stringResolverProvider come from the enclosing activity
                // component. They are assigned in that component's constructor, which finishes
                // before any fragment builder can be obtained from it.
                cartNavigatorProvider = DoubleCheck.provider(cart.CartModule_ProvideCartNavigatorFactory.create(cartModule, cartNavigatorImplProvider = cartnavigation.CartNavigatorImpl_Factory.create(BottomNavigationActivitySubcomponentImpl.this.containerIdProvider, checkoutConfigProvider, checkoutLauncherProvider, BottomNavigationActivitySubcomponentImpl.this.stringResolverProvider)));
                cartServiceProvider = DoubleCheck.provider(cart.CartModule_ProvideCartServiceFactory.create(cartModule, cartapi.CartServiceImpl_Factory.create()));
                cartItemMapperProvider = DoubleCheck.provider(cart.CartModule_ProvideCartItemMapperFactory.create(cartModule));
                priceFormatterProvider = DoubleCheck.provider(cart.CartModule_ProvidePriceFormatterFactory.create(cartModule));
                // cartFragmentFactory is the same object as cartFragmentProvider, cast so it can
                // be passed where a Factory is expected. The cached repository below is therefore
                // tied to the one fragment this component was built for.
                Factory cartFragmentFactory = (Factory) (cartFragmentProvider = InstanceFactory.create(cartFragment));
                // provider aliases cartRepositoryProvider. It feeds GetCartUseCaseImpl_Factory on
                // the next line, so this assignment must come first.
                Provider provider = cartRepositoryProvider = DoubleCheck.provider(cart.CartModule_ProvideCartRepositoryFactory.create(cartModule, cartItemMapperProvider, priceFormatterProvider, cartFragmentFactory));
                // Innermost first: GetCartUseCaseImpl_Factory (not cached) from the cart service
                // and repository, then the cached use case, then CartItemBinder_Factory (not
                // cached), then the cached list adapter.
                listAdapterProvider = DoubleCheck.provider(cart.CartModule_ProvideListAdapterFactory.create(cartModule, cartItemBinderProvider = cartitems.CartItemBinder_Factory.create(getCartUseCaseProvider = DoubleCheck.provider(cart.CartModule_ProvideGetCartUseCaseFactory.create(cartModule, getCartUseCaseImplProvider = cartdomain.GetCartUseCaseImpl_Factory.create(cartServiceProvider, provider))))));
                cartViewModelProvider = DoubleCheck.provider(cart.CartModule_ProvideCartViewModelFactory.create(cartModule, cartViewModelImplProvider = cartviewmodel.CartViewModelImpl_Factory.create(BottomNavigationActivitySubcomponentImpl.this.hostActivityProvider, cartNavigatorProvider, listAdapterProvider, BottomNavigationActivitySubcomponentImpl.this.messagePresenterProvider)));
            }

            private cartscreen.CartFragment injectCartFragment(cartscreen.CartFragment fragment) {
                // The view model is cached, so a second inject on this component gives the same
                // view model instance.
                cartscreen.CartFragmentInjector.injectViewModel(fragment, cartViewModelProvider.get());
                cartscreen.CartFragmentInjector.injectProgressPresenter(fragment, BottomNavigationActivitySubcomponentImpl.this.progressPresenterProvider.get());
                return fragment;
            }

            @Override
            public void inject(cartscreen.CartFragment fragment) {
                injectCartFragment(fragment);
            }

            private CartSubcomponent(cart.CartModule cartModule, cartscreen.CartFragment cartFragment) {
                initialize(cartModule, cartFragment);
            }
        }

        private final class CartSubcomponentBuilder extends cart.CartFragmentComponent.Builder {
            private cart.CartModule cartModule;
            private cartscreen.CartFragment seedInstance;

            @Override
            public cart.CartFragmentComponent build() {
                // The module defaults to a fresh instance and is kept for any later build() on
                // this builder.
                if (cartModule == null) {
                    cartModule = new cart.CartModule();
                }
                // Throws IllegalStateException if no fragment was seeded.
                Preconditions.checkBuilderRequirement(seedInstance, cartscreen.CartFragment.class);
                return new CartSubcomponent(cartModule, seedInstance);
            }

            @Override
            public void seedInstance(cartscreen.CartFragment fragment) {
                // Null is rejected at seeding with NullPointerException.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class ProductListSubcomponentImpl implements productlist.ProductListFragmentComponent {
            private Provider<productgrid.ProductGridAdapter> productGridAdapterProvider;
            private Provider<paging.PagingHandler> pagingHandlerProvider;

            private void initialize(productlist.ProductListModule productListModule, products.ProductListFragment fragment) {
                // The adapter and paging handler are cached per fragment component, but they are
                // built from the activity's shared providers. Every product list under this
                // activity therefore uses the same image loader and action handler.
                productGridAdapterProvider = DoubleCheck.provider(productlist.ProductListModule_ProvideProductGridAdapterFactory.create(productListModule, BottomNavigationActivitySubcomponentImpl.this.productActionHandlerProvider, BottomNavigationActivitySubcomponentImpl.this.imageLoaderProvider, BottomNavigationActivitySubcomponentImpl.this.appCompatActivityProvider));
                pagingHandlerProvider = DoubleCheck.provider(productlist.ProductListModule_ProvidePagingHandlerFactory.create(productListModule, BottomNavigationActivitySubcomponentImpl.this.progressPresenterProvider));
            }

            private products.ProductListFragment injectProductListFragment(products.ProductListFragment fragment) {
                products.ProductListFragmentInjector.injectProductGridAdapter(fragment, productGridAdapterProvider.get());
                products.ProductListFragmentInjector.injectPagingHandler(fragment, pagingHandlerProvider.get());
                return fragment;
            }

            @Override
            public void inject(products.ProductListFragment fragment) {
                injectProductListFragment(fragment);
            }

            private ProductListSubcomponentImpl(productlist.ProductListModule productListModule, products.ProductListFragment fragment) {
                initialize(productListModule, fragment);
            }
        }

        private final class ProductListSubcomponentBuilderImpl extends productlist.ProductListFragmentComponent.Builder {
            private productlist.ProductListModule productListModule;
            private products.ProductListFragment seedInstance;

            @Override
            public productlist.ProductListFragmentComponent build() {
                // The module defaults to a fresh instance and is kept for any later build() on
                // this builder.
                if (productListModule == null) {
                    productListModule = new productlist.ProductListModule();
                }
                // Throws IllegalStateException if no fragment was seeded.
                Preconditions.checkBuilderRequirement(seedInstance, products.ProductListFragment.class);
                return new ProductListSubcomponentImpl(productListModule, seedInstance);
            }

            @Override
            public void seedInstance(products.ProductListFragment fragment) {
                // Null is rejected at seeding with NullPointerException.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class ProfileSubcomponentImpl implements profile.ProfileFragmentComponent {
            private Provider<tracking.ProfileTracker> profileTrackerProvider;
            private Provider<profiledata.ProfileDataStore> profileDataStoreProvider;
            private Provider<profiledata.ProfileRepositoryImpl> profileRepositoryImplProvider;
            private Provider<profiledata.ProfileRepository> profileRepositoryProvider;
            private Provider<streams.EventStream<profileitems.ProfileItem>> profileEventStreamProvider;
            private Provider<account.tracking.AccountTracker> accountTrackerProvider;
            private Provider<session.SessionManager> sessionManagerProvider;
            private Provider<formatting.DateFormatter> dateFormatterProvider;
            private Provider<addresses.AddressFormatter> addressFormatterProvider;
            private Provider<profiledomain.ProfileInteractorImpl> profileInteractorImplProvider;
            private Provider<profiledomain.ProfileInteractor> profileInteractorProvider;
            private Provider<streams.EventEmitter<profileitems.ProfileItem>> profileEventEmitterProvider;
            private Provider<lists.ItemViewHolderFactory<profileitems.ProfileItem>> itemViewHolderFactoryProvider;
            private Provider<lists.ItemAdapterDelegate<profileitems.ProfileItem>> itemAdapterDelegateProvider;
            private Provider<menu.MenuSource> menuSourceProvider;
            private Provider<profilelist.ProfileListPresenterImpl> profileListPresenterImplProvider;
            private Provider<lists.ListPresenter<profileitems.ProfileItem>> listPresenterProvider;
            private Provider<profilescreen.ProfileFragment> profileFragmentProvider;
            private Provider<SwipeRefreshLayout.OnRefreshListener> refreshListenerProvider;
            private Provider<profileviewmodel.ProfileViewModelImpl> profileViewModelImplProvider;
            private Provider<profileviewmodel.ProfileViewModel> profileViewModelProvider;

            private void initialize(profile.ProfileModule profileModule, profilescreen.ProfileFragment fragment) {
                profileTrackerProvider = DoubleCheck.provider(profile.ProfileModule_ProvideProfileTrackerFactory.create(profileModule));
                // Innermost first: the cached data store, then ProfileRepositoryImpl_Factory (not
                // cached), then the cached repository.
                profileRepositoryProvider = DoubleCheck.provider(profile.ProfileModule_ProvideProfileRepositoryFactory.create(profileModule, profileRepositoryImplProvider = profiledata.ProfileRepositoryImpl_Factory.create(profileDataStoreProvider = DoubleCheck.provider(profile.ProfileModule_ProvideProfileDataStoreFactory.create(profileModule, profiledata.ProfileDataStoreImpl_Factory.create())))));
                profileEventStreamProvider = DoubleCheck.provider(profile.ProfileModule_ProvideProfileEventStreamFactory.create(profileModule));
                accountTrackerProvider = DoubleCheck.provider(profile.ProfileModule_ProvideAccountTrackerFactory.create(profileModule));
                sessionManagerProvider = DoubleCheck.provider(profile.ProfileModule_ProvideSessionManagerFactory.create(profileModule));
                dateFormatterProvider = DoubleCheck.provider(profile.ProfileModule_ProvideDateFormatterFactory.create(profileModule, BottomNavigationActivitySubcomponentImpl.this.appCompatActivityProvider));
                addressFormatterProvider = DoubleCheck.provider(profile.ProfileModule_ProvideAddressFormatterFactory.create(profileModule));
                // The interactor mixes profile-scoped providers with the activity's string
                // resolver and progress presenter. Every argument must already be assigned by the
                // lines above.
                profileInteractorProvider = DoubleCheck.provider(profile.ProfileModule_ProvideProfileInteractorFactory.create(profileModule, profileInteractorImplProvider = profiledomain.ProfileInteractorImpl_Factory.create(profileTrackerProvider, BottomNavigationActivitySubcomponentImpl.this.stringResolverProvider, profileRepositoryProvider, BottomNavigationActivitySubcomponentImpl.this.progressPresenterProvider, profileEventStreamProvider, accountTrackerProvider, sessionManagerProvider, dateFormatterProvider, addressFormatterProvider)));
                // Innermost first: the cached event emitter, then the cached view-holder factory
                // built from it and the activity, then the cached adapter delegate.
                itemAdapterDelegateProvider = DoubleCheck.provider(profile.ProfileModule_ProvideItemAdapterDelegateFactory.create(profileModule, itemViewHolderFactoryProvider = DoubleCheck.provider(profile.ProfileModule_ProvideItemViewHolderFactoryFactory.create(profileModule, profileEventEmitterProvider = DoubleCheck.provider(profile.ProfileModule_ProvideProfileEventEmitterFactory.create(profileModule)), BottomNavigationActivitySubcomponentImpl.this.appCompatActivityProvider))));
                // provider aliases menuSourceProvider and is passed to ProfileListPresenterImpl on
                // the next line.
                Provider provider = menuSourceProvider = DoubleCheck.provider(profile.ProfileModule_ProvideMenuSourceFactory.create(profileModule, menu.MenuSourceImpl_Factory.create()));
                listPresenterProvider = DoubleCheck.provider(profile.ProfileModule_ProvideListPresenterFactory.create(profileModule, profileListPresenterImplProvider = profilelist.ProfileListPresenterImpl_Factory.create(itemAdapterDelegateProvider, provider, profilelist.ProfileItemComparator_Factory.create())));
                // The refresh listener wraps this component's own fragment. It is cached, so the
                // view model gets one listener per fragment component.
                refreshListenerProvider = DoubleCheck.provider(profile.ProfileModule_ProvideRefreshListenerFactory.create(profileModule, profileFragmentProvider = InstanceFactory.create(fragment)));
                profileViewModelProvider = DoubleCheck.provider(profile.ProfileModule_ProvideProfileViewModelFactory.create(profileModule, profileViewModelImplProvider = profileviewmodel.ProfileViewModelImpl_Factory.create(BottomNavigationActivitySubcomponentImpl.this.hostActivityProvider, profileInteractorProvider, BottomNavigationActivitySubcomponentImpl.this.messagePresenterProvider, listPresenterProvider, refreshListenerProvider)));
            }

            private profilescreen.ProfileFragment injectProfileFragment(profilescreen.ProfileFragment fragment) {
                profilescreen.ProfileFragmentInjector.injectViewModel(fragment, profileViewModelProvider.get());
                return fragment;
            }

            @Override
            public void inject(profilescreen.ProfileFragment fragment) {
                injectProfileFragment(fragment);
            }

            private ProfileSubcomponentImpl(profile.ProfileModule profileModule, profilescreen.ProfileFragment fragment) {
                initialize(profileModule, fragment);
            }
        }

        private final class ProfileSubcomponentBuilder extends profile.ProfileFragmentComponent.Builder {
            private profile.ProfileModule profileModule;
            private profilescreen.ProfileFragment seedInstance;

            @Override
            public profile.ProfileFragmentComponent build() {
                // The module defaults to a fresh instance and is kept for any later build() on
                // this builder.
                if (profileModule == null) {
                    profileModule = new profile.ProfileModule();
                }
                // Throws IllegalStateException if no fragment was seeded.
                Preconditions.checkBuilderRequirement(seedInstance, profilescreen.ProfileFragment.class);
                return new ProfileSubcomponentImpl(profileModule, seedInstance);
            }

            @Override
            public void seedInstance(profilescreen.ProfileFragment fragment) {
                // Null is rejected at seeding with NullPointerException.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        private final class FilterSubcomponent implements FilterFragmentComponent {
            private Provider<browse.FilterFragment> filterFragmentProvider;
            private Provider<SwipeRefreshLayout.OnRefreshListener> refreshListenerProvider;
            private Provider<filtering.FilterOptionMapper> filterOptionMapperProvider;
            private Provider<catalog.CategoryService> categoryServiceProvider;
            private Provider<search.SearchHistory> searchHistoryProvider;
            private Provider<preferences.UserPreferences> userPreferencesProvider;
            private Provider<cache.MemoryCache<String, filterdata.FilterGroup>> filterGroupCacheProvider;
            private Provider<refine.RefineStateImpl> refineStateImplProvider;
            private Provider<refine.RefineState> refineStateProvider;
            private Provider<streams.EventStream<Integer>> tabIndexStreamProvider;
            private Provider<tracking.FilterTracker> filterTrackerProvider;
            private Provider<catalog.CategoryCache> categoryCacheProvider;
            private Provider<tabselection.TabSelectionHandlerImpl> tabSelectionHandlerImplProvider;
            private Provider<tabselection.TabSelectionHandler> tabSelectionHandlerProvider;
            private Provider<tracking.TabTracker> tabTrackerProvider;
            private Provider<streams.EventEmitter<Integer>> tabIndexEmitterProvider;
            private Provider<filteritems.FilterItemViewHolderFactory> filterItemViewHolderFactoryProvider;
            private Provider<lists.ItemViewHolderFactory<filtermodels.FilterItem>> itemViewHolderFactoryProvider;
            private Provider<filteritems.FilterItemCallback> filterItemCallbackProvider;
            private Provider<lists.ItemAdapterDelegate<filtermodels.FilterItem>> itemAdapterDelegateProvider;
            private Provider<lists.ListAdapter<filtermodels.FilterItem>> listAdapterProvider;
            private Provider<browse.FilterViewModelImpl> filterViewModelImplProvider;
            private Provider<browse.FilterViewModel> filterViewModelProvider;

            private void initialize(FilterModule filterModule, browse.FilterFragment fragment) {
                // The fragment wrapper is created inside this call, so filterFragmentProvider is
                // set before the refresh listener factory captures it.
                refreshListenerProvider = DoubleCheck.provider(FilterModule_ProvideRefreshListenerFactory.create(filterModule, filterFragmentProvider = InstanceFactory.create(fragment)));
                filterOptionMapperProvider = DoubleCheck.provider(FilterModule_ProvideFilterOptionMapperFactory.create(filterModule));
                categoryServiceProvider = DoubleCheck.provider(FilterModule_ProvideCategoryServiceFactory.create(filterModule));
                searchHistoryProvider = DoubleCheck.provider(FilterModule_ProvideSearchHistoryFactory.create(filterModule));
                userPreferencesProvider = DoubleCheck.provider(FilterModule_ProvideUserPreferencesFactory.create(filterModule));
                filterGroupCacheProvider = DoubleCheck.provider(FilterModule_ProvideFilterGroupCacheFactory.create(filterModule));
                // RefineStateImpl takes the activity's string resolver and screen info alongside
                // the filter module's providers. The cached wrapper yields one RefineState per
                // filter fragment component.
                refineStateProvider = DoubleCheck.provider(FilterModule_ProvideRefineStateFactory.create(filterModule, refineStateImplProvider = refine.RefineStateImpl_Factory.create(filterOptionMapperProvider, categoryServiceProvider, searchHistoryProvider, userPreferencesProvider, BottomNavigationActivitySubcomponentImpl.this.stringResolverProvider, BottomNavigationActivitySubcomponentImpl.this.screenInfoProvider, filterGroupCacheProvider)));
                tabIndexStreamProvider = DoubleCheck.provider(FilterModule_ProvideTabIndexStreamFactory.create(filterModule));
                filterTrackerProvider = DoubleCheck.provider(FilterModule_ProvideFilterTrackerFactory.create(filterModule));
                // provider aliases categoryCacheProvider and is used as a TabSelectionHandlerImpl
                // argument on the next line.
                Provider provider = categoryCacheProvider = DoubleCheck.provider(FilterModule_ProvideCategoryCacheFactory.create(filterModule));
                tabSelectionHandlerProvider = DoubleCheck.provider(FilterModule_ProvideTabSelectionHandlerFactory.create(filterModule, tabSelectionHandlerImplProvider = tabselection.TabSelectionHandlerImpl_Factory.create(tabIndexStreamProvider, filterTrackerProvider, provider, BottomNavigationActivitySubcomponentImpl.this.progressPresenterProvider)));
                tabTrackerProvider = DoubleCheck.provider(FilterModule_ProvideTabTrackerFactory.create(filterModule));
                // provider1 aliases tabIndexEmitterProvider and feeds the view-holder factory
                // inside the nested call below.
                Provider provider1 = tabIndexEmitterProvider = DoubleCheck.provider(FilterModule_ProvideTabIndexEmitterFactory.create(filterModule));
                // Built innermost first: the view-holder factory from tabTrackerProvider and
                // provider1, then its cached wrapper, then FilterItemCallback, then the cached
                // adapter delegate, then the cached list adapter. The plain _Factory layers are
                // not cached and create a new object whenever asked. Only the DoubleCheck layers
                // hold a single instance for this component.
                listAdapterProvider = DoubleCheck.provider(FilterModule_ProvideListAdapterFactory.create(filterModule,
                        itemAdapterDelegateProvider = DoubleCheck.provider(FilterModule_ProvideItemAdapterDelegateFactory.create(filterModule, filterItemCallbackProvider = filteritems.FilterItemCallback_Factory.create(itemViewHolderFactoryProvider = DoubleCheck.provider(FilterModule_ProvideItemViewHolderFactoryFactory.create(filterModule, filterItemViewHolderFactoryProvider = filteritems.FilterItemViewHolderFactory_Factory.create(tabTrackerProvider, provider1))))))));
                filterViewModelProvider = DoubleCheck.provider(FilterModule_ProvideFilterViewModelFactory.create(filterModule, filterViewModelImplProvider = browse.FilterViewModelImpl_Factory.create(BottomNavigationActivitySubcomponentImpl.this.hostActivityProvider, refreshListenerProvider, refineStateProvider, tabSelectionHandlerProvider, listAdapterProvider, BottomNavigationActivitySubcomponentImpl.this.messagePresenterProvider)));
            }

            private browse.FilterFragment injectFilterFragment(browse.FilterFragment fragment) {
                browse.FilterFragmentInjector.injectViewModel(fragment, filterViewModelProvider.get());
                // refineStateProvider is cached, so the fragment receives the same RefineState
                // instance its view model was built with. Without the DoubleCheck wrapper on that
                // provider, the fragment and the view model would each hold a separate state.
                browse.FilterFragmentInjector.injectRefineState(fragment, refineStateProvider.get());
                // This is the activity-scoped progress presenter. The same instance also goes to
                // TabSelectionHandlerImpl here and to the cart, profile and product list
                // components under this activity.
                browse.FilterFragmentInjector.injectProgressPresenter(fragment, BottomNavigationActivitySubcomponentImpl.this.progressPresenterProvider.get());
                return fragment;
            }

            @Override
            public void inject(browse.FilterFragment fragment) {
                injectFilterFragment(fragment);
            }

            private FilterSubcomponent(FilterModule filterModule, browse.FilterFragment fragment) {
                initialize(filterModule, fragment);
            }
        }

        private final class FilterSubcomponentBuilder extends FilterFragmentComponent.Builder {
            private FilterModule filterModule;
            private browse.FilterFragment seedInstance;

            @Override
            public FilterFragmentComponent build() {
                // The module defaults to a fresh instance and is kept for any later build() on
                // this builder.
                if (filterModule == null) {
                    filterModule = new FilterModule();
                }
                // Throws IllegalStateException if no fragment was seeded.
                Preconditions.checkBuilderRequirement(seedInstance, browse.FilterFragment.class);
                return new FilterSubcomponent(filterModule, seedInstance);
            }

            @Override
            public void seedInstance(browse.FilterFragment fragment) {
                // Null is rejected at seeding with NullPointerException.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    private final class BottomNavigationActivitySubcomponentBuilder2 extends BottomNavigationActivitySubcomponent.Builder {
        private modules.BottomNavigationModule bottomNavigationModule;
        private navigation.NavigationModule navigationModule;
        private RbBottomNavigationActivity seedInstance;

        /**
         * Both modules fall back to fresh instances when unset. The seeded activity is mandatory,
         * and a missing one throws IllegalStateException.
         */
        @Override
        public BottomNavigationActivitySubcomponent build() {
            if (bottomNavigationModule == null) {
                bottomNavigationModule = new modules.BottomNavigationModule();
            }
            if (navigationModule == null) {
                navigationModule = new navigation.NavigationModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, RbBottomNavigationActivity.class);
            return new BottomNavigationActivitySubcomponentImpl(bottomNavigationModule, navigationModule, seedInstance);
        }

        @Override
        public void seedInstance(RbBottomNavigationActivity activity) {
            // Null is rejected at seeding with NullPointerException.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // ---- merged from AppComponentImpl.3.java ----
/**
 * Root component. Each nested subcomponent is built for one activity instance, so a
 * DoubleCheck-wrapped provider inside it yields one object per activity, not one per app.
 */
  private Provider<PageDetailSubcomponent.Builder> pageDetailActivityProvider;

  private Provider<FavouriteStoreSubcomponent.Builder> favouriteStoreActivityProvider;

  private Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;

  private Provider<SearchByZipCodeSubcomponent.Builder> searchByZipCodeActivityProvider;

  private Provider<MyAccountSubcomponent.Builder> myAccountActivityProvider;

  private Provider<LoginGateSubcomponent.Builder> loginGateActivityProvider;

  private Provider<StoriesSubcomponent.Builder> storiesBuilderProvider;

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

    private Provider<dialogs.DialogPresenter> dialogPresenterProvider;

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

    private Provider<dialogs.DialogPresenter> dialogPresenterProvider;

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
  private final class DalveTroSelectCountryActivitySubcomponentBuilder2 extends DalveTroSelectCountryActivitySubcomponent.Builder {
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

    private Provider<dialogs.DialogPresenter> dialogPresenterProvider;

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

      baseview.BaseActivityInjector.injectThemeApplier(instance, themeApplierProvider.get());
      baseview.BaseActivityInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      baseview.BaseActivityInjector.injectKeyboardController(instance, keyboardControllerProvider.get());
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
  private final class DalveTroChangeCountryActivitySubcomponentBuilder2 extends DalveTroChangeCountryActivitySubcomponent.Builder {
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

    // ---- merged from AppComponentImpl.4.java ----
/**
 * Root graph. Holds one Provider per screen's subcomponent builder; the StoriesSubcomponent's
 * injector map reads these fields when it builds the map.
 */
  private Provider<LoginGateActivitySubcomponent.Builder> loginGateActivityProvider2;

  private Provider<RbStoriesSubcomponent.Builder> rbStoriesBuilder;

  private Provider<DalveTroChangeCountryActivitySubcomponent.Builder>
      dalveTroChangeCountryActivityProvider;

  private Provider<DalveTroSelectCountryActivitySubcomponent.Builder>
      dalveTroSelectCountryActivityProvider;

  private Provider<SplashActivitySubcomponent.Builder> rbSplashBuilder;

  private Provider<BottomNavigationActivitySubcomponent.Builder> rbBottomNavigationBuilder;

  private Provider<PoqAddressBookSubcomponent.Builder> poqAddressBookActivityProvider;

  private Provider<USAddAddressSubcomponent.Builder> usAddAddressActivityProvider2;

  private Provider<USEditAddressSubcomponent.Builder> usEditAddressActivityProvider2;

  private Provider<SearchActivitySubcomponent.Builder> searchBuilder;

  private Provider<PoqWebViewAuthActivitySubcomponent.Builder> poqWebViewAuthActivityProvider;

  private Provider<PoqWebViewSubcomponent.Builder> poqWebViewActivityProvider;

  private Provider<ModularPageListActivitySubcomponent.Builder>
      modularPageListActivityProvider2;

  /**
   * Builder for the select-country screen. The activity must be seeded first; any module left
   * unset is replaced with a new default instance in build().
   */
  private final class DalveTroSelectCountryActivitySubcomponentBuilder3 extends
      DalveTroSelectCountryActivitySubcomponent.Builder {
    private DalveTroSelectCountryModule dalveTroModule;

    private ActivityModule activityModule;

    private DalveTroSelectCountryActivity dalveTroSelectCountryActivity;

    @Override
    public DalveTroSelectCountryActivitySubcomponent build() {
      // Unset modules fall back to no-arg instances, so a caller only needs to supply a module
      // that must carry state.
      if (dalveTroModule == null) {
        this.dalveTroModule = new DalveTroSelectCountryModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // Throws IllegalStateException if seedInstance was never called, so the subcomponent is
      // never built without its activity.
      Preconditions.checkBuilderRequirement(dalveTroSelectCountryActivity,
          DalveTroSelectCountryActivity.class);
      return new DalveTroSelectCountryActivitySubcomponentImpl(dalveTroModule, activityModule, dalveTroSelectCountryActivity);
    }

    @Override
    public void seedInstance(
        DalveTroSelectCountryActivity dalveTroSelectCountryActivity2) {
      // A null activity fails here with NullPointerException, before build() runs.
      this.dalveTroSelectCountryActivity = Preconditions.checkNotNull(dalveTroSelectCountryActivity2);
    }
  }

  /**
   * Same contract as the select-country builder: activity required, both modules defaulted when
   * absent.
   */
  private final class DalveTroChangeCountryActivitySubcomponentBuilder3 extends
      DalveTroChangeCountryActivitySubcomponent.Builder {
    private ActivityModule activityModule;

    private DalveTroChangeCountryModule changeCountryModule;

    private DalveTroChangeCountryActivity changeCountryActivity;

    @Override
    public DalveTroChangeCountryActivitySubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (changeCountryModule == null) {
        this.changeCountryModule = new DalveTroChangeCountryModule();
      }
      Preconditions.checkBuilderRequirement(changeCountryActivity, DalveTroChangeCountryActivity.class);
      return new DalveTroChangeCountryActivitySubcomponentImpl(activityModule, changeCountryModule, changeCountryActivity);
    }

    @Override
    public void seedInstance(DalveTroChangeCountryActivity changeCountryActivity2) {
      this.changeCountryActivity = Preconditions.checkNotNull(changeCountryActivity2);
    }
  }

  /**
   * One instance per CategoryListActivity. The navigator it injects is created once and then
   * reused for the rest of this subcomponent's life.
   */
  private final class CategoryListSubcomponentImpl implements CategoryListSubcomponent {
    private Provider<CategoryListActivity> activityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<AppNavigator> categoryListInjectorProvider;

    private void initialize(ActivityModule activityModule,
        CategoryListActivityInjector categoryListActivityInjector,
        CategoryListActivity categoryListActivityParam) {
      // Wraps the seeded activity so factories can depend on it like any other binding.
      this.activityProvider = InstanceFactory.create(categoryListActivityParam);
      // Must be assigned before the navigator line: Java passes the field's current value, so
      // reversing the two would hand the factory a null provider.
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityContextModule.create(categoryListActivityInjector, activityProvider));
      // DoubleCheck creates the navigator on the first get() and returns that same object after,
      // so repeated injections into this subcomponent share it.
      this.categoryListInjectorProvider = DoubleCheck.provider(app.di.factory.ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
    }

    private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
      CategoryListActivityMembersInjector.injectCategoryList(instance, categoryListInjectorProvider.get());
      return instance;
    }

    @Override
    public void inject(CategoryListActivity categoryList) {
      injectCategoryListActivity(categoryList);
    }

    private CategoryListSubcomponentImpl(ActivityModule activityModule,
        CategoryListActivityInjector categoryListActivityInjector,
        CategoryListActivity categoryListActivityParam) {

      initialize(activityModule, categoryListActivityInjector, categoryListActivityParam);
    }
  }

  /**
   * Builder for the add-address screen. Four modules are defaulted when unset; only the activity
   * is mandatory.
   */
  private final class AddAddressSubcomponentBuilder2 extends AddAddressSubcomponent.Builder {
    private ActivityModule componentContext;

    private ConfigModule addressModule;

    private SpBindingModule addressStoreModule;

    private UserFormModule addAddressModuleBuilder;

    private AddAddressActivity addAddressActivity;

    @Override
    public AddAddressSubcomponent build() {
      if (componentContext == null) {
        this.componentContext = new ActivityModule();
      }
      if (addressModule == null) {
        this.addressModule = new ConfigModule();
      }
      if (addressStoreModule == null) {
        this.addressStoreModule = new SpBindingModule();
      }
      if (addAddressModuleBuilder == null) {
        this.addAddressModuleBuilder = new UserFormModule();
      }
      Preconditions.checkBuilderRequirement(addAddressActivity, AddAddressActivity.class);
      return new AddAddressSubcomponentImpl(componentContext, addressModule, addressStoreModule, addAddressModuleBuilder, addAddressActivity);
    }

    @Override
    public void seedInstance(AddAddressActivity addAddressActivity2) {
      this.addAddressActivity = Preconditions.checkNotNull(addAddressActivity2);
    }
  }

  /**
   * Static because it needs no enclosing graph; it is what creates the AppComponentImpl.
   */
  private static final class AppComponentBuilder2 implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponentBuilder2 application(Application application) {
      // Rejects null right away, so build() only has to check that the setter was called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() without application(...) throws IllegalStateException instead of creating a graph
      // with no Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(application);
    }
  }

  /**
   * Per-activity graph for RbStoriesActivity. Besides the activity's own bindings it supplies the
   * fragment injector, and through that the ProductListBottomSheet subcomponent, which reuses this
   * graph's navigator and wishlist factory.
   */
  private final class StoriesSubcomponent implements RbStoriesSubcomponent {
    private Provider<RbStoriesActivity> activityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeListener> cartBadgeListenerProvider;

    private Provider<BaseScreenProvider> baseScreenProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<ToolbarHelper> trackingHelperProvider;

    private Provider<ReviewSubscriptionComponent.Builder> reviewSubscriptionBaseProvider;

    private Provider<AppNavigator> navigatorProvider;

    private Provider<WishlistFeatureFactory> wishlistFeatureFactoryProvider;

    private final RbStoriesModule rbStoriesModule;

    /**
     * Builds a new dispatcher on every call from a freshly built class-keyed map. The second,
     * string-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    /**
     * Not cached: each injection gets a new use case with a new FilterMapper.
     */
    private CategorySearchUseCase createSearchUseCase() {
      return new CategorySearchUseCase(FeatureConfigModule.create(rbStoriesModule), FilteredResultModule.create(rbStoriesModule), new FilterMapper());
    }

    // Maps each injectable screen class to the builder of its subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // 38 entries, matching the expected size. ImmutableMap rejects null values at put and
      // duplicate keys at build(), so every provider field referenced here must already be
      // assigned, and each class may appear only once. The raw Provider casts drop the builder's
      // generic type so it fits the map's value type; a wrong pairing would show up only when the
      // injector uses it. The last entry maps a fragment class to this subcomponent's own builder
      // provider; every other entry reads a field of the enclosing AppComponentImpl.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(FiltersSelectionActivity.class, (Provider) filtersSelectionActivityProvider)
          .put(ForceUpdateActivity.class, (Provider) forceUpdateActivityProvider)
          .put(EditAccountActivity.class, (Provider) editAccountActivityProvider)
          .put(RegisterAccountActivity.class, (Provider) registerAccountActivityProvider)
          .put(AddAddressActivity.class, (Provider) addAddressActivityProvider)
          .put(PoqAddressBookActivity.class, (Provider) poqAddressBookActivityProvider)
          .put(EditAddressActivity.class, (Provider) editAddressActivityProvider)
          .put(USAddAddressActivity.class, (Provider) usAddAddressActivityProvider2)
          .put(USEditAddressActivity.class, (Provider) usEditAddressActivityProvider2)
          .put(CheckoutV2Activity.class, (Provider) checkoutV2ActivityProvider)
          .put(LoginActivity.class, (Provider) loginActivityProvider)
          .put(LookbookActivity.class, (Provider) lookbookActivityProvider)
          .put(OrderHistoryActivity.class, (Provider) orderHistoryActivityProvider)
          .put(OrderDetailsActivity.class, (Provider) orderDetailsActivityProvider)
          .put(FiltersActivity.class, (Provider) filtersActivityProvider)
          .put(StaticFilterActivity.class, (Provider) staticFilterActivityProvider)
          .put(ProductListActivity.class, (Provider) productListActivityProvider)
          .put(ScanActivity.class, (Provider) scanActivityProvider)
          .put(SearchActivity.class, (Provider) searchBuilder)
          .put(StoreDetailsActivity.class, (Provider) storeDetailsActivityProvider)
          .put(WishListActivity.class, (Provider) wishListActivityProvider)
          .put(PoqWebViewAuthActivity.class, (Provider) poqWebViewAuthActivityProvider)
          .put(PoqWebViewActivity.class, (Provider) poqWebViewActivityProvider)
          .put(FindStoreActivity.class, (Provider) findStoreActivityProvider)
          .put(OnboardingActivity.class, (Provider) onboardingActivityProvider)
          .put(ModularPageListActivity.class, (Provider) modularPageListActivityProvider2)
          .put(PageDetailActivity.class, (Provider) pageDetailActivityProvider)
          .put(FavouriteStoreActivity.class, (Provider) favouriteStoreActivityProvider)
          .put(CategoryListActivity.class, (Provider) categoryListActivityProvider)
          .put(SearchByZipCodeActivity.class, (Provider) searchByZipCodeActivityProvider)
          .put(MyAccountActivity.class, (Provider) myAccountActivityProvider)
          .put(LoginGateActivity.class, (Provider) loginGateActivityProvider2)
          .put(RbStoriesActivity.class, (Provider) rbStoriesBuilder)
          .put(DalveTroChangeCountryActivity.class, (Provider) dalveTroChangeCountryActivityProvider)
          .put(DalveTroSelectCountryActivity.class, (Provider) dalveTroSelectCountryActivityProvider)
          .put(RbSplashActivity.class, (Provider) rbSplashBuilder)
          .put(RbBottomNavigationActivity.class, (Provider) rbBottomNavigationBuilder)
          .put(ProductListBottomSheet.class,(Provider) reviewSubscriptionBaseProvider)
          .build();
    }

    private void initialize(ActivityModule activityModule, RbStoriesModule rbStoriesModule,
        RbStoriesActivity rbStoriesActivityParam) {
      // Order matters in this method. Each factory receives the current value of the provider
      // fields it takes, so appCompatActivityProvider must be set before the four lines that use
      // it.
      this.activityProvider = InstanceFactory.create(rbStoriesActivityParam);
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityContextModule.create(rbStoriesModule, activityProvider));
      this.cartBadgeListenerProvider = DoubleCheck.provider(AppCompatDialogFactory.create(activityModule, appCompatActivityProvider));
      this.baseScreenProvider = DoubleCheck.provider(ActivityModuleContextFactory.create(activityModule, appCompatActivityProvider));
      this.resourceProvider = DoubleCheck.provider(ActivityModuleStoreFactory.create(activityModule, appCompatActivityProvider));
      this.trackingHelperProvider = DoubleCheck.provider(SettingsProvidesFactory.create(activityModule));
      // Not wrapped in DoubleCheck. Each get() returns a new builder, so every bottom sheet seeds
      // and builds its own subcomponent.
      this.reviewSubscriptionBaseProvider = new Provider<ReviewSubscriptionComponent.Builder>() {
        @Override
        public ReviewSubscriptionComponent.Builder get() {
            return new FragmentSubcomponentBuilder();
        }
      };
      // Scoped to this subcomponent, so the activity and any bottom sheet it hosts get the same
      // navigator object.
      this.navigatorProvider = DoubleCheck.provider(app.di.factory.ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
      // Same scoping: one wishlist feature factory per stories activity, shared with its bottom
      // sheets.
      this.wishlistFeatureFactoryProvider = DoubleCheck.provider(KoinModule.create());
    }

    /**
     * Base-activity fields are injected first, then the ActivityMembersInjector fields. Items
     * obtained from DoubleCheck providers are reused across calls; the screen settings, search use
     * case, screen tracker and fragment injector are created anew on each call.
     */
    private RbStoriesActivity injectRbStoriesActivity(RbStoriesActivity instance) {
      BaseActivityInjector.injectDialogHelper(instance, cartBadgeListenerProvider.get());
      BaseActivityInjector.injectContext(instance, baseScreenProvider.get());
      BaseActivityInjector.injectStore(instance, resourceProvider.get());
      ActivityMembersInjector.injectScreenSettings(instance, ScreenSettingsModule.create(rbStoriesModule));
      ActivityMembersInjector.injectSearchUseCase(instance, createSearchUseCase());
      ActivityMembersInjector.injectScreenTracker(instance, ScreenTrackerModule.create(rbStoriesModule));
      ActivityMembersInjector.injectSettings(instance, trackingHelperProvider.get());
      // A new dispatcher is built here, so it sees the provider fields as they are at injection
      // time.
      ActivityMembersInjector.injectFragmentInjector(instance, dispatchingFragmentInjector());
      ActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(RbStoriesActivity rbStoriesActivity) {
      injectRbStoriesActivity(rbStoriesActivity);
    }

    /**
     * The module is kept in a field because createSearchUseCase and the injection method read it
     * after construction, not only in initialize.
     */
    private StoriesSubcomponent(ActivityModule activityModule, RbStoriesModule rbStoriesModule,
        RbStoriesActivity rbStoriesActivityParam) {
      this.rbStoriesModule = rbStoriesModule;
      initialize(activityModule, rbStoriesModule, rbStoriesActivityParam);
    }

    /**
     * Builder for the bottom-sheet subcomponent. It needs no modules; the fragment is its only
     * input.
     */
    private final class FragmentSubcomponentBuilder extends ReviewSubscriptionComponent.Builder {
      private ProductListBottomSheet fragment;

      @Override
      public ReviewSubscriptionComponent build() {
        // Throws IllegalStateException if no fragment was seeded.
        Preconditions.checkBuilderRequirement(fragment, ProductListBottomSheet.class);
        return new FragmentSubcomponent(fragment);
      }

      @Override
      public void seedInstance(ProductListBottomSheet productList) {
        this.fragment = Preconditions.checkNotNull(productList);
      }
    }

    /**
     * An inner class of StoriesSubcomponent, so its providers are the enclosing activity's scoped
     * ones, not new instances.
     */
    private final class FragmentSubcomponent implements ReviewSubscriptionComponent {
      /**
       * Both values come from DoubleCheck providers, so a bottom sheet receives the same wishlist
       * factory and navigator as its host activity.
       */
      private ProductListBottomSheet injectFragment(ProductListBottomSheet instance) {
        BottomSheetInjector.injectWishlistFeatureFactory(instance, wishlistFeatureFactoryProvider.get());
        BottomSheetInjector.injectNavigator(instance,navigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(ProductListBottomSheet results) {
          injectFragment(results);
      }

      /**
       * The seeded fragment is not stored. inject() works only on the instance passed to it.
       */
      private FragmentSubcomponent(ProductListBottomSheet fragment) {

      }
    }
  }

  /**
   * Builder for the stories screen. Both modules are defaulted when unset; the activity is
   * required.
   */
  private final class StoriesActivitySubcomponentBuilder extends RbStoriesSubcomponent.Builder {
    private ActivityModule activityModule;

    private RbStoriesModule rbStoriesModule;

    private RbStoriesActivity storiesActivity;

    @Override
    public RbStoriesSubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (rbStoriesModule == null) {
        this.rbStoriesModule = new RbStoriesModule();
      }
      Preconditions.checkBuilderRequirement(storiesActivity, RbStoriesActivity.class);
      return new StoriesSubcomponent(activityModule, rbStoriesModule, storiesActivity);
    }

    @Override
    public void seedInstance(RbStoriesActivity storiesActivity2) {
      this.storiesActivity = Preconditions.checkNotNull(storiesActivity2);
    }
  }

  /**
   * Per-activity graph for LoginGateActivity. The dialog, context and store bindings are each
   * created once per subcomponent.
   */
  private final class LoginGateSubcomponent implements LoginGateActivitySubcomponent {
    private Provider<LoginGateActivity> loginGateActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeListener> cartBadgeListenerProvider;

    private Provider<BaseScreenProvider> baseScreenProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AccountEntryActions> accountEntryActionsProvider;

    private void initialize(ActivityModule commonModule, LoginGateKoinComponent loginGateModule,
        LoginGateActivity loginGateActivityParam) {
      // The raw activity provider is used twice below: wrapped as an AppCompatActivity for the
      // base bindings, and passed directly to the account-entry factory.
      this.loginGateActivityProvider = InstanceFactory.create(loginGateActivityParam);
      // Must come before the three lines that take appCompatActivityProvider, since each factory
      // receives the field's value at call time.
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityContextModule.create(loginGateModule, loginGateActivityProvider));
      this.cartBadgeListenerProvider = DoubleCheck.provider(AppCompatDialogFactory.create(commonModule, appCompatActivityProvider));
      this.baseScreenProvider = DoubleCheck.provider(ActivityModuleContextFactory.create(commonModule, appCompatActivityProvider));
      this.resourceProvider = DoubleCheck.provider(ActivityModuleStoreFactory.create(commonModule, appCompatActivityProvider));
      // Depends on the activity provider, not on appCompatActivityProvider, so it does not depend
      // on the order of the lines above.
      this.accountEntryActionsProvider = DoubleCheck.provider(LoginGateModule.create(loginGateModule, loginGateActivityProvider));
    }

    /**
     * Injects the base-activity fields first, then the login-gate field, each from a scoped
     * provider.
     */
    private LoginGateActivity injectLoginGateActivity(LoginGateActivity instance) {
      BaseActivityInjector.injectDialogHelper(instance, cartBadgeListenerProvider.get());
      BaseActivityInjector.injectContext(instance, baseScreenProvider.get());
      BaseActivityInjector.injectStore(instance, resourceProvider.get());
      LoginGateActivityMembersInjector.injectAccountEntryActions(instance, accountEntryActionsProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginGateActivity loginGateActivity) {
      injectLoginGateActivity(loginGateActivity);
    }

    private LoginGateSubcomponent(ActivityModule commonModule,
        LoginGateKoinComponent loginGateModule, LoginGateActivity loginGateActivityParam) {

      initialize(commonModule, loginGateModule, loginGateActivityParam);
    }
  }

  /**
   * Builder for the login-gate screen. A new LoginGateKoinComponent and ActivityModule are created
   * when none was set; the activity must be seeded.
   */
  private final class LoginGateActivitySubcomponentBuilder2 extends LoginGateActivitySubcomponent.Builder {
    private ActivityModule commonModule;

    private LoginGateKoinComponent loginGateModule;

    private LoginGateActivity loginGateActivity;

    @Override
    public LoginGateActivitySubcomponent build() {
      if (commonModule == null) {
        this.commonModule = new ActivityModule();
      }
      if (loginGateModule == null) {
        this.loginGateModule = new LoginGateKoinComponent();
      }
      Preconditions.checkBuilderRequirement(loginGateActivity, LoginGateActivity.class);
      return new LoginGateSubcomponent(commonModule, loginGateModule, loginGateActivity);
    }

    @Override
    public void seedInstance(LoginGateActivity loginGateActivity2) {
      this.loginGateActivity = Preconditions.checkNotNull(loginGateActivity2);
    }
  }

    // ---- merged from AppComponentImpl.5.java ----
/**
 * Root component. Each field holds a provider of the builder for one activity's subcomponent. The
 * class-keyed map inside MyAccountSubcomponentImpl reads these fields to choose an injector by
 * activity class.
 */
    private Provider<FavouriteStoreSubcomponent.Builder> favouriteStoreSubcomponentBuilderProvider;
    private Provider<CategoryListSubcomponent.Builder> categoryListSubcomponentBuilderProvider;
    private Provider<SearchByZipCodeSubcomponent.Builder> searchByZipCodeSubcomponentBuilderProvider;
    private Provider<MyAccountSubcomponent.Builder> myAccountSubcomponentBuilderProvider;
    private Provider<LoginGateSubcomponent.Builder> loginGateSubcomponentBuilderProvider;
    private Provider<StoriesSubcomponent.Builder> storiesSubcomponentBuilderProvider;
    private Provider<DalveTroChangeCountrySubcomponent.Builder> dalveTroChangeCountrySubcomponentBuilderProvider;
    private Provider<DalveTroSelectCountrySubcomponent.Builder> dalveTroSelectCountrySubcomponentBuilderProvider;
    private Provider<SplashSubcomponent.Builder> splashSubcomponentBuilderProvider;
    private Provider<BottomNavigationSubcomponent.Builder> bottomNavigationSubcomponentBuilderProvider;
    private Provider<AddAddressSubcomponent.Builder> addAddressSubcomponentBuilderProvider;
    private Provider<USAddAddressSubcomponent.Builder> usAddAddressSubcomponentBuilderProvider2;
    private Provider<USEditAddressSubcomponent.Builder> usEditAddressSubcomponentBuilderProvider2;
    private Provider<ProductListSubcomponent.Builder> productListSubcomponentBuilderProvider;
    private Provider<SearchSubcomponent.Builder> searchSubcomponentBuilderProvider;
    private Provider<StoreDetailsSubcomponent.Builder> storeDetailsSubcomponentBuilderProvider;
    private Provider<WishListSubcomponent.Builder> wishListSubcomponentBuilderProvider;
    private Provider<WebViewAuthSubcomponent.Builder> webViewAuthSubcomponentBuilderProvider;
    private Provider<ModularPageListSubcomponent.Builder> modularPageListSubcomponentBuilderProvider;

    /**
     * The activity service module is optional like the other modules and defaults to a new
     * instance in build().
     */
    private final class StoreDetailsSubcomponentBuilder extends StoreDetailsSubcomponent.Builder {
        private ActivityModule activityModule;
        private StoreDetailsModule storeDetailsModule;
        private ActivityServiceModule activityServiceModule;
        private StoreDetailsActivity storeDetailsActivity;

        /**
         * Modules left unset are created here with their no-arg constructors. Only the activity is
         * required, and build() throws IllegalStateException if seedInstance was never called.
         */
        @Override
        public StoreDetailsSubcomponent build() {
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            if (storeDetailsModule == null) {
                storeDetailsModule = new StoreDetailsModule();
            }
            if (activityServiceModule == null) {
                activityServiceModule = new ActivityServiceModule();
            }
            Preconditions.checkBuilderRequirement(storeDetailsActivity, StoreDetailsActivity.class);
            return new StoreDetailsSubcomponentImpl(activityModule, storeDetailsModule, activityServiceModule, storeDetailsActivity);
        }

        @Override
        public void seedInstance(StoreDetailsActivity activity) {
            storeDetailsActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Each build() call yields a separate StaticFilterSubcomponentImpl for the seeded activity.
     */
    private final class StaticFilterSubcomponentBuilder2 extends StaticFilterSubcomponent.Builder {
        private StaticFilterModule staticFilterModule;
        private StaticFilterActivity staticFilterActivity;

        /**
         * This subcomponent takes only its own module. There is no ActivityModule, so none of the
         * base activity members are wired here.
         */
        @Override
        public StaticFilterSubcomponent build() {
            if (staticFilterModule == null) {
                staticFilterModule = new StaticFilterModule();
            }
            // Throws IllegalStateException when no activity was seeded. The module, by contrast,
            // always has a default.
            Preconditions.checkBuilderRequirement(staticFilterActivity, StaticFilterActivity.class);
            return new StaticFilterSubcomponentImpl(staticFilterModule, staticFilterActivity);
        }

        @Override
        public void seedInstance(StaticFilterActivity activity) {
            staticFilterActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the root component. application() must be called before build(), otherwise
     * build() throws IllegalStateException. Passing null fails at once in application() with
     * NullPointerException.
     */
    private static final class Builder implements AppComponent.Builder {
        private Application application;

        @Override
        public Builder application(Application application) {
            // Checked here so a null fails at the call site instead of later, inside build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(application);
        }
    }

    /**
     * Per-activity subcomponent. One instance exists per seeded MyAccountActivity, and its
     * memoized providers live as long as that instance. It also owns the builder for the content
     * blocks fragment, so fragment injection can reuse this activity's providers.
     */
    private final class MyAccountSubcomponentImpl implements MyAccountSubcomponent {
        private Provider<MyAccountActivity> myAccountActivityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<DialogPresenter> dialogPresenterProvider;
        private Provider<ActivityTracker> activityTrackerProvider;
        private Provider<StringResources> stringResourcesProvider;
        private Provider<app.contentblocks.di.ContentBlocksFragmentSubcomponent.Builder> contentBlocksFragmentSubcomponentBuilderProvider;
        private Provider<RetrieveUserIdUseCase> retrieveUserIdUseCaseProvider;
        private Provider<AccountTracker> accountTrackerProvider;

        private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
            // Builds a fresh map and a fresh injector on every call. The empty second map means no
            // string-keyed injectors are registered. injectMyAccountActivity calls this once per
            // injection, and the activity keeps the injector it receives.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        // Maps every activity and fragment class to the builder of its injector.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The expected size of 38 matches the entries below: 37 activity builders held by the
            // outer component plus the fragment builder owned by this subcomponent. The raw
            // Provider casts are required because, under Java generics, Provider<X.Builder> is not
            // a Provider<AndroidInjector.Factory<?>>. The outer fields are read each time this
            // method runs, so every one must already be assigned. ImmutableMap rejects null
            // values, and build() also throws if a class is listed twice.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(FiltersSelectionActivity.class, (Provider) AppComponentImpl.this.filtersSelectionSubcomponentBuilderProvider)
                    .put(ForceUpdateActivity.class, (Provider) AppComponentImpl.this.forceUpdateSubcomponentBuilderProvider).put(EditAccountActivity.class, (Provider) AppComponentImpl.this.editAccountSubcomponentBuilderProvider)
                    .put(RegisterAccountActivity.class, (Provider) AppComponentImpl.this.registerAccountSubcomponentBuilderProvider).put(AddAddressActivity.class, (Provider) AppComponentImpl.this.addAddressSubcomponentBuilderProvider)
                    .put(PoqAddressBookActivity.class, (Provider) AppComponentImpl.this.addressBookSubcomponentBuilderProvider).put(EditAddressActivity.class, (Provider) AppComponentImpl.this.editAddressSubcomponentBuilderProvider)
                    .put(USAddAddressActivity.class, (Provider) AppComponentImpl.this.usAddAddressSubcomponentBuilderProvider2).put(USEditAddressActivity.class, (Provider) AppComponentImpl.this.usEditAddressSubcomponentBuilderProvider2)
                    .put(CheckoutV2Activity.class, (Provider) AppComponentImpl.this.checkoutSubcomponentBuilderProvider).put(LoginActivity.class, (Provider) AppComponentImpl.this.loginSubcomponentBuilderProvider)
                    .put(LookbookActivity.class, (Provider) AppComponentImpl.this.lookbookSubcomponentBuilderProvider).put(OrderHistoryActivity.class, (Provider) AppComponentImpl.this.orderHistorySubcomponentBuilderProvider)
                    .put(OrderDetailsActivity.class, (Provider) AppComponentImpl.this.orderDetailsSubcomponentBuilderProvider).put(FiltersActivity.class, (Provider) AppComponentImpl.this.filtersSubcomponentBuilderProvider)
                    .put(StaticFilterActivity.class, (Provider) AppComponentImpl.this.staticFilterSubcomponentBuilderProvider).put(ProductListActivity.class, (Provider) AppComponentImpl.this.productListSubcomponentBuilderProvider)
                    .put(ScanActivity.class, (Provider) AppComponentImpl.this.scanSubcomponentBuilderProvider).put(SearchActivity.class, (Provider) AppComponentImpl.this.searchSubcomponentBuilderProvider)
                    .put(StoreDetailsActivity.class, (Provider) AppComponentImpl.this.storeDetailsSubcomponentBuilderProvider).put(WishListActivity.class, (Provider) AppComponentImpl.this.wishListSubcomponentBuilderProvider)
                    .put(PoqWebViewAuthActivity.class, (Provider) AppComponentImpl.this.webViewAuthSubcomponentBuilderProvider).put(PoqWebViewActivity.class, (Provider) AppComponentImpl.this.webViewSubcomponentBuilderProvider)
                    .put(FindStoreActivity.class, (Provider) AppComponentImpl.this.findStoreSubcomponentBuilderProvider).put(OnboardingActivity.class, (Provider) AppComponentImpl.this.onboardingSubcomponentBuilderProvider)
                    .put(ModularPageListActivity.class, (Provider) AppComponentImpl.this.modularPageListSubcomponentBuilderProvider).put(PageDetailActivity.class, (Provider) AppComponentImpl.this.pageDetailSubcomponentBuilderProvider)
                    .put(FavouriteStoreActivity.class, (Provider) AppComponentImpl.this.favouriteStoreSubcomponentBuilderProvider).put(CategoryListActivity.class, (Provider) AppComponentImpl.this.categoryListSubcomponentBuilderProvider)
                    .put(SearchByZipCodeActivity.class, (Provider) AppComponentImpl.this.searchByZipCodeSubcomponentBuilderProvider).put(MyAccountActivity.class, (Provider) AppComponentImpl.this.myAccountSubcomponentBuilderProvider)
                    .put(LoginGateActivity.class, (Provider) AppComponentImpl.this.loginGateSubcomponentBuilderProvider).put(RbStoriesActivity.class, (Provider) AppComponentImpl.this.storiesSubcomponentBuilderProvider)
                    .put(DalveTroChangeCountryActivity.class, (Provider) AppComponentImpl.this.dalveTroChangeCountrySubcomponentBuilderProvider)
                    .put(DalveTroSelectCountryActivity.class, (Provider) AppComponentImpl.this.dalveTroSelectCountrySubcomponentBuilderProvider).put(RbSplashActivity.class, (Provider) AppComponentImpl.this.splashSubcomponentBuilderProvider)
                    .put(RbBottomNavigationActivity.class, (Provider) AppComponentImpl.this.bottomNavigationSubcomponentBuilderProvider).put(ContentBlocksFragment.class, (Provider) contentBlocksFragmentSubcomponentBuilderProvider).build();
        }

        private void initialize(ActivityModule activityModule, MyAccountModule myAccountModule, MyAccountActivity activity) {
            // The inner assignments run first, so myAccountActivityProvider and
            // appCompatActivityProvider are set before the outer factory is built. The next lines
            // read appCompatActivityProvider, so moving them above this one would pass each
            // factory a null provider. Because of DoubleCheck, the activity, dialog presenter,
            // tracker and string resources are each created once per subcomponent, and every later
            // get() returns that same object.
            dialogPresenterProvider = DoubleCheck.provider(ActivityModuleDialogPresenterFactory.create(activityModule, appCompatActivityProvider = DoubleCheck.provider(BaseActivityModuleActivityFactory.create(myAccountModule, myAccountActivityProvider = InstanceFactory.create(activity)))));
            activityTrackerProvider = DoubleCheck.provider(ActivityModuleActivityTrackerFactory.create(activityModule, appCompatActivityProvider));
            stringResourcesProvider = DoubleCheck.provider(ActivityModuleStringResourcesFactory.create(activityModule, appCompatActivityProvider));
            // Returns a new builder on every get(). A builder keeps the seeded fragment and module
            // as mutable fields, so sharing one would let one fragment's injection overwrite
            // another's.
            contentBlocksFragmentSubcomponentBuilderProvider = new Provider<app.contentblocks.di.ContentBlocksFragmentSubcomponent.Builder>() {
                @Override
                public app.contentblocks.di.ContentBlocksFragmentSubcomponent.Builder get() {
                    return new ContentBlocksFragmentSubcomponentBuilder();
                }
            };
            retrieveUserIdUseCaseProvider = DoubleCheck.provider(ActivityModuleRetrieveUserIdFactory.create(activityModule));
            accountTrackerProvider = DoubleCheck.provider(ActivityModuleAccountTrackerFactory.create(activityModule));
        }

        private MyAccountActivity injectMyAccountActivity(MyAccountActivity activity) {
            // Each memoized provider returns the object it created on the first get(). Injecting
            // the same activity twice therefore hands it the same presenter, tracker and
            // resources.
            BaseActivityInjector.injectDialogPresenter(activity, dialogPresenterProvider.get());
            BaseActivityInjector.injectActivityTracker(activity, activityTrackerProvider.get());
            BaseActivityInjector.injectStringResources(activity, stringResourcesProvider.get());
            MyAccountMembersInjector.injectFactory(activity, getFragmentInjector());
            return activity;
        }

        @Override
        public void inject(MyAccountActivity activity) {
            injectMyAccountActivity(activity);
        }

        /**
         * The constructor only wires providers. Apart from the seeded activity, no bound object is
         * created until inject() first calls get().
         */
        private MyAccountSubcomponentImpl(ActivityModule activityModule, MyAccountModule myAccountModule, MyAccountActivity activity) {
            initialize(activityModule, myAccountModule, activity);
        }

        /**
         * Nothing in this subcomponent is memoized. Each inject() builds a new chain: content
         * block component, builder, block factory, link view factory, typed view factory, logout
         * button factory and logout use case. Only the user-id use case and the account tracker
         * are shared, because they come from the enclosing subcomponent's DoubleCheck providers.
         */
        private final class ContentBlocksFragmentSubcomponentImpl implements app.contentblocks.di.ContentBlocksFragmentSubcomponent {
            private final ContentBlockModule contentBlockModule;

            private ContentBlockBuilder contentBlockBuilder() {
                // The methods here call one another in a fixed direction that ends at
                // logoutUseCase(). A cycle among them would recurse until the stack overflows.
                return ContentBlockModuleBuilderFactory.provideBuilder(contentBlockModule, contentBlockFactory());
            }

            private LinkBlockViewFactory linkBlockViewFactory() {
                return ContentBlockModuleLinkViewFactory.provideLinkViewFactory(contentBlockModule, typedContentBlockViewFactory());
            }

            private TypedContentBlockViewFactory typedContentBlockViewFactory() {
                return ContentBlockModuleTypedViewFactory.provideTypedViewFactory(contentBlockModule, logoutButtonContentBlockFactory());
            }

            private ContentBlockComponent contentBlockComponent() {
                return new ContentBlockComponent(contentBlockBuilder());
            }

            private LogoutUseCase logoutUseCase() {
                // The user-id use case and the account tracker come from the activity's memoized
                // providers, so all fragments of one MyAccountActivity share them. The session
                // manager and the account store are requested from the module again on every call.
                return new LogoutUseCase(MyAccountSubcomponentImpl.this.retrieveUserIdUseCaseProvider.get(), ContentBlockModuleSessionManagerFactory.provideSessionManager(contentBlockModule), ContentBlockModuleAccountStoreFactory.provideAccountStore(contentBlockModule), MyAccountSubcomponentImpl.this.accountTrackerProvider.get());
            }

            private ContentBlockFactory contentBlockFactory() {
                return new ContentBlockFactory(linkBlockViewFactory());
            }

            private LogoutButtonContentBlockFactory logoutButtonContentBlockFactory() {
                return new LogoutButtonContentBlockFactory(logoutUseCase());
            }

            private ContentBlocksFragment injectContentBlocksFragment(ContentBlocksFragment fragment) {
                ContentBlocksFragmentMembersInjector.injectContentBlockComponent(fragment, contentBlockComponent());
                return fragment;
            }

            @Override
            public void inject(ContentBlocksFragment fragment) {
                injectContentBlocksFragment(fragment);
            }

            private ContentBlocksFragmentSubcomponentImpl(ContentBlockModule module, ContentBlocksFragment fragment) {
                // Only the module is kept. inject() receives the fragment again as its argument.
                contentBlockModule = module;
            }
        }

        /**
         * Builder for the fragment subcomponent. It is nested so the subcomponent it builds can
         * read the enclosing activity's providers.
         */
        private final class ContentBlocksFragmentSubcomponentBuilder extends app.contentblocks.di.ContentBlocksFragmentSubcomponent.Builder {
            private ContentBlockModule contentBlockModule;
            private ContentBlocksFragment contentBlocksFragment;

            @Override
            public app.contentblocks.di.ContentBlocksFragmentSubcomponent build() {
                if (contentBlockModule == null) {
                    contentBlockModule = new ContentBlockModule();
                }
                Preconditions.checkBuilderRequirement(contentBlocksFragment, ContentBlocksFragment.class);
                return new ContentBlocksFragmentSubcomponentImpl(contentBlockModule, contentBlocksFragment);
            }

            @Override
            public void seedInstance(ContentBlocksFragment fragment) {
                // A null fragment fails here with NullPointerException.
                contentBlocksFragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Creates one MyAccountSubcomponentImpl per seeded activity. Each build() call yields a
     * separate instance with its own memoized providers.
     */
    private final class MyAccountSubcomponentBuilder extends MyAccountSubcomponent.Builder {
        private ActivityModule activityModule;
        private MyAccountModule myAccountModule;
        private MyAccountActivity myAccountActivity;

        /**
         * Both modules default to new instances, so a caller only has to seed the activity before
         * build().
         */
        @Override
        public MyAccountSubcomponent build() {
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            if (myAccountModule == null) {
                myAccountModule = new MyAccountModule();
            }
            Preconditions.checkBuilderRequirement(myAccountActivity, MyAccountActivity.class);
            return new MyAccountSubcomponentImpl(activityModule, myAccountModule, myAccountActivity);
        }

        @Override
        public void seedInstance(MyAccountActivity activity) {
            myAccountActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * One instance per seeded SearchByZipCodeActivity. All members, including the store relay, are
     * memoized for the life of this instance.
     */
    private final class SearchByZipCodeSubcomponentImpl implements SearchByZipCodeSubcomponent {
        private Provider<SearchByZipCodeActivity> searchByZipCodeActivityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<DialogPresenter> dialogPresenterProvider;
        private Provider<ActivityTracker> activityTrackerProvider;
        private Provider<StringResources> stringResourcesProvider;
        private Provider<AppNavigator> navigatorProvider;
        private Provider<SelectedStoreRelay> selectedStoreRelayProvider;

        private void initialize(ActivityModule activityModule, SearchByZipCodeModule searchByZipCodeModule, SearchByZipCodeActivity activity) {
            // Same nested-assignment order as in the other subcomponents. The three lines below
            // depend on appCompatActivityProvider having been set here.
            dialogPresenterProvider = DoubleCheck.provider(ActivityModuleDialogPresenterFactory.create(activityModule, appCompatActivityProvider = DoubleCheck.provider(BaseActivityModuleActivityFactory.create(searchByZipCodeModule, searchByZipCodeActivityProvider = InstanceFactory.create(activity)))));
            activityTrackerProvider = DoubleCheck.provider(ActivityModuleActivityTrackerFactory.create(activityModule, appCompatActivityProvider));
            stringResourcesProvider = DoubleCheck.provider(ActivityModuleStringResourcesFactory.create(activityModule, appCompatActivityProvider));
            navigatorProvider = DoubleCheck.provider(app.di.factory.ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
            // The relay is memoized per SearchByZipCode subcomponent, not per application, so each
            // seeded activity gets its own relay.
            selectedStoreRelayProvider = DoubleCheck.provider(SelectedStoreRelayFactory.create());
        }

        private SearchByZipCodeActivity injectSearchByZipCodeActivity(SearchByZipCodeActivity activity) {
            // The three base members are injected first, then the screen-specific ones. Each get()
            // after the first returns the cached instance.
            BaseActivityInjector.injectDialogPresenter(activity, dialogPresenterProvider.get());
            BaseActivityInjector.injectActivityTracker(activity, activityTrackerProvider.get());
            BaseActivityInjector.injectStringResources(activity, stringResourcesProvider.get());
            SearchByZipCodeActivityMembersInjector.injectNavigator(activity, navigatorProvider.get());
            SearchByZipCodeActivityMembersInjector.injectSelectedStoreRelay(activity, selectedStoreRelayProvider.get());
            // The relay and the source both come from the same DoubleCheck provider, so the
            // activity receives one SelectedStoreRelay object twice, under two roles. Values
            // pushed into the relay are seen through the source. With a plain, unmemoized factory
            // these would become two unrelated instances.
            SearchByZipCodeActivityMembersInjector.injectSelectedStoreSource(activity, selectedStoreRelayProvider.get());
            return activity;
        }

        @Override
        public void inject(SearchByZipCodeActivity activity) {
            injectSearchByZipCodeActivity(activity);
        }

        private SearchByZipCodeSubcomponentImpl(ActivityModule activityModule, SearchByZipCodeModule searchByZipCodeModule, SearchByZipCodeActivity activity) {
            initialize(activityModule, searchByZipCodeModule, activity);
        }
    }

    /**
     * Each build() call yields a separate subcomponent, and with it a separate store relay.
     */
    private final class SearchByZipCodeSubcomponentBuilder extends SearchByZipCodeSubcomponent.Builder {
        private ActivityModule activityModule;
        private SearchByZipCodeModule searchByZipCodeModule;
        private SearchByZipCodeActivity searchByZipCodeActivity;

        @Override
        public SearchByZipCodeSubcomponent build() {
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            if (searchByZipCodeModule == null) {
                searchByZipCodeModule = new SearchByZipCodeModule();
            }
            Preconditions.checkBuilderRequirement(searchByZipCodeActivity, SearchByZipCodeActivity.class);
            return new SearchByZipCodeSubcomponentImpl(activityModule, searchByZipCodeModule, searchByZipCodeActivity);
        }

        @Override
        public void seedInstance(SearchByZipCodeActivity activity) {
            searchByZipCodeActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * One instance per seeded CategoryListActivity. It wires only the navigator.
     */
    private final class CategoryListSubcomponentImpl2 implements CategoryListSubcomponent {
        private Provider<CategoryListActivity> categoryListActivityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<AppNavigator> navigatorProvider;

        private void initialize(ActivityModule activityModule, CategoryListModule categoryListModule, CategoryListActivity activity) {
            // Only the navigator is injected here. The activity provider is still built because
            // the navigator factory needs the AppCompatActivity derived from it.
            navigatorProvider = DoubleCheck.provider(app.di.factory.ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider = DoubleCheck.provider(BaseActivityModuleActivityFactory.create(categoryListModule, categoryListActivityProvider = InstanceFactory.create(activity)))));
        }

        private CategoryListActivity injectCategoryListActivity(CategoryListActivity activity) {
            CategoryListActivityMembersInjector.injectNavigator(activity, navigatorProvider.get());
            return activity;
        }

        @Override
        public void inject(CategoryListActivity activity) {
            injectCategoryListActivity(activity);
        }

        private CategoryListSubcomponentImpl2(ActivityModule activityModule, CategoryListModule categoryListModule, CategoryListActivity activity) {
            initialize(activityModule, categoryListModule, activity);
        }
    }

    /**
     * Each build() call yields a separate subcomponent with its own memoized navigator.
     */
    private final class CategoryListSubcomponentBuilder extends CategoryListSubcomponent.Builder {
        private ActivityModule activityModule;
        private CategoryListModule categoryListModule;
        private CategoryListActivity categoryListActivity;

        @Override
        public CategoryListSubcomponent build() {
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            if (categoryListModule == null) {
                categoryListModule = new CategoryListModule();
            }
            Preconditions.checkBuilderRequirement(categoryListActivity, CategoryListActivity.class);
            return new CategoryListSubcomponentImpl2(activityModule, categoryListModule, categoryListActivity);
        }

        @Override
        public void seedInstance(CategoryListActivity activity) {
            categoryListActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * One instance per seeded FavouriteStoreActivity. Everything except the activity-scoped
     * service is memoized.
     */
    private final class FavouriteStoreSubcomponentImpl implements FavouriteStoreSubcomponent {
        private Provider<FavouriteStoreActivity> favouriteStoreActivityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<DialogPresenter> dialogPresenterProvider;
        private Provider<ActivityTracker> activityTrackerProvider;
        private Provider<StringResources> stringResourcesProvider;
        private Provider<AppNavigator> navigatorProvider;
        private Provider<ActivityLocationPermissionStatusSource> locationPermissionStatusSourceProvider;
        private final ActivityServiceModule activityServiceModule;

        /**
         * Not memoized: each call asks the module for a new service. appCompatActivityProvider is
         * memoized, though, so every service is created for the same activity.
         * injectFavouriteStoreActivity calls this once per injection.
         */
        private ActivityScopedService activityScopedService() {
            return ActivityServiceModuleServiceFactory.provideService(activityServiceModule, appCompatActivityProvider.get());
        }

        private void initialize(ActivityModule activityModule, FavouriteStoreModule favouriteStoreModule, ActivityServiceModule serviceModule, FavouriteStoreActivity activity) {
            dialogPresenterProvider = DoubleCheck.provider(ActivityModuleDialogPresenterFactory.create(activityModule, appCompatActivityProvider = DoubleCheck.provider(BaseActivityModuleActivityFactory.create(favouriteStoreModule, favouriteStoreActivityProvider = InstanceFactory.create(activity)))));
            activityTrackerProvider = DoubleCheck.provider(ActivityModuleActivityTrackerFactory.create(activityModule, appCompatActivityProvider));
            stringResourcesProvider = DoubleCheck.provider(ActivityModuleStringResourcesFactory.create(activityModule, appCompatActivityProvider));
            navigatorProvider = DoubleCheck.provider(app.di.factory.ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
            locationPermissionStatusSourceProvider = DoubleCheck.provider(ActivityModuleLocationPermissionStatusSourceFactory.create(activityModule, appCompatActivityProvider));
        }

        private FavouriteStoreActivity injectFavouriteStoreActivity(FavouriteStoreActivity activity) {
            // The navigator and the location permission source share the memoized
            // AppCompatActivity with the base members. The scoped service is the only member
            // created anew on each injection.
            BaseActivityInjector.injectDialogPresenter(activity, dialogPresenterProvider.get());
            BaseActivityInjector.injectActivityTracker(activity, activityTrackerProvider.get());
            BaseActivityInjector.injectStringResources(activity, stringResourcesProvider.get());
            FavouriteStoreActivityMembersInjector.injectNavigator(activity, navigatorProvider.get());
            FavouriteStoreActivityMembersInjector.injectActivityScopedService(activity, activityScopedService());
            FavouriteStoreActivityMembersInjector.injectLocationPermissionStatusSource(activity, locationPermissionStatusSourceProvider.get());
            return activity;
        }

        @Override
        public void inject(FavouriteStoreActivity activity) {
            injectFavouriteStoreActivity(activity);
        }

        private FavouriteStoreSubcomponentImpl(ActivityModule activityModule, FavouriteStoreModule favouriteStoreModule, ActivityServiceModule serviceModule, FavouriteStoreActivity activity) {
            // The final field must be assigned in the constructor. activityScopedService() reads
            // it, so it has to hold the module before inject() can run.
            activityServiceModule = serviceModule;
            initialize(activityModule, favouriteStoreModule, serviceModule, activity);
        }
    }

    /**
     * Each build() call yields a separate subcomponent with its own memoized providers.
     */
    private final class FavouriteStoreSubcomponentBuilder extends FavouriteStoreSubcomponent.Builder {
        private ActivityModule activityModule;
        private FavouriteStoreModule favouriteStoreModule;
        private ActivityServiceModule activityServiceModule;
        private FavouriteStoreActivity favouriteStoreActivity;

        @Override
        public FavouriteStoreSubcomponent build() {
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            if (favouriteStoreModule == null) {
                favouriteStoreModule = new FavouriteStoreModule();
            }
            if (activityServiceModule == null) {
                activityServiceModule = new ActivityServiceModule();
            }
            Preconditions.checkBuilderRequirement(favouriteStoreActivity, FavouriteStoreActivity.class);
            return new FavouriteStoreSubcomponentImpl(activityModule, favouriteStoreModule, activityServiceModule, favouriteStoreActivity);
        }

        @Override
        public void seedInstance(FavouriteStoreActivity activity) {
            favouriteStoreActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * One instance per seeded PageDetailActivity. Everything except the activity-scoped service is
     * memoized.
     */
    private final class PageDetailSubcomponentImpl implements PageDetailSubcomponent {
        private Provider<PageDetailActivity> pageDetailActivityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<DialogPresenter> dialogPresenterProvider;
        private Provider<ActivityTracker> activityTrackerProvider;
        private Provider<StringResources> stringResourcesProvider;
        private Provider<AppNavigator> navigatorProvider;
        private final ActivityServiceModule activityServiceModule;

        /**
         * Not memoized, but it is always built for the one AppCompatActivity held by the memoized
         * appCompatActivityProvider.
         */
        private ActivityScopedService activityScopedService() {
            return ActivityServiceModuleServiceFactory.provideService(activityServiceModule, appCompatActivityProvider.get());
        }

        private void initialize(ActivityModule activityModule, PageDetailModule pageDetailModule, ActivityServiceModule serviceModule, PageDetailActivity activity) {
            dialogPresenterProvider = DoubleCheck.provider(ActivityModuleDialogPresenterFactory.create(activityModule, appCompatActivityProvider = DoubleCheck.provider(BaseActivityModuleActivityFactory.create(pageDetailModule, pageDetailActivityProvider = InstanceFactory.create(activity)))));
            activityTrackerProvider = DoubleCheck.provider(ActivityModuleActivityTrackerFactory.create(activityModule, appCompatActivityProvider));
            stringResourcesProvider = DoubleCheck.provider(ActivityModuleStringResourcesFactory.create(activityModule, appCompatActivityProvider));
            navigatorProvider = DoubleCheck.provider(app.di.factory.ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
        }

        private PageDetailActivity injectPageDetailActivity(PageDetailActivity activity) {
            BaseActivityInjector.injectDialogPresenter(activity, dialogPresenterProvider.get());
            BaseActivityInjector.injectActivityTracker(activity, activityTrackerProvider.get());
            BaseActivityInjector.injectStringResources(activity, stringResourcesProvider.get());
            PageDetailActivityMembersInjector.injectNavigator(activity, navigatorProvider.get());
            PageDetailActivityMembersInjector.injectActivityScopedService(activity, activityScopedService());
            return activity;
        }

        @Override
        public void inject(PageDetailActivity activity) {
            injectPageDetailActivity(activity);
        }

        private PageDetailSubcomponentImpl(ActivityModule activityModule, PageDetailModule pageDetailModule, ActivityServiceModule serviceModule, PageDetailActivity activity) {
            // Assigned before initialize(), so the module is available to activityScopedService()
            // from the first injection on.
            activityServiceModule = serviceModule;
            initialize(activityModule, pageDetailModule, serviceModule, activity);
        }
    }

    /**
     * Each build() call yields a separate subcomponent with its own memoized providers.
     */
    private final class PageDetailSubcomponentBuilder extends PageDetailSubcomponent.Builder {
        private ActivityModule activityModule;
        private PageDetailModule pageDetailModule;
        private ActivityServiceModule activityServiceModule;
        private PageDetailActivity pageDetailActivity;

        @Override
        public PageDetailSubcomponent build() {
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            if (pageDetailModule == null) {
                pageDetailModule = new PageDetailModule();
            }
            if (activityServiceModule == null) {
                activityServiceModule = new ActivityServiceModule();
            }
            Preconditions.checkBuilderRequirement(pageDetailActivity, PageDetailActivity.class);
            return new PageDetailSubcomponentImpl(activityModule, pageDetailModule, activityServiceModule, pageDetailActivity);
        }

        @Override
        public void seedInstance(PageDetailActivity activity) {
            pageDetailActivity = Preconditions.checkNotNull(activity);
        }
    }

    // ---- merged from AppComponentImpl.6.java ----
/**
 * Root component. Each activity class has a builder provider field here. The nested activity
 * components read those fields through AppComponentImpl.this when they build their injector maps.
 */
  /**
   * These builder providers are read at call time by each fragmentInjectorMap below, not copied
   * when an activity component is constructed. A map built later sees whatever provider the field
   * holds at that moment.
   */
  private Provider<PageDetailComponent.Builder> pageDetailComponentBuilderProvider;

  private Provider<FavouriteStoreComponent.Builder> favouriteStoreComponentBuilderProvider;

  private Provider<CategoryListComponent.Builder> categoryListComponentBuilderProvider;

  private Provider<SearchByZipCodeComponent.Builder> searchByZipCodeComponentBuilderProvider;

  private Provider<MyAccountComponent.Builder> myAccountComponentBuilderProvider;

  private Provider<LoginGateComponent.Builder> loginGateComponentBuilderProvider;

  private Provider<RbStoriesComponent.Builder> rbStoriesComponentBuilderProvider;

  private Provider<DalveTroChangeCountryComponent.Builder> dalveTroChangeCountryComponentBuilderProvider;

  private Provider<DalveTroSelectCountryComponent.Builder> dalveTroSelectCountryComponentBuilderProvider;

  private Provider<RbSplashComponent.Builder> rbSplashComponentBuilderProvider;

  private Provider<RbBottomNavigationComponent.Builder> rbBottomNavigationComponentBuilderProvider;

  private Provider<FiltersSelectionComponent.Builder> filtersSelectionComponentBuilderProvider;

  private Provider<ForceUpdateComponent.Builder> forceUpdateComponentBuilderProvider;

  private Provider<EditAccountComponent.Builder> editAccountComponentBuilderProvider;

  private Provider<RegisterAccountComponent.Builder> registerAccountComponentBuilderProvider;

  private Provider<AddAddressComponent.Builder> addAddressComponentBuilderProvider;

  private Provider<PoqAddressBookComponent.Builder> poqAddressBookComponentBuilderProvider;

  private Provider<EditAddressComponent.Builder> editAddressComponentBuilderProvider;

  private Provider<USAddAddressComponent.Builder> usAddAddressComponentBuilderProvider;

  private Provider<USEditAddressComponent.Builder> usEditAddressComponentBuilderProvider;

  private Provider<CheckoutV2Component.Builder> checkoutV2ComponentBuilderProvider;

  private Provider<LoginComponent.Builder> loginComponentBuilderProvider;

  private Provider<LookbookComponent.Builder> lookbookComponentBuilderProvider;

  private Provider<OrderHistoryComponent.Builder> orderHistoryComponentBuilderProvider;

  private Provider<OrderDetailsComponent.Builder> orderDetailsComponentBuilderProvider;

  private Provider<FiltersComponent.Builder> filtersComponentBuilderProvider;

  private Provider<StaticFilterComponent.Builder> staticFilterComponentBuilderProvider;

  private Provider<ProductListComponent.Builder> productListComponentBuilderProvider;

  private Provider<ScanComponent.Builder> scanComponentBuilderProvider;

  private Provider<SearchComponent.Builder> searchComponentBuilderProvider;

  private Provider<StoreDetailsActivitySubcomponent.Builder> storeDetailsComponentBuilderProvider;

  private Provider<WishListComponent.Builder> wishListComponentBuilderProvider;

  private Provider<PoqWebViewAuthComponent.Builder> poqWebViewAuthComponentBuilderProvider;

  private Provider<PoqWebViewComponent.Builder> poqWebViewComponentBuilderProvider;

  private Provider<FindStoreComponent.Builder> findStoreComponentBuilderProvider;

  private Provider<OnboardingComponent.Builder> onboardingComponentBuilderProvider;

  private Provider<ModularPageListComponent.Builder> modularPageListComponentBuilderProvider;

  /**
   * Collects the inputs for one SearchByZipCodeActivity component. The activity is the only input
   * with no default.
   */
  private final class SearchByZipCodeActivitySubcomponentBuilder2 extends SearchByZipCodeComponent.Builder {
    private ActivityModule applicationModule;

    private SearchByZipCodeModule searchModule;

    private SearchByZipCodeActivity activity;

    /**
     * Nothing in this builder assigns the module fields, so the first b() always creates both
     * modules. Later b() calls on the same builder reuse them.
     */
    @Override
    public SearchByZipCodeComponent b() {
      if(applicationModule == null) {
      	this.applicationModule = new ActivityModule();
      }
      if(searchModule == null) {
      	this.searchModule = new SearchByZipCodeModule();
      }
      // The activity reaches this builder only through c(), so c() must be called before b().
      // Otherwise the field is still null here.
      rd0.e_2.a(activity, SearchByZipCodeActivity.class);
      return new SearchByZipCodeSubcomponentImpl(applicationModule, searchModule, activity);
    }

    @Override
    public void c(SearchByZipCodeActivity instance) {
      this.activity = rd0.e_2.b(instance);
    }
  }

  /**
   * Per-activity component for CategoryListActivity. Its only injected member is the navigator.
   */
  private final class CategoryListActivitySubcomponentImpl implements CategoryListComponent {
    private Provider<CategoryListActivity> categoryListActivityProvider;

    private Provider<androidx.appcompat.app.d_2> appCompatActivityProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private CategoryListActivitySubcomponentImpl(ActivityModule activityModuleParam,
        CategoryListModule categoryListModuleParam, CategoryListActivity activityParam) {

      initialize(activityModuleParam, categoryListModuleParam, activityParam);
    }

    private void initialize(final ActivityModule activityModuleParam,
        final CategoryListModule categoryListModuleParam,
        final CategoryListActivity activityParam) {

      // The order matters. Each create call receives the field's current value, so a provider must
      // be assigned before any later line wraps it. A reordered line would pass null down the
      // chain.
      this.categoryListActivityProvider = rd0.d_2.a(activityParam);
      // The AppCompat activity provider is derived from the category list module and the bound
      // activity. The navigator below is built on top of it.
      this.appCompatActivityProvider = rd0.b_2.b(LocationFactory.create(categoryListModuleParam, CategoryListActivitySubcomponentImpl.this.categoryListActivityProvider));
      this.appNavigatorProvider = rd0.b_2.b(ActivityModuleRouterFactory.create(activityModuleParam, CategoryListActivitySubcomponentImpl.this.appCompatActivityProvider));
    }

    /**
     * Only the navigator is injected here. The other providers exist just to produce it.
     */
    private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
      CategoryListActivityInjector.injectNavigator(instance, appNavigatorProvider.get());
      return instance;
    }

    @Override
    public void a(CategoryListActivity arg0) {
      injectCategoryListActivity(arg0);
    }
  }

  /**
   * Builds the FavouriteStoreActivity component. It needs three modules, each created on demand,
   * plus the activity from c().
   */
  private final class FavouriteStoreActivitySubcomponentBuilder extends FavouriteStoreComponent.Builder {
    private ActivityModule activityModule;

    private FavouriteStoreModule favouriteStoreModule;

    private LocationModule locationModule;

    private FavouriteStoreActivity favouriteStoreActivity;

    @Override
    public FavouriteStoreComponent b() {
      // All three modules fall back to fresh default instances because this builder has no setters
      // for them.
      if(activityModule == null) {
      	this.activityModule = new ActivityModule();
      }
      if(favouriteStoreModule == null) {
      	this.favouriteStoreModule = new FavouriteStoreModule();
      }
      if(locationModule == null) {
      	this.locationModule = new LocationModule();
      }
      // The activity has no default. c() must have supplied it before b() runs.
      rd0.e_2.a(favouriteStoreActivity, FavouriteStoreActivity.class);
      return new FavouriteStoreSubcomponentImpl(activityModule, favouriteStoreModule, locationModule, favouriteStoreActivity);
    }

    @Override
    public void c(FavouriteStoreActivity instance) {
      this.favouriteStoreActivity = rd0.e_2.b(instance);
    }
  }

  /**
   * Same shape as the favourite-store builder, with StoreDetailsModule in place of
   * FavouriteStoreModule. The location module is still included.
   */
  private final class StoreDetailsActivitySubcomponentBuilder extends StoreDetailsActivitySubcomponent.Builder {
    private ActivityModule activityModule;

    private StoreDetailsModule storeDetailsModule;

    private LocationModule locationModule;

    private StoreDetailsActivity storeDetailsActivity;

    @Override
    public StoreDetailsActivitySubcomponent b() {
      // The modules are created lazily on the first b(). A second b() on the same builder reuses
      // them and the stored activity.
      if(activityModule == null) {
      	this.activityModule = new ActivityModule();
      }
      if(storeDetailsModule == null) {
      	this.storeDetailsModule = new StoreDetailsModule();
      }
      if(locationModule == null) {
      	this.locationModule = new LocationModule();
      }
      rd0.e_2.a(storeDetailsActivity, StoreDetailsActivity.class);
      return new StoreDetailsSubcomponentImpl(activityModule, storeDetailsModule, locationModule, storeDetailsActivity);
    }

    @Override
    public void c(StoreDetailsActivity instance) {
      this.storeDetailsActivity = rd0.e_2.b(instance);
    }
  }

  /**
   * Static builder for the root component. It needs no enclosing instance, so it is the entry
   * point that creates AppComponentImpl.
   */
  private static final class AppComponentBuilder3 implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponentBuilder3 application(Application application) {
      // The Application is the only input of the root builder. It is stored through rd0.e_2.b and
      // returned for chaining.
      this.application = rd0.e_2.b(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() has no fallback for a missing Application. application(...) has to be called
      // first.
      rd0.e_2.a(application, Application.class);
      return new AppComponentImpl(application);
    }
  }

  /**
   * Per-activity component for ModularPageListActivity. It owns the activity-level providers that
   * the nested DeepLinkFragment component reads through
   * ModularPageListActivitySubcomponentImpl.this.
   */
  private final class ModularPageListActivitySubcomponentImpl implements ModularPageListComponent {
    private Provider<ModularPageListActivity> modularPageListActivityProvider;

    private Provider<androidx.appcompat.app.d_2> appCompatActivityProvider;

    private Provider<CartBadgeListener> cartBadgeListenerProvider;

    private Provider<BaseActivityDependencies> baseDependenciesProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<KoinDiSubcomponent.Builder> koinDiSubcomponentBuilderProvider;

    private Provider<Activity> activityProvider;

    private Provider<Integer> layoutIdProvider;

    private Provider<DialogMessageFactory> dialogMessageFactoryProvider;

    private Provider<MessageBinder> messageBinderProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private ModularPageListActivitySubcomponentImpl(ActivityModule activityModuleParam,
        ModularPageModule modularPageModuleParam, ModularPageListActivity activityParam) {

      initialize(activityModuleParam, modularPageModuleParam, activityParam);
    }

    /**
     * A new map, and therefore a new dispatching injector, is built on every call. It is not
     * cached in a field.
     */
    private pd0.c_2<Fragment> dispatchingFragmentInjector() {
      return pd0.d_2.a(fragmentInjectorMap(), rb.n0_2.o());
    }

    // Maps each injectable class to the provider of its subcomponent builder.
    private Map<Class<?>, Provider<pd0.b_2.b_3<?>>> fragmentInjectorMap() {
      // The 38 passed to rb.n0_2.b matches the entries that follow: 37 activity classes plus
      // DeepLinkFragment. The raw (Provider) casts are needed because Java generics are invariant,
      // so each Provider<X.Builder> field cannot be assigned to the map's value type without them.
      // The compiler therefore does not check the value types, and every provider must yield the
      // builder its key expects. This list matches the onboarding map except for the last key.
      return rb.n0_2.<Class<?>, Provider<pd0.b_2.b_3<?>>>b(38).c(FiltersSelectionActivity.class, (Provider) AppComponentImpl.this.filtersSelectionComponentBuilderProvider)
          .c(ForceUpdateActivity.class, (Provider) AppComponentImpl.this.forceUpdateComponentBuilderProvider).c(EditAccountActivity.class, (Provider) AppComponentImpl.this.editAccountComponentBuilderProvider)
          .c(RegisterAccountActivity.class, (Provider) AppComponentImpl.this.registerAccountComponentBuilderProvider).c(AddAddressActivity.class, (Provider) AppComponentImpl.this.addAddressComponentBuilderProvider)
          .c(PoqAddressBookActivity.class, (Provider) AppComponentImpl.this.poqAddressBookComponentBuilderProvider).c(EditAddressActivity.class, (Provider) AppComponentImpl.this.editAddressComponentBuilderProvider)
          .c(USAddAddressActivity.class, (Provider) AppComponentImpl.this.usAddAddressComponentBuilderProvider).c(USEditAddressActivity.class, (Provider) AppComponentImpl.this.usEditAddressComponentBuilderProvider)
          .c(CheckoutV2Activity.class, (Provider) AppComponentImpl.this.checkoutV2ComponentBuilderProvider).c(LoginActivity.class, (Provider) AppComponentImpl.this.loginComponentBuilderProvider)
          .c(LookbookActivity.class, (Provider) AppComponentImpl.this.lookbookComponentBuilderProvider).c(OrderHistoryActivity.class, (Provider) AppComponentImpl.this.orderHistoryComponentBuilderProvider)
          .c(OrderDetailsActivity.class, (Provider) AppComponentImpl.this.orderDetailsComponentBuilderProvider).c(FiltersActivity.class, (Provider) AppComponentImpl.this.filtersComponentBuilderProvider)
          .c(StaticFilterActivity.class, (Provider) AppComponentImpl.this.staticFilterComponentBuilderProvider).c(ProductListActivity.class, (Provider) AppComponentImpl.this.productListComponentBuilderProvider)
          .c(ScanActivity.class, (Provider) AppComponentImpl.this.scanComponentBuilderProvider).c(SearchActivity.class, (Provider) AppComponentImpl.this.searchComponentBuilderProvider)
          .c(StoreDetailsActivity.class, (Provider) AppComponentImpl.this.storeDetailsComponentBuilderProvider).c(WishListActivity.class, (Provider) AppComponentImpl.this.wishListComponentBuilderProvider)
          .c(PoqWebViewAuthActivity.class, (Provider) AppComponentImpl.this.poqWebViewAuthComponentBuilderProvider).c(PoqWebViewActivity.class, (Provider) AppComponentImpl.this.poqWebViewComponentBuilderProvider)
          .c(FindStoreActivity.class, (Provider) AppComponentImpl.this.findStoreComponentBuilderProvider).c(OnboardingActivity.class, (Provider) AppComponentImpl.this.onboardingComponentBuilderProvider)
          .c(ModularPageListActivity.class, (Provider) AppComponentImpl.this.modularPageListComponentBuilderProvider).c(PageDetailActivity.class, (Provider) AppComponentImpl.this.pageDetailComponentBuilderProvider)
          .c(FavouriteStoreActivity.class, (Provider) AppComponentImpl.this.favouriteStoreComponentBuilderProvider).c(CategoryListActivity.class, (Provider) AppComponentImpl.this.categoryListComponentBuilderProvider)
          .c(SearchByZipCodeActivity.class, (Provider) AppComponentImpl.this.searchByZipCodeComponentBuilderProvider).c(MyAccountActivity.class, (Provider) AppComponentImpl.this.myAccountComponentBuilderProvider)
          .c(LoginGateActivity.class, (Provider) AppComponentImpl.this.loginGateComponentBuilderProvider).c(RbStoriesActivity.class, (Provider) AppComponentImpl.this.rbStoriesComponentBuilderProvider)
          .c(DalveTroChangeCountryActivity.class, (Provider) AppComponentImpl.this.dalveTroChangeCountryComponentBuilderProvider)
          .c(DalveTroSelectCountryActivity.class, (Provider) AppComponentImpl.this.dalveTroSelectCountryComponentBuilderProvider).c(RbSplashActivity.class, (Provider) AppComponentImpl.this.rbSplashComponentBuilderProvider)
          .c(RbBottomNavigationActivity.class, (Provider) AppComponentImpl.this.rbBottomNavigationComponentBuilderProvider).c(DeepLinkFragment.class, (Provider) koinDiSubcomponentBuilderProvider).a();
    }

    private void initialize(final ActivityModule activityModuleParam,
        final ModularPageModule modularPageModuleParam,
        final ModularPageListActivity activityParam) {

      // The assignment order follows the dependencies. The activity binding comes first, then the
      // AppCompat activity provider, and every ActivityModule factory below takes that provider.
      this.modularPageListActivityProvider = rd0.d_2.a(activityParam);
      this.appCompatActivityProvider = rd0.b_2.b(LocationFactory.create(modularPageModuleParam, ModularPageListActivitySubcomponentImpl.this.modularPageListActivityProvider));
      this.cartBadgeListenerProvider = rd0.b_2.b(ActivityModuleConfigFactory.create(activityModuleParam, ModularPageListActivitySubcomponentImpl.this.appCompatActivityProvider));
      this.baseDependenciesProvider = rd0.b_2.b(ActivityModuleStoreFactory.create(activityModuleParam, ModularPageListActivitySubcomponentImpl.this.appCompatActivityProvider));
      this.resourceProvider = rd0.b_2.b(ActivityModuleRepositoryFactory.create(activityModuleParam, ModularPageListActivitySubcomponentImpl.this.appCompatActivityProvider));
      // This provider is not wrapped like its neighbours. Every get() returns a new builder, so
      // each DeepLinkFragment gets its own plugin component.
      this.koinDiSubcomponentBuilderProvider = new Provider<KoinDiSubcomponent.Builder>() {
        @Override
        public KoinDiSubcomponent.Builder get() {
          return new ModularPageListPluginSubcomponentBuilder();
        }
      };
      this.activityProvider = rd0.b_2.b(ActivityModuleActivityFactory.create(activityModuleParam, ModularPageListActivitySubcomponentImpl.this.appCompatActivityProvider));
      // The Integer layout id comes from the modular page module and the bound activity.
      // PagesViewModelFactory in the nested component reads it from here.
      this.layoutIdProvider = rd0.b_2.b(ModularPageProviderFactory.create(modularPageModuleParam, ModularPageListActivitySubcomponentImpl.this.modularPageListActivityProvider));
      // This factory takes only the module, not the activity.
      this.dialogMessageFactoryProvider = rd0.b_2.b(ActivityModuleDialogFactory.create(activityModuleParam));
      this.messageBinderProvider = rd0.b_2.b(ActivityModuleMessageFactory.create(activityModuleParam, ModularPageListActivitySubcomponentImpl.this.appCompatActivityProvider));
      this.appNavigatorProvider = rd0.b_2.b(ActivityModuleRouterFactory.create(activityModuleParam, ModularPageListActivitySubcomponentImpl.this.appCompatActivityProvider));
    }

    private ModularPageListActivity injectModularPageListActivity(
        ModularPageListActivity instance) {

      // The three base injections run before the router injection. Each one calls get() on a
      // provider assigned in initialize, so injection must not happen before construction
      // finishes.
      BaseActivityInjector.injectViewModelFactory(instance, cartBadgeListenerProvider.get());
      BaseActivityInjector.injectDispatchingInjector(instance, baseDependenciesProvider.get());
      BaseActivityInjector.injectDispatcher(instance, resourceProvider.get());
      // Passes a freshly built dispatching injector. Its map includes the DeepLinkFragment entry
      // backed by koinDiSubcomponentBuilderProvider.
      RouterInjector.inject(instance, dispatchingFragmentInjector());
      return instance;
    }

    @Override
    public void a(ModularPageListActivity arg0) {
      injectModularPageListActivity(arg0);
    }

    /**
     * Fragment-level component for DeepLinkFragment, nested in the activity component. The layout
     * id, dialog factory, activity, message binder and navigator come from the enclosing activity
     * component, which is always fully initialized first because the builder is reachable only
     * through a provider set in its initialize.
     */
    private final class ModularPageListPluginSubcomponentImpl implements KoinDiSubcomponent {
      private Provider<PageListSource> pageRepositoryProvider;

      private Provider<FirstPageListSource> firstPageListSourceProvider;

      private Provider<PagesViewModel> pagesViewModelProvider;

      private Provider<PagesScreenViewModel> pagesScreenViewModelProvider;

      private Provider<ProductListItemViewModel> listingItemViewModelProvider;

      private Provider<PageRouter> routerProvider;

      private Provider<PageFilter> pageFilterProvider;

      private Provider<DeepLinkFragment> deepLinkFragmentProvider;

      private Provider<ProductListItemPresenter> listingItemPresenterProvider;

      private Provider<PageListViewHolderFactory> pageHeaderFactoryProvider;

      private Provider<PageCache> pageCacheProvider;

      private Provider<PageMapper> pageMapperProvider;

      private Provider<ReactiveListAdapter<ContentCard>> pageListAdapterProvider;

      private Provider<PageSource> pageSourceProvider;

      private Provider<PageSourceLoader> pageSourceLoaderProvider;

      private ModularPageListPluginSubcomponentImpl(KoinDiModule koinDiModuleParam,
          DeepLinkFragment deepLinkFragmentParam) {

        initialize(koinDiModuleParam, deepLinkFragmentParam);
      }

      private void initialize(final KoinDiModule koinDiModuleParam,
          final DeepLinkFragment deepLinkFragmentParam) {

        // The order matters here as well. Providers feed later create calls by value, so every
        // provider has to be assigned before it is used as an argument.
        this.pageRepositoryProvider = rd0.b_2.b(ViewModelModule.create(koinDiModuleParam));
        this.firstPageListSourceProvider = rd0.b_2.b(CountryRepositoryModule.create(koinDiModuleParam));
        // This view model mixes providers from both levels: the layout id and dialog factory come
        // from the activity, and the two list sources come from this component.
        this.pagesViewModelProvider = PagesViewModelFactory.create(ModularPageListActivitySubcomponentImpl.this.layoutIdProvider, ModularPageListPluginSubcomponentImpl.this.pageRepositoryProvider, ModularPageListPluginSubcomponentImpl.this.firstPageListSourceProvider, ModularPageListActivitySubcomponentImpl.this.dialogMessageFactoryProvider);
        this.pagesScreenViewModelProvider = rd0.b_2.b(PagesScreenModule.create(koinDiModuleParam, ModularPageListPluginSubcomponentImpl.this.pagesViewModelProvider));
        this.listingItemViewModelProvider = rd0.b_2.b(BannerModule.create(koinDiModuleParam, BannerFactory.create()));
        this.routerProvider = rd0.b_2.b(DeeplinkProviderModule.create(koinDiModuleParam));
        this.pageFilterProvider = rd0.b_2.b(NavigationFactoryModule.create(koinDiModuleParam));
        // The fragment passed to the builder is bound here, and the presenter created below
        // receives it.
        this.deepLinkFragmentProvider = rd0.d_2.a(deepLinkFragmentParam);
        this.listingItemPresenterProvider = rd0.b_2.b(ViewBinderModule.create(koinDiModuleParam, ModularPageListPluginSubcomponentImpl.this.routerProvider, ModularPageListPluginSubcomponentImpl.this.pageFilterProvider, ModularPageListPluginSubcomponentImpl.this.deepLinkFragmentProvider));
        // The view holder factory combines the banner-based item view model with the presenter.
        // Both must already be assigned.
        this.pageHeaderFactoryProvider = PageListViewHolderFactory_Factory.create(ModularPageListPluginSubcomponentImpl.this.listingItemViewModelProvider, ModularPageListPluginSubcomponentImpl.this.listingItemPresenterProvider);
        // This chain runs view holder factory, then page cache, then page mapper, then list
        // adapter, each built on the one before.
        this.pageCacheProvider = rd0.b_2.b(ViewModelFactoryModule.create(koinDiModuleParam, ModularPageListPluginSubcomponentImpl.this.pageHeaderFactoryProvider));
        this.pageMapperProvider = PageMapper_Factory.create(ModularPageListPluginSubcomponentImpl.this.pageCacheProvider);
        this.pageListAdapterProvider = rd0.b_2.b(PagesAdapterModule.create(koinDiModuleParam, ModularPageListPluginSubcomponentImpl.this.pageMapperProvider));
        // The page source combines the activity-level activity and message binder providers with
        // this component's screen view model and adapter.
        this.pageSourceProvider = PageListFactory.create(ModularPageListActivitySubcomponentImpl.this.activityProvider, ModularPageListPluginSubcomponentImpl.this.pagesScreenViewModelProvider, ModularPageListPluginSubcomponentImpl.this.pageListAdapterProvider, ModularPageListActivitySubcomponentImpl.this.messageBinderProvider);
        // This is the last link in the chain. The loader it produces is what
        // injectDeepLinkFragment hands to the fragment.
        this.pageSourceLoaderProvider = rd0.b_2.b(DeeplinkHandlerModule.create(koinDiModuleParam, ModularPageListPluginSubcomponentImpl.this.pageSourceProvider));
      }

      /**
       * The presenter comes from this component, and the navigator is the shared one from the
       * enclosing activity component.
       */
      private DeepLinkFragment injectDeepLinkFragment(DeepLinkFragment instance) {
        DeepLinkFragmentInjector.injectPresenter(instance, pageSourceLoaderProvider.get());
        DeepLinkFragmentInjector.injectNavigator(instance, ModularPageListActivitySubcomponentImpl.this.appNavigatorProvider.get());
        return instance;
      }

      @Override
      public void a(DeepLinkFragment arg0) {
        injectDeepLinkFragment(arg0);
      }
    }

    /**
     * Builder for the DeepLinkFragment component. KoinDiModule defaults when absent, and the
     * fragment must come through c().
     */
    private final class ModularPageListPluginSubcomponentBuilder extends KoinDiSubcomponent.Builder {
      private KoinDiModule koinDiModule;

      private DeepLinkFragment deepLinkFragment;

      @Override
      public KoinDiSubcomponent b() {
        if(koinDiModule == null) {
        	this.koinDiModule = new KoinDiModule();
        }
        // The fragment has no default. The builder must receive it through c() before b() is
        // called.
        rd0.e_2.a(deepLinkFragment, DeepLinkFragment.class);
        return new ModularPageListPluginSubcomponentImpl(koinDiModule, deepLinkFragment);
      }

      @Override
      public void c(DeepLinkFragment arg0) {
        this.deepLinkFragment = rd0.e_2.b(arg0);
      }
    }
  }

  /**
   * Builder for the ModularPageListActivity component. Both modules are created on the first b(),
   * and the activity must be supplied through c().
   */
  private final class ModularPageListActivitySubcomponentBuilder extends ModularPageListComponent.Builder {
    private ActivityModule activityModule;

    private ModularPageModule modularPageModule;

    private ModularPageListActivity activity;

    @Override
    public ModularPageListComponent b() {
      if(activityModule == null) {
      	this.activityModule = new ActivityModule();
      }
      if(modularPageModule == null) {
      	this.modularPageModule = new ModularPageModule();
      }
      rd0.e_2.a(activity, ModularPageListActivity.class);
      return new ModularPageListActivitySubcomponentImpl(activityModule, modularPageModule, activity);
    }

    @Override
    public void c(ModularPageListActivity instance) {
      this.activity = rd0.e_2.b(instance);
    }
  }

  /**
   * Per-activity component for OnboardingActivity. Besides the base dependencies, it exposes the
   * user-id use case and account tracker, which the onboarding fragment component reads when
   * building its logout use case.
   */
  private final class OnboardingActivitySubcomponentImpl implements OnboardingComponent {
    private Provider<OnboardingActivity> onboardingActivityProvider;

    private Provider<androidx.appcompat.app.d_2> appCompatActivityProvider;

    private Provider<CartBadgeListener> cartBadgeListenerProvider;

    private Provider<BaseActivityDependencies> baseDependenciesProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<OnboardingActivityPluginSubcomponent.Builder> onboardingPluginProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<RetrieveUserIdUseCase> retrieveUserIdUseCaseProvider;

    private Provider<AccountTracker> accountTrackerProvider;

    private OnboardingActivitySubcomponentImpl(ActivityModule activityModuleParam,
        OnboardingModule onboardingModuleParam, OnboardingActivity onboardingActivityParam) {

      initialize(activityModuleParam, onboardingModuleParam, onboardingActivityParam);
    }

    /**
     * As with the modular page activity, a new map and dispatcher are built on each call.
     */
    private pd0.c_2<Fragment> dispatchingFragmentInjector() {
      return pd0.d_2.a(fragmentInjectorMap(), rb.n0_2.o());
    }

    // Maps each injectable class to the provider of its subcomponent builder.
    private Map<Class<?>, Provider<pd0.b_2.b_3<?>>> fragmentInjectorMap() {
      // This map has the same 38 entries as the modular page map, except that the last key is
      // OnboardingFragment. That key is backed by onboardingPluginProvider instead of the
      // DeepLinkFragment builder.
      return rb.n0_2.<Class<?>, Provider<pd0.b_2.b_3<?>>>b(38).c(FiltersSelectionActivity.class, (Provider) AppComponentImpl.this.filtersSelectionComponentBuilderProvider)
          .c(ForceUpdateActivity.class, (Provider) AppComponentImpl.this.forceUpdateComponentBuilderProvider).c(EditAccountActivity.class, (Provider) AppComponentImpl.this.editAccountComponentBuilderProvider)
          .c(RegisterAccountActivity.class, (Provider) AppComponentImpl.this.registerAccountComponentBuilderProvider).c(AddAddressActivity.class, (Provider) AppComponentImpl.this.addAddressComponentBuilderProvider)
          .c(PoqAddressBookActivity.class, (Provider) AppComponentImpl.this.poqAddressBookComponentBuilderProvider).c(EditAddressActivity.class, (Provider) AppComponentImpl.this.editAddressComponentBuilderProvider)
          .c(USAddAddressActivity.class, (Provider) AppComponentImpl.this.usAddAddressComponentBuilderProvider).c(USEditAddressActivity.class, (Provider) AppComponentImpl.this.usEditAddressComponentBuilderProvider)
          .c(CheckoutV2Activity.class, (Provider) AppComponentImpl.this.checkoutV2ComponentBuilderProvider).c(LoginActivity.class, (Provider) AppComponentImpl.this.loginComponentBuilderProvider)
          .c(LookbookActivity.class, (Provider) AppComponentImpl.this.lookbookComponentBuilderProvider).c(OrderHistoryActivity.class, (Provider) AppComponentImpl.this.orderHistoryComponentBuilderProvider)
          .c(OrderDetailsActivity.class, (Provider) AppComponentImpl.this.orderDetailsComponentBuilderProvider).c(FiltersActivity.class, (Provider) AppComponentImpl.this.filtersComponentBuilderProvider)
          .c(StaticFilterActivity.class, (Provider) AppComponentImpl.this.staticFilterComponentBuilderProvider).c(ProductListActivity.class, (Provider) AppComponentImpl.this.productListComponentBuilderProvider)
          .c(ScanActivity.class, (Provider) AppComponentImpl.this.scanComponentBuilderProvider).c(SearchActivity.class, (Provider) AppComponentImpl.this.searchComponentBuilderProvider)
          .c(StoreDetailsActivity.class, (Provider) AppComponentImpl.this.storeDetailsComponentBuilderProvider).c(WishListActivity.class, (Provider) AppComponentImpl.this.wishListComponentBuilderProvider)
          .c(PoqWebViewAuthActivity.class, (Provider) AppComponentImpl.this.poqWebViewAuthComponentBuilderProvider).c(PoqWebViewActivity.class, (Provider) AppComponentImpl.this.poqWebViewComponentBuilderProvider)
          .c(FindStoreActivity.class, (Provider) AppComponentImpl.this.findStoreComponentBuilderProvider).c(OnboardingActivity.class, (Provider) AppComponentImpl.this.onboardingComponentBuilderProvider)
          .c(ModularPageListActivity.class, (Provider) AppComponentImpl.this.modularPageListComponentBuilderProvider).c(PageDetailActivity.class, (Provider) AppComponentImpl.this.pageDetailComponentBuilderProvider)
          .c(FavouriteStoreActivity.class, (Provider) AppComponentImpl.this.favouriteStoreComponentBuilderProvider).c(CategoryListActivity.class, (Provider) AppComponentImpl.this.categoryListComponentBuilderProvider)
          .c(SearchByZipCodeActivity.class, (Provider) AppComponentImpl.this.searchByZipCodeComponentBuilderProvider).c(MyAccountActivity.class, (Provider) AppComponentImpl.this.myAccountComponentBuilderProvider)
          .c(LoginGateActivity.class, (Provider) AppComponentImpl.this.loginGateComponentBuilderProvider).c(RbStoriesActivity.class, (Provider) AppComponentImpl.this.rbStoriesComponentBuilderProvider)
          .c(DalveTroChangeCountryActivity.class, (Provider) AppComponentImpl.this.dalveTroChangeCountryComponentBuilderProvider)
          .c(DalveTroSelectCountryActivity.class, (Provider) AppComponentImpl.this.dalveTroSelectCountryComponentBuilderProvider).c(RbSplashActivity.class, (Provider) AppComponentImpl.this.rbSplashComponentBuilderProvider)
          .c(RbBottomNavigationActivity.class, (Provider) AppComponentImpl.this.rbBottomNavigationComponentBuilderProvider).c(OnboardingFragment.class, (Provider) onboardingPluginProvider).a();
    }

    private void initialize(final ActivityModule activityModuleParam,
        final OnboardingModule onboardingModuleParam,
        final OnboardingActivity onboardingActivityParam) {

      // The activity binding has to be assigned first, because the AppCompat activity provider and
      // everything built on it depend on it.
      this.onboardingActivityProvider = rd0.d_2.a(onboardingActivityParam);
      this.appCompatActivityProvider = rd0.b_2.b(LocationFactory.create(onboardingModuleParam, OnboardingActivitySubcomponentImpl.this.onboardingActivityProvider));
      this.cartBadgeListenerProvider = rd0.b_2.b(ActivityModuleConfigFactory.create(activityModuleParam, OnboardingActivitySubcomponentImpl.this.appCompatActivityProvider));
      this.baseDependenciesProvider = rd0.b_2.b(ActivityModuleStoreFactory.create(activityModuleParam, OnboardingActivitySubcomponentImpl.this.appCompatActivityProvider));
      this.resourceProvider = rd0.b_2.b(ActivityModuleRepositoryFactory.create(activityModuleParam, OnboardingActivitySubcomponentImpl.this.appCompatActivityProvider));
      // This provider is unwrapped, so each get() yields a new plugin builder. Every
      // OnboardingFragment therefore gets a fresh component.
      this.onboardingPluginProvider = new Provider<OnboardingActivityPluginSubcomponent.Builder>() {
        @Override
        public OnboardingActivityPluginSubcomponent.Builder get() {
          return new OnboardingActivityPluginSubcomponentBuilder();
        }
      };
      this.appNavigatorProvider = rd0.b_2.b(ActivityModuleRouterFactory.create(activityModuleParam, OnboardingActivitySubcomponentImpl.this.appCompatActivityProvider));
      // These two factories take only the module. The fragment component reads them through the
      // enclosing instance.
      this.retrieveUserIdUseCaseProvider = rd0.b_2.b(ActivityModuleLoginFactory.create(activityModuleParam));
      this.accountTrackerProvider = rd0.b_2.b(ActivityModuleCountryFactory.create(activityModuleParam));
    }

    /**
     * The base injections run first, then the fragment injector, then the navigator. All of them
     * read providers assigned in initialize.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      BaseActivityInjector.injectViewModelFactory(instance, cartBadgeListenerProvider.get());
      BaseActivityInjector.injectDispatchingInjector(instance, baseDependenciesProvider.get());
      BaseActivityInjector.injectDispatcher(instance, resourceProvider.get());
      OnboardingInjector.injectFragmentInjector(instance, dispatchingFragmentInjector());
      OnboardingInjector.injectNavigator(instance, appNavigatorProvider.get());
      return instance;
    }

    @Override
    public void a(OnboardingActivity arg0) {
      injectOnboardingActivity(arg0);
    }

    /**
     * Fragment-level component for OnboardingFragment. None of its provide methods cache anything,
     * so each injection builds the whole content-block chain again.
     */
    private final class OnboardingActivityPluginSubcomponentImpl implements OnboardingActivityPluginSubcomponent {
      private final ContentBlockModule contentBlockModule;

      private OnboardingActivityPluginSubcomponentImpl(ContentBlockModule contentBlockModuleParam,
          OnboardingFragment fragmentParam) {

        // Only the module is kept. The fragment argument is not stored.
        this.contentBlockModule = contentBlockModuleParam;
      }

      /**
       * The full chain is: view factory, then account content block, then block factory, then
       * typed block factory, then link block factory, then logout button factory, then logout use
       * case. Each step calls the next, so one injection creates one of each.
       */
      private AccountContentBlock provideAccountBlock() {
        return ContentBlockLogoutFactory.create(contentBlockModule, provideAccountViewFactory());
      }

      private TypedContentBlockViewFactory provideTypedBlockFactory() {
        return app.di.factory.ContentBlockFactory.create(contentBlockModule, provideLinkBlockFactory());
      }

      private LinkBlockViewFactory provideLinkBlockFactory() {
        return ContentBlockLinkFactory.create(contentBlockModule, provideLogoutButtonFactory());
      }

      /**
       * This returns an AccountViewFactory, while provideAccountViewFactory returns an
       * AccountBlockFactory. Go by the return types when rewiring.
       */
      private AccountViewFactory provideAccountBlockFactory() {
        return new AccountViewFactory(provideAccountBlock());
      }

      /**
       * The user-id use case and tracker come from the enclosing activity's providers. The session
       * and account store are created from the module on every call.
       */
      private LogoutUseCase provideLogoutUseCase() {
        return new LogoutUseCase(retrieveUserIdUseCaseProvider.get(), ContentBlockSessionFactory.create(contentBlockModule), AccountStoreFactory.create(contentBlockModule), accountTrackerProvider.get());
      }

      /**
       * This wraps a new typed block factory each time it is called.
       */
      private AccountBlockFactory provideAccountViewFactory() {
        return new AccountBlockFactory(provideTypedBlockFactory());
      }

      private LogoutButtonContentBlockFactory provideLogoutButtonFactory() {
        return new LogoutButtonContentBlockFactory(provideLogoutUseCase());
      }

      /**
       * The fragment receives only the top of the chain. Everything below it is built inside
       * provideAccountBlockFactory.
       */
      private OnboardingFragment injectFragment(OnboardingFragment instance) {
        OnboardingFragmentInjector.injectSubcomponent(instance, provideAccountBlockFactory());
        return instance;
      }

      @Override
      public void a(OnboardingFragment arg0) {
        injectFragment(arg0);
      }
    }

    /**
     * Builder for the onboarding fragment component. ContentBlockModule defaults when absent, and
     * the fragment must be supplied through c().
     */
    private final class OnboardingActivityPluginSubcomponentBuilder extends OnboardingActivityPluginSubcomponent.Builder {
      private ContentBlockModule contentBlockModule;

      private OnboardingFragment fragment;

      @Override
      public OnboardingActivityPluginSubcomponent b() {
        if(contentBlockModule == null) {
        	this.contentBlockModule = new ContentBlockModule();
        }
        // The fragment has no default. It reaches this builder only through c().
        rd0.e_2.a(fragment, OnboardingFragment.class);
        return new OnboardingActivityPluginSubcomponentImpl(contentBlockModule, fragment);
      }

      @Override
      public void c(OnboardingFragment arg0) {
        this.fragment = rd0.e_2.b(arg0);
      }
    }
  }

    // ---- merged from AppComponentImpl.7.java ----
/**
 * Root component. It holds one builder provider per injectable activity, and the FindStore
 * subcomponent reads these fields when it builds its fragment injector map. Subcomponents are
 * inner classes so they can reach these fields.
 */
  private Provider<PageDetailSubcomponent.Builder> pageDetailBuilderProvider;

  private Provider<FavouriteStoreSubcomponent.Builder> favouriteStoreBuilderProvider;

  private Provider<CategoryListSubcomponent.Builder> categoryListBuilderProvider;

  private Provider<SearchByZipCodeSubcomponent.Builder> searchByZipCodeBuilderProvider;

  private Provider<MyAccountSubcomponent.Builder> myAccountBuilderProvider;

  private Provider<LoginGateSubcomponent.Builder> loginGateBuilderProvider;

  private Provider<RbStoriesSubcomponent.Builder> rbStoriesBuilderProvider;

  private Provider<DalveTroChangeCountrySubcomponent.Builder> dalveTroChangeCountryBuilderProvider;

  private Provider<DalveTroSelectCountrySubcomponent.Builder> dalveTroSelectCountryBuilderProvider;

  private Provider<RbSplashSubcomponent.Builder> rbSplashBuilderProvider;

  private Provider<RbBottomNavigationSubcomponent.Builder> rbBottomNavigationBuilderProvider;

  private Provider<FiltersSelectionSubcomponent.Builder> filtersSelectionBuilderProvider;

  private Provider<ForceUpdateSubcomponent.Builder> forceUpdateBuilderProvider;

  private Provider<EditAccountSubcomponent.Builder> editAccountBuilderProvider;

  private Provider<RegisterAccountSubcomponent.Builder> registerAccountBuilderProvider;

  private Provider<AddAddressSubcomponent.Builder> addAddressBuilderProvider;

  private Provider<AddressBookSubcomponent.Builder> addressBookBuilderProvider;

  private Provider<EditAddressSubcomponent.Builder> editAddressBuilderProvider;

  private Provider<UsAddAddressSubcomponent.Builder> usAddAddressBuilderProvider;

  private Provider<UsEditAddressSubcomponent.Builder> usEditAddressBuilderProvider;

  private Provider<CheckoutSubcomponent.Builder> checkoutBuilderProvider;

  private Provider<LoginSubcomponent.Builder> loginBuilderProvider;

  private Provider<LookbookSubcomponent.Builder> lookbookBuilderProvider;

  private Provider<OrderHistorySubcomponent.Builder> orderHistoryBuilderProvider;

  private Provider<OrderDetailsSubcomponent.Builder> orderDetailsBuilderProvider;

  private Provider<FiltersSubcomponent.Builder> filtersBuilderProvider;

  private Provider<StaticFilterSubcomponent.Builder> staticFilterBuilderProvider;

  private Provider<ProductListSubcomponent.Builder> productListBuilderProvider;

  private Provider<ScanSubcomponent.Builder> scanBuilderProvider;

  private Provider<SearchSubcomponent.Builder> searchBuilderProvider2;

  private Provider<StoreDetailsSubcomponent.Builder> storeDetailsBuilderProvider;

  private Provider<WishListSubcomponent.Builder> wishListBuilderProvider;

  private Provider<PoqWebViewAuthSubcomponent.Builder> poqWebViewAuthBuilderProvider;

  private Provider<PoqWebViewSubcomponent.Builder> poqWebViewBuilderProvider;

  private Provider<FindStoreSubcomponent.Builder> findStoreBuilderProvider;

  private Provider<OnboardingSubcomponent.Builder> onboardingBuilderProvider;

  private Provider<ModularPageListSubcomponent.Builder> modularPageListBuilderProvider;

  /**
   * Graph for CategoryListActivity. The only member it injects is the navigator.
   */
  private final class CategoryListSubcomponentImpl3 implements CategoryListSubcomponent {
    private Provider<CategoryListActivity> categoryListActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<AppNavigator> navigatorProvider;

    private CategoryListSubcomponentImpl3(ActivityModule activityModule, modules.CategoryListModule categoryListModule,
        CategoryListActivity activity) {
      initialize(activityModule, categoryListModule, activity);

    }

    private void initialize(ActivityModule activityModule, modules.CategoryListModule categoryListModule,
        CategoryListActivity activity) {
      // InstanceFactory wraps the seeded activity, so get() always returns that exact object.
      this.categoryListActivityProvider = InstanceFactory.create(activity);
      this.appCompatActivityProvider = DoubleCheck.provider(
          AppCompatActivityFactory.create(categoryListModule, categoryListActivityProvider));
      // One navigator per CategoryList subcomponent, built from the seeded activity through
      // categoryListModule.
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
    }

    private CategoryListActivity injectCategoryListActivity(CategoryListActivity activity) {
      CategoryListActivityMembersInjector.injectNavigator(activity, navigatorProvider.get());
      return activity;
    }

    @Override
    public void inject(CategoryListActivity activity) {
      injectCategoryListActivity(activity);
    }
  }

  private final class OrderDetailsSubcomponentBuilder extends OrderDetailsSubcomponent.Builder {
    private ActivityModule activityModule;

    private OrderDetailsModule orderDetailsModule;

    private OrderDetailsActivity orderDetailsActivity;

    /**
     * Only the activity is required; each module left unset falls back to a new default instance.
     * checkBuilderRequirement throws if seedInstance was never called, so no subcomponent can
     * exist without its activity.
     */
    @Override
    public OrderDetailsSubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (orderDetailsModule == null) {
        this.orderDetailsModule = new OrderDetailsModule();
      }
      Preconditions.checkBuilderRequirement(orderDetailsActivity, OrderDetailsActivity.class);
      return new OrderDetailsSubcomponentImpl(activityModule, orderDetailsModule, orderDetailsActivity);
    }

    @Override
    public void seedInstance(OrderDetailsActivity activity) {
      // Null is rejected here at once, before build() runs.
      orderDetailsActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class AddAddressSubcomponentBuilder3 extends AddAddressSubcomponent.Builder {
    private ActivityModule activityModule;

    private ConfigModule configModule;

    private SpBindingModule spBindingModule;

    private UserFormModule userFormModule;

    private AddAddressActivity addAddressActivity;

    /**
     * All four modules default to fresh instances when unset; addAddressActivity is the one
     * required input.
     */
    @Override
    public AddAddressSubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (spBindingModule == null) {
        this.spBindingModule = new SpBindingModule();
      }
      if (userFormModule == null) {
        this.userFormModule = new UserFormModule();
      }
      Preconditions.checkBuilderRequirement(addAddressActivity, AddAddressActivity.class);
      return new AddAddressSubcomponentImpl(activityModule, configModule, spBindingModule, userFormModule,
          addAddressActivity);
    }

    @Override
    public void seedInstance(AddAddressActivity activity) {
      addAddressActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Static because no AppComponentImpl exists yet when this builder runs.
   */
  private static final class AppComponentBuilder4 implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponentBuilder4 application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(application);
    }
  }

  private final class OnboardingSubcomponentBuilder extends OnboardingSubcomponent.Builder {
    private ActivityModule activityModule;

    private modules.OnboardingModule onboardingModule;

    private OnboardingActivity onboardingActivity;

    /**
     * Only onboardingActivity is required. The result is an OnboardingActivitySubcomponentImpl
     * built with default modules if none were set.
     */
    @Override
    public OnboardingSubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (onboardingModule == null) {
        this.onboardingModule = new modules.OnboardingModule();
      }
      Preconditions.checkBuilderRequirement(onboardingActivity, OnboardingActivity.class);
      return new OnboardingActivitySubcomponentImpl(activityModule, onboardingModule, onboardingActivity);
    }

    @Override
    public void seedInstance(OnboardingActivity activity) {
      onboardingActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Dependency graph for one FindStoreActivity. Providers wrapped in DoubleCheck hold one instance
   * for the life of this subcomponent. The three nested fragment subcomponents are inner classes,
   * so they reuse those instances instead of creating their own.
   */
  private final class FindStoreSubcomponentImpl implements FindStoreSubcomponent {
    private Provider<FindStoreActivity> findStoreActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeListener> cartBadgeListenerProvider;

    private Provider<BaseActivityDependency> dependencyProvider;

    private Provider<resources.ResourceProvider> resourceProviderProvider;

    private Provider<DialogPresenter> dialogPresenterProvider;

    private Provider<StoreMenuFragmentSubcomponent.Builder> storeMenuFragmentBuilderProvider;

    private Provider<StoreListFragmentSubcomponent.Builder> storeListFragmentBuilderProvider;

    private Provider<SelectStoreFragmentSubcomponent.Builder> selectStoreFragmentBuilderProvider;

    private Provider<AppNavigator> navigatorProvider;

    private Provider<SelectedStoreRelay> selectedStoreRelayProvider;

    private Provider<ObjectMapper<UiState, StoreState>> mapperProvider;

    private Provider<ActivityPermissionRequester> permissionRequesterProvider;

    private Provider<LocationPermissionRepository> permissionRepositoryProvider;

    private Provider<LocationAvailability> locationAvailabilityProvider;

    /**
     * Kept as a field because permissionStatusProvider() and permissionStatusSource() read it at
     * injection time, after the constructor has returned.
     */
    private final LocationModule locationModule;

    private FindStoreSubcomponentImpl(ActivityModule activityModule, FindStoreModule findStoreModule,
        LocationModule locationModule, FindStoreActivity activity) {
      this.locationModule = locationModule;
      initialize(activityModule, findStoreModule, locationModule, activity);

    }

    /**
     * The class-keyed map is built anew on every call. The second, string-keyed map is always
     * passed empty.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.a(fragmentInjectorFactories(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Not cached. Every StoreMenu and SelectStore injection goes through
     * LocationModuleStatusProviderFactory.provide with a freshly built default provider.
     */
    private LocationPermissionStatusProvider permissionStatusProvider() {
      return LocationModuleStatusProviderFactory.provide(locationModule, defaultPermissionStatusProvider());
    }

    /**
     * The map is rebuilt on each call, reading the outer builder provider fields through
     * AppComponentImpl.this at that moment. The raw Provider casts let builders of different
     * subcomponent types share one value type. It holds 40 entries: the app-wide activity builders
     * plus the three fragment builders local to this subcomponent. The expected size only presizes
     * the builder, and build() throws if the same class key is put twice.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(40)
          .put(FiltersSelectionActivity.class, (Provider) AppComponentImpl.this.filtersSelectionBuilderProvider)
          .put(ForceUpdateActivity.class, (Provider) AppComponentImpl.this.forceUpdateBuilderProvider)
          .put(EditAccountActivity.class, (Provider) AppComponentImpl.this.editAccountBuilderProvider)
          .put(RegisterAccountActivity.class, (Provider) AppComponentImpl.this.registerAccountBuilderProvider)
          .put(AddAddressActivity.class, (Provider) AppComponentImpl.this.addAddressBuilderProvider)
          .put(PoqAddressBookActivity.class, (Provider) AppComponentImpl.this.addressBookBuilderProvider)
          .put(EditAddressActivity.class, (Provider) AppComponentImpl.this.editAddressBuilderProvider)
          .put(USAddAddressActivity.class, (Provider) AppComponentImpl.this.usAddAddressBuilderProvider)
          .put(USEditAddressActivity.class, (Provider) AppComponentImpl.this.usEditAddressBuilderProvider)
          .put(CheckoutV2Activity.class, (Provider) AppComponentImpl.this.checkoutBuilderProvider)
          .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginBuilderProvider)
          .put(LookbookActivity.class, (Provider) AppComponentImpl.this.lookbookBuilderProvider)
          .put(OrderHistoryActivity.class, (Provider) AppComponentImpl.this.orderHistoryBuilderProvider)
          .put(OrderDetailsActivity.class, (Provider) AppComponentImpl.this.orderDetailsBuilderProvider)
          .put(FiltersActivity.class, (Provider) AppComponentImpl.this.filtersBuilderProvider)
          .put(StaticFilterActivity.class, (Provider) AppComponentImpl.this.staticFilterBuilderProvider)
          .put(ProductListActivity.class, (Provider) AppComponentImpl.this.productListBuilderProvider)
          .put(ScanActivity.class, (Provider) AppComponentImpl.this.scanBuilderProvider)
          .put(SearchActivity.class, (Provider) AppComponentImpl.this.searchBuilderProvider2)
          .put(StoreDetailsActivity.class, (Provider) AppComponentImpl.this.storeDetailsBuilderProvider)
          .put(WishListActivity.class, (Provider) AppComponentImpl.this.wishListBuilderProvider)
          .put(PoqWebViewAuthActivity.class, (Provider) AppComponentImpl.this.poqWebViewAuthBuilderProvider)
          .put(PoqWebViewActivity.class, (Provider) AppComponentImpl.this.poqWebViewBuilderProvider)
          .put(FindStoreActivity.class, (Provider) AppComponentImpl.this.findStoreBuilderProvider)
          .put(OnboardingActivity.class, (Provider) AppComponentImpl.this.onboardingBuilderProvider)
          .put(ModularPageListActivity.class, (Provider) AppComponentImpl.this.modularPageListBuilderProvider)
          .put(PageDetailActivity.class, (Provider) AppComponentImpl.this.pageDetailBuilderProvider)
          .put(FavouriteStoreActivity.class, (Provider) AppComponentImpl.this.favouriteStoreBuilderProvider)
          .put(CategoryListActivity.class, (Provider) AppComponentImpl.this.categoryListBuilderProvider)
          .put(SearchByZipCodeActivity.class, (Provider) AppComponentImpl.this.searchByZipCodeBuilderProvider)
          .put(MyAccountActivity.class, (Provider) AppComponentImpl.this.myAccountBuilderProvider)
          .put(LoginGateActivity.class, (Provider) AppComponentImpl.this.loginGateBuilderProvider)
          .put(RbStoriesActivity.class, (Provider) AppComponentImpl.this.rbStoriesBuilderProvider)
          .put(DalveTroChangeCountryActivity.class,
              (Provider) AppComponentImpl.this.dalveTroChangeCountryBuilderProvider)
          .put(DalveTroSelectCountryActivity.class,
              (Provider) AppComponentImpl.this.dalveTroSelectCountryBuilderProvider)
          .put(RbSplashActivity.class, (Provider) AppComponentImpl.this.rbSplashBuilderProvider)
          .put(RbBottomNavigationActivity.class, (Provider) AppComponentImpl.this.rbBottomNavigationBuilderProvider)
          .put(StoreMenuFragment.class, (Provider) storeMenuFragmentBuilderProvider)
          .put(StoreListFragment.class, (Provider) storeListFragmentBuilderProvider)
          .put(SelectStoreFragment.class, (Provider) selectStoreFragmentBuilderProvider).build();
    }

    /**
     * Creates a new status provider on each call, around the shared availability instance. It must
     * run only after initialize, because locationAvailabilityProvider is null until then.
     */
    private DefaultLocationPermissionStatusProvider defaultPermissionStatusProvider() {
      return new DefaultLocationPermissionStatusProvider(locationAvailabilityProvider.get());
    }

    private ActivityLocationPermissionStatusSource permissionStatusSource() {
      return LocationModuleStatusSourceFactory.provide(locationModule, appCompatActivityProvider.get());
    }

    /**
     * Order matters. Each create call receives the current value of the provider fields passed to
     * it, so a provider must be assigned before any factory that takes it. Moving
     * appCompatActivityProvider below its users, or locationAvailabilityProvider above
     * permissionRepositoryProvider, would pass null into those factories.
     */
    private void initialize(ActivityModule activityModule, FindStoreModule findStoreModule,
        LocationModule locationModule, FindStoreActivity activity) {
      this.findStoreActivityProvider = InstanceFactory.create(activity);
      // Exposes the seeded activity as AppCompatActivity through findStoreModule. DoubleCheck
      // makes every activity-level dependency below receive the same object.
      this.appCompatActivityProvider = DoubleCheck.provider(
          AppCompatActivityFactory.create(findStoreModule, findStoreActivityProvider));
      this.cartBadgeListenerProvider = DoubleCheck.provider(
          ActivityModuleCartBadgeListenerFactory.create(activityModule, appCompatActivityProvider));
      this.dependencyProvider = DoubleCheck.provider(
          ActivityModuleDependencyFactory.create(activityModule, appCompatActivityProvider));
      this.resourceProviderProvider = DoubleCheck.provider(
          ActivityModuleResourceProviderFactory.create(activityModule, appCompatActivityProvider));
      this.dialogPresenterProvider = DoubleCheck.provider(
          modules.ActivityModuleDialogPresenterFactory.create(activityModule, appCompatActivityProvider));
      // Each get() returns a new builder, so every fragment instance gets its own subcomponent.
      // The builders are inner classes, which lets the fragment graphs reach
      // selectedStoreRelayProvider, locationModule and the other activity-level providers declared
      // here.
      this.storeMenuFragmentBuilderProvider = new Provider<StoreMenuFragmentSubcomponent.Builder>() {
        @Override
        public StoreMenuFragmentSubcomponent.Builder get() {
          return new StoreMenuFragmentSubcomponentBuilder();
        }
      };
      this.storeListFragmentBuilderProvider = new Provider<StoreListFragmentSubcomponent.Builder>() {
        @Override
        public StoreListFragmentSubcomponent.Builder get() {
          return new StoreListFragmentSubcomponentBuilder();
        }
      };
      this.selectStoreFragmentBuilderProvider = new Provider<SelectStoreFragmentSubcomponent.Builder>() {
        @Override
        public SelectStoreFragmentSubcomponent.Builder get() {
          return new SelectStoreFragmentSubcomponentBuilder();
        }
      };
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
      // Wrapped in DoubleCheck, so there is one SelectedStoreRelay per FindStore subcomponent. The
      // activity, the store list presenter, and the store menu and select store fragments all
      // receive this same instance.
      this.selectedStoreRelayProvider = DoubleCheck.provider(SelectedStoreRelayFactory.create());
      // The mapper, the permission requester and the permission repository are not wrapped in
      // DoubleCheck, so nothing here caches them. Only the LocationAvailability built on top of
      // them is held once per subcomponent.
      this.mapperProvider = LocationModuleMapperFactory.create(locationModule);
      this.permissionRequesterProvider = LocationModulePermissionRequesterFactory.create(locationModule);
      this.permissionRepositoryProvider = LocationPermissionRepositoryFactory.create(mapperProvider,
          permissionRequesterProvider);
      // DoubleCheck keeps one LocationAvailability per subcomponent, and every
      // defaultPermissionStatusProvider() call wraps that same instance.
      this.locationAvailabilityProvider = DoubleCheck.provider(
          LocationModuleAvailabilityFactory.create(locationModule, permissionRepositoryProvider));
    }

    private FindStoreActivity injectFindStoreActivity(FindStoreActivity activity) {
      base.BaseActivityMembersInjector.injectCartBadgeListener(activity, cartBadgeListenerProvider.get());
      base.BaseActivityMembersInjector.injectDependency(activity, dependencyProvider.get());
      base.BaseActivityMembersInjector.injectResourceProvider(activity, resourceProviderProvider.get());
      // permissionStatusSource() is not cached, so each injection builds a source from
      // locationModule and the cached AppCompatActivity. The DoubleCheck-backed get() calls around
      // it return the same instances if injection repeats.
      BaseLocationActivityMembersInjector.injectPermissionStatusSource(activity, permissionStatusSource());
      BaseLocationActivityMembersInjector.injectDialogPresenter(activity, dialogPresenterProvider.get());
      // The fragment injector is assembled at injection time. This is what later lets StoreMenu,
      // StoreList and SelectStore fragments find their builders.
      FindStoreActivityMembersInjector.injectFragmentInjector(activity, dispatchingFragmentInjector());
      FindStoreActivityMembersInjector.injectNavigator(activity, navigatorProvider.get());
      FindStoreActivityMembersInjector.injectSelectedStoreRelay(activity, selectedStoreRelayProvider.get());
      return activity;
    }

    @Override
    public void inject(FindStoreActivity activity) {
      injectFindStoreActivity(activity);
    }

    private final class StoreListFragmentSubcomponentImpl implements StoreListFragmentSubcomponent {
      private Provider<StoreRepository> storeRepositoryProvider;

      private Provider<StoreListPresenter> presenterProvider;

      private Provider<StoreListViewModel> viewModelProvider;

      private StoreListFragmentSubcomponentImpl(ListAdapterModule listAdapterModule, StoreListFragment fragment) {
        initialize(listAdapterModule, fragment);

      }

      private void initialize(ListAdapterModule listAdapterModule, StoreListFragment fragment) {
        // One StoreRepository per store list fragment subcomponent; it is not shared with other
        // fragments.
        this.storeRepositoryProvider = DoubleCheck.provider(
            ListAdapterModuleStoreRepositoryFactory.create(listAdapterModule));
        // Takes the enclosing subcomponent's relay provider, so the presenter shares the
        // activity's relay. The presenter is not cached here. It is built when viewModelProvider
        // first resolves, and DoubleCheck then keeps that one view model per fragment
        // subcomponent.
        this.presenterProvider = StoreListPresenterFactory.create(storeRepositoryProvider,
            selectedStoreRelayProvider);
        this.viewModelProvider = DoubleCheck.provider(
            ListAdapterModuleViewModelFactory.create(listAdapterModule, presenterProvider));
      }

      private StoreListFragment injectStoreListFragment(StoreListFragment fragment) {
        StoreListFragmentMembersInjector.injectViewModel(fragment, viewModelProvider.get());
        return fragment;
      }

      @Override
      public void inject(StoreListFragment fragment) {
        injectStoreListFragment(fragment);
      }
    }

    private final class StoreListFragmentSubcomponentBuilder extends StoreListFragmentSubcomponent.Builder {
      private ListAdapterModule listAdapterModule;

      private StoreListFragment storeListFragment;

      @Override
      public StoreListFragmentSubcomponent build() {
        if (listAdapterModule == null) {
          this.listAdapterModule = new ListAdapterModule();
        }
        // ListAdapterModule becomes a new default instance when unset; the fragment is required.
        Preconditions.checkBuilderRequirement(storeListFragment, StoreListFragment.class);
        return new StoreListFragmentSubcomponentImpl(listAdapterModule, storeListFragment);
      }

      @Override
      public void seedInstance(StoreListFragment fragment) {
        storeListFragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class StoreMenuFragmentSubcomponentImpl implements StoreMenuFragmentSubcomponent {
      private Provider<StoreItemBinder> binderProvider;

      private Provider<StoreItemViewModel> viewModelProvider;

      private StoreMenuFragmentSubcomponentImpl(StoreMenuFragment fragment) {
        initialize(fragment);

      }

      private void initialize(StoreMenuFragment fragment) {
        // The binder and view model are cached per store menu fragment subcomponent. A new
        // fragment instance goes through a new builder and gets new ones.
        this.binderProvider = DoubleCheck.provider(StoreItemBinderFactory.create());
        this.viewModelProvider = DoubleCheck.provider(StoreItemViewModelFactory.create());
      }

      private StoreMenuFragment injectStoreMenuFragment(StoreMenuFragment fragment) {
        StoreMenuFragmentMembersInjector.injectBinder(fragment, binderProvider.get());
        // The relay is handed over as a SelectedStoreSource. The cast succeeds only if the runtime
        // relay object is of that type; otherwise injection throws ClassCastException.
        StoreMenuFragmentMembersInjector.injectSelectedStoreSource(fragment,
            (SelectedStoreSource) selectedStoreRelayProvider.get());
        StoreMenuFragmentMembersInjector.injectViewModel(fragment, viewModelProvider.get());
        StoreMenuFragmentMembersInjector.injectPermissionStatusProvider(fragment, permissionStatusProvider());
        return fragment;
      }

      @Override
      public void inject(StoreMenuFragment fragment) {
        injectStoreMenuFragment(fragment);
      }
    }

    private final class StoreMenuFragmentSubcomponentBuilder extends StoreMenuFragmentSubcomponent.Builder {
      private StoreMenuFragment storeMenuFragment;

      /**
       * There are no modules to default, so the seeded fragment is the only requirement.
       */
      @Override
      public StoreMenuFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(storeMenuFragment, StoreMenuFragment.class);
        return new StoreMenuFragmentSubcomponentImpl(storeMenuFragment);
      }

      @Override
      public void seedInstance(StoreMenuFragment fragment) {
        storeMenuFragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SelectStoreFragmentSubcomponentBuilder extends SelectStoreFragmentSubcomponent.Builder {
      private SelectStoreFragment selectStoreFragment;

      /**
       * Same as the store menu builder: no modules, and only the fragment is required.
       */
      @Override
      public SelectStoreFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(selectStoreFragment, SelectStoreFragment.class);
        return new SelectStoreFragmentSubcomponentImpl(selectStoreFragment);
      }

      @Override
      public void seedInstance(SelectStoreFragment fragment) {
        selectStoreFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Holds no providers of its own. Both injected values come from the enclosing FindStore
     * subcomponent.
     */
    private final class SelectStoreFragmentSubcomponentImpl implements SelectStoreFragmentSubcomponent {
      private SelectStoreFragmentSubcomponentImpl(SelectStoreFragment fragment) {

      }

      private SelectStoreFragment injectSelectStoreFragment(SelectStoreFragment fragment) {
        // Same relay instance and same cast as in the store menu fragment, so both fragments see
        // the activity's relay.
        SelectStoreFragmentMembersInjector.injectSelectedStoreSource(fragment,
            (SelectedStoreSource) selectedStoreRelayProvider.get());
        SelectStoreFragmentMembersInjector.injectPermissionStatusProvider(fragment, permissionStatusProvider());
        return fragment;
      }

      @Override
      public void inject(SelectStoreFragment fragment) {
        injectSelectStoreFragment(fragment);
      }
    }
  }

  private final class FindStoreSubcomponentBuilder extends FindStoreSubcomponent.Builder {
    private ActivityModule activityModule;

    private FindStoreModule findStoreModule;

    private LocationModule locationModule;

    private FindStoreActivity findStoreActivity;

    /**
     * locationModule also defaults to a new instance. The subcomponent keeps that same instance
     * for its providers and for its later permission lookups.
     */
    @Override
    public FindStoreSubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (findStoreModule == null) {
        this.findStoreModule = new FindStoreModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      Preconditions.checkBuilderRequirement(findStoreActivity, FindStoreActivity.class);
      return new FindStoreSubcomponentImpl(activityModule, findStoreModule, locationModule, findStoreActivity);
    }

    @Override
    public void seedInstance(FindStoreActivity activity) {
      findStoreActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class PoqWebViewSubcomponentImpl implements PoqWebViewSubcomponent {
    private Provider<PoqWebViewActivity> poqWebViewActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeListener> cartBadgeListenerProvider;

    private Provider<BaseActivityDependency> dependencyProvider;

    private Provider<resources.ResourceProvider> resourceProviderProvider;

    /**
     * Kept so permissionStatusSource() can use it after construction.
     */
    private final LocationModule locationModule;

    private PoqWebViewSubcomponentImpl(ActivityModule activityModule, PageModule pageModule,
        LocationModule locationModule, PoqWebViewActivity activity) {
      this.locationModule = locationModule;
      initialize(activityModule, pageModule, locationModule, activity);

    }

    /**
     * Not cached. Each call reads locationModule and the cached AppCompatActivity.
     */
    private ActivityLocationPermissionStatusSource permissionStatusSource() {
      return LocationModuleStatusSourceFactory.provide(locationModule, appCompatActivityProvider.get());
    }

    /**
     * Unlike FindStore, this graph has no dialog presenter, navigator or fragment injector.
     * appCompatActivityProvider must be assigned first because the three factories below take it
     * as an argument.
     */
    private void initialize(ActivityModule activityModule, PageModule pageModule,
        LocationModule locationModule, PoqWebViewActivity activity) {
      this.poqWebViewActivityProvider = InstanceFactory.create(activity);
      this.appCompatActivityProvider = DoubleCheck.provider(
          AppCompatActivityFactory.create(pageModule, poqWebViewActivityProvider));
      this.cartBadgeListenerProvider = DoubleCheck.provider(
          ActivityModuleCartBadgeListenerFactory.create(activityModule, appCompatActivityProvider));
      this.dependencyProvider = DoubleCheck.provider(
          ActivityModuleDependencyFactory.create(activityModule, appCompatActivityProvider));
      this.resourceProviderProvider = DoubleCheck.provider(
          ActivityModuleResourceProviderFactory.create(activityModule, appCompatActivityProvider));
    }

    /**
     * The base activity members come from DoubleCheck providers, while the permission status
     * source is built fresh on each injection.
     */
    private PoqWebViewActivity injectPoqWebViewActivity(PoqWebViewActivity activity) {
      base.BaseActivityMembersInjector.injectCartBadgeListener(activity, cartBadgeListenerProvider.get());
      base.BaseActivityMembersInjector.injectDependency(activity, dependencyProvider.get());
      base.BaseActivityMembersInjector.injectResourceProvider(activity, resourceProviderProvider.get());
      PoqWebViewActivityMembersInjector.injectPermissionStatusSource(activity, permissionStatusSource());
      return activity;
    }

    @Override
    public void inject(PoqWebViewActivity activity) {
      injectPoqWebViewActivity(activity);
    }
  }

  private final class PoqWebViewSubcomponentBuilder extends PoqWebViewSubcomponent.Builder {
    private ActivityModule activityModule;

    private PageModule pageModule;

    private LocationModule locationModule;

    private PoqWebViewActivity poqWebViewActivity;

    /**
     * pageModule and locationModule default like activityModule. Only the webview activity must be
     * seeded.
     */
    @Override
    public PoqWebViewSubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (pageModule == null) {
        this.pageModule = new PageModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      Preconditions.checkBuilderRequirement(poqWebViewActivity, PoqWebViewActivity.class);
      return new PoqWebViewSubcomponentImpl(activityModule, pageModule, locationModule, poqWebViewActivity);
    }

    @Override
    public void seedInstance(PoqWebViewActivity activity) {
      poqWebViewActivity = Preconditions.checkNotNull(activity);
    }
  }

    // ---- merged from AppComponentImpl.8.java ----
  /**
   * These builder providers are read only through getInjectorMap(). Each must hold a value before
   * a wishlist activity's fragment injector is requested.
   */
  private Provider<PageDetailInjector.Builder> pageDetailActivityProvider2;

  private Provider<FavouriteStoreInjector.Builder> favouriteStoreActivityProvider2;

  private Provider<CategoryListSubcomponent.CategoryListSubcomponentBuilder>
      categoryListActivityProvider2;

  private Provider<SearchByZipCodeInjector.Builder> searchByZipCodeActivityProvider2;

  private Provider<MyAccountInjector.Builder> myAccountActivityProvider2;

  private Provider<LoginGateInjector.Builder> loginGateActivityProvider3;

  private Provider<RbStoriesInjector.Builder> rbStoriesBuilderProvider2;

  private Provider<DalveTroChangeCountryInjector.Builder>
      dalveTroChangeCountryActivityProvider2;

  private Provider<DalveTroSelectCountryInjector.Builder>
      dalveTroSelectCountryActivityProvider2;

  private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder>
      rbSplashBuilderProvider2;

  private Provider<BottomNavigationActivitySubcomponent.BottomNavigationActivitySubcomponentBuilder>
      rbBottomNavigationBuilderProvider2;

  private Provider<FiltersSelectionSubcomponent.FiltersSelectionSubcomponentBuilder> filtersSelectionBuilderProvider2;

  private Provider<ForceUpdateSubcomponent.ForceUpdateSubcomponentBuilder> forceUpdateBuilderProvider2;

  private Provider<EditAccountSubcomponent.EditAccountSubcomponentBuilder> editAccountBuilderProvider2;

  private Provider<AddAddressInjector.Builder> addAddressBuilderProvider2;

  private Provider<PoqAddressBookInjector.Builder> poqAddressBookBuilderProvider;

  private Provider<EditAddressInjector.Builder> editAddressBuilderProvider2;

  private Provider<UsAddAddressInjector.Builder> usAddAddressBuilderProvider2;

  private Provider<UsEditAddressInjector.Builder> usEditAddressBuilderProvider2;

  private Provider<CheckoutSubcomponent.CheckoutSubcomponentBuilder> checkoutV2BuilderProvider;

  private Provider<LoginSubcomponent.LoginSubcomponentBuilder> loginBuilderProvider2;

  private Provider<LookbookSubcomponent.LookbookSubcomponentBuilder> lookbookBuilderProvider2;

  private Provider<OrderHistoryInjector.Builder> orderHistoryBuilderProvider2;

  private Provider<OrderDetailsInjector.Builder> orderDetailsBuilderProvider2;

  private Provider<FiltersInjector.Builder> filtersBuilderProvider2;

  private Provider<StaticFilterInjector.Builder> staticFilterBuilderProvider2;

  private Provider<ProductListInjector.Builder> productListBuilderProvider2;

  private Provider<ScanInjector.Builder> scanBuilderProvider2;

  private Provider<SearchInjector.Builder> searchBuilderProvider3;

  private Provider<StoreDetailsInjector.Builder> storeDetailsBuilderProvider2;

  private Provider<WishListInjector.Builder> wishListBuilderProvider2;

  private Provider<PoqWebViewAuthInjector.Builder> poqWebViewAuthBuilderProvider2;

  private Provider<PoqWebViewInjector.Builder> poqWebViewBuilderProvider2;

  private Provider<FindStoreInjector.Builder> findStoreBuilderProvider2;

  private Provider<OnboardingInjector.Builder> onboardingBuilderProvider2;

  private Provider<ModularPageListInjector.Builder> modularPageListBuilderProvider2;

  /**
   * Root builder. The application is the only required input.
   */
  private static final class AppComponentBuilder5 implements AppComponent.AppComponentBuilder {
    private Application application;

    @Override
    public AppComponentBuilder5 application(Application application) {
      // Null is rejected at once with NullPointerException rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(application);
    }
  }

  private final class PoqWebViewAuthActivitySubcomponentBuilder extends PoqWebViewAuthInjector.Builder {
    private ActivityModule activityModule;

    private PoqWebViewAuthModule module;

    private LocationModule locationModule;

    private PoqWebViewAuthActivity activity;

    /**
     * Modules that were not supplied are created with their no-argument constructors. Only the
     * activity is mandatory.
     */
    @Override
    public PoqWebViewAuthInjector build() {
      if (activityModule == null) {
        activityModule = new ActivityModule();
      }
      if (module == null) {
        module = new PoqWebViewAuthModule();
      }
      if (locationModule == null) {
        locationModule = new LocationModule();
      }
      // Fails with IllegalStateException if seedInstance was never called for this builder.
      Preconditions.checkBuilderRequirement(activity, PoqWebViewAuthActivity.class);
      return new PoqWebViewAuthActivitySubcomponent(activityModule, module, locationModule,
          activity);
    }

    @Override
    public void seedInstance(PoqWebViewAuthActivity activity) {
      // A null activity is rejected here with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class PoqWebViewAuthActivitySubcomponent implements PoqWebViewAuthInjector {
    private final LocationModule locationModule;

    private Provider<CartBadgeListener> cartBadgeListenerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ResourceStringProvider> resourceStringProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<PoqWebViewAuthActivity> activityProvider;

    private PoqWebViewAuthActivitySubcomponent(ActivityModule activityModule,
        PoqWebViewAuthModule module, LocationModule locationModule,
        PoqWebViewAuthActivity activity) {
      this.locationModule = locationModule;

      initialize(activityModule, module, locationModule, activity);
    }

    /**
     * Creates a new permission source on each call, from the memoized AppCompatActivity. The
     * location module is stored in a field for this reason: it is needed at injection time, not
     * only during initialize.
     */
    private ActivityLocationPermissionStatusSource getActivityLocationPermissionStatusSource() {
      return LocationPermissionFactory.create(locationModule, appCompatActivityProvider.get());
    }

    private void initialize(final ActivityModule activityModule, PoqWebViewAuthModule module,
        final LocationModule locationModule, PoqWebViewAuthActivity activity) {
      // Wraps the seeded activity, which the builder has already checked is non-null.
      this.activityProvider = InstanceFactory.create(activity);

      // Every other activity-scoped provider below takes this one as input, so it must be assigned
      // first. DoubleCheck memoizes it, so all of them see the same AppCompatActivity.
      Provider<AppCompatActivity> appCompatActivityProvider = DoubleCheck.provider(ActivityScopeModule.create(module, activityProvider));
      this.appCompatActivityProvider = appCompatActivityProvider;

      // Each DoubleCheck provider creates its object at most once per subcomponent, that is, once
      // per injected activity. The instance is not shared across activities.
      Provider<CartBadgeListener> cartBadgeListenerProvider = DoubleCheck.provider(AppCompatDialogFactory.create(activityModule, appCompatActivityProvider));
      this.cartBadgeListenerProvider = cartBadgeListenerProvider;

      Provider<ViewModelFactory> viewModelFactoryProvider = DoubleCheck.provider(ActivityNavigationFactory.create(activityModule, appCompatActivityProvider));
      this.viewModelFactoryProvider = viewModelFactoryProvider;

      Provider<ResourceStringProvider> resourceStringProvider = DoubleCheck.provider(ActivityModuleStoreFactory.create(activityModule, appCompatActivityProvider));
      this.resourceStringProvider = resourceStringProvider;
    }

    private PoqWebViewAuthActivity injectActivity(PoqWebViewAuthActivity instance) {
      // The base-activity fields are injected before the screen-specific ones. Each get() here is
      // the first use, so this order is also the order in which the memoized objects get created.
      BaseActivityInjector.injectCartBadgeListener(instance, cartBadgeListenerProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, resourceStringProvider.get());
      // The permission source is not memoized, so each injection receives a fresh one.
      PoqWebViewMembers.injectPermissionStatus(instance, getActivityLocationPermissionStatusSource());
      return instance;
    }

    @Override
    public void inject(PoqWebViewAuthActivity activity) {
      injectActivity(activity);
    }
  }

  private final class WishListActivitySubcomponentBuilder extends WishListInjector.Builder {
    private WishlistModule wishlistModule;

    private ActivityModule activityModule;

    private WishListActivity activity;

    /**
     * Defaults both modules when they are absent. The activity must have been seeded, or build()
     * throws.
     */
    @Override
    public WishListInjector build() {
      if (wishlistModule == null) {
        wishlistModule = new WishlistModule();
      }
      if (activityModule == null) {
        activityModule = new ActivityModule();
      }
      Preconditions.checkBuilderRequirement(activity, WishListActivity.class);
      return new WishListActivitySubcomponent(wishlistModule, activityModule, activity);
    }

    @Override
    public void seedInstance(WishListActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class WishListActivitySubcomponent implements WishListInjector {
    private Provider<WishlistFragmentInjector.Builder> wishlistFragmentBuilderProvider;

    private Provider<WishlistFragmentFactory> wishlistFragmentFactoryProvider;

    private Provider<WishlistTracker> wishlistTrackerProvider;

    private Provider<WishListActivity> wishListActivityProvider;

    private Provider<SizeSelector> sizeSelectorProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private WishListActivitySubcomponent(WishlistModule wishlistModule, ActivityModule activityModule,
        WishListActivity activity) {

      initialize(wishlistModule, activityModule, activity);
    }

    private void initialize(final WishlistModule wishlistModule, ActivityModule activityModule,
        WishListActivity activity) {
      // Each get() returns a fresh builder, so every wishlist fragment gets its own subcomponent
      // and its own fragment-scoped instances. Those subcomponents still read this activity's
      // sizeSelector, wishlistTracker, appCompatActivity and appNavigator providers, so those
      // objects are shared by all fragments of one activity.
      this.wishlistFragmentBuilderProvider = new Provider<WishlistFragmentInjector.Builder>() {
        @Override
        public WishlistFragmentInjector.Builder get() {
          return new WishListFragmentSubcomponentBuilder();
        }
      };
      // Memoized per activity. The activity's injection below reads the same instance.
      this.wishlistFragmentFactoryProvider = DoubleCheck.provider(WishlistPresenterModule.create(wishlistModule));

      this.wishListActivityProvider = InstanceFactory.create(activity);
      // The scope binding comes from the wishlist module, while the objects below come from the
      // activity module. Both receive the same memoized AppCompatActivity.
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityScopeModule.create(wishlistModule, wishListActivityProvider));

      Provider<SizeSelector> sizeSelectorProvider = DoubleCheck.provider(CoordinatorFactory.create(activityModule, appCompatActivityProvider));
      this.sizeSelectorProvider = sizeSelectorProvider;

      Provider<WishlistTracker> wishlistTrackerProvider = DoubleCheck.provider(ActivityModuleBindingFactory.create(activityModule, appCompatActivityProvider));
      this.wishlistTrackerProvider = wishlistTrackerProvider;

      Provider<AppNavigator> appNavigatorProvider = DoubleCheck.provider(RouterFactory.create(activityModule, appCompatActivityProvider));
      this.appNavigatorProvider = appNavigatorProvider;
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      // A new map and a new dispatching injector are built on every call. The second map is empty,
      // so lookups go only by class. Any fragment or activity class missing from getInjectorMap
      // cannot be injected through the returned injector.
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
    }

    /**
     * The injector passed in is rebuilt on each injection. Its map contains this subcomponent's
     * fragment builder provider, which links the wishlist fragment to this activity's shared
     * objects.
     */
    private WishListActivity injectActivity(WishListActivity instance) {
      ViewHolderInjector.injectPermissionStatus(instance, getFragmentInjector());
      ViewHolderInjector.injectSizeSelector(instance, wishlistFragmentFactoryProvider.get());
      return instance;
    }

    // Maps each injectable class to the provider of its subcomponent builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorMap() {
      // The map holds 38 entries, matching the expected size passed to the builder: 37 activity
      // classes from the enclosing component plus the wishlist fragment from this subcomponent.
      // Guava's build() rejects a duplicate key, so each class may be registered only once. The
      // raw Provider casts are needed because a Provider of a specific builder type is not a
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(FiltersSelectionActivity.class, (Provider) filtersSelectionBuilderProvider2).put(ForceUpdateActivity.class, (Provider) forceUpdateBuilderProvider2).put(EditAccountActivity.class, (Provider) editAccountBuilderProvider2).put(RegisterAccountActivity.class, (Provider) registerAccountBuilderProvider).put(AddAddressActivity.class, (Provider) addAddressBuilderProvider2).put(PoqAddressBookActivity.class, (Provider) poqAddressBookBuilderProvider).put(EditAddressActivity.class, (Provider) editAddressBuilderProvider2).put(USAddAddressActivity.class, (Provider) usAddAddressBuilderProvider2).put(USEditAddressActivity.class, (Provider) usEditAddressBuilderProvider2).put(CheckoutV2Activity.class, (Provider) checkoutV2BuilderProvider).put(LoginActivity.class, (Provider) loginBuilderProvider2).put(LookbookActivity.class, (Provider) lookbookBuilderProvider2).put(OrderHistoryActivity.class, (Provider) orderHistoryBuilderProvider2).put(OrderDetailsActivity.class, (Provider) orderDetailsBuilderProvider2).put(FiltersActivity.class, (Provider) filtersBuilderProvider2).put(StaticFilterActivity.class, (Provider) staticFilterBuilderProvider2).put(ProductListActivity.class, (Provider) productListBuilderProvider2).put(ScanActivity.class, (Provider) scanBuilderProvider2).put(SearchActivity.class, (Provider) searchBuilderProvider3).put(StoreDetailsActivity.class, (Provider) storeDetailsBuilderProvider2).put(WishListActivity.class, (Provider) wishListBuilderProvider2).put(PoqWebViewAuthActivity.class, (Provider) poqWebViewAuthBuilderProvider2).put(PoqWebViewActivity.class, (Provider) poqWebViewBuilderProvider2).put(FindStoreActivity.class, (Provider) findStoreBuilderProvider2).put(OnboardingActivity.class, (Provider) onboardingBuilderProvider2).put(ModularPageListActivity.class, (Provider) modularPageListBuilderProvider2).put(PageDetailActivity.class, (Provider) pageDetailActivityProvider2).put(FavouriteStoreActivity.class, (Provider) favouriteStoreActivityProvider2).put(CategoryListActivity.class, (Provider) categoryListActivityProvider2).put(SearchByZipCodeActivity.class, (Provider) searchByZipCodeActivityProvider2).put(MyAccountActivity.class, (Provider) myAccountActivityProvider2).put(LoginGateActivity.class, (Provider) loginGateActivityProvider3).put(RbStoriesActivity.class, (Provider) rbStoriesBuilderProvider2).put(DalveTroChangeCountryActivity.class, (Provider) dalveTroChangeCountryActivityProvider2).put(DalveTroSelectCountryActivity.class, (Provider) dalveTroSelectCountryActivityProvider2).put(RbSplashActivity.class, (Provider) rbSplashBuilderProvider2).put(RbBottomNavigationActivity.class, (Provider) rbBottomNavigationBuilderProvider2).put(WishlistFragment.class, (Provider) this.wishlistFragmentBuilderProvider).build();
    }

    @Override
    public void inject(WishListActivity activity) {
      injectActivity(activity);
    }

    private final class WishListFragmentSubcomponentBuilder extends WishlistFragmentInjector.Builder {
      private WishlistFragmentModule wishlistFragmentModule;

      private WishlistFragment wishlistFragment;

      /**
       * The fragment module defaults when absent. The fragment itself is required.
       */
      @Override
      public WishlistFragmentInjector build() {
        if (wishlistFragmentModule == null) {
          wishlistFragmentModule = new WishlistFragmentModule();
        }
        Preconditions.checkBuilderRequirement(wishlistFragment, WishlistFragment.class);
        return new WishListFragmentSubcomponent(wishlistFragmentModule, wishlistFragment);
      }

      @Override
      public void seedInstance(WishlistFragment wishlistFragment) {
        // Rejects null with NullPointerException.
        this.wishlistFragment = Preconditions.checkNotNull(wishlistFragment);
      }
    }

    private final class WishListFragmentSubcomponent implements WishlistFragmentInjector {
      private Provider<WishlistFragmentFactoryImpl> wishlistFragmentFactoryProvider;

      private Provider<SharedElementNavigator> sharedElementNavigatorProvider;

      private WishListFragmentSubcomponent(WishlistFragmentModule wishlistFragmentModule,
          WishlistFragment wishlistFragment) {

        initialize(wishlistFragmentModule, wishlistFragment);
      }

      private void initialize(final WishlistFragmentModule wishlistFragmentModule,
          WishlistFragment wishlistFragment) {
        // These providers come from the enclosing activity subcomponent, whose initialize() has
        // already run in its constructor. Without that, a fragment built early would see null
        // providers.
        Provider<WishlistFragmentFactoryImpl> wishlistFragmentFactoryProvider = DoubleCheck.provider(WishlistPresenterFactory.create(wishlistFragmentModule, sizeSelectorProvider, wishlistTrackerProvider, appCompatActivityProvider));
        this.wishlistFragmentFactoryProvider = wishlistFragmentFactoryProvider;

        Provider<SharedElementNavigator> sharedElementNavigatorProvider = DoubleCheck.provider(WishlistRouterFactory.create(wishlistFragmentModule, appNavigatorProvider));
        this.sharedElementNavigatorProvider = sharedElementNavigatorProvider;
      }

      /**
       * Both objects are memoized per fragment subcomponent, so repeat injections of the same
       * subcomponent reuse them.
       */
      private WishlistFragment injectFragment(WishlistFragment instance) {
        WishlistFragmentMembers.injectFactory(instance, wishlistFragmentFactoryProvider.get());
        WishlistFragmentMembers.injectNavigator(instance, sharedElementNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(WishlistFragment wishlistFragment) {
        injectFragment(wishlistFragment);
      }
    }
  }

  private final class StoreDetailsActivitySubcomponentBuilder2 extends StoreDetailsInjector.Builder {
    private ActivityModule activityModule;

    private StoreDetailsModule module;

    private LocationModule locationModule;

    private StoreDetailsActivity activity;

    /**
     * All three modules default when absent. The activity is required.
     */
    @Override
    public StoreDetailsInjector build() {
      if (activityModule == null) {
        activityModule = new ActivityModule();
      }
      if (module == null) {
        module = new StoreDetailsModule();
      }
      if (locationModule == null) {
        locationModule = new LocationModule();
      }
      Preconditions.checkBuilderRequirement(activity, StoreDetailsActivity.class);
      return new StoreDetailsActivitySubcomponent(activityModule, module, locationModule, activity);
    }

    @Override
    public void seedInstance(StoreDetailsActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class StoreDetailsActivitySubcomponent implements StoreDetailsInjector {
    private final LocationModule locationModule;

    private Provider<CartBadgeListener> cartBadgeListenerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ResourceStringProvider> resourceStringProvider;

    private Provider<DialogPresenter> dialogPresenterProvider;

    private Provider<StoreDetailsActivity> storeDetailsActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private StoreDetailsActivitySubcomponent(ActivityModule activityModule, StoreDetailsModule module,
        LocationModule locationModule, StoreDetailsActivity activity) {
      this.locationModule = locationModule;

      initialize(activityModule, module, locationModule, activity);
    }

    /**
     * Same as the other permission getter: a new source per call, built from this activity's
     * memoized AppCompatActivity.
     */
    private ActivityLocationPermissionStatusSource getActivityLocationPermissionStatusSource() {
      return LocationPermissionFactory.create(locationModule, appCompatActivityProvider.get());
    }

    private void initialize(final ActivityModule activityModule, StoreDetailsModule module,
        final LocationModule locationModule, StoreDetailsActivity activity) {
      this.storeDetailsActivityProvider = InstanceFactory.create(activity);
      // Must be assigned before the four providers below, which all take it as input.
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityScopeModule.create(module, storeDetailsActivityProvider));

      Provider<CartBadgeListener> cartBadgeListenerProvider = DoubleCheck.provider(AppCompatDialogFactory.create(activityModule, appCompatActivityProvider));
      this.cartBadgeListenerProvider = cartBadgeListenerProvider;

      Provider<ViewModelFactory> viewModelFactoryProvider = DoubleCheck.provider(ActivityNavigationFactory.create(activityModule, appCompatActivityProvider));
      this.viewModelFactoryProvider = viewModelFactoryProvider;

      Provider<ResourceStringProvider> resourceStringProvider = DoubleCheck.provider(ActivityModuleStoreFactory.create(activityModule, appCompatActivityProvider));
      this.resourceStringProvider = resourceStringProvider;

      // Memoized like the others, so the activity gets one dialog presenter for its lifetime in
      // this subcomponent.
      Provider<DialogPresenter> dialogPresenterProvider = DoubleCheck.provider(DialogPresenterFactory.create(activityModule, appCompatActivityProvider));
      this.dialogPresenterProvider = dialogPresenterProvider;
    }

    /**
     * The dialog presenter is injected last, after the permission source, following the order of
     * the member-injection calls.
     */
    private StoreDetailsActivity injectActivity(StoreDetailsActivity instance) {
      BaseActivityInjector.injectCartBadgeListener(instance, cartBadgeListenerProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, resourceStringProvider.get());
      StoreDetailsMembers.injectPermissionStatus(instance, getActivityLocationPermissionStatusSource());
      StoreDetailsMembers.injectDialogPresenter(instance, dialogPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(StoreDetailsActivity activity) {
      injectActivity(activity);
    }
  }

  private final class SearchActivitySubcomponentBuilder extends SearchInjector.Builder {
    private ActivityModule activityModule;

    private SearchModule module;

    private SearchActivity activity;

    /**
     * Both modules default when absent. The activity is required.
     */
    @Override
    public SearchInjector build() {
      if (activityModule == null) {
        activityModule = new ActivityModule();
      }
      if (module == null) {
        module = new SearchModule();
      }
      Preconditions.checkBuilderRequirement(activity, SearchActivity.class);
      return new SearchActivitySubcomponent(activityModule, module, activity);
    }

    @Override
    public void seedInstance(SearchActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class SearchActivitySubcomponent implements SearchInjector {
    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<ViewState> viewStateProvider;

    private Provider<LoginFormViewModel> loginFormViewModelProvider;

    private Provider<LoginFormContract> loginFormContractProvider;

    private Provider<MessageBinder> messageBinderProvider;

    private Provider<app.resources2.ResourceProvider> resourceProviderProvider;

    private Provider<AppCloudSettings> appCloudSettingsProvider;

    private Provider<Context> contextProvider;

    private Provider<SearchActivity> searchActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private SearchActivitySubcomponent(ActivityModule activityModule, SearchModule module,
        SearchActivity activity) {

      initialize(activityModule, module, activity);
    }

    private void initialize(final ActivityModule activityModule, final SearchModule module,
        SearchActivity activity) {
      this.searchActivityProvider = InstanceFactory.create(activity);
      // Created first, because the navigator, message binder and context providers all depend on
      // it.
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityScopeModule.create(module, searchActivityProvider));

      Provider<AppNavigator> appNavigatorProvider = DoubleCheck.provider(RouterFactory.create(activityModule, appCompatActivityProvider));
      this.appNavigatorProvider = appNavigatorProvider;

      // Takes only the search module and no activity input, but it is still memoized per
      // subcomponent.
      Provider<ViewState> viewStateProvider = DoubleCheck.provider(ClientModule.create(module));
      this.viewStateProvider = viewStateProvider;

      // This provider is not memoized, so every get() creates a new view model. Its only use here
      // goes through loginFormContractProvider, which is memoized, so at most one view model is
      // created along that path per activity. It needs viewStateProvider and appNavigatorProvider
      // to exist first, which fixes the order of the lines above.
      Provider<LoginFormViewModel> loginFormViewModelProvider = ClientFactory.create(viewStateProvider, appNavigatorProvider);
      this.loginFormViewModelProvider = loginFormViewModelProvider;

      Provider<LoginFormContract> loginFormContractProvider = DoubleCheck.provider(LoginFormModule.create(module, loginFormViewModelProvider));
      this.loginFormContractProvider = loginFormContractProvider;

      Provider<MessageBinder> messageBinderProvider = DoubleCheck.provider(NavigatorFactory.create(activityModule, appCompatActivityProvider));
      this.messageBinderProvider = messageBinderProvider;

      // Takes no activity provider, yet it is still one instance per subcomponent.
      Provider<app.resources2.ResourceProvider> resourceProviderProvider = DoubleCheck.provider(ServiceFactory.create(activityModule));
      this.resourceProviderProvider = resourceProviderProvider;

      Provider<Context> contextProvider = DoubleCheck.provider(ContextFactory.create(activityModule, appCompatActivityProvider));
      this.contextProvider = contextProvider;

      // Depends on contextProvider, so it must stay after the line that assigns it.
      Provider<AppCloudSettings> appCloudSettingsProvider = DoubleCheck.provider(SettingsCloudFactory.create(activityModule, contextProvider));
      this.appCloudSettingsProvider = appCloudSettingsProvider;
    }

    /**
     * Each get() here is the first request, so the objects are created in this order. The settings
     * get() also forces the memoized context to be created.
     */
    private SearchActivity injectActivity(SearchActivity instance) {
      SearchMembers.injectAppNavigator(instance, appNavigatorProvider.get());
      SearchMembers.injectLoginFormContract(instance, loginFormContractProvider.get());
      SearchMembers.injectMessageBinder(instance, messageBinderProvider.get());
      SearchMembers.injectResourceProvider(instance, resourceProviderProvider.get());
      SearchMembers.injectAppCloudSettings(instance, appCloudSettingsProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectActivity(activity);
    }
  }

  private final class ScanActivitySubcomponentBuilder extends ScanInjector.Builder {
    private ActivityModule activityModule;

    private ScanModule scanModule;

    private ScanActivity scanActivity;

    /**
     * Both modules default when absent. The scan activity is required.
     */
    @Override
    public ScanInjector build() {
      if (activityModule == null) {
        activityModule = new ActivityModule();
      }
      if (scanModule == null) {
        scanModule = new ScanModule();
      }
      Preconditions.checkBuilderRequirement(scanActivity, ScanActivity.class);
      return new ScanActivitySubcomponent(activityModule, scanModule, scanActivity);
    }

    @Override
    public void seedInstance(ScanActivity activity) {
      this.scanActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class ScanActivitySubcomponent implements ScanInjector {
    private final ScanModule scanModule;

    private final ScanActivity activity;

    private Provider<CartBadgeListener> cartBadgeListenerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ResourceStringProvider> resourceStringProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<ScanFlagProvider> scanFlagProvider;

    private Provider<DialogPresenter> dialogPresenterProvider;

    private Provider<ScanActivity> scanActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private ScanActivitySubcomponent(ActivityModule activityModule, ScanModule scanModule,
        ScanActivity activity) {
      // Kept because the scanner and flag are assembled at injection time, after the constructor
      // has returned, and those paths need the module and the activity.
      this.scanModule = scanModule;
      this.activity = activity;

      initialize(activityModule, scanModule, activity);
    }

    /**
     * Evaluated on every call. Nothing stores the result.
     */
    private Boolean provideFlagEnabled() {
      return ScanFlagModule.create(scanModule, activity);
    }

    /**
     * A new presenter is built on every call and nothing here caches it. The arguments are
     * positional and must match the constructor's parameter order. The flag is read from the
     * activity at the moment of building, not later.
     */
    private ScanProductPresenter createScanConfig() {
      return new ScanProductPresenter(ProductRepositoryModule.create(scanModule), createScanDelegate(), appNavigatorProvider.get(), ScannerModule.create(scanModule), ScanConfigModule.create(scanModule), ScanDelegateModule.create(scanModule), provideFlagEnabled()) ;
    }

    private ScanPresenterView createScanner() {
      return ScanPresenterViewModule.create(scanModule, createScanConfig());
    }

    /**
     * Each call wraps a new ScanResultMapperImpl, so presenters never share a mapper.
     */
    private ScanResultMapper createScanDelegate() {
      return ScanResultModule.create(scanModule, new ScanResultMapperImpl());
    }

    private void initialize(final ActivityModule activityModule, final ScanModule scanModule,
        ScanActivity activity) {
      this.scanActivityProvider = InstanceFactory.create(activity);
      // Every provider below depends on this one, so it comes first.
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityScopeModule.create(scanModule, scanActivityProvider));

      Provider<CartBadgeListener> cartBadgeListenerProvider = DoubleCheck.provider(AppCompatDialogFactory.create(activityModule, appCompatActivityProvider));
      this.cartBadgeListenerProvider = cartBadgeListenerProvider;

      Provider<ViewModelFactory> viewModelFactoryProvider = DoubleCheck.provider(ActivityNavigationFactory.create(activityModule, appCompatActivityProvider));
      this.viewModelFactoryProvider = viewModelFactoryProvider;

      Provider<ResourceStringProvider> resourceStringProvider = DoubleCheck.provider(ActivityModuleStoreFactory.create(activityModule, appCompatActivityProvider));
      this.resourceStringProvider = resourceStringProvider;

      Provider<AppNavigator> appNavigatorProvider = DoubleCheck.provider(RouterFactory.create(activityModule, appCompatActivityProvider));
      this.appNavigatorProvider = appNavigatorProvider;

      // Created eagerly as a provider, but the flag object is built only when the lazy wrapper
      // injected below is first read.
      Provider<ScanFlagProvider> scanFlagProvider = DoubleCheck.provider(ScanFlagFactory.create(activityModule, appCompatActivityProvider));
      this.scanFlagProvider = scanFlagProvider;

      Provider<DialogPresenter> dialogPresenterProvider = DoubleCheck.provider(DialogPresenterFactory.create(activityModule, appCompatActivityProvider));
      this.dialogPresenterProvider = dialogPresenterProvider;
    }

    /**
     * The base-activity fields come first. The scanner creation that follows also triggers the
     * first appNavigatorProvider.get(), through the presenter.
     */
    private ScanActivity injectActivity(ScanActivity instance) {
      BaseActivityInjector.injectCartBadgeListener(instance, cartBadgeListenerProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivityInjector.injectResourceProvider(instance, resourceStringProvider.get());
      // Built per injection rather than through a memoized provider, so injecting the same
      // activity twice yields two scanners.
      ScanMembers.injectScanner(instance, createScanner());
      // The flag provider is wrapped lazily: nothing is created until the activity first calls
      // get(). Because it wraps the memoized scanFlagProvider, every get() returns the same
      // instance for this activity.
      ScanMembers.injectScanFlag(instance, DoubleCheck.lazy(scanFlagProvider));
      ScanMembers.injectDialogPresenter(instance, dialogPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ScanActivity activity) {
      injectActivity(activity);
    }
  }

    // ---- merged from AppComponentImpl.9.java ----
/**
 * Root component. Each field below holds a provider of one screen's subcomponent builder.
 */
  private Provider<RegisterAccountSubcomponent.RegisterAccountSubcomponentBuilder> registerAccountBuilderProvider2;

  private Provider<AddAddressSubcomponent.AddAddressSubcomponentBuilder> addAddressBuilderProvider3;

  private Provider<WebViewAuthSubcomponent.WebViewAuthSubcomponentBuilder> webViewAuthBuilderProvider;

  private Provider<EditAddressSubcomponent.EditAddressSubcomponentBuilder> editAddressBuilderProvider3;

  private Provider<AddAddressFragmentSubcomponent.AddAddressFragmentSubcomponentBuilder> addAddressFragmentBuilderProvider;

  private Provider<EditAddressFragmentSubcomponent.EditAddressFragmentSubcomponentBuilder> editAddressFragmentBuilderProvider;

  private Provider<CheckoutSubcomponent.CheckoutSubcomponentBuilder> checkoutBuilderProvider2;

  private Provider<OrderHistorySubcomponent.OrderHistorySubcomponentBuilder> orderHistoryBuilderProvider3;

  private Provider<OrderDetailsSubcomponent.OrderDetailsSubcomponentBuilder> orderDetailsBuilderProvider3;

  private Provider<FiltersSubcomponent.FiltersSubcomponentBuilder> filtersBuilderProvider3;

  private Provider<StaticFilterSubcomponent.StaticFilterSubcomponentBuilder> staticFilterBuilderProvider3;

  private Provider<ProductListSubcomponent.ProductListSubcomponentBuilder> productListBuilderProvider3;

  private Provider<ScanSubcomponent.ScanSubcomponentBuilder> scanBuilderProvider3;

  private Provider<SearchSubcomponent.SearchSubcomponentBuilder> searchBuilderProvider4;

  private Provider<StoreDetailsSubcomponent.StoreDetailsSubcomponentBuilder> storeDetailsBuilderProvider3;

  private Provider<WishListSubcomponent.WishListSubcomponentBuilder> wishListBuilderProvider3;

  private Provider<WebViewAuthFragmentSubcomponent.WebViewAuthFragmentSubcomponentBuilder> webViewAuthFragmentBuilderProvider;

  private Provider<WebViewSubcomponent.WebViewSubcomponentBuilder> webViewBuilderProvider;

  private Provider<FindStoreSubcomponent.FindStoreSubcomponentBuilder> findStoreBuilderProvider3;

  private Provider<OnboardingSubcomponent.OnboardingSubcomponentBuilder> onboardingBuilderProvider3;

  private Provider<ModularPageListSubcomponent.ModularPageListSubcomponentBuilder> modularPageListBuilderProvider3;

  private Provider<SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder> searchFragmentBuilderProvider;

  private Provider<AddressBookSubcomponent.AddressBookSubcomponentBuilder> addressBookBuilderProvider2;

  private Provider<CategoryListSubcomponent.CategoryListSubcomponentBuilder> categoryListBuilderProvider2;

  private Provider<StoreDetailsFragmentSubcomponent.StoreDetailsFragmentSubcomponentBuilder> storeDetailsFragmentBuilderProvider;

  private Provider<MyAccountSubcomponent.MyAccountSubcomponentBuilder> myAccountBuilderProvider2;

  private Provider<WebViewFragmentSubcomponent.WebViewFragmentSubcomponentBuilder> webViewFragmentBuilderProvider;

  private Provider<LoginGateSubcomponent.LoginGateSubcomponentBuilder> loginGateBuilderProvider2;

  private Provider<DalveTroChangeCountrySubcomponent.DalveTroChangeCountrySubcomponentBuilder> dalveTroChangeCountryBuilderProvider2;

  private Provider<DalveTroSelectCountrySubcomponent.DalveTroSelectCountrySubcomponentBuilder> dalveTroSelectCountryBuilderProvider2;

  private Provider<SplashSubcomponent.SplashSubcomponentBuilder> splashBuilderProvider;

  private Provider<BottomNavigationSubcomponent.BottomNavigationSubcomponentBuilder> bottomNavigationBuilderProvider;

  /**
   * Collects the static filter activity before build(). StaticFilterModule is defaulted, so the
   * activity is the only required input.
   */
  private final class StaticFilterSubcomponentBuilderImpl extends StaticFilterSubcomponent.StaticFilterSubcomponentBuilder {
    private StaticFilterModule staticFilterModule;

    private StaticFilterActivity activity;

    @Override
    public StaticFilterSubcomponent build() {
      // A module left unset is replaced by a new instance made with its no-argument constructor.
      // Only a caller wanting a different module has to supply one.
      if (staticFilterModule == null) {
        this.staticFilterModule = new StaticFilterModule();
      }
      // Throws IllegalStateException if the activity was never set. Modules are defaulted first,
      // so a missing activity is the only way build() fails.
      Preconditions.checkBuilderRequirement(activity, StaticFilterActivity.class);
      return new StaticFilterSubcomponentImpl(staticFilterModule, activity);
    }

    @Override
    public void activity(StaticFilterActivity activity) {
      // A null activity is rejected here with a NullPointerException, not later in build(), so the
      // stack trace points at the caller that passed it.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds its own filter mapper graph. FiltersSubcomponentImpl builds an identical one, but
   * nothing is shared between them, so each screen gets distinct mapper and view model instances.
   */
  private final class StaticFilterSubcomponentImpl implements StaticFilterSubcomponent {
    private Provider<mappers.FilterValueMapper> filterValueMapperProvider;

    private Provider<mapping.SortMapperImpl> sortMapperImplProvider;

    private Provider<mappers.SortMapper> sortMapperProvider;

    private Provider<mapping.RefinementMapperImpl> refinementMapperImplProvider;

    private Provider<mappers.RefinementMapper> refinementMapperProvider;

    private Provider<mapping.PriceRangeMapperImpl> priceRangeMapperImplProvider;

    private Provider<app.pricerange.PriceRangeMapper> priceRangeMapperProvider;

    private Provider<filters.FiltersMapperImpl> filtersMapperImplProvider;

    private Provider<core.Mapper<remote.ApiFilters, model.Filters>> filtersMapperProvider;

    private Provider<config.FilterConfig> filterConfigProvider;

    private Provider<settings.FilterSettings> filterSettingsProvider;

    private Provider<viewmodel.FiltersViewModelImpl> filtersViewModelImplProvider;

    private Provider<viewmodel.FiltersViewModel> filtersViewModelProvider;

    private StaticFilterSubcomponentImpl(StaticFilterModule staticFilterModule, StaticFilterActivity activity) {

      initialize(staticFilterModule, activity);

    }

    /**
     * Runs once, from the constructor. Assignment order follows dependencies: every provider here
     * is created before any factory that takes it, so moving a line above its inputs breaks the
     * graph.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StaticFilterModule staticFilterModule, final StaticFilterActivity activity) {
      // The one FilterValueMapper cached here is handed to the sort, refinement and price-range
      // mappers and to the filters mapper, so all four share one instance per subcomponent. It
      // must be assigned before those lines, because each factory keeps the provider reference it
      // gets at create time, and a field still null then would be captured as null.
      this.filterValueMapperProvider = DoubleCheck.provider(mapping.FilterValueMapperFactory.create());
      this.sortMapperImplProvider = mapping.SortMapperImplFactory.create(filterValueMapperProvider);
      // The raw cast widens Provider<SortMapperImpl> to the interface type, and the unchecked
      // warning it raises is the one silenced on initialize. DoubleCheck makes the first get()
      // build the mapper; every later get() returns that same object, across threads too.
      this.sortMapperProvider = DoubleCheck.provider((Provider) sortMapperImplProvider);
      this.refinementMapperImplProvider = mapping.RefinementMapperImplFactory.create(filterValueMapperProvider);
      this.refinementMapperProvider = DoubleCheck.provider((Provider) refinementMapperImplProvider);
      this.priceRangeMapperImplProvider = mapping.PriceRangeMapperImplFactory.create(filterValueMapperProvider);
      this.priceRangeMapperProvider = DoubleCheck.provider((Provider) priceRangeMapperImplProvider);
      this.filtersMapperImplProvider = filters.FiltersMapperImplFactory.create(sortMapperProvider,
          refinementMapperProvider, priceRangeMapperProvider, filterValueMapperProvider);
      this.filtersMapperProvider = DoubleCheck.provider((Provider) filtersMapperImplProvider);
      this.filterConfigProvider = DoubleCheck.provider(StaticFilterModuleFilterConfigFactory.create(staticFilterModule));
      this.filterSettingsProvider = DoubleCheck.provider(StaticFilterModuleFilterSettingsFactory.create(staticFilterModule));
      this.filtersViewModelImplProvider = viewmodel.FiltersViewModelImplFactory.create(filtersMapperProvider,
          filterConfigProvider, filterSettingsProvider);
      this.filtersViewModelProvider = DoubleCheck.provider((Provider) filtersViewModelImplProvider);
    }

    /**
     * Every call reads the DoubleCheck provider, so injecting again, into the same or another
     * activity, hands over the one cached view model.
     */
    private StaticFilterActivity injectStaticFilterActivity(
        StaticFilterActivity instance) {
      staticfilters.StaticFilterActivityInjector.injectViewModel(instance, filtersViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(StaticFilterActivity activity) {
      injectStaticFilterActivity(activity);
    }
  }

  private final class ProductListSubcomponentBuilderImpl extends ProductListSubcomponent.ProductListSubcomponentBuilder {
    private ProductListModule productListModule;

    private ActivityModule activityModule;

    private ProductListActivity activity;

    @Override
    public ProductListSubcomponent build() {
      // ProductListModule and ActivityModule are defaulted separately. Neither check depends on
      // the other, so their order does not matter.
      if (productListModule == null) {
        this.productListModule = new ProductListModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      Preconditions.checkBuilderRequirement(activity, ProductListActivity.class);
      return new ProductListSubcomponentImpl(productListModule, activityModule, activity);
    }

    @Override
    public void setActivity(ProductListActivity activity) {
      // Rejects null with a NullPointerException. build() still fails if this is never called.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Object graph for one ProductListActivity. The activity is held by InstanceFactory and, through
   * the cached AppCompatActivity, by the navigator, toolbar helper and activity string, so keeping
   * this subcomponent keeps the activity reachable.
   */
  private final class ProductListSubcomponentImpl implements ProductListSubcomponent {
    private Provider<String> productListStringProvider;

    private Provider<ProductListActivity> productListActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<navigation.Navigator> navigatorProvider;

    private Provider<source.ProductSource> productSourceProvider;

    private Provider<common.Parser> parserProvider;

    private Provider<listing.ProductListServiceImpl> productListServiceImplProvider;

    private Provider<catalog.ProductListService> productListServiceProvider;

    private Provider<session.Session> sessionProvider;

    private Provider<repository.ProductListRepositoryImpl> productListRepositoryImplProvider;

    private Provider<data.Repository<model.ProductListing>> productListingRepositoryProvider;

    private Provider<productlist.ProductListViewModelImpl> productListViewModelImplProvider;

    private Provider<productlist.ProductListViewModel> productListViewModelProvider;

    private Provider<config.ProductConfig> productConfigProvider;

    private Provider<config.LabelConfig> labelConfigProvider;

    private Provider<presentation.LabelFormatter> labelFormatterProvider;

    private Provider<presentation.ProductLabelFormatter> productLabelFormatterProvider;

    private Provider<styles.ProductStyle> productStyleProvider;

    private Provider<features.FeatureFlags> featureFlagsProvider;

    private Provider<display.DisplaySettings> displaySettingsProvider;

    private Provider<layout.LayoutConfig> layoutConfigProvider;

    private Provider<config.PriceConfig> priceConfigProvider;

    private Provider<presentation.PriceFormatter> priceFormatterProvider;

    private Provider<presentation.DiscountFormatter> discountFormatterProvider;

    private Provider<Float> imageWidthRatioProvider;

    private Provider<Float> imageHeightRatioProvider;

    private Provider<Float> horizontalSpacingProvider;

    private Provider<Float> verticalSpacingProvider;

    private Provider<Float> cornerRadiusProvider;

    private Provider<productlist.CellDimensionsImpl> cellDimensionsImplProvider;

    private Provider<productlist.CellDimensions> cellDimensionsProvider;

    private Provider<imaging.ImageLoader> imageLoaderProvider;

    private Provider<String> activityStringProvider;

    private Provider<productlist.ProductCellMapperImpl> productCellMapperImplProvider;

    private Provider<productlist.ProductCellMapper> productCellMapperProvider;

    private Provider<productlist.ProductListAnalytics> productListAnalyticsProvider;

    private Provider<views.ToolbarHelper> toolbarHelperProvider;

    private ProductListSubcomponentImpl(ProductListModule productListModule, ActivityModule activityModule,
        ProductListActivity activity) {

      initialize(productListModule, activityModule, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductListModule productListModule,
        final ActivityModule activityModule, final ProductListActivity activity) {
      // This graph has two Provider<String> bindings. This one, from ProductListModule, feeds the
      // repository; activityStringProvider feeds the cell mapper. They share a type, so swapping
      // them still compiles.
      this.productListStringProvider = DoubleCheck.provider(ProductListModuleStringFactory.create(productListModule));
      // InstanceFactory returns the very activity given to the builder on every get(). It needs no
      // DoubleCheck because nothing is built.
      this.productListActivityProvider = InstanceFactory.create(activity);
      // The navigator, activity string and toolbar helper below are all built from this one cached
      // AppCompatActivity, so this line must stay ahead of them.
      this.appCompatActivityProvider = DoubleCheck.provider(
          base.AppCompatActivityFactory.create(productListModule, productListActivityProvider));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
      this.productSourceProvider = DoubleCheck.provider(
          ProductListModuleProductSourceFactory.create(productListModule, source.ProductSourceImplFactory.create()));
      this.parserProvider = DoubleCheck.provider(parsing.ParserFactory.create());
      // Left unscoped; it is read only through the cached service binding on the next line.
      this.productListServiceImplProvider = listing.ProductListServiceImplFactory.create(productSourceProvider,
          parserProvider);
      this.productListServiceProvider = DoubleCheck.provider(
          ProductListModuleProductListServiceFactory.create(productListModule, productListServiceImplProvider));
      this.sessionProvider = DoubleCheck.provider(ActivityModuleSessionFactory.create(activityModule));
      // The repository takes the navigator and session cached above, so both must be assigned
      // before this call.
      this.productListRepositoryImplProvider = repository.ProductListRepositoryImplFactory.create(
          productListStringProvider, navigatorProvider, productListServiceProvider, sessionProvider);
      this.productListingRepositoryProvider = DoubleCheck.provider(
          ProductListModuleRepositoryFactory.create(productListModule, productListRepositoryImplProvider));
      this.productListViewModelImplProvider = productlist.ProductListViewModelImplFactory.create(
          productListingRepositoryProvider);
      this.productListViewModelProvider = DoubleCheck.provider(
          ProductListModuleViewModelFactory.create(productListModule, productListViewModelImplProvider));
      this.productConfigProvider = DoubleCheck.provider(ProductListModuleProductConfigFactory.create(productListModule));
      this.labelConfigProvider = DoubleCheck.provider(ProductListModuleLabelConfigFactory.create(productListModule));
      // The label, price and discount formatters are unscoped, so each get() on them makes a new
      // formatter. They are read only while the cached cell mapper is built.
      this.labelFormatterProvider = presentation.LabelFormatterFactory.create(labelConfigProvider);
      this.productLabelFormatterProvider = presentation.ProductLabelFormatterFactory.create(productConfigProvider,
          labelFormatterProvider);
      this.productStyleProvider = DoubleCheck.provider(ProductListModuleProductStyleFactory.create(productListModule));
      this.featureFlagsProvider = DoubleCheck.provider(ProductListModuleFeatureFlagsFactory.create(productListModule));
      this.displaySettingsProvider = DoubleCheck.provider(
          ProductListModuleDisplaySettingsFactory.create(productListModule));
      this.layoutConfigProvider = DoubleCheck.provider(ProductListModuleLayoutConfigFactory.create(productListModule));
      this.priceConfigProvider = DoubleCheck.provider(ProductListModulePriceConfigFactory.create(productListModule));
      // ResourceResolverFactory.create() is called once for the price formatter and again for the
      // discount formatter, so each gets its own provider object.
      this.priceFormatterProvider = presentation.PriceFormatterFactory.create(priceConfigProvider,
          productConfigProvider, utils.ResourceResolverFactory.create());
      this.discountFormatterProvider = presentation.DiscountFormatterFactory.create(priceConfigProvider,
          productConfigProvider, utils.ResourceResolverFactory.create());
      this.imageWidthRatioProvider = DoubleCheck.provider(
          ProductListModuleImageWidthRatioFactory.create(productListModule));
      this.imageHeightRatioProvider = DoubleCheck.provider(
          ProductListModuleImageHeightRatioFactory.create(productListModule));
      this.horizontalSpacingProvider = DoubleCheck.provider(
          ProductListModuleHorizontalSpacingFactory.create(productListModule));
      this.verticalSpacingProvider = DoubleCheck.provider(
          ProductListModuleVerticalSpacingFactory.create(productListModule));
      this.cornerRadiusProvider = DoubleCheck.provider(ProductListModuleCornerRadiusFactory.create(productListModule));
      // The five Float bindings share one type and are passed by position, so reordering them
      // still compiles but mixes up the width ratio, height ratio, spacings and corner radius.
      this.cellDimensionsImplProvider = productlist.CellDimensionsImplFactory.create(imageWidthRatioProvider,
          imageHeightRatioProvider, horizontalSpacingProvider, verticalSpacingProvider, cornerRadiusProvider);
      this.cellDimensionsProvider = DoubleCheck.provider(
          ProductListModuleCellDimensionsFactory.create(productListModule, cellDimensionsImplProvider));
      this.imageLoaderProvider = DoubleCheck.provider(ProductListModuleImageLoaderFactory.create(productListModule));
      this.activityStringProvider = DoubleCheck.provider(
          ActivityModuleStringFactory.create(activityModule, appCompatActivityProvider));
      this.productCellMapperImplProvider = productlist.ProductCellMapperImplFactory.create(
          productLabelFormatterProvider, productStyleProvider, featureFlagsProvider, displaySettingsProvider,
          layoutConfigProvider, priceFormatterProvider, discountFormatterProvider, cellDimensionsProvider,
          navigatorProvider, imageLoaderProvider, activityStringProvider);
      this.productCellMapperProvider = DoubleCheck.provider(
          ProductListModuleProductCellMapperFactory.create(productListModule, productCellMapperImplProvider));
      this.productListAnalyticsProvider = DoubleCheck.provider(
          ProductListModuleAnalyticsFactory.create(productListModule));
      this.toolbarHelperProvider = DoubleCheck.provider(
          ActivityModuleToolbarHelperFactory.create(activityModule, appCompatActivityProvider));
    }

    /**
     * Fields are filled in the order listed. The first get() on the view model builds the
     * repository chain, navigator included; the cell mapper's get() then reuses that cached
     * navigator.
     */
    private ProductListActivity injectProductListActivity(ProductListActivity instance) {
      com.obvador.app.platform.view.product.plp.ProductListActivityInjector.injectViewModel(instance, productListViewModelProvider.get());
      com.obvador.app.platform.view.product.plp.ProductListActivityInjector.injectCellMapper(instance, productCellMapperProvider.get());
      com.obvador.app.platform.view.product.plp.ProductListActivityInjector.injectAnalytics(instance, productListAnalyticsProvider.get());
      com.obvador.app.platform.view.product.plp.ProductListActivityInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(ProductListActivity activity) {
      injectProductListActivity(activity);
    }
  }

  /**
   * Same contract as the other builders: both modules fall back to no-argument instances, and the
   * activity is required and must be non-null.
   */
  private final class FiltersSubcomponentBuilderImpl extends FiltersSubcomponent.FiltersSubcomponentBuilder {
    private FiltersModule filtersModule;

    private ActivityModule activityModule;

    private FiltersActivity activity;

    @Override
    public FiltersSubcomponent build() {
      if (filtersModule == null) {
        this.filtersModule = new FiltersModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      Preconditions.checkBuilderRequirement(activity, FiltersActivity.class);
      return new FiltersSubcomponentImpl(filtersModule, activityModule, activity);
    }

    @Override
    public void setActivity(FiltersActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same filter mapper graph as the static filter screen, plus a navigator bound to this screen's
   * activity.
   */
  private final class FiltersSubcomponentImpl implements FiltersSubcomponent {
    private Provider<mappers.FilterValueMapper> filterValueMapperProvider;

    private Provider<mapping.SortMapperImpl> sortMapperImplProvider;

    private Provider<mappers.SortMapper> sortMapperProvider;

    private Provider<mapping.RefinementMapperImpl> refinementMapperImplProvider;

    private Provider<mappers.RefinementMapper> refinementMapperProvider;

    private Provider<mapping.PriceRangeMapperImpl> priceRangeMapperImplProvider;

    private Provider<app.pricerange.PriceRangeMapper> priceRangeMapperProvider;

    private Provider<filters.FiltersMapperImpl> filtersMapperImplProvider;

    private Provider<core.Mapper<remote.ApiFilters, model.Filters>> filtersMapperProvider;

    private Provider<config.FilterConfig> filterConfigProvider;

    private Provider<settings.FilterSettings> filterSettingsProvider;

    private Provider<viewmodel.FiltersViewModelImpl> filtersViewModelImplProvider;

    private Provider<viewmodel.FiltersViewModel> filtersViewModelProvider;

    private Provider<FiltersActivity> filtersActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<navigation.Navigator> navigatorProvider;

    private FiltersSubcomponentImpl(FiltersModule filtersModule, ActivityModule activityModule,
        FiltersActivity activity) {

      initialize(filtersModule, activityModule, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FiltersModule filtersModule,
        final ActivityModule activityModule, final FiltersActivity activity) {
      this.filterValueMapperProvider = DoubleCheck.provider(mapping.FilterValueMapperFactory.create());
      this.sortMapperImplProvider = mapping.SortMapperImplFactory.create(filterValueMapperProvider);
      this.sortMapperProvider = DoubleCheck.provider((Provider) sortMapperImplProvider);
      this.refinementMapperImplProvider = mapping.RefinementMapperImplFactory.create(filterValueMapperProvider);
      this.refinementMapperProvider = DoubleCheck.provider((Provider) refinementMapperImplProvider);
      this.priceRangeMapperImplProvider = mapping.PriceRangeMapperImplFactory.create(filterValueMapperProvider);
      this.priceRangeMapperProvider = DoubleCheck.provider((Provider) priceRangeMapperImplProvider);
      this.filtersMapperImplProvider = filters.FiltersMapperImplFactory.create(sortMapperProvider,
          refinementMapperProvider, priceRangeMapperProvider, filterValueMapperProvider);
      this.filtersMapperProvider = DoubleCheck.provider((Provider) filtersMapperImplProvider);
      this.filterConfigProvider = DoubleCheck.provider(FiltersModuleFilterConfigFactory.create(filtersModule));
      this.filterSettingsProvider = DoubleCheck.provider(FiltersModuleFilterSettingsFactory.create(filtersModule));
      this.filtersViewModelImplProvider = viewmodel.FiltersViewModelImplFactory.create(filtersMapperProvider,
          filterConfigProvider, filterSettingsProvider);
      this.filtersViewModelProvider = DoubleCheck.provider((Provider) filtersViewModelImplProvider);
      // Nothing above depends on the activity, so its binding can come after the view model graph.
      // Only the navigator below needs it.
      this.filtersActivityProvider = InstanceFactory.create(activity);
      this.appCompatActivityProvider = DoubleCheck.provider(
          base.AppCompatActivityFactory.create(filtersModule, filtersActivityProvider));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
    }

    private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
      // The navigator injected here is the cached instance built from this subcomponent's own
      // activity.
      com.obvador.app.platform.view.product.filters.FiltersActivityInjector.injectViewModel(instance, filtersViewModelProvider.get());
      com.obvador.app.platform.view.product.filters.FiltersActivityInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(FiltersActivity activity) {
      injectFiltersActivity(activity);
    }
  }

  /**
   * Defaults ActivityModule and OrderDetailsModule when unset. Only the activity must be supplied.
   */
  private final class OrderDetailsSubcomponentBuilderImpl extends OrderDetailsSubcomponent.OrderDetailsSubcomponentBuilder {
    private ActivityModule activityModule;

    private OrderDetailsModule orderDetailsModule;

    private OrderDetailsActivity activity;

    @Override
    public OrderDetailsSubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (orderDetailsModule == null) {
        this.orderDetailsModule = new OrderDetailsModule();
      }
      Preconditions.checkBuilderRequirement(activity, OrderDetailsActivity.class);
      return new OrderDetailsSubcomponentImpl(activityModule, orderDetailsModule, activity);
    }

    @Override
    public void setActivity(OrderDetailsActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one OrderDetailsActivity. Several bindings are read in two places and rely on
   * DoubleCheck so both readers share one object.
   */
  private final class OrderDetailsSubcomponentImpl implements OrderDetailsSubcomponent {
    private Provider<OrderDetailsActivity> orderDetailsActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<menus.MenuHandler> menuHandlerProvider;

    private Provider<baseactivity.ActivityDelegate> activityDelegateProvider;

    private Provider<account.AccountHelper> accountHelperProvider;

    private Provider<app.order2.Order> orderProvider;

    private Provider<config.OrderConfig> orderConfigProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<session.UserPreferences> userPreferencesProvider;

    private Provider<currency.CurrencyFormatter> currencyFormatterProvider;

    private Provider<account.AccountRepository> accountRepositoryProvider;

    private Provider<orderdetails.OrderDetailsViewModelImpl> orderDetailsViewModelImplProvider;

    private Provider<orderdetails.OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<navigation.Navigator> navigatorProvider;

    private Provider<orderdetailsdata.OrderDetailsFetcher> orderDetailsFetcherProvider;

    private Provider<data.DataSource<order.OrderDetails>> orderDetailsDataSourceProvider;

    private Provider<data.Repository<order.OrderDetails>> orderDetailsRepositoryProvider;

    private Provider<data.ItemLoader<order.OrderDetails>> orderDetailsLoaderProvider;

    private Provider<Activity> activityProvider;

    private Provider<session.SessionHandler> sessionHandlerProvider;

    private Provider<orderdetailsui.OrderDetailsRenderer> orderDetailsRendererProvider;

    private Provider<state.StateRenderer<orderdetails.OrderDetailsViewModel>> stateRendererProvider;

    private OrderDetailsSubcomponentImpl(ActivityModule activityModule, OrderDetailsModule orderDetailsModule,
        OrderDetailsActivity activity) {

      initialize(activityModule, orderDetailsModule, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModule,
        final OrderDetailsModule orderDetailsModule, final OrderDetailsActivity activity) {
      this.orderDetailsActivityProvider = InstanceFactory.create(activity);
      // Menu handler, activity delegate, account helper, navigator, activity and session handler
      // are all derived from this one cached AppCompatActivity.
      this.appCompatActivityProvider = DoubleCheck.provider(
          base.AppCompatActivityFactory.create(orderDetailsModule, orderDetailsActivityProvider));
      this.menuHandlerProvider = DoubleCheck.provider(
          ActivityModuleMenuHandlerFactory.create(activityModule, appCompatActivityProvider));
      this.activityDelegateProvider = DoubleCheck.provider(
          ActivityModuleActivityDelegateFactory.create(activityModule, appCompatActivityProvider));
      this.accountHelperProvider = DoubleCheck.provider(
          ActivityModuleAccountHelperFactory.create(activityModule, appCompatActivityProvider));
      // The order is derived from the activity itself. It is read when this provider is first
      // asked, during injection of the view model; after that the cached value is returned even if
      // the activity changes.
      this.orderProvider = DoubleCheck.provider(
          OrderDetailsModuleOrderFactory.create(orderDetailsModule, orderDetailsActivityProvider));
      this.orderConfigProvider = DoubleCheck.provider(OrderDetailsModuleOrderConfigFactory.create(orderDetailsModule));
      this.appConfigProvider = DoubleCheck.provider(OrderDetailsModuleAppConfigFactory.create(orderDetailsModule));
      this.userPreferencesProvider = DoubleCheck.provider(ActivityModuleUserPreferencesFactory.create(activityModule));
      this.currencyFormatterProvider = DoubleCheck.provider(
          ActivityModuleCurrencyFormatterFactory.create(activityModule));
      this.accountRepositoryProvider = DoubleCheck.provider(
          ActivityModuleAccountRepositoryFactory.create(activityModule));
      // The account repository passed here is also given to the fetcher below. Because it is
      // cached, the view model and the data fetch work on one repository.
      this.orderDetailsViewModelImplProvider = orderdetails.OrderDetailsViewModelImplFactory.create(orderProvider,
          orderConfigProvider, appConfigProvider, userPreferencesProvider, currencyFormatterProvider,
          accountRepositoryProvider);
      this.orderDetailsViewModelProvider = DoubleCheck.provider(
          OrderDetailsModuleViewModelFactory.create(orderDetailsModule, orderDetailsViewModelImplProvider));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
      // Unscoped fetcher whose only reader is the cached data source on the next line.
      this.orderDetailsFetcherProvider = orderdetailsdata.OrderDetailsFetcherFactory.create(appConfigProvider,
          accountRepositoryProvider, navigatorProvider);
      this.orderDetailsDataSourceProvider = DoubleCheck.provider(
          OrderDetailsModuleDataSourceFactory.create(orderDetailsModule, orderDetailsFetcherProvider));
      this.orderDetailsRepositoryProvider = DoubleCheck.provider(
          OrderDetailsModuleRepositoryFactory.create(orderDetailsModule, orderDetailsDataSourceProvider));
      // The loader is cached, so the instance injected straight into the activity is the same one
      // the renderer receives through its provider.
      this.orderDetailsLoaderProvider = DoubleCheck.provider(
          OrderDetailsModuleItemLoaderFactory.create(orderDetailsModule, orderDetailsRepositoryProvider));
      this.activityProvider = DoubleCheck.provider(
          ActivityModuleActivityFactory.create(activityModule, appCompatActivityProvider));
      this.sessionHandlerProvider = DoubleCheck.provider(
          ActivityModuleSessionHandlerFactory.create(activityModule, appCompatActivityProvider));
      // The renderer takes activityProvider, a plain Activity derived from the cached
      // AppCompatActivity, not the OrderDetailsActivity binding itself.
      this.orderDetailsRendererProvider = orderdetailsui.OrderDetailsRendererFactory.create(activityProvider,
          sessionHandlerProvider, orderDetailsLoaderProvider);
      this.stateRendererProvider = DoubleCheck.provider(
          OrderDetailsModuleRendererFactory.create(orderDetailsModule, orderDetailsRendererProvider));
    }

    private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
      // Base-class members are injected before the screen's own, the same order in which a
      // superclass's fields are set before a subclass's.
      baseactivity.BaseActivityInjector.injectMenuHandler(instance, menuHandlerProvider.get());
      baseactivity.BaseActivityInjector.injectActivityDelegate(instance, activityDelegateProvider.get());
      baseactivity.BaseActivityInjector.injectAccountHelper(instance, accountHelperProvider.get());
      // Reading the view model builds the order, configs and account repository. The loader and
      // renderer gets that follow reuse what is already cached.
      orderdetailsui.OrderDetailsActivityInjector.injectViewModel(instance, orderDetailsViewModelProvider.get());
      orderdetailsui.OrderDetailsActivityInjector.injectLoader(instance, orderDetailsLoaderProvider.get());
      orderdetailsui.OrderDetailsActivityInjector.injectStateRenderer(instance, stateRendererProvider.get());
      return instance;
    }

    @Override
    public void inject(OrderDetailsActivity activity) {
      injectOrderDetailsActivity(activity);
    }
  }

  /**
   * Defaults ActivityModule and OrderHistoryModule when unset. Only the activity must be supplied.
   */
  private final class OrderHistorySubcomponentBuilderImpl extends OrderHistorySubcomponent.OrderHistorySubcomponentBuilder {
    private ActivityModule activityModule;

    private OrderHistoryModule orderHistoryModule;

    private OrderHistoryActivity activity;

    @Override
    public OrderHistorySubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (orderHistoryModule == null) {
        this.orderHistoryModule = new OrderHistoryModule();
      }
      Preconditions.checkBuilderRequirement(activity, OrderHistoryActivity.class);
      return new OrderHistorySubcomponentImpl(activityModule, orderHistoryModule, activity);
    }

    @Override
    public void setActivity(OrderHistoryActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one OrderHistoryActivity. Its order list is served through a PagedLoader rather than
   * the ItemLoader used for order details.
   */
  private final class OrderHistorySubcomponentImpl implements OrderHistorySubcomponent {
    private Provider<OrderHistoryActivity> orderHistoryActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<menus.MenuHandler> menuHandlerProvider;

    private Provider<baseactivity.ActivityDelegate> activityDelegateProvider;

    private Provider<account.AccountHelper> accountHelperProvider;

    private Provider<config.OrderConfig> orderConfigProvider;

    private Provider<navigation.Navigator> navigatorProvider;

    private Provider<account.AccountRepository> accountRepositoryProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<currency.CurrencyFormatter> currencyFormatterProvider;

    private Provider<orderhistory.OrderHistoryFetcher> orderHistoryFetcherProvider;

    private Provider<data.DataSource<app.order2.Order>> orderDataSourceProvider;

    private Provider<data.Repository<app.order2.Order>> orderRepositoryProvider;

    private Provider<data.PagedLoader<app.order2.Order>> orderLoaderProvider;

    private OrderHistorySubcomponentImpl(ActivityModule activityModule, OrderHistoryModule orderHistoryModule,
        OrderHistoryActivity activity) {

      initialize(activityModule, orderHistoryModule, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModule,
        final OrderHistoryModule orderHistoryModule, final OrderHistoryActivity activity) {
      this.orderHistoryActivityProvider = InstanceFactory.create(activity);
      // The base-activity helpers and the navigator below all derive from this cached
      // AppCompatActivity, so it must be assigned first.
      this.appCompatActivityProvider = DoubleCheck.provider(
          base.AppCompatActivityFactory.create(orderHistoryModule, orderHistoryActivityProvider));
      this.menuHandlerProvider = DoubleCheck.provider(
          ActivityModuleMenuHandlerFactory.create(activityModule, appCompatActivityProvider));
      this.activityDelegateProvider = DoubleCheck.provider(
          ActivityModuleActivityDelegateFactory.create(activityModule, appCompatActivityProvider));
      this.accountHelperProvider = DoubleCheck.provider(
          ActivityModuleAccountHelperFactory.create(activityModule, appCompatActivityProvider));
      this.orderConfigProvider = DoubleCheck.provider(OrderHistoryModuleOrderConfigFactory.create(orderHistoryModule));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
      this.accountRepositoryProvider = DoubleCheck.provider(
          ActivityModuleAccountRepositoryFactory.create(activityModule));
      this.appConfigProvider = DoubleCheck.provider(OrderHistoryModuleAppConfigFactory.create(orderHistoryModule));
      this.currencyFormatterProvider = DoubleCheck.provider(
          ActivityModuleCurrencyFormatterFactory.create(activityModule));
      // The navigator, account repository and currency formatter given to the fetcher are the
      // cached instances. The same navigator and repository objects are also injected into the
      // activity.
      this.orderHistoryFetcherProvider = orderhistory.OrderHistoryFetcherFactory.create(navigatorProvider,
          accountRepositoryProvider, appConfigProvider, currencyFormatterProvider);
      this.orderDataSourceProvider = DoubleCheck.provider(
          OrderHistoryModuleDataSourceFactory.create(orderHistoryModule, orderHistoryFetcherProvider));
      this.orderRepositoryProvider = DoubleCheck.provider(
          OrderHistoryModuleRepositoryFactory.create(orderHistoryModule, orderDataSourceProvider));
      // The chain fetcher, data source, repository, paged loader is built bottom-up. Each layer's
      // factory takes the provider assigned just before it.
      this.orderLoaderProvider = DoubleCheck.provider(
          OrderHistoryModulePagedLoaderFactory.create(orderHistoryModule, orderRepositoryProvider));
    }

    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
      baseactivity.BaseActivityInjector.injectMenuHandler(instance, menuHandlerProvider.get());
      baseactivity.BaseActivityInjector.injectActivityDelegate(instance, activityDelegateProvider.get());
      baseactivity.BaseActivityInjector.injectAccountHelper(instance, accountHelperProvider.get());
      com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivityInjector.injectOrderConfig(instance, orderConfigProvider.get());
      com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivityInjector.injectNavigator(instance, navigatorProvider.get());
      com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivityInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      // The loader is fetched last. Getting it builds the fetcher chain, which reuses the
      // navigator and repository already injected above.
      com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivityInjector.injectLoader(instance, orderLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(OrderHistoryActivity activity) {
      injectOrderHistoryActivity(activity);
    }
  }

    // ---- merged from AppComponentImpl.10.java ----
/**
 * Root component. It holds one builder provider per activity type, and each nested subcomponent
 * wires the dependencies of a single screen.
 */
    private Provider<USAddAddressSubcomponent.Builder> usAddAddressBuilderProvider3;

    private Provider<USEditAddressSubcomponent.Builder> usEditAddressBuilderProvider3;

    private Provider<WebViewAuthSubcomponent.Builder> webViewAuthBuilderProvider2;

    private Provider<WebViewSubcomponent.Builder> webViewBuilderProvider2;

    private Provider<ChangeCountrySubcomponent.Builder> changeCountryBuilderProvider;

    private Provider<SelectCountrySubcomponent.Builder> selectCountryBuilderProvider;

    private Provider<SplashSubcomponent.Builder> splashBuilderProvider2;

    private Provider<BottomNavigationSubcomponent.Builder> bottomNavigationBuilderProvider2;

    /**
     * Subcomponent for CategoryListActivity. Its only injected member is the navigator.
     */
    private final class CategoryListSubcomponentImpl4 implements CategoryListSubcomponent {
        private Provider<CategoryListActivity> activityProvider;

        private Provider<androidx.appcompat.app.d_2> appCompatActivityProvider;

        private Provider<AppNavigator> navigatorProvider;

        private void initialize(ActivityModule activityModuleParam, CategoryListActivityInjector categoryListActivityInjectorParam, CategoryListActivity categoryListActivityParam) {
            // The providers are built inside out in one statement. activityProvider wraps the
            // passed activity, appCompatActivityProvider is built from it, and the navigator is
            // built from that.
            navigatorProvider = ScopedProviders.cached(app.di.factory.ActivityModuleNavigatorFactory.create(activityModuleParam,
                    appCompatActivityProvider = ScopedProviders.cached(ActivityBindingFactory.create(categoryListActivityInjectorParam,
                            activityProvider = InstanceProviders.of(categoryListActivityParam)))));
        }

        private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
            CategoryListActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
            return instance;
        }

        @Override
        public void inject(CategoryListActivity instance) {
            injectCategoryListActivity(instance);
        }

        private CategoryListSubcomponentImpl4(ActivityModule activityModuleParam, CategoryListActivityInjector categoryListActivityInjectorParam, CategoryListActivity categoryListActivityParam) {
            initialize(activityModuleParam, categoryListActivityInjectorParam, categoryListActivityParam);
        }
    }

    private static final class AppComponentBuilder6 implements AppComponent.Builder {
        private Application application;

        @Override
        public AppComponentBuilder6 application(Application application) {
            // Checks.notNull rejects null here. build() checks the field again, so a builder whose
            // setter was never called also fails.
            this.application = Checks.notNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // The field is still null if application() was never called, and this check stops the
            // component from being created.
            Checks.requireSet(application, Application.class);
            return new AppComponentImpl(application);
        }
    }

    /**
     * Subcomponent for LookbookActivity. It also serves as parent for LookbookFragment injection
     * through fragmentInjector().
     */
    private final class LookbookSubcomponentImpl implements LookbookSubcomponent {
        private Provider<LookbookActivity> activityProvider;

        private Provider<androidx.appcompat.app.d_2> appCompatActivityProvider;

        private Provider<Router> routerProvider;

        private Provider<ActivityStore> storeProvider;

        private Provider<MessageBinder> messageBinderProvider;

        private Provider<LookbookRepository> lookbookRepositoryProvider;

        private Provider<LookbookProductRepository> lookbookProductRepositoryProvider;

        private Provider<LookbookProducts> lookbookProductsProvider;

        private Provider<LookbookUseCase> lookbookUseCaseProvider;

        private Provider<LookbookFragmentSubcomponent.Builder> fragmentSubcomponentBuilderProvider;

        private Provider<LookbookTracker> lookbookTrackerProvider;

        /**
         * A new map and dispatching injector are built on every call, so each injected
         * LookbookActivity gets its own.
         */
        private DispatchingInjector<Fragment> fragmentInjector() {
            return DispatchingInjectors.create(injectorFactories(), ImmutableMaps.empty());
        }

        // Every activity builder of the component plus the lookbook fragment builder
        private Map<Class<?>, Provider<Injector.Factory<?>>> injectorFactories() {
            // The expected size is the 37 activity builders plus the one fragment builder, 38 in
            // all, so it must change whenever an entry is added or removed. The outer builder
            // fields are read each time this runs, not once, so the map holds whatever those
            // fields contain when fragmentInjector() is called.
            return ImmutableMaps.<Class<?>, Provider<Injector.Factory<?>>>builderWithExpectedSize(38).put(FiltersSelectionActivity.class, AppComponentImpl.this.filtersSelectionBuilderProvider)
                    .put(ForceUpdateActivity.class, AppComponentImpl.this.forceUpdateBuilderProvider).put(EditAccountActivity.class, AppComponentImpl.this.editAccountBuilderProvider)
                    .put(RegisterAccountActivity.class, AppComponentImpl.this.registerAccountBuilderProvider).put(AddAddressActivity.class, AppComponentImpl.this.addAddressBuilderProvider)
                    .put(PoqAddressBookActivity.class, AppComponentImpl.this.addressBookBuilderProvider).put(EditAddressActivity.class, AppComponentImpl.this.editAddressBuilderProvider)
                    .put(USAddAddressActivity.class, AppComponentImpl.this.usAddAddressBuilderProvider3).put(USEditAddressActivity.class, AppComponentImpl.this.usEditAddressBuilderProvider3)
                    .put(CheckoutV2Activity.class, AppComponentImpl.this.checkoutBuilderProvider).put(LoginActivity.class, AppComponentImpl.this.loginBuilderProvider)
                    .put(LookbookActivity.class, AppComponentImpl.this.lookbookBuilderProvider).put(OrderHistoryActivity.class, AppComponentImpl.this.orderHistoryBuilderProvider)
                    .put(OrderDetailsActivity.class, AppComponentImpl.this.orderDetailsBuilderProvider).put(FiltersActivity.class, AppComponentImpl.this.filtersBuilderProvider)
                    .put(StaticFilterActivity.class, AppComponentImpl.this.staticFilterBuilderProvider).put(ProductListActivity.class, AppComponentImpl.this.productListBuilderProvider)
                    .put(ScanActivity.class, AppComponentImpl.this.scanBuilderProvider).put(SearchActivity.class, AppComponentImpl.this.searchBuilderProvider2)
                    .put(StoreDetailsActivity.class, AppComponentImpl.this.storeDetailsBuilderProvider).put(WishListActivity.class, AppComponentImpl.this.wishListBuilderProvider)
                    .put(PoqWebViewAuthActivity.class, AppComponentImpl.this.webViewAuthBuilderProvider2).put(PoqWebViewActivity.class, AppComponentImpl.this.webViewBuilderProvider2)
                    .put(FindStoreActivity.class, AppComponentImpl.this.findStoreBuilderProvider).put(OnboardingActivity.class, AppComponentImpl.this.onboardingBuilderProvider)
                    .put(ModularPageListActivity.class, AppComponentImpl.this.modularPageListBuilderProvider).put(PageDetailActivity.class, AppComponentImpl.this.pageDetailBuilderProvider)
                    .put(FavouriteStoreActivity.class, AppComponentImpl.this.favouriteStoreBuilderProvider).put(CategoryListActivity.class, AppComponentImpl.this.categoryListBuilderProvider)
                    .put(SearchByZipCodeActivity.class, AppComponentImpl.this.searchByZipCodeBuilderProvider).put(MyAccountActivity.class, AppComponentImpl.this.myAccountBuilderProvider)
                    .put(LoginGateActivity.class, AppComponentImpl.this.loginGateBuilderProvider).put(RbStoriesActivity.class, AppComponentImpl.this.storiesBuilderProvider)
                    .put(DalveTroChangeCountryActivity.class, AppComponentImpl.this.changeCountryBuilderProvider)
                    .put(DalveTroSelectCountryActivity.class, AppComponentImpl.this.selectCountryBuilderProvider).put(RbSplashActivity.class, AppComponentImpl.this.splashBuilderProvider2)
                    .put(RbBottomNavigationActivity.class, AppComponentImpl.this.bottomNavigationBuilderProvider2)
                    .put(LookbookFragment.class, fragmentSubcomponentBuilderProvider).build();
        }

        private void initialize(ActivityModule activityModuleParam, LookbookModule lookbookModuleParam, LookbookActivity lookbookActivityParam) {
            // This statement must stay first. Evaluating its arguments assigns activityProvider,
            // then appCompatActivityProvider, then routerProvider. The store and message binder
            // lines below read appCompatActivityProvider and would get null if they ran earlier.
            routerProvider = ScopedProviders.cached(ActivityModuleRouterFactory.create(activityModuleParam,
                    appCompatActivityProvider = ScopedProviders.cached(ActivityBindingFactory.create(lookbookModuleParam,
                            activityProvider = InstanceProviders.of(lookbookActivityParam)))));
            storeProvider = ScopedProviders.cached(ActivityModuleStoreFactory.create(activityModuleParam, appCompatActivityProvider));
            messageBinderProvider = ScopedProviders.cached(ActivityModuleMessageBinderFactory.create(activityModuleParam, appCompatActivityProvider));
            lookbookRepositoryProvider = ScopedProviders.cached(LookbookRepositoryFactory.create(lookbookModuleParam));
            // Only the product repository beneath and the use case around it are cached.
            // lookbookProductsProvider is not.
            lookbookUseCaseProvider = ScopedProviders.cached(LookbookUseCaseFactory.create(lookbookModuleParam,
                    lookbookProductsProvider = LookbookProductsFactory.create(
                            lookbookProductRepositoryProvider = ScopedProviders.cached(LookbookProductRepositoryFactory.create(lookbookModuleParam)))));
            // Every get() returns a new builder, so a fragment seeded into one builder never
            // carries over to the next fragment.
            fragmentSubcomponentBuilderProvider = new Provider<LookbookFragmentSubcomponent.Builder>() {
                @Override
                public LookbookFragmentSubcomponent.Builder get() {
                    return new LookbookFragmentSubcomponentBuilder();
                }
            };
            // This is read only when a LookbookFragment is injected, not during activity
            // injection.
            lookbookTrackerProvider = ScopedProviders.cached(LookbookTrackerFactory.create(lookbookModuleParam));
        }

        /**
         * The base activity members are set first, then the lookbook members, and last a fresh
         * fragment injector.
         */
        private LookbookActivity injectLookbookActivity(LookbookActivity instance) {
            BaseActivityMembersInjector.injectRouter(instance, routerProvider.get());
            BaseActivityMembersInjector.injectStore(instance, storeProvider.get());
            BaseActivityMembersInjector.injectMessageBinder(instance, messageBinderProvider.get());
            LookbookActivityMembersInjector.injectRepository(instance, lookbookRepositoryProvider.get());
            LookbookActivityMembersInjector.injectUseCase(instance, lookbookUseCaseProvider.get());
            LookbookActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(LookbookActivity instance) {
            injectLookbookActivity(instance);
        }

        private LookbookSubcomponentImpl(ActivityModule activityModuleParam, LookbookModule lookbookModuleParam, LookbookActivity lookbookActivityParam) {
            initialize(activityModuleParam, lookbookModuleParam, lookbookActivityParam);
        }

        /**
         * Fragment subcomponent. All its dependencies come from the enclosing lookbook
         * subcomponent.
         */
        private final class LookbookFragmentSubcomponentImpl implements LookbookFragmentSubcomponent {
            private LookbookFragment injectLookbookFragment(LookbookFragment instance) {
                // The tracker comes from the enclosing activity subcomponent. All fragments
                // injected through one LookbookActivity therefore share that subcomponent's cached
                // tracker provider.
                LookbookFragmentMembersInjector.injectTracker(instance, LookbookSubcomponentImpl.this.lookbookTrackerProvider.get());
                return instance;
            }

            @Override
            public void inject(LookbookFragment instance) {
                injectLookbookFragment(instance);
            }

            private LookbookFragmentSubcomponentImpl(LookbookFragment fragmentParam) {
            }
        }

        /**
         * Builds one fragment subcomponent per seeded fragment.
         */
        private final class LookbookFragmentSubcomponentBuilder extends LookbookFragmentSubcomponent.Builder {
            private LookbookFragment fragment;

            @Override
            public LookbookFragmentSubcomponent build() {
                Checks.requireSet(fragment, LookbookFragment.class);
                return new LookbookFragmentSubcomponentImpl(fragment);
            }

            @Override
            public void seedInstance(LookbookFragment instance) {
                // Checks.notNull rejects a null fragment here. build() checks again in case this
                // method was never called.
                this.fragment = Checks.notNull(instance);
            }
        }
    }

    /**
     * Builder for the lookbook subcomponent. The activity is required, and missing modules are
     * created with defaults.
     */
    private final class LookbookSubcomponentBuilderImpl extends LookbookSubcomponent.Builder {
        private ActivityModule activityModule;

        private LookbookModule lookbookModule;

        private LookbookActivity activity;

        /**
         * Any module left null is replaced with a fresh default instance, so only the activity has
         * to be supplied. build() fails in Checks.requireSet if seedInstance was never called.
         */
        @Override
        public LookbookSubcomponent build() {
            if (this.activityModule == null) {
                this.activityModule = new ActivityModule();
            }
            if (this.lookbookModule == null) {
                this.lookbookModule = new LookbookModule();
            }
            Checks.requireSet(activity, LookbookActivity.class);
            return new LookbookSubcomponentImpl(this.activityModule, this.lookbookModule, this.activity);
        }

        @Override
        public void seedInstance(LookbookActivity instance) {
            // Checks.notNull rejects a null activity here, before build() is reached.
            this.activity = Checks.notNull(instance);
        }
    }

    /**
     * Subcomponent for LoginActivity. It wires the validators, tracking, session, auth and use
     * case behind the view model holder.
     */
    private final class LoginSubcomponentImpl implements LoginSubcomponent {
        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<ViewModelHolder<LoginUseCase>> viewModelHolderProvider;

        private Provider<LoginActivity> activityProvider;

        private Provider<androidx.appcompat.app.d_2> appCompatActivityProvider;

        private Provider<Router> routerProvider;

        private Provider<ActivityStore> storeProvider;

        private Provider<MessageBinder> messageBinderProvider;

        private Provider<Activity> plainActivityProvider;

        private Provider<ScreenCoordinator> coordinatorProvider;

        private Provider<DialogPresenter> dialogPresenterProvider;

        private Provider<ResourceProvider> resourceProvider;

        private Provider<Integer> emailMaxLimitProvider;

        private Provider<EmailValidatorImpl> emailValidatorImplProvider;

        private Provider<EmailValidator> emailValidatorProvider;

        private Provider<PasswordValidatorImpl> passwordValidatorImplProvider;

        private Provider<PasswordValidator> passwordValidatorProvider;

        private Provider<LoginFormValidatorImpl> loginFormValidatorImplProvider;

        private Provider<LoginFormValidator> loginFormValidatorProvider;

        private Provider<LoginTracker> loginTrackerProvider;

        private Provider<FormSettings> formSettingsProvider;

        private Provider<AppNavigator> navigatorProvider;

        private Provider<app.user.UserRepository> userRepositoryProvider;

        private Provider<SessionStore> sessionStoreProvider;

        private Provider<app.config.AppConfig> appConfigProvider;

        private Provider<AuthManagerImpl> authManagerImplProvider;

        private Provider<AuthManager> authManagerProvider;

        private Provider<LoginResultHandler> loginResultHandlerProvider;

        private Provider<LoginUseCase> loginUseCaseProvider;

        private void initialize(ActivityModule activityModuleParam, LoginModule loginModuleParam, AppModule appModuleParam, FormModule formModuleParam, LoginActivity loginActivityParam) {
            // This statement must stay first. Its nested assignments set activityProvider and
            // appCompatActivityProvider, and six later providers read appCompatActivityProvider:
            // store, message binder, plain activity, coordinator, dialog presenter and navigator.
            routerProvider = ScopedProviders.cached(ActivityModuleRouterFactory.create(activityModuleParam,
                    appCompatActivityProvider = ScopedProviders.cached(ActivityBindingFactory.create(loginModuleParam,
                            activityProvider = InstanceProviders.of(loginActivityParam)))));
            storeProvider = ScopedProviders.cached(ActivityModuleStoreFactory.create(activityModuleParam, appCompatActivityProvider));
            messageBinderProvider = ScopedProviders.cached(ActivityModuleMessageBinderFactory.create(activityModuleParam, appCompatActivityProvider));
            plainActivityProvider = ScopedProviders.cached(ActivityModuleActivityFactory.create(activityModuleParam, appCompatActivityProvider));
            coordinatorProvider = ScopedProviders.cached(ActivityModuleCoordinatorFactory.create(activityModuleParam, appCompatActivityProvider));
            dialogPresenterProvider = ScopedProviders.cached(ActivityModuleDialogFactory.create(activityModuleParam, appCompatActivityProvider));
            resourceProvider = ScopedProviders.cached(FormModuleResourcesFactory.create(formModuleParam));
            // Both resourceProvider and emailMaxLimit must be set before the email validator
            // statement below reads them.
            Provider emailMaxLimit = emailMaxLimitProvider = ScopedProviders.cached(EmailMaxLimitFactory.create(formModuleParam));
            emailValidatorProvider = ScopedProviders.cached(BindEmailValidatorFactory.create(formModuleParam,
                    emailValidatorImplProvider = EmailValidatorImplFactory.create(resourceProvider, emailMaxLimit)));
            // passwordValidator is read by the login form validator below, and resourceProvider
            // must already be set here.
            Provider passwordValidator = passwordValidatorProvider = ScopedProviders.cached(BindPasswordValidatorFactory.create(formModuleParam,
                    passwordValidatorImplProvider = PasswordValidatorImplFactory.create(resourceProvider)));
            // This reads emailValidatorProvider and the password validator, so the two statements
            // above must come first.
            loginFormValidatorProvider = ScopedProviders.cached(AppModuleLoginFormValidatorFactory.create(appModuleParam,
                    loginFormValidatorImplProvider = LoginFormValidatorImplFactory.create(emailValidatorProvider, passwordValidator)));
            loginTrackerProvider = ScopedProviders.cached(AppModuleLoginTrackerFactory.create(appModuleParam, LoginTrackerImplFactory.create()));
            formSettingsProvider = ScopedProviders.cached(FormModuleSettingsFactory.create(formModuleParam));
            navigatorProvider = ScopedProviders.cached(app.di.factory.ActivityModuleNavigatorFactory.create(activityModuleParam, appCompatActivityProvider));
            userRepositoryProvider = ScopedProviders.cached(AppModuleUserRepositoryFactory.create(appModuleParam));
            sessionStoreProvider = ScopedProviders.cached(AppModuleSessionStoreFactory.create(appModuleParam, SessionStoreImplFactory.create()));
            Provider appConfig = appConfigProvider = ScopedProviders.cached(AppModuleConfigFactory.create(appModuleParam));
            // AuthManagerImpl is built over the session store and the app config, so both
            // assignments above must precede it.
            authManagerProvider = ScopedProviders.cached(AppModuleAuthManagerFactory.create(appModuleParam,
                    authManagerImplProvider = AuthManagerImplFactory.create(sessionStoreProvider, appConfig)));
            Provider loginResultHandler = loginResultHandlerProvider = ScopedProviders.cached(LoginModuleResultHandlerFactory.create(loginModuleParam));
            // Seven providers go in here, and each must already be assigned. The resulting use
            // case is read in turn by the view model factory below.
            Provider loginUseCase = loginUseCaseProvider = ScopedProviders.cached(AppModuleLoginUseCaseFactory.create(appModuleParam, loginFormValidatorProvider,
                    loginTrackerProvider, formSettingsProvider, navigatorProvider, userRepositoryProvider, authManagerProvider, loginResultHandler));
            // LoginViewModel takes the plain Activity provider, the coordinator, the dialog
            // presenter and the login use case. Only the holder wrapping it is cached, and only
            // the holder is injected.
            viewModelHolderProvider = ScopedProviders.cached(LoginModuleViewModelHolderFactory.create(loginModuleParam,
                    loginViewModelProvider = LoginViewModelFactory.create(plainActivityProvider, coordinatorProvider, dialogPresenterProvider, loginUseCase)));
        }

        /**
         * The base activity members are set first. The view model holder's get() pulls in the
         * whole login chain built in initialize.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivityMembersInjector.injectRouter(instance, routerProvider.get());
            BaseActivityMembersInjector.injectStore(instance, storeProvider.get());
            BaseActivityMembersInjector.injectMessageBinder(instance, messageBinderProvider.get());
            LoginActivityMembersInjector.injectViewModelHolder(instance, viewModelHolderProvider.get());
            return instance;
        }

        @Override
        public void inject(LoginActivity instance) {
            injectLoginActivity(instance);
        }

        private LoginSubcomponentImpl(ActivityModule activityModuleParam, LoginModule loginModuleParam, AppModule appModuleParam, FormModule formModuleParam, LoginActivity loginActivityParam) {
            initialize(activityModuleParam, loginModuleParam, appModuleParam, formModuleParam, loginActivityParam);
        }
    }

    /**
     * Builder for the login subcomponent. The activity is required, and missing modules are
     * created with defaults.
     */
    private final class LoginSubcomponentBuilderImpl extends LoginSubcomponent.Builder {
        private ActivityModule activityModule;

        private LoginModule loginModule;

        private AppModule appModule;

        private FormModule formModule;

        private LoginActivity activity;

        /**
         * Each of the four modules left null gets a fresh default instance. Only a missing
         * activity makes build() fail.
         */
        @Override
        public LoginSubcomponent build() {
            if (this.activityModule == null) {
                this.activityModule = new ActivityModule();
            }
            if (this.loginModule == null) {
                this.loginModule = new LoginModule();
            }
            if (this.appModule == null) {
                this.appModule = new AppModule();
            }
            if (this.formModule == null) {
                this.formModule = new FormModule();
            }
            Checks.requireSet(activity, LoginActivity.class);
            return new LoginSubcomponentImpl(this.activityModule, this.loginModule, this.appModule, this.formModule, this.activity);
        }

        @Override
        public void seedInstance(LoginActivity instance) {
            // Checks.notNull rejects a null activity here, before build() is reached.
            this.activity = Checks.notNull(instance);
        }
    }

    /**
     * Subcomponent for CheckoutV2Activity. It wires checkout, order, session, config and
     * completion dependencies into the view model.
     */
    private final class CheckoutSubcomponentImpl implements CheckoutSubcomponent {
        private Provider<CheckoutV2Activity> activityProvider;

        private Provider<androidx.appcompat.app.d_2> appCompatActivityProvider;

        private Provider<Router> routerProvider;

        private Provider<ActivityStore> storeProvider;

        private Provider<MessageBinder> messageBinderProvider;

        private Provider<CheckoutRepository> checkoutRepositoryProvider;

        private Provider<GetCheckoutImpl> getCheckoutImplProvider;

        private Provider<GetCheckout> getCheckoutProvider;

        private Provider<PaymentHandler> paymentHandlerProvider;

        private Provider<AddressHandler> addressHandlerProvider;

        private Provider<SessionHandler> sessionHandlerProvider;

        private Provider<SessionInteractor> sessionInteractorProvider;

        private Provider<OrderRepository> orderRepositoryProvider;

        private Provider<GetOrder> getOrderProvider;

        private Provider<CheckoutConfig> checkoutConfigProvider;

        private Provider<CheckoutConfigInteractor> configInteractorProvider;

        private Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

        private Provider<UrlProvider> urlProviderProvider;

        private Provider<app.data.repository.CartRepository> cartRepositoryProvider;

        private Provider<Mapper<CartResponse, Cart>> cartMapperProvider;

        private Provider<SchedulerProvider> schedulerProviderProvider;

        private Provider<CompleteOrder> completeOrderProvider;

        private Provider<CheckoutViewModel> checkoutViewModelProvider;

        private final LocationModule locationModule;

        /**
         * This reads appCompatActivityProvider, so it only works after initialize has run. The
         * constructor ensures that before any inject call.
         */
        private LocationPermissionHandler locationPermissionHandler() {
            return ActivityLocationPermissionFactory.create(locationModule, appCompatActivityProvider.get());
        }

        private void initialize(ActivityModule activityModuleParam, CheckoutModule checkoutModuleParam, LocationModule locationModuleParam,
            CheckoutV2Activity checkoutV2ActivityParam) {
            // This statement must stay first. It assigns activityProvider and
            // appCompatActivityProvider. The payment, address and session handlers read the first.
            // The store, the message binder and locationPermissionHandler() read the second.
            routerProvider = ScopedProviders.cached(ActivityModuleRouterFactory.create(activityModuleParam,
                    appCompatActivityProvider = ScopedProviders.cached(ActivityBindingFactory.create(checkoutModuleParam,
                            activityProvider = InstanceProviders.of(checkoutV2ActivityParam)))));
            storeProvider = ScopedProviders.cached(ActivityModuleStoreFactory.create(activityModuleParam, appCompatActivityProvider));
            messageBinderProvider = ScopedProviders.cached(ActivityModuleMessageBinderFactory.create(activityModuleParam, appCompatActivityProvider));
            // checkoutRepositoryProvider is assigned here as a side effect and passed again to the
            // view model factory below. GetCheckoutImpl and CheckoutViewModel therefore receive
            // the same cached repository provider. Only the bound GetCheckout is cached; the
            // GetCheckoutImpl provider is not.
            getCheckoutProvider = ScopedProviders.cached(CheckoutModuleGetCheckoutFactory.create(checkoutModuleParam,
                    getCheckoutImplProvider = GetCheckoutImplFactory.create(
                            checkoutRepositoryProvider = ScopedProviders.cached(CheckoutModuleRepositoryFactory.create(checkoutModuleParam)))));
            // These three handlers receive activityProvider, the CheckoutV2Activity itself, rather
            // than appCompatActivityProvider.
            paymentHandlerProvider = ScopedProviders.cached(CheckoutModulePaymentHandlerFactory.create(checkoutModuleParam, activityProvider));
            addressHandlerProvider = ScopedProviders.cached(CheckoutModuleAddressHandlerFactory.create(checkoutModuleParam, activityProvider));
            Provider sessionHandler = sessionHandlerProvider = ScopedProviders.cached(CheckoutModuleSessionHandlerFactory.create(checkoutModuleParam, activityProvider));
            // This provider is not cached. It is built over getCheckoutProvider and the session
            // handler, so it must come after both are assigned.
            sessionInteractorProvider = SessionInteractorFactory.create(getCheckoutProvider, sessionHandler);
            getOrderProvider = GetOrderFactory.create(orderRepositoryProvider = ScopedProviders.cached(CheckoutModuleOrderRepositoryFactory.create(checkoutModuleParam)));
            configInteractorProvider = CheckoutConfigInteractorFactory.create(checkoutConfigProvider = ScopedProviders.cached(CheckoutModuleConfigFactory.create(checkoutModuleParam)));
            checkoutAnalyticsProvider = ScopedProviders.cached(CheckoutModuleAnalyticsFactory.create(checkoutModuleParam));
            urlProviderProvider = ScopedProviders.cached(CheckoutModuleUrlProviderFactory.create(checkoutModuleParam));
            cartRepositoryProvider = ScopedProviders.cached(CheckoutModuleCartRepositoryFactory.create(checkoutModuleParam));
            cartMapperProvider = ScopedProviders.cached(CheckoutModuleCartMapperFactory.create(checkoutModuleParam));
            Provider schedulers = schedulerProviderProvider = ScopedProviders.cached(CheckoutModuleSchedulersFactory.create(checkoutModuleParam));
            // This needs the analytics, URL, cart repository, cart mapper and scheduler providers,
            // so those five assignments must stay above it.
            Provider completeOrder = completeOrderProvider = ScopedProviders.cached(CheckoutModuleCompleteOrderFactory.create(checkoutModuleParam,
                    checkoutAnalyticsProvider, urlProviderProvider, cartRepositoryProvider, cartMapperProvider, schedulers));
            // This provider is not wrapped in ScopedProviders.cached. Java passes each field's
            // current value, so any provider here that is not yet assigned would go in as null.
            // All seven must be set earlier in this method.
            checkoutViewModelProvider = CheckoutViewModelFactory.create(checkoutRepositoryProvider, paymentHandlerProvider, addressHandlerProvider,
                    sessionInteractorProvider, getOrderProvider, configInteractorProvider, completeOrder);
        }

        /**
         * The base activity members are set first, then GetCheckout, the deferred view model and a
         * new location permission handler.
         */
        private CheckoutV2Activity injectCheckoutV2Activity(CheckoutV2Activity instance) {
            BaseActivityMembersInjector.injectRouter(instance, routerProvider.get());
            BaseActivityMembersInjector.injectStore(instance, storeProvider.get());
            BaseActivityMembersInjector.injectMessageBinder(instance, messageBinderProvider.get());
            CheckoutV2ActivityMembersInjector.injectGetCheckout(instance, getCheckoutProvider.get());
            // The view model is handed over wrapped by ScopedProviders.lazy, so injection calls no
            // get() on checkoutViewModelProvider.
            CheckoutV2ActivityMembersInjector.injectViewModel(instance, ScopedProviders.lazy(checkoutViewModelProvider));
            // A new handler is built on every inject call from locationModule and the current
            // appCompatActivityProvider. It is not kept in a field.
            CheckoutV2ActivityMembersInjector.injectLocationPermission(instance, locationPermissionHandler());
            return instance;
        }

        @Override
        public void inject(CheckoutV2Activity instance) {
            injectCheckoutV2Activity(instance);
        }

        private CheckoutSubcomponentImpl(ActivityModule activityModuleParam, CheckoutModule checkoutModuleParam, LocationModule locationModuleParam,
            CheckoutV2Activity checkoutV2ActivityParam) {
            // The final field is what locationPermissionHandler() reads at injection time.
            // initialize receives the module only as a parameter.
            this.locationModule = locationModuleParam;
            initialize(activityModuleParam, checkoutModuleParam, locationModuleParam, checkoutV2ActivityParam);
        }
    }

    /**
     * Builder for the checkout subcomponent. The activity is required, and missing modules are
     * created with defaults.
     */
    private final class CheckoutSubcomponentBuilderImpl extends CheckoutSubcomponent.Builder {
        private ActivityModule activityModule;

        private CheckoutModule checkoutModule;

        private LocationModule locationModule;

        private CheckoutV2Activity activity;

        /**
         * Each of the three modules left null gets a fresh default instance. Only a missing
         * activity makes build() fail.
         */
        @Override
        public CheckoutSubcomponent build() {
            if (this.activityModule == null) {
                this.activityModule = new ActivityModule();
            }
            if (this.checkoutModule == null) {
                this.checkoutModule = new CheckoutModule();
            }
            if (this.locationModule == null) {
                this.locationModule = new LocationModule();
            }
            Checks.requireSet(activity, CheckoutV2Activity.class);
            return new CheckoutSubcomponentImpl(this.activityModule, this.checkoutModule, this.locationModule, this.activity);
        }

        @Override
        public void seedInstance(CheckoutV2Activity instance) {
            // Checks.notNull rejects a null activity here, before build() is reached.
            this.activity = Checks.notNull(instance);
        }
    }

    // ---- merged from AppComponentImpl.11.java ----
/**
 * Root component holding, for each activity, a provider of the builder for that activity's
 * subcomponent. The two address subcomponents and their builders are inner classes, so each
 * instance is tied to one instance of this component.
 */
    private Provider<PageDetailActivitySubcomponent.Builder> pageDetailActivityProvider3;

    private Provider<FavouriteStoreActivitySubcomponent.Builder> favouriteStoreActivityProvider3;

    private Provider<SearchByZipCodeActivitySubcomponent.Builder> searchByZipCodeActivityProvider3;

    private Provider<MyAccountActivitySubcomponent.Builder> myAccountActivityProvider3;

    private Provider<StoriesActivitySubcomponent.Builder> storiesBuilder;

    private Provider<SplashActivitySubcomponent.Builder> splashBuilder;

    private Provider<BottomNavigationActivitySubcomponent.BottomNavigationActivitySubcomponentBuilder> bottomNavigationBuilder;

    private Provider<FiltersSelectionSubcomponent.FiltersSelectionSubcomponentBuilder> filtersSelectionActivityProvider2;

    private Provider<ForceUpdateSubcomponent.ForceUpdateSubcomponentBuilder> forceUpdateActivityProvider2;

    private Provider<EditAccountSubcomponent.EditAccountSubcomponentBuilder> editAccountActivityProvider2;

    private Provider<RegisterAccountActivitySubcomponent.Builder> registerAccountActivityProvider2;

    private Provider<RegisterAccountSubcomponent.Builder> addAddressActivityProvider2;

    private Provider<AddressBookActivitySubcomponent.Builder> addressBookActivityProvider2;

    private Provider<EditAddressActivitySubcomponent.Builder> editAddressActivityProvider2;

    /**
     * Builder for the edit-address subcomponent. Any module left unset gets a fresh default
     * instance at build time. Only the activity is required, and it must come through
     * seedInstance.
     */
    private final class EditAddressSubcomponentBuilder extends USEditAddressActivitySubcomponent.Builder {
        private ActivityModule componentModule;

        private PresenterModule build;

        private ValidatorModule networkModule;

        private UserFormModule useCaseModule;

        private USEditAddressActivity editActivity;

        @Override
        public USEditAddressActivitySubcomponent build() {
            // Fields keep their values after build(). A second build() on the same builder reuses
            // these module objects and the same seeded activity, but still returns a separate
            // subcomponent with its own cached instances.
            if (componentModule == null) {
                this.componentModule = new ActivityModule();
            }
            if (build == null) {
                this.build = new PresenterModule();
            }
            if (networkModule == null) {
                this.networkModule = new ValidatorModule();
            }
            if (useCaseModule == null) {
                this.useCaseModule = new UserFormModule();
            }
            // Throws IllegalStateException when seedInstance was never called, because the
            // activity has no default.
            Preconditions.checkBuilderRequirement(editActivity, USEditAddressActivity.class);
            return new EditAddressSubcomponent(componentModule, build, networkModule, useCaseModule, editActivity);
        }

        @Override
        public void seedInstance(USEditAddressActivity instance) {
            // A null instance fails here with NullPointerException. The check in build() therefore
            // only fires when seeding was skipped entirely.
            this.editActivity = Preconditions.checkNotNull(instance);
        }
    }

    private Provider<USAddAddressActivitySubcomponent.Builder> usAddAddressActivitySubcomponentFactoryProvider;

    /**
     * Per-activity graph for the add-address screen. Providers wrapped in DoubleCheck hand out one
     * cached instance for the life of this subcomponent. The others produce a value on every
     * get().
     */
    private final class AddAddressSubcomponent implements USAddAddressActivitySubcomponent {
        private Provider<USAddAddressActivity> addActivityProvider;
        private Provider<androidx.appcompat.app.d_2> appCompatActivityProvider;
        private Provider<cartbadge.CartBadgeListener> cartBadgeListenerProvider;
        private Provider<base.ActivityHelper> activityHelperProvider;
        private Provider<app.resources.ResourceStore> resourceStoreProvider;
        private Provider<app.resources.ResourceProvider> resourceProvider;
        private Provider<picker.AddressFormResourcesImpl> addressFormResourcesImplProvider;
        private Provider<picker.AddressFormResources> addressFormResourcesProvider;
        private Provider<api.CatalogApi> catalogApiProvider;
        private Provider<picker.CountryPickerViewModel> countryPickerViewModelProvider;
        private Provider<picker.CountryPickerView> countryPickerViewProvider;
        private Provider<app.core.coroutines.DispatcherProvider> dispatcherProvider;
        private Provider<app.core.coroutines.CoroutineLauncher> coroutineLauncherProvider;
        private Provider<picker.AddressFormImpl> addressFormImplProvider;
        private Provider<picker.AddressForm> addressFormProvider;
        private Provider<api.AddressApi> addressApiProvider;
        private Provider<app.core.mapper.ObjectMapper<checkout.address.Address.Builder, picker.AddressForm>> addressMapperProvider;
        private Provider<address.converter.AddAddressConverterImpl> addAddressConverterImplProvider;
        private Provider<address.converter.AddAddressConverter> addAddressConverterProvider;
        private Provider<validation.InputValidator> inputValidatorProvider;
        private Provider<validation.address.AddressFormatValidatorImpl> addressFormatValidatorImplProvider;
        private Provider<validation.address.AddressFormatValidator> addressFormatValidatorProvider;
        private Provider<Integer> firstNameLengthProvider;
        private Provider<validation4.FirstNameValidatorImpl> firstNameValidatorImplProvider;
        private Provider<validation4.FirstNameValidator> firstNameValidatorProvider;
        private Provider<Integer> lastNameLengthProvider;
        private Provider<validation4.LastNameValidatorImpl> lastNameValidatorImplProvider;
        private Provider<validation4.LastNameValidator> lastNameValidatorProvider;
        private Provider<phone.validation.PhoneValidatorProvider> phoneValidatorProviderProvider;
        private Provider<phone.validation.PhoneValidator> phoneValidatorProvider;
        private Provider<validation.address.CityValidatorImpl> cityValidatorImplProvider;
        private Provider<validation.address.CityValidator> cityValidatorProvider;
        private Provider<validation.address.CountryValidator> countryValidatorProvider;
        private Provider<validation.address.StateValidatorImpl> stateValidatorImplProvider;
        private Provider<validation.address.StateValidator> stateValidatorProvider;
        private Provider<validation.address.ZipCodeValidatorImpl> zipCodeValidatorImplProvider;
        private Provider<validation.address.ZipCodeValidator> zipCodeValidatorProvider;
        private Provider<validation.address.EmailValidator> emailValidatorProvider;
        private Provider<validation.address.OptionalValidator> optionalValidatorProvider;
        private Provider<validation.address.AddressValidatorImpl> addressValidatorImplProvider;
        private Provider<validation.address.AddressValidator> addressValidatorProvider;
        private Provider<app.navigation5.AppNavigator> appNavigatorProvider;
        private Provider<tracking.MyAccountTracker> myAccountTrackerProvider;
        private Provider<app.resources.StringResources> stringResourcesProvider;
        private Provider<String> titleProvider;
        private Provider<picker.AddAddressViewModelImpl> addAddressViewModelImplProvider;
        private Provider<picker.AddAddressViewModel> addAddressViewModelProvider;
        private Provider<app.resources.ActivityNavigator> activityNavigatorProvider;
        private Provider<Activity> hostActivityProvider;
        private Provider<com.obvador.app.platform.presentation.addressBook.view.UsAddAddressActivityView> usAddAddressActivityViewProvider;
        private Provider<app.view.ViewBinder<picker.AddAddressViewModel>> addressFormBinderProvider;

        // Wires the providers for the address form, its validators and the activity's members.
        private void initialize(final ActivityModule componentModuleParam,
                                final RepositoryModule build, ValidatorModule networkModule,
                                final UserFormModule useCaseModuleParam,
                                final USAddAddressActivity addActivityParam) {
            // Assignment order matters in this method. Each factory receives the current value of
            // a field, so a provider must be assigned before any line that passes it on. Moving a
            // consumer above its dependency would hand it null. Every activity-based provider
            // below reaches the seeded activity through this one.
            this.addActivityProvider = InstanceFactory.create(addActivityParam);
            // Cached, so the base activity members, the navigators and the host activity below all
            // share one object derived from the seeded activity.
            this.appCompatActivityProvider = DoubleCheck.provider(
                    location.di.BaseActivityModuleAppCompatActivityFactory.create(build, addActivityProvider));
            this.cartBadgeListenerProvider = DoubleCheck.provider(
                    AppCompatDialogFactory.create(componentModuleParam, appCompatActivityProvider));
            this.activityHelperProvider = DoubleCheck.provider(
                    ActivityModuleActivityHelperFactory.create(componentModuleParam, appCompatActivityProvider));
            this.resourceStoreProvider = DoubleCheck.provider(
                    ActivityModuleStoreFactory.create(componentModuleParam, appCompatActivityProvider));
            // Not cached. Both the form resources and the country picker view model take this
            // provider, and each get() asks the module again.
            this.resourceProvider = app.di.factory.ActivityModuleResourceProviderFactory.create(componentModuleParam, appCompatActivityProvider);
            this.addressFormResourcesImplProvider = picker.AddressFormResourcesImplFactory.create(resourceProvider);
            // The impl is built on demand. This cached binding is what limits each screen to one
            // AddressFormResources.
            this.addressFormResourcesProvider = DoubleCheck.provider(
                    RepositoryModuleOrderFactory.create(build, addressFormResourcesImplProvider));
            this.catalogApiProvider = DoubleCheck.provider(RepositoryModuleCatalogApiFactory.create(build));
            // Unscoped, but its only consumer is the cached picker view, so it is built once per
            // subcomponent.
            this.countryPickerViewModelProvider = picker.CountryPickerViewModelFactory.create(resourceProvider, catalogApiProvider);
            this.countryPickerViewProvider = DoubleCheck.provider(
                    RepositoryModuleCountryPickerViewFactory.create(build, countryPickerViewModelProvider));
            // The dispatcher and launcher are cached, so the form receives the same pair however
            // often its impl is built.
            this.dispatcherProvider = DoubleCheck.provider(
                    RepositoryModuleUserFactory.create(build, app.core.coroutines.DefaultDispatcherProviderFactory.create()));
            this.coroutineLauncherProvider = DoubleCheck.provider(
                    RepositoryModuleCoroutineLauncherFactory.create(build, app.core.coroutines.DefaultCoroutineLauncherFactory.create()));
            // Unscoped impl. The cached binding at 222 fixes one form per screen, and that form is
            // the one the view model receives.
            this.addressFormImplProvider = picker.AddressFormImplFactory.create(
                    addressFormResourcesProvider, countryPickerViewProvider, dispatcherProvider, coroutineLauncherProvider);
            this.addressFormProvider = DoubleCheck.provider(
                    RepositoryModuleAddressFormFactory.create(build, addressFormImplProvider));
            this.addressApiProvider = DoubleCheck.provider(RepositoryModuleAddressApiFactory.create(build));
            this.addressMapperProvider = DoubleCheck.provider(
                    RepositoryModuleAddressMapperFactory.create(build, address.converter.AddressMapperFactory.create()));
            // The converter takes the cached mapper, so every conversion in this subcomponent goes
            // through one mapper instance.
            this.addAddressConverterImplProvider = address.converter.AddAddressConverterImplFactory.create(addressMapperProvider);
            this.addAddressConverterProvider = DoubleCheck.provider(
                    RepositoryModuleAddAddressConverterFactory.create(build, addAddressConverterImplProvider));
            // One InputValidator per subcomponent, shared by the format, first-name, last-name,
            // city, state and zip validators below.
            this.inputValidatorProvider = DoubleCheck.provider(UserFormModuleInputValidatorFactory.create(useCaseModuleParam));
            this.addressFormatValidatorImplProvider = validation.address.AddressFormatValidatorImplFactory.create(inputValidatorProvider);
            this.addressFormatValidatorProvider = DoubleCheck.provider(
                    ValidatorModuleAddressFormatValidatorFactory.create(networkModule, addressFormatValidatorImplProvider));
            // The length is read from the module once and then held. The first-name validator
            // receives it through this provider, and the last-name length at 239 works the same
            // way.
            this.firstNameLengthProvider = DoubleCheck.provider(UserFormModuleFirstNameLengthFactory.create(useCaseModuleParam));
            this.firstNameValidatorImplProvider = validation.name.FirstNameValidatorImplFactory.create(
                    inputValidatorProvider, firstNameLengthProvider);
            this.firstNameValidatorProvider = DoubleCheck.provider(
                    UserFormModuleFirstNameValidatorFactory.create(useCaseModuleParam, firstNameValidatorImplProvider));
            this.lastNameLengthProvider = DoubleCheck.provider(UserFormModuleLastNameLengthFactory.create(useCaseModuleParam));
            this.lastNameValidatorImplProvider = validation.name.LastNameValidatorImplFactory.create(
                    inputValidatorProvider, lastNameLengthProvider);
            this.lastNameValidatorProvider = DoubleCheck.provider(
                    UserFormModuleLastNameValidatorFactory.create(useCaseModuleParam, lastNameValidatorImplProvider));
            // Cached PhoneValidatorProvider. ValidatorModule turns it into the phone validator at
            // 246.
            this.phoneValidatorProviderProvider = DoubleCheck.provider(
                    UserFormModulePhoneValidatorProviderFactory.create(useCaseModuleParam));
            this.phoneValidatorProvider = DoubleCheck.provider(
                    ValidatorModulePhoneValidatorFactory.create(networkModule, phoneValidatorProviderProvider));
            this.cityValidatorImplProvider = validation.address.CityValidatorImplFactory.create(inputValidatorProvider);
            this.cityValidatorProvider = DoubleCheck.provider(
                    ValidatorModuleCityValidatorFactory.create(networkModule, cityValidatorImplProvider));
            // The country and email impls take no dependencies, so their factories are created
            // inline with no arguments.
            this.countryValidatorProvider = DoubleCheck.provider(
                    ValidatorModuleCountryValidatorFactory.create(networkModule, validation.address.CountryValidatorImplFactory.create()));
            this.stateValidatorImplProvider = validation.address.StateValidatorImplFactory.create(inputValidatorProvider);
            this.stateValidatorProvider = DoubleCheck.provider(
                    ValidatorModuleStateValidatorFactory.create(networkModule, stateValidatorImplProvider));
            this.zipCodeValidatorImplProvider = validation.address.ZipCodeValidatorImplFactory.create(inputValidatorProvider);
            this.zipCodeValidatorProvider = DoubleCheck.provider(
                    ValidatorModuleZipCodeValidatorFactory.create(networkModule, zipCodeValidatorImplProvider));
            this.emailValidatorProvider = DoubleCheck.provider(
                    ValidatorModuleEmailValidatorFactory.create(networkModule, validation.address.EmailValidatorImplFactory.create()));
            this.optionalValidatorProvider = DoubleCheck.provider(ValidatorModuleOptionalValidatorFactory.create(networkModule));
            // Aggregate of the ten field validators. Every argument is already cached, so any
            // AddressValidatorImpl built here reuses the same validator objects. The arguments are
            // positional and follow the factory's parameter order.
            this.addressValidatorImplProvider =
                    validation.address.AddressValidatorImplFactory.create(
                            addressFormatValidatorProvider,
                            firstNameValidatorProvider,
                            lastNameValidatorProvider,
                            phoneValidatorProvider,
                            cityValidatorProvider,
                            countryValidatorProvider,
                            stateValidatorProvider,
                            zipCodeValidatorProvider,
                            emailValidatorProvider,
                            optionalValidatorProvider);
            // Cached, so the view model's AddressValidator, and the impl behind it, are built once
            // per screen.
            this.addressValidatorProvider = DoubleCheck.provider(
                    AddressPhoneValidatorFactory.create(networkModule, addressValidatorImplProvider));
            this.appNavigatorProvider = DoubleCheck.provider(
                    ActivityModuleAppNavigatorFactory.create(componentModuleParam, appCompatActivityProvider));
            this.myAccountTrackerProvider = DoubleCheck.provider(UserFormModuleMyAccountTrackerFactory.create(useCaseModuleParam));
            this.stringResourcesProvider = DoubleCheck.provider(ActivityModuleStringResourcesFactory.create(componentModuleParam));
            this.titleProvider = DoubleCheck.provider(RepositoryModuleTitleFactory.create(build));
            // All eight dependencies are cached providers assigned earlier in this method. The app
            // navigator in particular must stay above this call.
            this.addAddressViewModelImplProvider =
                    picker.AddAddressViewModelImplFactory.create(
                            addressFormProvider,
                            addressApiProvider,
                            addAddressConverterProvider,
                            addressValidatorProvider,
                            appNavigatorProvider,
                            myAccountTrackerProvider,
                            stringResourcesProvider,
                            titleProvider);
            // The first get() on this provider builds the whole form, converter and validator
            // chain. That happens during injection, not during initialize.
            this.addAddressViewModelProvider = DoubleCheck.provider(
                    RepositoryModuleAddAddressViewModelFactory.create(build, addAddressViewModelImplProvider));
            this.activityNavigatorProvider = DoubleCheck.provider(
                    ActivityModuleActivityNavigatorFactory.create(componentModuleParam, appCompatActivityProvider));
            // The host Activity comes from the same cached activity object, so the view below and
            // both navigators refer to one screen.
            this.hostActivityProvider = DoubleCheck.provider(
                    ActivityModuleActivityFactory.create(componentModuleParam, appCompatActivityProvider));
            // Not cached, so each get() makes a new view. The cached binder at 299 asks for it
            // only once.
            this.usAddAddressActivityViewProvider =
                    com.obvador.app.platform.presentation.addressBook.view.UsAddAddressActivityViewFactory.create(hostActivityProvider);
            this.addressFormBinderProvider = DoubleCheck.provider(
                    RepositoryModuleAddressFormBinderFactory.create(build, usAddAddressActivityViewProvider));
        }

        /**
         * Sets the base activity members first, then the screen's own members. Repeated injections
         * through this subcomponent get the same cached objects, so a second inject does not
         * rebuild the view model or binder.
         */
        private USAddAddressActivity injectUsAddAddressActivity(
                USAddAddressActivity instance) {
            base.BaseActivityMembersInjector
                    .injectCartBadgeListener(instance, cartBadgeListenerProvider.get());
            base.BaseActivityMembersInjector.injectActivityHelper(instance, activityHelperProvider.get());
            base.BaseActivityMembersInjector.injectResourceStore(instance, resourceStoreProvider.get());
            com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivityMembersInjector
                    .injectViewModel(instance, addAddressViewModelProvider.get());
            com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivityMembersInjector
                    .injectActivityNavigator(instance, activityNavigatorProvider.get());
            com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivityMembersInjector
                    .injectViewBinder(
                            instance,
                            addressFormBinderProvider.get());
            // Returned for chaining only; inject() ignores the value.
            return instance;
        }

        @Override
        public void inject(USAddAddressActivity addActivityParam) {
            // All providers were built around the seeded activity. An activity passed here
            // receives objects tied to that seeded instance, not to itself.
            injectUsAddAddressActivity(addActivityParam);
        }

        /**
         * Only the builder creates this class, and the constructor runs initialize before
         * returning. Every provider is therefore assigned before inject can be called.
         */
        private AddAddressSubcomponent(final ActivityModule componentModuleParam,
                final RepositoryModule build, ValidatorModule networkModule,
                final UserFormModule useCaseModuleParam,
                final USAddAddressActivity addActivityParam) {

            initialize(componentModuleParam, build, networkModule, useCaseModuleParam,
                    addActivityParam);
        }
    }

    /**
     * Builder for the add-address subcomponent. It has the same defaults and activity requirement
     * as the edit builder, but uses RepositoryModule where that one uses PresenterModule.
     */
    private final class AddAddressSubcomponentBuilder extends USAddAddressActivitySubcomponent.Builder {
        private ActivityModule componentModule;

        private RepositoryModule build;

        private ValidatorModule networkModule;

        private UserFormModule useCaseModule;

        private USAddAddressActivity addActivity;

        @Override
        public USAddAddressActivitySubcomponent build() {
            // As in the edit builder, these defaults persist on the builder, so later build()
            // calls reuse the same module objects.
            if (componentModule == null) {
                this.componentModule = new ActivityModule();
            }
            if (build == null) {
                this.build = new RepositoryModule();
            }
            if (networkModule == null) {
                this.networkModule = new ValidatorModule();
            }
            if (useCaseModule == null) {
                this.useCaseModule = new UserFormModule();
            }
            // Throws IllegalStateException if seedInstance was never called.
            Preconditions.checkBuilderRequirement(addActivity, USAddAddressActivity.class);
            return new AddAddressSubcomponent(componentModule, build, networkModule, useCaseModule, addActivity);
        }

        @Override
        public void seedInstance(USAddAddressActivity instance) {
            // A null instance fails here with NullPointerException rather than later in build().
            this.addActivity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Per-activity graph for the edit-address screen. It mirrors the add graph, but also provides
     * the Address being edited and passes the launcher and dispatcher straight to the view model.
     */
    private final class EditAddressSubcomponent implements USEditAddressActivitySubcomponent {
        private Provider<USEditAddressActivity> editActivityProvider;
        private Provider<androidx.appcompat.app.d_2> appCompatActivityProvider;
        private Provider<cartbadge.CartBadgeListener> cartBadgeListenerProvider;
        private Provider<base.ActivityHelper> activityHelperProvider;
        private Provider<app.resources.ResourceStore> resourceStoreProvider;
        private Provider<app.resources.ResourceProvider> resourceProvider;
        private Provider<picker.AddressFormResourcesImpl> addressFormResourcesImplProvider;
        private Provider<picker.AddressFormResources> addressFormResourcesProvider;
        private Provider<api.CatalogApi> catalogApiProvider;
        private Provider<picker.CountryPickerViewModel> countryPickerViewModelProvider;
        private Provider<picker.CountryPickerView> countryPickerViewProvider;
        private Provider<app.core.coroutines.DispatcherProvider> dispatcherProvider;
        private Provider<app.core.coroutines.CoroutineLauncher> coroutineLauncherProvider;
        private Provider<picker.AddressFormImpl> addressFormImplProvider;
        private Provider<picker.AddressForm> addressFormProvider;
        private Provider<checkout.address.Address> addressProvider;
        private Provider<api.AddressApi> addressApiProvider;
        private Provider<app.navigation5.AppNavigator> appNavigatorProvider;
        private Provider<app.core.mapper.ObjectMapper<checkout.address.Address.Builder, picker.AddressForm>> addressMapperProvider;
        private Provider<address.converter.EditAddressConverterImpl> editAddressConverterImplProvider;
        private Provider<address.converter.EditAddressConverter> editAddressConverterProvider;
        private Provider<validation.InputValidator> inputValidatorProvider;
        private Provider<validation.address.AddressFormatValidatorImpl> addressFormatValidatorImplProvider;
        private Provider<validation.address.AddressFormatValidator> addressFormatValidatorProvider;
        private Provider<Integer> firstNameLengthProvider;
        private Provider<validation4.FirstNameValidatorImpl> firstNameValidatorImplProvider;
        private Provider<validation4.FirstNameValidator> firstNameValidatorProvider;
        private Provider<Integer> lastNameLengthProvider;
        private Provider<validation4.LastNameValidatorImpl> lastNameValidatorImplProvider;
        private Provider<validation4.LastNameValidator> lastNameValidatorProvider;
        private Provider<phone.validation.PhoneValidatorProvider> phoneValidatorProviderProvider;
        private Provider<phone.validation.PhoneValidator> phoneValidatorProvider;
        private Provider<validation.address.CityValidatorImpl> cityValidatorImplProvider;
        private Provider<validation.address.CityValidator> cityValidatorProvider;
        private Provider<validation.address.CountryValidator> countryValidatorProvider;
        private Provider<validation.address.StateValidatorImpl> stateValidatorImplProvider;
        private Provider<validation.address.StateValidator> stateValidatorProvider;
        private Provider<validation.address.ZipCodeValidatorImpl> zipCodeValidatorImplProvider;
        private Provider<validation.address.ZipCodeValidator> zipCodeValidatorProvider;
        private Provider<validation.address.EmailValidator> emailValidatorProvider;
        private Provider<validation.address.OptionalValidator> optionalValidatorProvider;
        private Provider<validation.address.AddressValidatorImpl> addressValidatorImplProvider;
        private Provider<validation.address.AddressValidator> addressValidatorProvider;
        private Provider<tracking.MyAccountTracker> myAccountTrackerProvider;
        private Provider<app.resources.StringResources> stringResourcesProvider;
        private Provider<String> titleProvider;
        private Provider<picker.EditAddressViewModelImpl> editAddressViewModelImplProvider;
        private Provider<picker.EditAddressViewModel> editAddressViewModelProvider;
        private Provider<app.resources.ActivityNavigator> activityNavigatorProvider;
        private Provider<Activity> hostActivityProvider;
        private Provider<com.obvador.app.platform.presentation.addressBook.view.UsEditAddressActivityView> usEditAddressActivityViewProvider;
        private Provider<app.view.ViewBinder<picker.EditAddressViewModel>> addressFormBinderProvider;

        // Wires the providers for the address form, its validators and the activity's members.
        private void initialize(final ActivityModule componentModuleParam, final PresenterModule build,
                                ValidatorModule networkModule, final UserFormModule useCaseModuleParam, final USEditAddressActivity editActivityParam) {
            // The same ordering rule applies: each provider must be assigned before the line that
            // passes it to a factory.
            this.editActivityProvider = InstanceFactory.create(editActivityParam);
            this.appCompatActivityProvider = DoubleCheck.provider(location.di.BaseActivityModuleAppCompatActivityFactory.create(build, editActivityProvider));
            this.cartBadgeListenerProvider = DoubleCheck.provider(AppCompatDialogFactory.create(componentModuleParam, appCompatActivityProvider));
            this.activityHelperProvider = DoubleCheck.provider(ActivityModuleActivityHelperFactory.create(componentModuleParam, appCompatActivityProvider));
            this.resourceStoreProvider = DoubleCheck.provider(ActivityModuleStoreFactory.create(componentModuleParam, appCompatActivityProvider));
            this.resourceProvider = app.di.factory.ActivityModuleResourceProviderFactory.create(componentModuleParam, appCompatActivityProvider);
            this.addressFormResourcesImplProvider = picker.AddressFormResourcesImplFactory.create(resourceProvider);
            this.addressFormResourcesProvider = DoubleCheck.provider(PresenterModuleAddressFormResourcesFactory.create(build, addressFormResourcesImplProvider));
            this.catalogApiProvider = DoubleCheck.provider(PresenterModuleCatalogApiFactory.create(build));
            this.countryPickerViewModelProvider = picker.CountryPickerViewModelFactory.create(resourceProvider, catalogApiProvider);
            this.countryPickerViewProvider = DoubleCheck.provider(PresenterModuleCountryPickerViewFactory.create(build, countryPickerViewModelProvider));
            this.dispatcherProvider = DoubleCheck.provider(PresenterModuleDispatcherProviderFactory.create(build, app.core.coroutines.DefaultDispatcherProviderFactory.create()));
            this.coroutineLauncherProvider = DoubleCheck.provider(PresenterModuleCoroutineLauncherFactory.create(build, app.core.coroutines.DefaultCoroutineLauncherFactory.create()));
            // The form gets the cached dispatcher and launcher, and the edit view model at 473
            // gets the same two objects.
            this.addressFormImplProvider = picker.AddressFormImplFactory.create(addressFormResourcesProvider, countryPickerViewProvider, dispatcherProvider, coroutineLauncherProvider);
            this.addressFormProvider = DoubleCheck.provider(PresenterModuleAddressFormFactory.create(build, addressFormImplProvider));
            // Not cached. Each get() resolves the address again from the seeded activity through
            // the module instead of holding one copy. Its only consumer is the view model impl,
            // which is built once through the cached provider at 474.
            this.addressProvider = AddressModuleEditorFactory.create(build, editActivityProvider);
            this.addressApiProvider = DoubleCheck.provider(PresenterModuleAddressApiFactory.create(build));
            // Assigned earlier here than in the add graph, but still used only by the view model
            // at 473, so it has to stay above that line.
            this.appNavigatorProvider = DoubleCheck.provider(ActivityModuleAppNavigatorFactory.create(componentModuleParam, appCompatActivityProvider));
            this.addressMapperProvider = DoubleCheck.provider(PresenterModuleAddressMapperFactory.create(build, address.converter.AddressMapperFactory.create()));
            this.editAddressConverterImplProvider = address.converter.EditAddressConverterImplFactory.create(addressMapperProvider);
            // The edit converter takes the cached mapper, so all mapping in this subcomponent goes
            // through one mapper instance.
            this.editAddressConverterProvider = DoubleCheck.provider(PresenterModuleViewFactory.create(build, editAddressConverterImplProvider));
            // One InputValidator is shared by all field validators built below.
            this.inputValidatorProvider = DoubleCheck.provider(UserFormModuleInputValidatorFactory.create(useCaseModuleParam));
            this.addressFormatValidatorImplProvider = validation.address.AddressFormatValidatorImplFactory.create(inputValidatorProvider);
            this.addressFormatValidatorProvider = DoubleCheck.provider(ValidatorModuleAddressFormatValidatorFactory.create(networkModule, addressFormatValidatorImplProvider));
            this.firstNameLengthProvider = DoubleCheck.provider(UserFormModuleFirstNameLengthFactory.create(useCaseModuleParam));
            this.firstNameValidatorImplProvider = validation.name.FirstNameValidatorImplFactory.create(inputValidatorProvider, firstNameLengthProvider);
            this.firstNameValidatorProvider = DoubleCheck.provider(UserFormModuleFirstNameValidatorFactory.create(useCaseModuleParam, firstNameValidatorImplProvider));
            this.lastNameLengthProvider = DoubleCheck.provider(UserFormModuleLastNameLengthFactory.create(useCaseModuleParam));
            this.lastNameValidatorImplProvider = validation.name.LastNameValidatorImplFactory.create(inputValidatorProvider, lastNameLengthProvider);
            this.lastNameValidatorProvider = DoubleCheck.provider(UserFormModuleLastNameValidatorFactory.create(useCaseModuleParam, lastNameValidatorImplProvider));
            this.phoneValidatorProviderProvider = DoubleCheck.provider(UserFormModulePhoneValidatorProviderFactory.create(useCaseModuleParam));
            this.phoneValidatorProvider = DoubleCheck.provider(ValidatorModulePhoneValidatorFactory.create(networkModule, phoneValidatorProviderProvider));
            this.cityValidatorImplProvider = validation.address.CityValidatorImplFactory.create(inputValidatorProvider);
            this.cityValidatorProvider = DoubleCheck.provider(ValidatorModuleCityValidatorFactory.create(networkModule, cityValidatorImplProvider));
            this.countryValidatorProvider = DoubleCheck.provider(ValidatorModuleCountryValidatorFactory.create(networkModule, validation.address.CountryValidatorImplFactory.create()));
            this.stateValidatorImplProvider = validation.address.StateValidatorImplFactory.create(inputValidatorProvider);
            this.stateValidatorProvider = DoubleCheck.provider(ValidatorModuleStateValidatorFactory.create(networkModule, stateValidatorImplProvider));
            this.zipCodeValidatorImplProvider = validation.address.ZipCodeValidatorImplFactory.create(inputValidatorProvider);
            this.zipCodeValidatorProvider = DoubleCheck.provider(ValidatorModuleZipCodeValidatorFactory.create(networkModule, zipCodeValidatorImplProvider));
            this.emailValidatorProvider = DoubleCheck.provider(ValidatorModuleEmailValidatorFactory.create(networkModule, validation.address.EmailValidatorImplFactory.create()));
            this.optionalValidatorProvider = DoubleCheck.provider(ValidatorModuleOptionalValidatorFactory.create(networkModule));
            // Ten cached field validators go in positionally, in the factory's parameter order, so
            // every impl built here reuses the same objects.
            this.addressValidatorImplProvider = validation.address.AddressValidatorImplFactory.create(addressFormatValidatorProvider, firstNameValidatorProvider, lastNameValidatorProvider, phoneValidatorProvider, cityValidatorProvider, countryValidatorProvider, stateValidatorProvider, zipCodeValidatorProvider, emailValidatorProvider, optionalValidatorProvider);
            this.addressValidatorProvider = DoubleCheck.provider(AddressPhoneValidatorFactory.create(networkModule, addressValidatorImplProvider));
            this.myAccountTrackerProvider = DoubleCheck.provider(UserFormModuleMyAccountTrackerFactory.create(useCaseModuleParam));
            this.stringResourcesProvider = DoubleCheck.provider(ActivityModuleStringResourcesFactory.create(componentModuleParam));
            this.titleProvider = DoubleCheck.provider(PresenterModuleTitleFactory.create(build));
            // Besides the form and address, the view model gets the same cached launcher and
            // dispatcher that the form received at 440, plus the cached converter, validator,
            // tracker, strings and title.
            this.editAddressViewModelImplProvider = picker.EditAddressViewModelImplFactory.create(addressFormProvider, addressProvider, addressApiProvider, appNavigatorProvider, editAddressConverterProvider, addressValidatorProvider, myAccountTrackerProvider, coroutineLauncherProvider, dispatcherProvider, stringResourcesProvider, titleProvider);
            // The first get() here, during injection, builds the full edit graph. Later gets on
            // this subcomponent return that same view model.
            this.editAddressViewModelProvider = DoubleCheck.provider(PresenterModuleEditAddressViewModelFactory.create(build, editAddressViewModelImplProvider));
            this.activityNavigatorProvider = DoubleCheck.provider(ActivityModuleActivityNavigatorFactory.create(componentModuleParam, appCompatActivityProvider));
            this.hostActivityProvider = DoubleCheck.provider(ActivityModuleActivityFactory.create(componentModuleParam, appCompatActivityProvider));
            // Not cached, so each get() makes a new view. The cached binder at 478 asks for it
            // only once.
            this.usEditAddressActivityViewProvider = com.obvador.app.platform.presentation.addressBook.view.UsEditAddressActivityViewFactory.create(hostActivityProvider);
            this.addressFormBinderProvider = DoubleCheck.provider(PresenterModuleAddressFormBinderFactory.create(build, usEditAddressActivityViewProvider));
        }

        /**
         * Same order as the add screen: base activity members, then view model, navigator and
         * binder, all drawn from cached providers.
         */
        private USEditAddressActivity injectUsEditAddressActivity(
                USEditAddressActivity instance) {
            base.BaseActivityMembersInjector.injectCartBadgeListener(instance, cartBadgeListenerProvider.get());
            base.BaseActivityMembersInjector.injectActivityHelper(instance, activityHelperProvider.get());
            base.BaseActivityMembersInjector.injectResourceStore(instance, resourceStoreProvider.get());
            com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivityMembersInjector
                    .injectViewModel(instance, editAddressViewModelProvider.get());
            com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivityMembersInjector
                    .injectActivityNavigator(instance, activityNavigatorProvider.get());
            com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivityMembersInjector
                    .injectViewBinder(instance, addressFormBinderProvider.get());
            return instance;
        }

        @Override
        public void inject(USEditAddressActivity editActivityParam) {
            injectUsEditAddressActivity(editActivityParam);
        }

        /**
         * Reached only through the builder, and initialize completes here, so no provider is still
         * null when inject runs.
         */
        private EditAddressSubcomponent(final ActivityModule componentModuleParam,
                final PresenterModule build, ValidatorModule networkModule,
                final UserFormModule useCaseModuleParam,
                final USEditAddressActivity editActivityParam) {

            initialize(componentModuleParam, build, networkModule, useCaseModuleParam,
                    editActivityParam);
        }
    }

    private Provider<USEditAddressActivitySubcomponent.Builder> usEditAddressActivitySubcomponentFactoryProvider;

    private Provider<CheckoutSubcomponent.CheckoutSubcomponentBuilder> checkoutV2ActivityProvider2;

    private Provider<LoginSubcomponent.LoginSubcomponentBuilder> loginActivityProvider2;

    private Provider<LookbookSubcomponent.LookbookSubcomponentBuilder> lookbookActivityProvider2;

    private Provider<OrderHistoryActivitySubcomponent.Builder> orderHistoryActivityProvider2;

    private Provider<OrderDetailsActivitySubcomponent.Builder> orderDetailsActivityProvider2;

    private Provider<FiltersActivitySubcomponent.Builder> filtersActivityProvider2;

    private Provider<StaticFilterActivitySubcomponent.Builder> staticFilterActivityProvider2;

    private Provider<ProductListActivitySubcomponent.Builder> productListActivityProvider2;

    private Provider<WebViewActivitySubcomponent.Builder> webViewActivityProvider2;

    private Provider<FindStoreActivitySubcomponent.Builder> findStoreActivityProvider2;

    private Provider<OnboardingActivitySubcomponent.Builder> onboardingActivityProvider2;

    // ---- merged from AppComponentImpl.12.java ----
/**
 * Root component. The add-address, edit-address and address-book screens each have a subcomponent
 * class and a builder class nested here. Each subcomponent wires its whole provider graph once, in
 * its constructor.
 */
    // Providers of the activity subcomponent builders.
    private Provider<ActivitySubcomponentS.Builder> activitySubcomponentSBuilderProvider;
    private Provider<ActivitySubcomponentF.Builder> activitySubcomponentFBuilderProvider;
    private Provider<ActivitySubcomponentB.Builder> activitySubcomponentBBuilderProvider;
    private Provider<ActivitySubcomponentA0.Builder> activitySubcomponentA0BuilderProvider;
    private Provider<ActivitySubcomponentO.Builder> activitySubcomponentOBuilderProvider;
    private Provider<ActivitySubcomponentL.Builder> activitySubcomponentLBuilderProvider;
    private Provider<ActivitySubcomponentL0.Builder> activitySubcomponentL0BuilderProvider;
    private Provider<ActivitySubcomponentI0.Builder> activitySubcomponentI0BuilderProvider;
    private Provider<ActivitySubcomponentJ0.Builder> activitySubcomponentJ0BuilderProvider;
    private Provider<ActivitySubcomponentK0.Builder> activitySubcomponentK0BuilderProvider;
    private Provider<ActivitySubcomponentH0.Builder> activitySubcomponentH0BuilderProvider;
    private Provider<ActivitySubcomponentH.Builder> activitySubcomponentHBuilderProvider;
    private Provider<ActivitySubcomponentJ.Builder> activitySubcomponentJBuilderProvider;
    private Provider<ActivitySubcomponentD.Builder> activitySubcomponentDBuilderProvider;
    private Provider<ActivitySubcomponentX.Builder> activitySubcomponentXBuilderProvider;
    private Provider<PoqAddressBookSubcomponent.Builder> poqAddressBookSubcomponentBuilderProvider;
    private Provider<ActivitySubcomponentD0.Builder> activitySubcomponentD0BuilderProvider;
    private Provider<ActivitySubcomponentE0.Builder> activitySubcomponentE0BuilderProvider;
    private Provider<ActivitySubcomponentC.Builder> activitySubcomponentCBuilderProvider;
    private Provider<ActivitySubcomponentK.Builder> activitySubcomponentKBuilderProvider;
    private Provider<ActivitySubcomponentM.Builder> activitySubcomponentMBuilderProvider;
    private Provider<ActivitySubcomponentR.Builder> activitySubcomponentRBuilderProvider;
    private Provider<ActivitySubcomponentQ.Builder> activitySubcomponentQBuilderProvider;
    private Provider<ActivitySubcomponentG.Builder> activitySubcomponentGBuilderProvider;
    private Provider<ActivitySubcomponentB0.Builder> activitySubcomponentB0BuilderProvider;
    private Provider<ActivitySubcomponentW.Builder> activitySubcomponentWBuilderProvider;
    private Provider<ActivitySubcomponentY.Builder> activitySubcomponentYBuilderProvider;
    private Provider<ActivitySubcomponentZ.Builder> activitySubcomponentZBuilderProvider;
    private Provider<ActivitySubcomponentC0.Builder> activitySubcomponentC0BuilderProvider;
    private Provider<ActivitySubcomponentF0.Builder> activitySubcomponentF0BuilderProvider;
    private Provider<ActivitySubcomponentV.Builder> activitySubcomponentVBuilderProvider;
    private Provider<ActivitySubcomponentU.Builder> activitySubcomponentUBuilderProvider;
    private Provider<ActivitySubcomponentI.Builder> activitySubcomponentIBuilderProvider;
    private Provider<ActivitySubcomponentP.Builder> activitySubcomponentPBuilderProvider;
    private Provider<ActivitySubcomponentN.Builder> activitySubcomponentNBuilderProvider;

    /**
     * Provider graph for one EditAddressActivity. Each build() makes a new instance with its own
     * ScopedProvider objects. Nothing they hold is shared with another edit screen or with the
     * add-address graph, even where both use the same factories.
     */
    private final class EditAddressSubcomponentImpl implements EditAddressSubcomponent {
        /**
         * The order of these field declarations carries no meaning. What matters is the order of
         * the assignments in initialize.
         */
        private Provider<FirstNameValidator> firstNameValidatorProvider;
        /**
         * Both max-length bindings have the type Provider<Integer>, so the compiler cannot tell
         * them apart. See the name-validator wiring in initialize.
         */
        private Provider<Integer> lastNameMaxLengthProvider;
        private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;
        private Provider<LastNameValidator> lastNameValidatorProvider;
        private Provider<PhoneValidatorImpl> phoneValidatorImplProvider;
        private Provider<PhoneValidator> phoneValidatorProvider;
        private Provider<CityRuleImpl> cityRuleImplProvider;
        private Provider<CityRule> cityRuleProvider;
        private Provider<CountryRule> countryRuleProvider;
        private Provider<PostcodeRuleImpl> postcodeRuleImplProvider;
        private Provider<PostcodeRule> postcodeRuleProvider;
        private Provider<RegionRuleImpl> regionRuleImplProvider;
        private Provider<RegionRule> regionRuleProvider;
        private Provider<StateRule> stateRuleProvider;
        private Provider<CompanyRule> companyRuleProvider;
        private Provider<AddressValidatorImpl> addressValidatorImplProvider;
        private Provider<AddressValidator> addressValidatorProvider;
        private Provider<MyAccountTracker> trackerProvider;
        private Provider<LocaleProvider> localeProviderProvider;
        /**
         * The only String binding in this graph. It reaches the view model as its last argument.
         */
        private Provider<String> screenNameProvider;
        private Provider<EditAddressViewModelImpl> viewModelImplProvider;
        private Provider<EditAddressViewModel> viewModelProvider;
        private Provider<resources.StringResources> stringResourcesProvider;
        /**
         * Typed as plain Activity and separate from activityProvider. It is derived from
         * compatActivityProvider and only the view binder reads it.
         */
        private Provider<Activity> hostActivityProvider;
        private Provider<EditAddressViewBinder> viewBinderImplProvider;
        private Provider<ViewBinder<EditAddressViewModel>> viewBinderProvider;
        private Provider<EditAddressActivity> activityProvider;
        /**
         * Most ActivityModule bindings in this graph are built from this provider, not from
         * activityProvider directly.
         */
        private Provider<androidx.appcompat.app.d_2> compatActivityProvider;
        private Provider<CartBadgeListener> cartBadgeListenerProvider;
        private Provider<BaseActivityDelegate> activityDelegateProvider;
        private Provider<ResourceHelper> resourceHelperProvider;
        private Provider<ResourceRepository> resourceRepositoryProvider;
        private Provider<AddressLabelProviderImpl> addressLabelProviderImplProvider;
        private Provider<AddressLabelProvider> addressLabelProviderProvider;
        private Provider<CatalogApi> catalogApiProvider;
        private Provider<AddressCountryProviderImpl> addressCountryProviderImplProvider;
        private Provider<AddressCountryProvider> addressCountryProviderProvider;
        private Provider<RegionMapper> regionMapperProvider;
        private Provider<CityMapper> cityMapperProvider;
        private Provider<AddressFormImpl> addressFormImplProvider;
        private Provider<AddressForm> addressFormProvider;
        /**
         * Built by EditAddressModule from activityProvider and not wrapped in ScopedProvider. The
         * add-address graph has no counterpart.
         */
        private Provider<Address> addressProvider;
        private Provider<AddressApi> addressApiProvider;
        private Provider<AppNavigator> navigatorProvider;
        private Provider<ObjectMapper<Address.Builder, AddressForm>> addressMapperProvider;
        private Provider<EditAddressUseCaseImpl> useCaseImplProvider;
        private Provider<EditAddressUseCase> useCaseProvider;
        private Provider<ValidationMessages> validationMessagesProvider;
        private Provider<AddressLineRuleImpl> addressLineRuleImplProvider;
        private Provider<AddressLineRule> addressLineRuleProvider;
        private Provider<Integer> firstNameMaxLengthProvider;
        private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;

        // Wires the provider graph of this subcomponent.
        private void initialize(ActivityModule activityModule, EditAddressModule editAddressModule, FieldValidationModule fieldValidationModule, UserFormModule userFormModule, EditAddressActivity activity) {
            // This must stay first. Every later assignment reads fields assigned above it, and a
            // field read before its assignment is still null. Moving any line above the one that
            // sets what it reads would hand a null provider to that factory.
            this.activityProvider = InstanceProvider.create(activity);
            // Built from the screen module rather than from ActivityModule. The cart badge,
            // delegate, resource helper, navigator, string resources and host activity bindings
            // all read it.
            this.compatActivityProvider = ScopedProvider.provider(CompatActivityFactory.create(editAddressModule, this.activityProvider));
            this.cartBadgeListenerProvider = ScopedProvider.provider(ActivityModuleCartBadgeListenerFactory.create(activityModule, this.compatActivityProvider));
            this.activityDelegateProvider = ScopedProvider.provider(ActivityModuleActivityDelegateFactory.create(activityModule, this.compatActivityProvider));
            this.resourceHelperProvider = ScopedProvider.provider(ActivityModuleResourceHelperFactory.create(activityModule, this.compatActivityProvider));
            // Unlike its neighbours, this one is not wrapped in ScopedProvider. Both the label
            // provider and the country provider below take it as input.
            this.resourceRepositoryProvider = ActivityModuleResourceRepositoryFactory.create(activityModule, this.compatActivityProvider);
            this.addressLabelProviderImplProvider = AddressLabelProviderImplFactory.create(this.resourceRepositoryProvider);
            // The form reads this module-wrapped label provider, never the Impl provider directly.
            this.addressLabelProviderProvider = ScopedProvider.provider(EditAddressModuleLabelProviderFactory.create(editAddressModule, this.addressLabelProviderImplProvider));
            this.catalogApiProvider = ScopedProvider.provider(EditAddressModuleCatalogApiFactory.create(editAddressModule));
            // Needs both the resource repository and the catalog API, so both must be assigned
            // above this line.
            this.addressCountryProviderImplProvider = AddressCountryProviderImplFactory.create(this.resourceRepositoryProvider, this.catalogApiProvider);
            this.addressCountryProviderProvider = ScopedProvider.provider(EditAddressModuleCountryProviderFactory.create(editAddressModule, this.addressCountryProviderImplProvider));
            // The mapper implementations come from argument-free factories and are passed through
            // the module. The same two mapper providers feed both the form and, later, the view
            // model.
            this.regionMapperProvider = ScopedProvider.provider(EditAddressModuleRegionMapperFactory.create(editAddressModule, RegionMapperImplFactory.create()));
            this.cityMapperProvider = ScopedProvider.provider(EditAddressModuleCityMapperFactory.create(editAddressModule, CityMapperImplFactory.create()));
            // Reads the four providers assigned just above. All four must already be set.
            this.addressFormImplProvider = AddressFormImplFactory.create(this.addressLabelProviderProvider, this.addressCountryProviderProvider, this.regionMapperProvider, this.cityMapperProvider);
            this.addressFormProvider = ScopedProvider.provider(EditAddressModuleAddressFormFactory.create(editAddressModule, this.addressFormImplProvider));
            // Reads activityProvider directly rather than the compat wrapper.
            this.addressProvider = EditAddressModuleAddressFactory.create(editAddressModule, this.activityProvider);
            this.addressApiProvider = ScopedProvider.provider(EditAddressModuleAddressApiFactory.create(editAddressModule));
            this.navigatorProvider = ScopedProvider.provider(ActivityModuleNavigatorFactory.create(activityModule, this.compatActivityProvider));
            // The use case depends only on this mapper, typed from Address.Builder to AddressForm.
            this.addressMapperProvider = ScopedProvider.provider(EditAddressModuleAddressMapperFactory.create(editAddressModule, AddressFormMapperFactory.create()));
            this.useCaseImplProvider = EditAddressUseCaseImplFactory.create(this.addressMapperProvider);
            this.useCaseProvider = ScopedProvider.provider(EditAddressModuleUseCaseFactory.create(editAddressModule, this.useCaseImplProvider));
            // The address-line, first-name, last-name, city, postcode and region rules all read
            // this. It must be assigned before any of them.
            this.validationMessagesProvider = ScopedProvider.provider(UserFormModuleValidationMessagesFactory.create(userFormModule));
            this.addressLineRuleImplProvider = AddressLineRuleImplFactory.create(this.validationMessagesProvider);
            this.addressLineRuleProvider = ScopedProvider.provider(FieldValidationModuleAddressLineRuleFactory.create(fieldValidationModule, this.addressLineRuleImplProvider));
            this.firstNameMaxLengthProvider = ScopedProvider.provider(UserFormModuleFirstNameMaxLengthFactory.create(userFormModule));
            // firstNameMaxLengthProvider and lastNameMaxLengthProvider are both Provider<Integer>.
            // Swapping them still compiles but applies one name's limit to the other.
            this.firstNameValidatorImplProvider = FirstNameValidatorImplFactory.create(this.validationMessagesProvider, this.firstNameMaxLengthProvider);
            this.firstNameValidatorProvider = ScopedProvider.provider(modules.UserFormModuleFirstNameValidatorFactory.create(userFormModule, this.firstNameValidatorImplProvider));
            this.lastNameMaxLengthProvider = ScopedProvider.provider(UserFormModuleLastNameMaxLengthFactory.create(userFormModule));
            // Must receive lastNameMaxLengthProvider, for the reason given at the first-name
            // validator.
            this.lastNameValidatorImplProvider = LastNameValidatorImplFactory.create(this.validationMessagesProvider, this.lastNameMaxLengthProvider);
            this.lastNameValidatorProvider = ScopedProvider.provider(modules.UserFormModuleLastNameValidatorFactory.create(userFormModule, this.lastNameValidatorImplProvider));
            // Unlike the other Impl providers, this one comes from a UserFormModule method. It is
            // wrapped in ScopedProvider before FieldValidationModule wraps it again on the next
            // line.
            this.phoneValidatorImplProvider = ScopedProvider.provider(UserFormModulePhoneValidatorFactory.create(userFormModule));
            this.phoneValidatorProvider = ScopedProvider.provider(FieldValidationModulePhoneValidatorFactory.create(fieldValidationModule, this.phoneValidatorImplProvider));
            this.cityRuleImplProvider = CityRuleImplFactory.create(this.validationMessagesProvider);
            this.cityRuleProvider = ScopedProvider.provider(FieldValidationModuleCityRuleFactory.create(fieldValidationModule, this.cityRuleImplProvider));
            // The country and state rules take no validation messages. Their implementations come
            // from argument-free factories.
            this.countryRuleProvider = ScopedProvider.provider(FieldValidationModuleCountryRuleFactory.create(fieldValidationModule, CountryRuleImplFactory.create()));
            this.postcodeRuleImplProvider = PostcodeRuleImplFactory.create(this.validationMessagesProvider);
            this.postcodeRuleProvider = ScopedProvider.provider(FieldValidationModulePostcodeRuleFactory.create(fieldValidationModule, this.postcodeRuleImplProvider));
            this.regionRuleImplProvider = RegionRuleImplFactory.create(this.validationMessagesProvider);
            this.regionRuleProvider = ScopedProvider.provider(FieldValidationModuleRegionRuleFactory.create(fieldValidationModule, this.regionRuleImplProvider));
            this.stateRuleProvider = ScopedProvider.provider(FieldValidationModuleStateRuleFactory.create(fieldValidationModule, StateRuleImplFactory.create()));
            // The company rule has no implementation factory here. FieldValidationModule supplies
            // it from the module alone.
            this.companyRuleProvider = ScopedProvider.provider(FieldValidationModuleCompanyRuleFactory.create(fieldValidationModule));
            // Ten providers passed by position, each of a different rule or validator type. Every
            // one must be assigned above this line.
            this.addressValidatorImplProvider = AddressValidatorImplFactory.create(this.addressLineRuleProvider, this.firstNameValidatorProvider, this.lastNameValidatorProvider, this.phoneValidatorProvider, this.cityRuleProvider, this.countryRuleProvider, this.postcodeRuleProvider, this.regionRuleProvider, this.stateRuleProvider, this.companyRuleProvider);
            this.addressValidatorProvider = ScopedProvider.provider(FieldValidationModuleAddressValidatorFactory.create(fieldValidationModule, this.addressValidatorImplProvider));
            // Tracker, locale and screen name need nothing but their modules. They only have to
            // precede the view model.
            this.trackerProvider = ScopedProvider.provider(UserFormModuleTrackerFactory.create(userFormModule));
            this.localeProviderProvider = ScopedProvider.provider(ActivityModuleLocaleProviderFactory.create(activityModule));
            this.screenNameProvider = ScopedProvider.provider(EditAddressModuleScreenNameFactory.create(editAddressModule));
            // Eleven inputs, including the address and both mappers. The add-address view model
            // takes neither the address nor the mappers.
            this.viewModelImplProvider = EditAddressViewModelImplFactory.create(this.addressFormProvider, this.addressProvider, this.addressApiProvider, this.navigatorProvider, this.useCaseProvider, this.addressValidatorProvider, this.trackerProvider, this.cityMapperProvider, this.regionMapperProvider, this.localeProviderProvider, this.screenNameProvider);
            // The activity receives this module-wrapped view model, not the Impl provider.
            this.viewModelProvider = ScopedProvider.provider(EditAddressModuleViewModelFactory.create(editAddressModule, this.viewModelImplProvider));
            this.stringResourcesProvider = ScopedProvider.provider(modules.ActivityModuleStringResourcesFactory.create(activityModule, this.compatActivityProvider));
            // The view binder's Activity comes through the compat wrapper, not from
            // activityProvider.
            this.hostActivityProvider = ScopedProvider.provider(ActivityModuleActivityFactory.create(activityModule, this.compatActivityProvider));
            // The view binder needs only the host activity, so it is wired independently of the
            // view model.
            this.viewBinderImplProvider = EditAddressViewBinderFactory.create(this.hostActivityProvider);
            this.viewBinderProvider = ScopedProvider.provider(EditAddressModuleViewBinderFactory.create(editAddressModule, this.viewBinderImplProvider));
        }

        /**
         * All six values come from ScopedProvider-wrapped fields. The returned value is the same
         * object that was passed in.
         */
        private EditAddressActivity injectEditAddressActivity(EditAddressActivity activity) {
            BaseActivityMembers.injectCartBadgeListener(activity, this.cartBadgeListenerProvider.get());
            BaseActivityMembers.injectActivityDelegate(activity, this.activityDelegateProvider.get());
            BaseActivityMembers.injectResourceHelper(activity, this.resourceHelperProvider.get());
            EditAddressActivityInjector.injectViewModel(activity, this.viewModelProvider.get());
            EditAddressActivityInjector.injectStringResources(activity, this.stringResourcesProvider.get());
            EditAddressActivityInjector.injectViewBinder(activity, this.viewBinderProvider.get());
            return activity;
        }

        /**
         * Entry point for the activity. The helper's return value is dropped.
         */
        @Override
        public void inject(EditAddressActivity activity) {
            injectEditAddressActivity(activity);
        }

        /**
         * The builder is the only caller here. Because initialize runs in the constructor, every
         * provider is assigned before inject can be reached.
         */
        private EditAddressSubcomponentImpl(ActivityModule activityModule, EditAddressModule editAddressModule, FieldValidationModule fieldValidationModule, UserFormModule userFormModule, EditAddressActivity activity) {
            initialize(activityModule, editAddressModule, fieldValidationModule, userFormModule, activity);
        }
    }

    /**
     * Collects the modules and the activity. The modules are optional; the activity is not.
     */
    private final class EditAddressSubcomponentBuilder2 extends EditAddressSubcomponent.Builder {
        private ActivityModule activityModule;
        private EditAddressModule editAddressModule;
        private FieldValidationModule fieldValidationModule;
        private UserFormModule userFormModule;
        private EditAddressActivity activity;

        /**
         * Each call makes a new subcomponent. Modules defaulted on the first call stay in these
         * fields, so a second build() reuses the same module objects under a new provider graph.
         */
        @Override
        public EditAddressSubcomponent build() {
            // Nothing in this class assigns the module fields except these defaults. Each default
            // uses the module's no-argument constructor.
            if (this.activityModule == null) {
                this.activityModule = new ActivityModule();
            }
            if (this.editAddressModule == null) {
                this.editAddressModule = new EditAddressModule();
            }
            if (this.fieldValidationModule == null) {
                this.fieldValidationModule = new FieldValidationModule();
            }
            if (this.userFormModule == null) {
                this.userFormModule = new UserFormModule();
            }
            // The activity has no default. Unlike the modules, it must have been seeded before
            // build().
            BuilderChecks.checkBuilderRequirement(this.activity, EditAddressActivity.class);
            // Argument order must match the constructor: activity module, edit-address module,
            // field-validation module, user-form module, then the activity.
            return new EditAddressSubcomponentImpl(this.activityModule, this.editAddressModule, this.fieldValidationModule, this.userFormModule, this.activity);
        }

        /**
         * Seeding again replaces the stored activity. Only the latest one reaches build().
         */
        @Override
        public void seedInstance(EditAddressActivity activity) {
            this.activity = BuilderChecks.checkNotNull(activity);
        }
    }

    /**
     * A smaller graph with no form or validation bindings. Only the presenter is built outside a
     * provider field.
     */
    private final class PoqAddressBookSubcomponentImpl implements PoqAddressBookSubcomponent {
        private Provider<PoqAddressBookActivity> activityProvider;
        private Provider<androidx.appcompat.app.d_2> compatActivityProvider;
        private Provider<CartBadgeListener> cartBadgeListenerProvider;
        private Provider<BaseActivityDelegate> activityDelegateProvider;
        private Provider<ResourceHelper> resourceHelperProvider;
        /**
         * The address API here comes from AddressBookModule, not from the add or edit modules.
         */
        private Provider<AddressApi> addressApiProvider;
        private Provider<AppNavigator> navigatorProvider;
        private Provider<AddressBookViewImpl> addressBookViewImplProvider;
        private Provider<AddressBookView> addressBookViewProvider;
        private Provider<AddressBookCacheImpl> addressBookCacheImplProvider;
        private Provider<AddressBookCache> addressBookCacheProvider;

        /**
         * Not scoped: each call builds a new presenter around the cache from
         * addressBookCacheProvider. Injecting the same activity twice gives it a new presenter
         * each time.
         */
        private AddressBookPresenter addressBookPresenter() {
            return new AddressBookPresenter(this.addressBookCacheProvider.get());
        }

        // Wires the provider graph of this subcomponent.
        private void initialize(ActivityModule activityModule, AddressBookModule addressBookModule, PoqAddressBookActivity activity) {
            // Assigned first for the same reason as in the edit graph. Later lines read earlier
            // fields, and an unassigned field is null.
            this.activityProvider = InstanceProvider.create(activity);
            this.compatActivityProvider = ScopedProvider.provider(CompatActivityFactory.create(addressBookModule, this.activityProvider));
            this.cartBadgeListenerProvider = ScopedProvider.provider(ActivityModuleCartBadgeListenerFactory.create(activityModule, this.compatActivityProvider));
            this.activityDelegateProvider = ScopedProvider.provider(ActivityModuleActivityDelegateFactory.create(activityModule, this.compatActivityProvider));
            this.resourceHelperProvider = ScopedProvider.provider(ActivityModuleResourceHelperFactory.create(activityModule, this.compatActivityProvider));
            this.addressApiProvider = ScopedProvider.provider(AddressBookModuleAddressApiFactory.create(addressBookModule));
            // The view and the cache both read the navigator, so it must be assigned before either
            // of them.
            this.navigatorProvider = ScopedProvider.provider(ActivityModuleNavigatorFactory.create(activityModule, this.compatActivityProvider));
            this.addressBookViewImplProvider = AddressBookViewImplFactory.create(this.addressApiProvider, this.navigatorProvider);
            this.addressBookViewProvider = ScopedProvider.provider(AddressBookModuleViewFactory.create(addressBookModule, this.addressBookViewImplProvider));
            // The cache depends only on the navigator. The presenter reaches it through
            // addressBookCacheProvider.
            this.addressBookCacheImplProvider = AddressBookCacheImplFactory.create(this.navigatorProvider);
            this.addressBookCacheProvider = ScopedProvider.provider(AddressBookModuleCacheFactory.create(addressBookModule, this.addressBookCacheImplProvider));
        }

        private PoqAddressBookActivity injectPoqAddressBookActivity(PoqAddressBookActivity activity) {
            BaseActivityMembers.injectCartBadgeListener(activity, this.cartBadgeListenerProvider.get());
            BaseActivityMembers.injectActivityDelegate(activity, this.activityDelegateProvider.get());
            BaseActivityMembers.injectResourceHelper(activity, this.resourceHelperProvider.get());
            PoqAddressBookActivityInjector.injectAddressBookView(activity, this.addressBookViewProvider.get());
            // The presenter is the only member not taken from a provider field.
            PoqAddressBookActivityInjector.injectPresenter(activity, addressBookPresenter());
            return activity;
        }

        @Override
        public void inject(PoqAddressBookActivity activity) {
            injectPoqAddressBookActivity(activity);
        }

        private PoqAddressBookSubcomponentImpl(ActivityModule activityModule, AddressBookModule addressBookModule, PoqAddressBookActivity activity) {
            // Wires the graph before the instance is returned, so inject never sees an unassigned
            // provider.
            initialize(activityModule, addressBookModule, activity);
        }
    }

    /**
     * Collects the activity module, the address-book module and the activity. Only the activity is
     * required.
     */
    private final class PoqAddressBookSubcomponentBuilder extends PoqAddressBookSubcomponent.Builder {
        private ActivityModule activityModule;
        private AddressBookModule addressBookModule;
        private PoqAddressBookActivity activity;

        @Override
        public PoqAddressBookSubcomponent build() {
            if (this.activityModule == null) {
                this.activityModule = new ActivityModule();
            }
            // Nothing in this class assigns addressBookModule except this default.
            if (this.addressBookModule == null) {
                this.addressBookModule = new AddressBookModule();
            }
            // The activity has no default and must have been seeded before build().
            BuilderChecks.checkBuilderRequirement(this.activity, PoqAddressBookActivity.class);
            return new PoqAddressBookSubcomponentImpl(this.activityModule, this.addressBookModule, this.activity);
        }

        @Override
        public void seedInstance(PoqAddressBookActivity activity) {
            // Seeding again replaces the stored activity. Only the latest one reaches build().
            this.activity = BuilderChecks.checkNotNull(activity);
        }
    }

    /**
     * Add-address graph. It uses the same factories as the edit graph but has no address binding
     * and a different view-model input list. Its ScopedProvider objects are its own.
     */
    private final class AddAddressSubcomponentImpl implements AddAddressSubcomponent {
        private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;
        private Provider<LastNameValidator> lastNameValidatorProvider;
        private Provider<PhoneValidatorImpl> phoneValidatorImplProvider;
        private Provider<PhoneValidator> phoneValidatorProvider;
        private Provider<CityRuleImpl> cityRuleImplProvider;
        private Provider<CityRule> cityRuleProvider;
        private Provider<CountryRule> countryRuleProvider;
        private Provider<PostcodeRuleImpl> postcodeRuleImplProvider;
        private Provider<PostcodeRule> postcodeRuleProvider;
        private Provider<RegionRuleImpl> regionRuleImplProvider;
        private Provider<RegionRule> regionRuleProvider;
        private Provider<StateRule> stateRuleProvider;
        private Provider<CompanyRule> companyRuleProvider;
        private Provider<AddressValidatorImpl> addressValidatorImplProvider;
        private Provider<AddressValidator> addressValidatorProvider;
        private Provider<AppNavigator> navigatorProvider;
        private Provider<MyAccountTracker> trackerProvider;
        private Provider<LocaleProvider> localeProviderProvider;
        private Provider<String> screenNameProvider;
        private Provider<AddAddressViewModelImpl> viewModelImplProvider;
        private Provider<AddAddressViewModel> viewModelProvider;
        private Provider<resources.StringResources> stringResourcesProvider;
        private Provider<Activity> hostActivityProvider;
        private Provider<AddAddressViewBinder> viewBinderImplProvider;
        private Provider<ViewBinder<AddAddressViewModel>> viewBinderProvider;
        private Provider<AddAddressActivity> activityProvider;
        private Provider<androidx.appcompat.app.d_2> compatActivityProvider;
        private Provider<CartBadgeListener> cartBadgeListenerProvider;
        private Provider<BaseActivityDelegate> activityDelegateProvider;
        private Provider<ResourceHelper> resourceHelperProvider;
        private Provider<ResourceRepository> resourceRepositoryProvider;
        private Provider<AddressLabelProviderImpl> addressLabelProviderImplProvider;
        private Provider<AddressLabelProvider> addressLabelProviderProvider;
        private Provider<CatalogApi> catalogApiProvider;
        private Provider<AddressCountryProviderImpl> addressCountryProviderImplProvider;
        private Provider<AddressCountryProvider> addressCountryProviderProvider;
        private Provider<RegionMapper> regionMapperProvider;
        private Provider<CityMapper> cityMapperProvider;
        private Provider<AddressFormImpl> addressFormImplProvider;
        private Provider<AddressForm> addressFormProvider;
        private Provider<AddressApi> addressApiProvider;
        private Provider<ObjectMapper<Address.Builder, AddressForm>> addressMapperProvider;
        private Provider<AddAddressUseCaseImpl> useCaseImplProvider;
        private Provider<AddAddressUseCase> useCaseProvider;
        private Provider<ValidationMessages> validationMessagesProvider;
        private Provider<AddressLineRuleImpl> addressLineRuleImplProvider;
        private Provider<AddressLineRule> addressLineRuleProvider;
        /**
         * This and lastNameMaxLengthProvider are both Provider<Integer>. The compiler cannot catch
         * a swap between them.
         */
        private Provider<Integer> firstNameMaxLengthProvider;
        private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;
        private Provider<FirstNameValidator> firstNameValidatorProvider;
        private Provider<Integer> lastNameMaxLengthProvider;

        // Wires the provider graph of this subcomponent.
        private void initialize(ActivityModule activityModule, AddAddressModule addAddressModule, FieldValidationModule fieldValidationModule, UserFormModule userFormModule, AddAddressActivity activity) {
            // Must stay first. Every later line reads fields assigned above it, and a field read
            // before assignment is still null.
            this.activityProvider = InstanceProvider.create(activity);
            this.compatActivityProvider = ScopedProvider.provider(CompatActivityFactory.create(addAddressModule, this.activityProvider));
            this.cartBadgeListenerProvider = ScopedProvider.provider(ActivityModuleCartBadgeListenerFactory.create(activityModule, this.compatActivityProvider));
            this.activityDelegateProvider = ScopedProvider.provider(ActivityModuleActivityDelegateFactory.create(activityModule, this.compatActivityProvider));
            this.resourceHelperProvider = ScopedProvider.provider(ActivityModuleResourceHelperFactory.create(activityModule, this.compatActivityProvider));
            // Not wrapped in ScopedProvider. Both the label provider and the country provider read
            // it.
            this.resourceRepositoryProvider = ActivityModuleResourceRepositoryFactory.create(activityModule, this.compatActivityProvider);
            this.addressLabelProviderImplProvider = AddressLabelProviderImplFactory.create(this.resourceRepositoryProvider);
            this.addressLabelProviderProvider = ScopedProvider.provider(AddAddressModuleLabelProviderFactory.create(addAddressModule, this.addressLabelProviderImplProvider));
            this.catalogApiProvider = ScopedProvider.provider(AddAddressModuleCatalogApiFactory.create(addAddressModule));
            // Needs both the resource repository and the catalog API, so both must be assigned
            // above.
            this.addressCountryProviderImplProvider = AddressCountryProviderImplFactory.create(this.resourceRepositoryProvider, this.catalogApiProvider);
            this.addressCountryProviderProvider = ScopedProvider.provider(AddAddressModuleCountryProviderFactory.create(addAddressModule, this.addressCountryProviderImplProvider));
            this.regionMapperProvider = ScopedProvider.provider(AddAddressModuleRegionMapperFactory.create(addAddressModule, RegionMapperImplFactory.create()));
            this.cityMapperProvider = ScopedProvider.provider(AddAddressModuleCityMapperFactory.create(addAddressModule, CityMapperImplFactory.create()));
            // Reads the label, country, region-mapper and city-mapper providers assigned just
            // above.
            this.addressFormImplProvider = AddressFormImplFactory.create(this.addressLabelProviderProvider, this.addressCountryProviderProvider, this.regionMapperProvider, this.cityMapperProvider);
            this.addressFormProvider = ScopedProvider.provider(AddAddressModuleAddressFormFactory.create(addAddressModule, this.addressFormImplProvider));
            // The address API here comes from AddAddressModule.
            this.addressApiProvider = ScopedProvider.provider(AddAddressModuleAddressApiFactory.create(addAddressModule));
            this.addressMapperProvider = ScopedProvider.provider(AddAddressModuleAddressMapperFactory.create(addAddressModule, AddressFormMapperFactory.create()));
            this.useCaseImplProvider = AddAddressUseCaseImplFactory.create(this.addressMapperProvider);
            this.useCaseProvider = ScopedProvider.provider(AddAddressModuleUseCaseFactory.create(addAddressModule, this.useCaseImplProvider));
            // Shared by six rules and both name validators. It must be assigned before any of
            // them.
            this.validationMessagesProvider = ScopedProvider.provider(UserFormModuleValidationMessagesFactory.create(userFormModule));
            this.addressLineRuleImplProvider = AddressLineRuleImplFactory.create(this.validationMessagesProvider);
            this.addressLineRuleProvider = ScopedProvider.provider(FieldValidationModuleAddressLineRuleFactory.create(fieldValidationModule, this.addressLineRuleImplProvider));
            this.firstNameMaxLengthProvider = ScopedProvider.provider(UserFormModuleFirstNameMaxLengthFactory.create(userFormModule));
            // Must receive firstNameMaxLengthProvider. Passing lastNameMaxLengthProvider would
            // still compile, since both are Provider<Integer>.
            this.firstNameValidatorImplProvider = FirstNameValidatorImplFactory.create(this.validationMessagesProvider, this.firstNameMaxLengthProvider);
            this.firstNameValidatorProvider = ScopedProvider.provider(modules.UserFormModuleFirstNameValidatorFactory.create(userFormModule, this.firstNameValidatorImplProvider));
            this.lastNameMaxLengthProvider = ScopedProvider.provider(UserFormModuleLastNameMaxLengthFactory.create(userFormModule));
            // Must receive lastNameMaxLengthProvider, for the same reason.
            this.lastNameValidatorImplProvider = LastNameValidatorImplFactory.create(this.validationMessagesProvider, this.lastNameMaxLengthProvider);
            this.lastNameValidatorProvider = ScopedProvider.provider(modules.UserFormModuleLastNameValidatorFactory.create(userFormModule, this.lastNameValidatorImplProvider));
            // Comes from a UserFormModule method and is wrapped twice: here, and by
            // FieldValidationModule on the next line.
            this.phoneValidatorImplProvider = ScopedProvider.provider(UserFormModulePhoneValidatorFactory.create(userFormModule));
            this.phoneValidatorProvider = ScopedProvider.provider(FieldValidationModulePhoneValidatorFactory.create(fieldValidationModule, this.phoneValidatorImplProvider));
            this.cityRuleImplProvider = CityRuleImplFactory.create(this.validationMessagesProvider);
            this.cityRuleProvider = ScopedProvider.provider(FieldValidationModuleCityRuleFactory.create(fieldValidationModule, this.cityRuleImplProvider));
            this.countryRuleProvider = ScopedProvider.provider(FieldValidationModuleCountryRuleFactory.create(fieldValidationModule, CountryRuleImplFactory.create()));
            this.postcodeRuleImplProvider = PostcodeRuleImplFactory.create(this.validationMessagesProvider);
            this.postcodeRuleProvider = ScopedProvider.provider(FieldValidationModulePostcodeRuleFactory.create(fieldValidationModule, this.postcodeRuleImplProvider));
            this.regionRuleImplProvider = RegionRuleImplFactory.create(this.validationMessagesProvider);
            this.regionRuleProvider = ScopedProvider.provider(FieldValidationModuleRegionRuleFactory.create(fieldValidationModule, this.regionRuleImplProvider));
            this.stateRuleProvider = ScopedProvider.provider(FieldValidationModuleStateRuleFactory.create(fieldValidationModule, StateRuleImplFactory.create()));
            this.companyRuleProvider = ScopedProvider.provider(FieldValidationModuleCompanyRuleFactory.create(fieldValidationModule));
            // Ten providers passed by position. Every one must be assigned above this line.
            this.addressValidatorImplProvider = AddressValidatorImplFactory.create(this.addressLineRuleProvider, this.firstNameValidatorProvider, this.lastNameValidatorProvider, this.phoneValidatorProvider, this.cityRuleProvider, this.countryRuleProvider, this.postcodeRuleProvider, this.regionRuleProvider, this.stateRuleProvider, this.companyRuleProvider);
            this.addressValidatorProvider = ScopedProvider.provider(FieldValidationModuleAddressValidatorFactory.create(fieldValidationModule, this.addressValidatorImplProvider));
            // Assigned later here than in the edit graph. Only the view model reads it in this
            // graph, so it just has to precede that line.
            this.navigatorProvider = ScopedProvider.provider(ActivityModuleNavigatorFactory.create(activityModule, this.compatActivityProvider));
            this.trackerProvider = ScopedProvider.provider(UserFormModuleTrackerFactory.create(userFormModule));
            this.localeProviderProvider = ScopedProvider.provider(ActivityModuleLocaleProviderFactory.create(activityModule));
            this.screenNameProvider = ScopedProvider.provider(AddAddressModuleScreenNameFactory.create(addAddressModule));
            // Eight inputs, in a different order from the edit view model's. There is no address
            // and no mapper input.
            this.viewModelImplProvider = AddAddressViewModelImplFactory.create(this.addressFormProvider, this.addressApiProvider, this.useCaseProvider, this.addressValidatorProvider, this.navigatorProvider, this.trackerProvider, this.localeProviderProvider, this.screenNameProvider);
            this.viewModelProvider = ScopedProvider.provider(AddAddressModuleViewModelFactory.create(addAddressModule, this.viewModelImplProvider));
            this.stringResourcesProvider = ScopedProvider.provider(modules.ActivityModuleStringResourcesFactory.create(activityModule, this.compatActivityProvider));
            // The view binder's Activity comes through the compat wrapper, not from
            // activityProvider.
            this.hostActivityProvider = ScopedProvider.provider(ActivityModuleActivityFactory.create(activityModule, this.compatActivityProvider));
            this.viewBinderImplProvider = AddAddressViewBinderFactory.create(this.hostActivityProvider);
            this.viewBinderProvider = ScopedProvider.provider(AddAddressModuleViewBinderFactory.create(addAddressModule, this.viewBinderImplProvider));
        }

        /**
         * All six values come from ScopedProvider-wrapped fields. Base-activity members are set
         * before the screen's own.
         */
        private AddAddressActivity injectAddAddressActivity(AddAddressActivity activity) {
            BaseActivityMembers.injectCartBadgeListener(activity, this.cartBadgeListenerProvider.get());
            BaseActivityMembers.injectActivityDelegate(activity, this.activityDelegateProvider.get());
            BaseActivityMembers.injectResourceHelper(activity, this.resourceHelperProvider.get());
            AddAddressActivityInjector.injectViewModel(activity, this.viewModelProvider.get());
            AddAddressActivityInjector.injectStringResources(activity, this.stringResourcesProvider.get());
            AddAddressActivityInjector.injectViewBinder(activity, this.viewBinderProvider.get());
            return activity;
        }

        /**
         * Entry point for the activity. The helper's return value is dropped.
         */
        @Override
        public void inject(AddAddressActivity activity) {
            injectAddAddressActivity(activity);
        }

        /**
         * Wires the graph before the instance is returned, so inject never sees an unassigned
         * provider.
         */
        private AddAddressSubcomponentImpl(ActivityModule activityModule, AddAddressModule addAddressModule, FieldValidationModule fieldValidationModule, UserFormModule userFormModule, AddAddressActivity activity) {
            initialize(activityModule, addAddressModule, fieldValidationModule, userFormModule, activity);
        }
    }

    /**
     * Collects four modules and the activity. The modules are optional; the activity is not.
     */
    private final class AddAddressSubcomponentBuilder4 extends AddAddressSubcomponent.Builder {
        private ActivityModule activityModule;
        private AddAddressModule addAddressModule;
        private FieldValidationModule fieldValidationModule;
        private UserFormModule userFormModule;
        private AddAddressActivity activity;

        /**
         * Each call makes a new subcomponent. Defaulted modules stay in these fields and are
         * reused by a later build().
         */
        @Override
        public AddAddressSubcomponent build() {
            if (this.activityModule == null) {
                this.activityModule = new ActivityModule();
            }
            if (this.addAddressModule == null) {
                this.addAddressModule = new AddAddressModule();
            }
            if (this.fieldValidationModule == null) {
                this.fieldValidationModule = new FieldValidationModule();
            }
            if (this.userFormModule == null) {
                this.userFormModule = new UserFormModule();
            }
            // The activity has no default. Unlike the modules, it must have been seeded before
            // build().
            BuilderChecks.checkBuilderRequirement(this.activity, AddAddressActivity.class);
            // Argument order must match the constructor: activity module, add-address module,
            // field-validation module, user-form module, then the activity.
            return new AddAddressSubcomponentImpl(this.activityModule, this.addAddressModule, this.fieldValidationModule, this.userFormModule, this.activity);
        }

        /**
         * Seeding again replaces the stored activity. Only the latest one reaches build().
         */
        @Override
        public void seedInstance(AddAddressActivity activity) {
            this.activity = BuilderChecks.checkNotNull(activity);
        }
    }

    // ---- merged from AppComponentImpl.13.java ----
/**
 * Root component. Each field below holds a provider of a builder for one screen's subcomponent.
 * Every DoubleCheck binding made inside a subcomponent lives as long as that subcomponent
 * instance, so it is shared within one activity's graph, not across screens or app-wide.
 */
  private Provider<StoriesSubcomponent.Builder> storiesBuilder2;

  private Provider<DalveTroChangeCountrySubcomponent.Builder> dalveTroChangeCountryActivityProvider3;

  private Provider<HomeSubcomponent.Builder> homeActivityProvider;

  private Provider<SplashSubcomponent.Builder> splashActivityProvider;

  private Provider<ProductDetailSubcomponent.Builder> productDetailActivityProvider;

  private Provider<BagSubcomponent.Builder> bagActivityProvider;

  private Provider<SettingsSubcomponent.Builder> settingsActivityProvider;

  private Provider<CategorySubcomponent.Builder> categoryActivityProvider;

  private Provider<ScanSubcomponent.Builder> scanActivityProvider2;

  private Provider<SearchSubcomponent.Builder> searchBuilder2;

  private Provider<StoreDetailsSubcomponent.Builder> storeDetailsActivityProvider2;

  private Provider<WishListSubcomponent.Builder> wishListActivityProvider2;

  private Provider<WebViewAuthSubcomponent.Builder> webViewAuthActivityProvider2;

  /**
   * Builder for the root component. The application is the only required input.
   */
  private static final class AppComponentBuilder7 implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponentBuilder7 application(Application application) {
      // checkNotNull throws NullPointerException here, at the call, so a null application is
      // rejected before build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(application);
    }
  }

  /**
   * Builds the edit-account graph for one EditAccountActivity. Modules left null are created with
   * their no-arg constructors. The activity itself is mandatory.
   */
  private final class EditAccountSubcomponentBuilder extends EditAccountSubcomponent.Builder {
    private ActivityModule activityModule;

    private EditAccountModule editAccountModule;

    private AppModule appModule;

    private UserFormModule userFormModule;

    private EditAccountActivity seedInstance;

    @Override
    public EditAccountSubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (editAccountModule == null) {
        this.editAccountModule = new EditAccountModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (userFormModule == null) {
        this.userFormModule = new UserFormModule();
      }
      // Checked after the module defaults so that only a missing activity can fail here, with
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(seedInstance, EditAccountActivity.class);
      return new EditAccountSubcomponentImpl(activityModule, editAccountModule, appModule, userFormModule, seedInstance);
    }

    @Override
    public void seedInstance(EditAccountActivity instance) {
      // Rejects null right away, so build() only has to check that this was called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Object graph for a single EditAccountActivity. The DoubleCheck providers cache per instance of
   * this class, so two activities built through two subcomponents get separate dispatchers, view
   * models and binders.
   */
  private final class EditAccountSubcomponentImpl implements EditAccountSubcomponent {
    private Provider<app.resources2.ResourceProvider> stringResourceProvider;

    private Provider<ShippingRoute> shippingRouteProvider;

    private Provider<Activity> activityContextProvider;

    private Provider<AccountViewBinder> accountViewBinderProvider;

    private Provider<EditAccountActivity> seedInstanceProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeListener> editAccountPresenterProvider;

    private Provider<BaseAppCompatActivityHelper> toolbarProvider;

    private Provider<BaseAppCompatActivityStore> storeProvider;

    private Provider<TrackerB> trackerBProvider;

    private Provider<Dispatcher> dispatcherProvider;

    private Provider<ViewState> viewStateProvider;

    private Provider<FormViewModelImpl> formViewModelImplProvider;

    private Provider<FormViewModel> viewModelProvider;

    private Provider<BaseFormAccountViewModel> baseFormViewModelProvider;

    private Provider<InputValidator> inputValidatorProvider;

    private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;

    private Provider<FirstNameValidator> firstNameValidatorProvider;

    private Provider<Integer> firstNameMaxLengthProvider;

    private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;

    private Provider<LastNameValidator> lastNameValidatorProvider;

    private Provider<Integer> lastNameMaxLengthProvider;

    private Provider<PhoneValidatorProvider> phoneValidatorProvider;

    private Provider<ShippingProvider> shippingProvider;

    private Provider<Integer> shippingMaxCountProvider;

    private Provider<Integer> shippingIntegerProvider;

    private Provider<accountedit.ViewModelHolder> viewModelHolderProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<MyAccountTracker> myAccountTrackerProvider;

    private Provider<EditAccountViewModel> formViewModelProvider;

    private Provider<ViewBinder<EditAccountViewModel>> formViewBinderProvider;

    private EditAccountSubcomponentImpl(ActivityModule activityModuleParam,
        EditAccountModule editAccountModuleParam, AppModule appModuleParam,
        UserFormModule userFormModuleParam, EditAccountActivity seedInstanceParam) {

      initialize(activityModuleParam, editAccountModuleParam, appModuleParam, userFormModuleParam, seedInstanceParam);}

    /**
     * Order matters: each create(...) captures the provider field as it stands at that moment. A
     * field passed before it is assigned is captured as null and fails at the first get(). Nothing
     * is constructed here. DoubleCheck defers creation until the first get(), which happens in
     * inject.
     */
    private void initialize(final ActivityModule activityModuleParam,
        final EditAccountModule editAccountModuleParam, final AppModule appModuleParam,
        final UserFormModule userFormModuleParam, final EditAccountActivity seedInstanceParam) {
      // Wraps the seeded activity, so every get() returns that same object.
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      // All activity-bound bindings below take this one provider, so they all see the same
      // AppCompatActivity instance.
      this.appCompatActivityProvider = DoubleCheck.provider(BaseActivityModuleFactory.create(editAccountModuleParam, seedInstanceProvider));
      this.editAccountPresenterProvider = DoubleCheck.provider(AppCompatDialogFactory.create(activityModuleParam, appCompatActivityProvider));
      this.toolbarProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityModuleParam, appCompatActivityProvider));
      this.storeProvider = DoubleCheck.provider(ActivityModuleStoreFactory.create(activityModuleParam, appCompatActivityProvider));
      this.trackerBProvider = DoubleCheck.provider(ActivityModuleTrackerFactory.create(activityModuleParam, appCompatActivityProvider));
      this.dispatcherProvider = DoubleCheck.provider(AppModuleDispatcherFactory.create(appModuleParam, DispatcherModule.create()));
      this.viewStateProvider = DoubleCheck.provider(AppModuleConfigFactory.create(appModuleParam));
      // Unscoped, so each get() builds a new FormViewModelImpl. Its only consumer is the cached
      // viewModelProvider below, so in practice one is built per subcomponent.
      this.formViewModelImplProvider = FormViewModelImpl_Factory.create(dispatcherProvider, viewStateProvider);
      this.viewModelProvider = DoubleCheck.provider(AppModuleViewModelFactory.create(appModuleParam, formViewModelImplProvider));
      // One InputValidator instance is shared by the first-name and last-name validators.
      this.inputValidatorProvider = DoubleCheck.provider(UserFormModuleRepositoryFactory.create(userFormModuleParam));
      this.firstNameMaxLengthProvider = DoubleCheck.provider(UserFormModuleFirstNameLimitFactory.create(userFormModuleParam));
      // Unscoped. The bind provider on the next line caches the result, so one validator is built
      // per subcomponent.
      this.firstNameValidatorImplProvider = FirstNameValidatorImpl_Factory.create(inputValidatorProvider, firstNameMaxLengthProvider);
      this.firstNameValidatorProvider = DoubleCheck.provider(UserFormModuleBindFirstNameFactory.create(userFormModuleParam, firstNameValidatorImplProvider));
      this.lastNameMaxLengthProvider = DoubleCheck.provider(UserFormModuleLastNameLimitFactory.create(userFormModuleParam));
      this.lastNameValidatorImplProvider = LastNameValidatorImpl_Factory.create(inputValidatorProvider, lastNameMaxLengthProvider);
      this.lastNameValidatorProvider = DoubleCheck.provider(UserFormModuleBindLastNameFactory.create(userFormModuleParam, lastNameValidatorImplProvider));
      this.phoneValidatorProvider = DoubleCheck.provider(UserFormModuleAddressFactory.create(userFormModuleParam));
      // Needs the first-name, last-name and phone providers assigned above; reordering them above
      // these lines would pass nulls.
      this.baseFormViewModelProvider = DoubleCheck.provider(AppModuleFormFactory.create(appModuleParam, firstNameValidatorProvider, lastNameValidatorProvider, phoneValidatorProvider));
      this.shippingProvider = DoubleCheck.provider(ActivityModuleShippingFactory.create(activityModuleParam));
      // This line and the next read the same cached ShippingProvider instance.
      this.shippingMaxCountProvider = DoubleCheck.provider(AppModuleShippingMaxCountFactory.create(appModuleParam, shippingProvider));
      this.shippingIntegerProvider = DoubleCheck.provider(ShippingIntegerFactory.create(appModuleParam, shippingProvider));
      // Combines the form model with both shipping integers. All three inputs must already be
      // assigned.
      this.viewModelHolderProvider = DoubleCheck.provider(AppModuleShippingFactory.create(appModuleParam, baseFormViewModelProvider, shippingMaxCountProvider, shippingIntegerProvider));
      this.shippingRouteProvider = DoubleCheck.provider(AppModuleNavigatorFactory.create(appModuleParam, ShippingRouteProvider.create()));
      this.appNavigatorProvider = DoubleCheck.provider(modules.ActivityModuleRouterFactory.create(activityModuleParam, appCompatActivityProvider));
      this.myAccountTrackerProvider = DoubleCheck.provider(UserFormModuleTrackerFactory.create(userFormModuleParam));
      this.stringResourceProvider = DoubleCheck.provider(ActivityModuleStringFactory.create(activityModuleParam));
      // Needs eight providers, all assigned above. Moving this line earlier would capture nulls.
      this.formViewModelProvider = DoubleCheck.provider(AppModuleBaseFormFactory.create(appModuleParam, viewModelProvider, viewModelHolderProvider, shippingRouteProvider, appNavigatorProvider, dispatcherProvider, myAccountTrackerProvider, stringResourceProvider));
      this.activityContextProvider = DoubleCheck.provider(ActivityModuleActivityFactory.create(activityModuleParam, appCompatActivityProvider));
      // Unscoped. formViewBinderProvider on the next line caches the binder it produces.
      this.accountViewBinderProvider = AccountViewBinder_Factory.create(activityContextProvider);
      this.formViewBinderProvider = DoubleCheck.provider(EditAccountModuleViewBinderFactory.create(editAccountModuleParam, accountViewBinderProvider));
    }

    @Override
    public void inject(EditAccountActivity activity) {
      injectEditAccountActivity(activity);
    }

    /**
     * Sets base-class members first, then the subclass ones. The first inject triggers
     * construction of the whole cached graph. A second inject on the same subcomponent hands out
     * the same objects. The argument is returned unchanged.
     */
    private EditAccountActivity injectEditAccountActivity(EditAccountActivity editAccountActivity) {
      BaseActivity_MembersInjector.injectNavigator(editAccountActivity, editAccountPresenterProvider.get());
      BaseActivity_MembersInjector.injectTracker(editAccountActivity, toolbarProvider.get());
      BaseActivity_MembersInjector.injectStore(editAccountActivity, storeProvider.get());
      EditAccountActivity_MembersInjector.injectPresenter(editAccountActivity, trackerBProvider.get());
      EditAccountActivity_MembersInjector.injectViewModel(editAccountActivity, formViewModelProvider.get());
      EditAccountActivity_MembersInjector.injectViewBinder(editAccountActivity, formViewBinderProvider.get());
      return editAccountActivity;
    }
  }

  /**
   * Builder that needs only the activity, with no modules.
   */
  private final class FiltersSelectionSubcomponentBuilder extends FiltersSelectionSubcomponent.Builder {
    private FiltersSelectionActivity seedInstance;

    @Override
    public FiltersSelectionSubcomponent build() {
      // Throws IllegalStateException if seedInstance(...) was never called.
      Preconditions.checkBuilderRequirement(seedInstance, FiltersSelectionActivity.class);
      return new FiltersSelectionSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(FiltersSelectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FiltersSelectionSubcomponentImpl implements FiltersSelectionSubcomponent {
    private FiltersSelectionSubcomponentImpl(FiltersSelectionActivity seedInstanceParam) {

    }

    @Override
    public void inject(FiltersSelectionActivity activity) {

    }
  }

  /**
   * Builds the registration graph for one RegisterAccountActivity. Modules left null get no-arg
   * defaults. The activity is mandatory.
   */
  private final class RegisterAccountSubcomponentBuilder extends RegisterAccountSubcomponent.Builder {
    private ActivityModule activityModule;

    private RegisterAccountModule registerAccountModule;

    private AppModule appModule;

    private UserFormModule userFormModule;

    private RegisterAccountActivity seedInstance;

    @Override
    public RegisterAccountSubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (registerAccountModule == null) {
        this.registerAccountModule = new RegisterAccountModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (userFormModule == null) {
        this.userFormModule = new UserFormModule();
      }
      // Only a missing activity can fail here, because every module has just been defaulted.
      Preconditions.checkBuilderRequirement(seedInstance, RegisterAccountActivity.class);
      return new RegisterAccountSubcomponentImpl(activityModule, registerAccountModule, appModule, userFormModule, seedInstance);
    }

    @Override
    public void seedInstance(RegisterAccountActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Object graph for a single RegisterAccountActivity. Like the edit-account graph, it builds its
   * own dispatcher, validators and view models rather than sharing them with other screens.
   */
  private final class RegisterAccountSubcomponentImpl implements RegisterAccountSubcomponent {
    private Provider<ViewModelMapper> viewModelMapperProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<app.resources2.ResourceProvider> stringResourceProvider;

    private Provider<MyAccountTracker> myAccountTrackerProvider;

    private Provider<RegisterAccountViewModel> registerAccountViewModelProvider;

    private Provider<Activity> activityContextProvider;

    private Provider<ScreenBinder> screenBinderProvider;

    private Provider<ViewBinder<RegisterAccountViewModel>> screenViewModelViewBinderProvider;

    private Provider<RegisterAccountActivity> seedInstanceProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeListener> registerAccountPresenterProvider;

    private Provider<BaseAppCompatActivityHelper> toolbarProvider;

    private Provider<BaseAppCompatActivityStore> storeProvider;

    private Provider<TrackerB> trackerBProvider;

    private Provider<Dispatcher> dispatcherProvider;

    private Provider<ViewState> viewStateProvider;

    private Provider<FormViewModelImpl> formViewModelImplProvider;

    private Provider<FormViewModel> viewModelProvider;

    private Provider<InputValidator> inputValidatorProvider;

    private Provider<Integer> emailMaxLengthProvider;

    private Provider<EmailValidatorImpl> emailValidatorImplProvider;

    private Provider<EmailValidator> emailValidatorProvider;

    private Provider<PasswordValidatorImpl> passwordValidatorImplProvider;

    private Provider<PasswordValidator> passwordValidatorProvider;

    private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;

    private Provider<FirstNameValidator> firstNameValidatorProvider;

    private Provider<Integer> firstNameMaxLengthProvider;

    private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;

    private Provider<LastNameValidator> lastNameValidatorProvider;

    private Provider<Integer> lastNameMaxLengthProvider;

    private Provider<PhoneValidatorProvider> phoneValidatorProvider;

    private Provider<BaseFormAccountViewModel> registrationFormModelProvider;

    private Provider<ScreenViewModel> registerScreenModelProvider;

    private Provider<RegisterViewModel> registerModelProvider;

    private RegisterAccountSubcomponentImpl(ActivityModule activityModuleParam,
        RegisterAccountModule registerAccountModuleParam, AppModule appModuleParam,
        UserFormModule userFormModuleParam, RegisterAccountActivity seedInstanceParam) {

      initialize(activityModuleParam, registerAccountModuleParam, appModuleParam, userFormModuleParam, seedInstanceParam);}

    /**
     * Same ordering rule as the edit-account graph: every provider must be assigned before it is
     * passed to a later create(...), or null is captured.
     */
    private void initialize(final ActivityModule activityModuleParam,
        final RegisterAccountModule registerAccountModuleParam, final AppModule appModuleParam,
        final UserFormModule userFormModuleParam,
        final RegisterAccountActivity seedInstanceParam) {
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.appCompatActivityProvider = DoubleCheck.provider(BaseActivityModuleFactory.create(registerAccountModuleParam, seedInstanceProvider));
      this.registerAccountPresenterProvider = DoubleCheck.provider(AppCompatDialogFactory.create(activityModuleParam, appCompatActivityProvider));
      this.toolbarProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityModuleParam, appCompatActivityProvider));
      this.storeProvider = DoubleCheck.provider(ActivityModuleStoreFactory.create(activityModuleParam, appCompatActivityProvider));
      this.trackerBProvider = DoubleCheck.provider(ActivityModuleTrackerFactory.create(activityModuleParam, appCompatActivityProvider));
      this.dispatcherProvider = DoubleCheck.provider(AppModuleDispatcherFactory.create(appModuleParam, DispatcherModule.create()));
      this.viewStateProvider = DoubleCheck.provider(AppModuleConfigFactory.create(appModuleParam));
      this.formViewModelImplProvider = FormViewModelImpl_Factory.create(dispatcherProvider, viewStateProvider);
      this.viewModelProvider = DoubleCheck.provider(AppModuleViewModelFactory.create(appModuleParam, formViewModelImplProvider));
      // Shared by the email, password, first-name and last-name validators below.
      this.inputValidatorProvider = DoubleCheck.provider(UserFormModuleRepositoryFactory.create(userFormModuleParam));
      this.emailMaxLengthProvider = DoubleCheck.provider(UserFormModuleEmailLimitFactory.create(userFormModuleParam));
      // Unscoped. Cached by the bind provider on the next line.
      this.emailValidatorImplProvider = EmailValidatorImpl_Factory.create(inputValidatorProvider, emailMaxLengthProvider);
      this.emailValidatorProvider = DoubleCheck.provider(UserFormModuleBindEmailFactory.create(userFormModuleParam, emailValidatorImplProvider));
      // Unlike the email and name validators, the password validator takes no max-length provider.
      this.passwordValidatorImplProvider = PasswordValidatorImpl_Factory.create(inputValidatorProvider);
      this.passwordValidatorProvider = DoubleCheck.provider(UserFormModuleBindPasswordFactory.create(userFormModuleParam, passwordValidatorImplProvider));
      this.firstNameMaxLengthProvider = DoubleCheck.provider(UserFormModuleFirstNameLimitFactory.create(userFormModuleParam));
      this.firstNameValidatorImplProvider = FirstNameValidatorImpl_Factory.create(inputValidatorProvider, firstNameMaxLengthProvider);
      this.firstNameValidatorProvider = DoubleCheck.provider(UserFormModuleBindFirstNameFactory.create(userFormModuleParam, firstNameValidatorImplProvider));
      this.lastNameMaxLengthProvider = DoubleCheck.provider(UserFormModuleLastNameLimitFactory.create(userFormModuleParam));
      this.lastNameValidatorImplProvider = LastNameValidatorImpl_Factory.create(inputValidatorProvider, lastNameMaxLengthProvider);
      this.lastNameValidatorProvider = DoubleCheck.provider(UserFormModuleBindLastNameFactory.create(userFormModuleParam, lastNameValidatorImplProvider));
      this.phoneValidatorProvider = DoubleCheck.provider(UserFormModuleAddressFactory.create(userFormModuleParam));
      this.registrationFormModelProvider = DoubleCheck.provider(AppModuleFormFactory.create(appModuleParam, firstNameValidatorProvider, lastNameValidatorProvider, phoneValidatorProvider));
      // Unscoped. It combines the email and password validators with the registration form model,
      // and registerModelProvider on the next line caches the result.
      this.registerScreenModelProvider = RegisterModule_Factory.create(emailValidatorProvider, passwordValidatorProvider, registrationFormModelProvider);
      this.registerModelProvider = DoubleCheck.provider(AppModuleRegisterFactory.create(appModuleParam, registerScreenModelProvider));
      this.viewModelMapperProvider = DoubleCheck.provider(AppModuleScreenFactory.create(appModuleParam, ViewModelMapperModule.create()));
      this.appNavigatorProvider = DoubleCheck.provider(modules.ActivityModuleRouterFactory.create(activityModuleParam, appCompatActivityProvider));
      this.stringResourceProvider = DoubleCheck.provider(ActivityModuleStringFactory.create(activityModuleParam));
      this.myAccountTrackerProvider = DoubleCheck.provider(UserFormModuleTrackerFactory.create(userFormModuleParam));
      // Needs seven providers assigned above, including registerModelProvider and
      // viewModelMapperProvider. Keep this line after them.
      this.registerAccountViewModelProvider = DoubleCheck.provider(AppModuleBindFactory.create(appModuleParam, viewModelProvider, registerModelProvider, viewModelMapperProvider, appNavigatorProvider, stringResourceProvider, myAccountTrackerProvider));
      this.activityContextProvider = DoubleCheck.provider(ActivityModuleActivityFactory.create(activityModuleParam, appCompatActivityProvider));
      // Unscoped. The view-binder provider on the next line caches the ScreenBinder it produces.
      this.screenBinderProvider = ScreenBinder_Factory.create(activityContextProvider);
      this.screenViewModelViewBinderProvider = DoubleCheck.provider(RegisterAccountModuleViewBinderFactory.create(registerAccountModuleParam, screenBinderProvider));
    }

    @Override
    public void inject(RegisterAccountActivity activity) {
      injectRegisterAccountActivity(activity);
    }

    /**
     * Base-class members first, then view model and binder. The first call builds the cached
     * graph, and later calls reuse it.
     */
    private RegisterAccountActivity injectRegisterAccountActivity(
        RegisterAccountActivity registerAccountActivity) {
      BaseActivity_MembersInjector.injectNavigator(registerAccountActivity, registerAccountPresenterProvider.get());
      BaseActivity_MembersInjector.injectTracker(registerAccountActivity, toolbarProvider.get());
      BaseActivity_MembersInjector.injectStore(registerAccountActivity, storeProvider.get());
      RegisterAccountActivity_MembersInjector.injectPresenter(registerAccountActivity, trackerBProvider.get());
      RegisterAccountActivity_MembersInjector.injectViewModel(registerAccountActivity, registerAccountViewModelProvider.get());
      RegisterAccountActivity_MembersInjector.injectViewBinder(registerAccountActivity, screenViewModelViewBinderProvider.get());
      return registerAccountActivity;
    }
  }

  /**
   * Builder for the force-update screen. It uses only the activity module and the force-update
   * module; the app and form modules are not part of this graph.
   */
  private final class ForceUpdateSubcomponentBuilder extends ForceUpdateSubcomponent.Builder {
    private ActivityModule activityModule;

    private ForceUpdateModule forceUpdateModule;

    private ForceUpdateActivity seedInstance;

    @Override
    public ForceUpdateSubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (forceUpdateModule == null) {
        this.forceUpdateModule = new ForceUpdateModule();
      }
      // Throws IllegalStateException if seedInstance(...) was never called.
      Preconditions.checkBuilderRequirement(seedInstance, ForceUpdateActivity.class);
      return new ForceUpdateSubcomponentImpl(activityModule, forceUpdateModule, seedInstance);
    }

    @Override
    public void seedInstance(ForceUpdateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Smallest graph: only the providers the base activity needs, all cached for the life of this
   * subcomponent.
   */
  private final class ForceUpdateSubcomponentImpl implements ForceUpdateSubcomponent {
    private Provider<ForceUpdateActivity> seedInstanceProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeListener> forceUpdatePresenterProvider;

    private Provider<BaseAppCompatActivityHelper> toolbarProvider;

    private Provider<BaseAppCompatActivityStore> storeProvider;

    private ForceUpdateSubcomponentImpl(ActivityModule activityModuleParam,
        ForceUpdateModule forceUpdateModuleParam, ForceUpdateActivity seedInstanceParam) {

      initialize(activityModuleParam, forceUpdateModuleParam, seedInstanceParam);}

    private void initialize(final ActivityModule activityModuleParam,
        final ForceUpdateModule forceUpdateModuleParam,
        final ForceUpdateActivity seedInstanceParam) {
      // Must be assigned first, because the next line captures it.
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.appCompatActivityProvider = DoubleCheck.provider(BaseActivityModuleFactory.create(forceUpdateModuleParam, seedInstanceProvider));
      this.forceUpdatePresenterProvider = DoubleCheck.provider(AppCompatDialogFactory.create(activityModuleParam, appCompatActivityProvider));
      this.toolbarProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityModuleParam, appCompatActivityProvider));
      this.storeProvider = DoubleCheck.provider(ActivityModuleStoreFactory.create(activityModuleParam, appCompatActivityProvider));
    }

    @Override
    public void inject(ForceUpdateActivity activity) {
      injectForceUpdateActivity(activity);
    }

    /**
     * Sets only base-class members. No view model or binder exists in this graph.
     */
    private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity) {
      BaseActivity_MembersInjector.injectNavigator(forceUpdateActivity, forceUpdatePresenterProvider.get());
      BaseActivity_MembersInjector.injectTracker(forceUpdateActivity, toolbarProvider.get());
      BaseActivity_MembersInjector.injectStore(forceUpdateActivity, storeProvider.get());
      return forceUpdateActivity;
    }
  }
}
