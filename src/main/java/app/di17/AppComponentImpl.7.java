package app.di17;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import availability.LocationAvailability;
import base.BaseActivityDependency;
import base.BaseActivityMembersInjector;
import base.BaseLocationActivityMembersInjector;
import cartbadge.CartBadgeListener;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import bs.DialogPresenter;
import location.AppCompatActivityFactory;
import location.di.LocationModule;
import location.LocationModuleAvailabilityFactory;
import location.LocationModuleMapperFactory;
import location.LocationModulePermissionRequesterFactory;
import location.LocationModuleStatusProviderFactory;
import location.LocationModuleStatusSourceFactory;
import app.location.permission.ActivityLocationPermissionStatusSource;
import app.location.permission.DefaultLocationPermissionStatusProvider;
import app.location.permission.LocationPermissionStatusProvider;
import app.core.mapper.ObjectMapper;
import app.di.factory.ActivityModule;
import modules.ActivityModuleCartBadgeListenerFactory;
import modules.ActivityModuleDependencyFactory;
import modules.ActivityModuleDialogPresenterFactory;
import modules.ActivityModuleNavigatorFactory;
import modules.ActivityModuleResourceProviderFactory;
import modules.CategoryListModule;
import app.di.factory.ConfigModule;
import modules.FindStoreModule;
import app.di.factory.ListAdapterModule;
import modules.ListAdapterModuleStoreRepositoryFactory;
import modules.ListAdapterModuleViewModelFactory;
import modules.OnboardingModule;
import app.di.factory.OrderDetailsModule;
import modules.SelectStoreFragmentSubcomponent;
import app.di.factory.SpBindingModule;
import modules.StoreListFragmentSubcomponent;
import modules.StoreMenuFragmentSubcomponent;
import app.di.factory.UserFormModule;
import app.navigation5.AppNavigator;
import page.PageModule;
import app.repository.ActivityPermissionRequester;
import app.repository.LocationPermissionRepository;
import permission.LocationPermissionRepositoryFactory;
import resources.ResourceProvider;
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
import storeselection.SelectedStoreRelay;
import storeselection.SelectedStoreRelayFactory;
import storeselection.SelectedStoreSource;
import storestate.StoreState;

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
import com.obvador.app.platform.view.category.CategoryListActivityMembersInjector;
import com.obvador.app.platform.view.checkout.CheckoutV2Activity;
import com.obvador.app.platform.view.login.LoginGateActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivity;
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import com.obvador.app.platform.view.main.onboarding.OnboardingActivity;
import com.obvador.app.platform.view.page.ModularPageListActivity;
import com.obvador.app.platform.view.page.PageDetailActivity;
import com.obvador.app.platform.view.page.PoqWebViewActivity;
import com.obvador.app.platform.view.page.PoqWebViewActivityMembersInjector;
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;
import com.obvador.app.platform.view.product.filters.FiltersActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivity;
import com.obvador.app.platform.view.scan.ScanActivity;
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.FindStoreActivityMembersInjector;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.SelectStoreFragment;
import com.obvador.app.platform.view.store.SelectStoreFragmentMembersInjector;
import com.obvador.app.platform.view.store.StoreDetailsActivity;
import com.obvador.app.platform.view.store.StoreListFragment;
import com.obvador.app.platform.view.store.StoreListFragmentMembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one builder provider per injectable activity, and the FindStore
 * subcomponent reads these fields when it builds its fragment injector map. Subcomponents are
 * inner classes so they can reach these fields.
 */
public final class AppComponentImpl implements AppComponent {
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

  private Provider<SearchSubcomponent.Builder> searchBuilderProvider;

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
  private final class CategoryListSubcomponentImpl implements CategoryListSubcomponent {
    private Provider<CategoryListActivity> categoryListActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<AppNavigator> navigatorProvider;

    private CategoryListSubcomponentImpl(ActivityModule activityModule, CategoryListModule categoryListModule,
        CategoryListActivity activity) {
      initialize(activityModule, categoryListModule, activity);

    }

    private void initialize(ActivityModule activityModule, CategoryListModule categoryListModule,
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

  private final class AddAddressSubcomponentBuilder extends AddAddressSubcomponent.Builder {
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
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponentBuilder application(Application application) {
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

    private OnboardingModule onboardingModule;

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
        this.onboardingModule = new OnboardingModule();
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

    private Provider<ResourceProvider> resourceProviderProvider;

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
          .put(SearchActivity.class, (Provider) AppComponentImpl.this.searchBuilderProvider)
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
          ActivityModuleDialogPresenterFactory.create(activityModule, appCompatActivityProvider));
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
      BaseActivityMembersInjector.injectCartBadgeListener(activity, cartBadgeListenerProvider.get());
      BaseActivityMembersInjector.injectDependency(activity, dependencyProvider.get());
      BaseActivityMembersInjector.injectResourceProvider(activity, resourceProviderProvider.get());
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

    private Provider<ResourceProvider> resourceProviderProvider;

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
      BaseActivityMembersInjector.injectCartBadgeListener(activity, cartBadgeListenerProvider.get());
      BaseActivityMembersInjector.injectDependency(activity, dependencyProvider.get());
      BaseActivityMembersInjector.injectResourceProvider(activity, resourceProviderProvider.get());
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
}
