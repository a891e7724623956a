package app.di17;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.contract.ViewState;
import app.di.factory.ActivityModule;
import app.di.factory.ActivityModuleBindingFactory;
import app.di.factory.ActivityModuleStoreFactory;
import app.di.factory.ActivityNavigationFactory;
import app.di.factory.AppCompatDialogFactory;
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
import app.di.factory.StoreDetailsModule;
import bs.DialogPresenter;
import bs.MessageBinder;
import app.location.permission.ActivityLocationPermissionStatusSource;
import app.provider3.ClientFactory;
import app.provider3.LoginFormContract;
import app.provider3.LoginFormViewModel;
import app.navigation.SharedElementNavigator;
import app.navigation5.AppNavigator;
import app.resources2.ResourceProvider;
import app.resources.ResourceStringProvider;
import app.scan.flag.ScanFlagProvider;
import app.scan.presenter.ScanPresenterView;
import app.scan.presenter.ScanProductPresenter;
import app.scan.presenter.ScanResultMapper;
import app.scan.presenter.ScanResultMapperImpl;
import app.sizes.SizeSelector;
import app.tracking.WishlistTracker;
import app.ui.holders.ViewHolderInjector;
import app.ui.wishlist.WishlistFragment;
import app.ui.wishlist.WishlistFragmentMembers;
import app.wishlist.di.WishlistFragmentInjector;
import app.wishlist.di.WishlistFragmentModule;
import app.wishlist.di.WishlistModule;
import app.wishlist.di.WishlistPresenterFactory;
import app.wishlist.di.WishlistPresenterModule;
import app.wishlist.di.WishlistRouterFactory;
import app.wishlist.factory.WishlistFragmentFactory;
import app.wishlist.factory.WishlistFragmentFactoryImpl;
import base.BaseActivityInjector;
import base.ViewModelFactory;
import cartbadge.CartBadgeListener;
import com.google.common.collect.ImmutableMap;
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity;
import com.obvador.app.client.presentation.splash.view.RbSplashActivity;
import com.obvador.app.client.presentation.stories.RbStoriesActivity;
import com.obvador.app.platform.model.AppCloudSettings;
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
import com.obvador.app.platform.view.page.PoqWebViewMembers;
import com.obvador.app.platform.view.product.filters.FiltersActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivity;
import com.obvador.app.platform.view.scan.ScanActivity;
import com.obvador.app.platform.view.scan.ScanMembers;
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.search.SearchMembers;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.StoreDetailsActivity;
import com.obvador.app.platform.view.store.StoreDetailsMembers;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import location.di.ActivityScopeModule;
import location.di.LocationModule;
import location.di.LocationPermissionFactory;

import java.util.Map;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {

  /**
   * These builder providers are read only through getInjectorMap(). Each must hold a value before
   * a wishlist activity's fragment injector is requested.
   */
  private Provider<PageDetailInjector.Builder> pageDetailActivityProvider;

  private Provider<FavouriteStoreInjector.Builder> favouriteStoreActivityProvider;

  private Provider<CategoryListSubcomponent.CategoryListSubcomponentBuilder>
      categoryListActivityProvider;

  private Provider<SearchByZipCodeInjector.Builder> searchByZipCodeActivityProvider;

  private Provider<MyAccountInjector.Builder> myAccountActivityProvider;

  private Provider<LoginGateInjector.Builder> loginGateActivityProvider;

  private Provider<RbStoriesInjector.Builder> rbStoriesBuilderProvider;

  private Provider<DalveTroChangeCountryInjector.Builder>
      dalveTroChangeCountryActivityProvider;

  private Provider<DalveTroSelectCountryInjector.Builder>
      dalveTroSelectCountryActivityProvider;

  private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder>
      rbSplashBuilderProvider;

  private Provider<BottomNavigationActivitySubcomponent.BottomNavigationActivitySubcomponentBuilder>
      rbBottomNavigationBuilderProvider;

  private Provider<FiltersSelectionSubcomponent.FiltersSelectionSubcomponentBuilder> filtersSelectionBuilderProvider;

  private Provider<ForceUpdateSubcomponent.ForceUpdateSubcomponentBuilder> forceUpdateBuilderProvider;

  private Provider<EditAccountSubcomponent.EditAccountSubcomponentBuilder> editAccountBuilderProvider;

  private Provider<RegisterAccountSubcomponent.Builder> registerAccountBuilderProvider;

  private Provider<AddAddressInjector.Builder> addAddressBuilderProvider;

  private Provider<PoqAddressBookInjector.Builder> poqAddressBookBuilderProvider;

  private Provider<EditAddressInjector.Builder> editAddressBuilderProvider;

  private Provider<UsAddAddressInjector.Builder> usAddAddressBuilderProvider;

  private Provider<UsEditAddressInjector.Builder> usEditAddressBuilderProvider;

  private Provider<CheckoutSubcomponent.CheckoutSubcomponentBuilder> checkoutV2BuilderProvider;

  private Provider<LoginSubcomponent.LoginSubcomponentBuilder> loginBuilderProvider;

  private Provider<LookbookSubcomponent.LookbookSubcomponentBuilder> lookbookBuilderProvider;

  private Provider<OrderHistoryInjector.Builder> orderHistoryBuilderProvider;

  private Provider<OrderDetailsInjector.Builder> orderDetailsBuilderProvider;

  private Provider<FiltersInjector.Builder> filtersBuilderProvider;

  private Provider<StaticFilterInjector.Builder> staticFilterBuilderProvider;

  private Provider<ProductListInjector.Builder> productListBuilderProvider;

  private Provider<ScanInjector.Builder> scanBuilderProvider;

  private Provider<SearchInjector.Builder> searchBuilderProvider;

  private Provider<StoreDetailsInjector.Builder> storeDetailsBuilderProvider;

  private Provider<WishListInjector.Builder> wishListBuilderProvider;

  private Provider<PoqWebViewAuthInjector.Builder> poqWebViewAuthBuilderProvider;

  private Provider<PoqWebViewInjector.Builder> poqWebViewBuilderProvider;

  private Provider<FindStoreInjector.Builder> findStoreBuilderProvider;

  private Provider<OnboardingInjector.Builder> onboardingBuilderProvider;

  private Provider<ModularPageListInjector.Builder> modularPageListBuilderProvider;

  /**
   * Root builder. The application is the only required input.
   */
  private static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
    private Application application;

    @Override
    public AppComponentBuilder application(Application application) {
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
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(FiltersSelectionActivity.class, (Provider) filtersSelectionBuilderProvider).put(ForceUpdateActivity.class, (Provider) forceUpdateBuilderProvider).put(EditAccountActivity.class, (Provider) editAccountBuilderProvider).put(RegisterAccountActivity.class, (Provider) registerAccountBuilderProvider).put(AddAddressActivity.class, (Provider) addAddressBuilderProvider).put(PoqAddressBookActivity.class, (Provider) poqAddressBookBuilderProvider).put(EditAddressActivity.class, (Provider) editAddressBuilderProvider).put(USAddAddressActivity.class, (Provider) usAddAddressBuilderProvider).put(USEditAddressActivity.class, (Provider) usEditAddressBuilderProvider).put(CheckoutV2Activity.class, (Provider) checkoutV2BuilderProvider).put(LoginActivity.class, (Provider) loginBuilderProvider).put(LookbookActivity.class, (Provider) lookbookBuilderProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryBuilderProvider).put(OrderDetailsActivity.class, (Provider) orderDetailsBuilderProvider).put(FiltersActivity.class, (Provider) filtersBuilderProvider).put(StaticFilterActivity.class, (Provider) staticFilterBuilderProvider).put(ProductListActivity.class, (Provider) productListBuilderProvider).put(ScanActivity.class, (Provider) scanBuilderProvider).put(SearchActivity.class, (Provider) searchBuilderProvider).put(StoreDetailsActivity.class, (Provider) storeDetailsBuilderProvider).put(WishListActivity.class, (Provider) wishListBuilderProvider).put(PoqWebViewAuthActivity.class, (Provider) poqWebViewAuthBuilderProvider).put(PoqWebViewActivity.class, (Provider) poqWebViewBuilderProvider).put(FindStoreActivity.class, (Provider) findStoreBuilderProvider).put(OnboardingActivity.class, (Provider) onboardingBuilderProvider).put(ModularPageListActivity.class, (Provider) modularPageListBuilderProvider).put(PageDetailActivity.class, (Provider) pageDetailActivityProvider).put(FavouriteStoreActivity.class, (Provider) favouriteStoreActivityProvider).put(CategoryListActivity.class, (Provider) categoryListActivityProvider).put(SearchByZipCodeActivity.class, (Provider) searchByZipCodeActivityProvider).put(MyAccountActivity.class, (Provider) myAccountActivityProvider).put(LoginGateActivity.class, (Provider) loginGateActivityProvider).put(RbStoriesActivity.class, (Provider) rbStoriesBuilderProvider).put(DalveTroChangeCountryActivity.class, (Provider) dalveTroChangeCountryActivityProvider).put(DalveTroSelectCountryActivity.class, (Provider) dalveTroSelectCountryActivityProvider).put(RbSplashActivity.class, (Provider) rbSplashBuilderProvider).put(RbBottomNavigationActivity.class, (Provider) rbBottomNavigationBuilderProvider).put(WishlistFragment.class, (Provider) this.wishlistFragmentBuilderProvider).build();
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

  private final class StoreDetailsActivitySubcomponentBuilder extends StoreDetailsInjector.Builder {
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

    private Provider<ResourceProvider> resourceProviderProvider;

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
      Provider<ResourceProvider> resourceProviderProvider = DoubleCheck.provider(ServiceFactory.create(activityModule));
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
}
