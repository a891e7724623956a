package app.di17;

import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.di.factory.ActivityModule;
import app.di.factory.ActivityModuleContextFactory;
import app.di.factory.ActivityModuleNavigatorFactory;
import app.di.factory.ActivityModuleStoreFactory;
import app.di.factory.AppCompatDialogFactory;
import app.di.factory.CategoryListActivityInjector;
import app.di.factory.ConfigModule;
import app.di.factory.ReviewSubscriptionComponent;
import app.di.factory.SettingsProvidesFactory;
import app.di.factory.SpBindingModule;
import app.di.factory.UserFormModule;
import app.login3.LoginGateKoinComponent;
import app.login.LoginGateModule;
import app.navigation5.AppNavigator;
import app.presentation.modules.DalveTroChangeCountryModule;
import app.presentation.modules.DalveTroSelectCountryModule;
import app.presentation.modules.FeatureConfigModule;
import app.presentation.modules.FilteredResultModule;
import app.presentation.modules.RbStoriesModule;
import app.presentation.modules.ScreenSettingsModule;
import app.presentation.modules.ScreenTrackerModule;
import app.productlist.bottomsheet.BottomSheetInjector;
import app.productlist.bottomsheet.ProductListBottomSheet;
import app.resources.ResourceProvider;
import account.login.AccountEntryActions;
import activity.ActivityMembersInjector;
import base.BaseActivityInjector;
import base.BaseScreenProvider;
import cartbadge.CartBadgeListener;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.koin.KoinModule;
import filter.CategorySearchUseCase;
import location.di.ActivityContextModule;
import mapper.FilterMapper;
import toolbar.ToolbarHelper;
import wishlist.di.WishlistFeatureFactory;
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
import com.obvador.app.platform.view.login.LoginGateActivityMembersInjector;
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

/**
 * Root graph. Holds one Provider per screen's subcomponent builder; the StoriesSubcomponent's
 * injector map reads these fields when it builds the map.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<PageDetailSubcomponent.Builder> pageDetailActivityProvider;

  private Provider<FavouriteStoreSubcomponent.Builder> favouriteStoreActivityProvider;

  private Provider<CategoryListSubcomponent.Builder> categoryListActivityProvider;

  private Provider<SearchByZipCodeSubcomponent.Builder> searchByZipCodeActivityProvider;

  private Provider<MyAccountSubcomponent.Builder> myAccountActivityProvider;

  private Provider<LoginGateActivitySubcomponent.Builder> loginGateActivityProvider;

  private Provider<RbStoriesSubcomponent.Builder> rbStoriesBuilder;

  private Provider<DalveTroChangeCountryActivitySubcomponent.Builder>
      dalveTroChangeCountryActivityProvider;

  private Provider<DalveTroSelectCountryActivitySubcomponent.Builder>
      dalveTroSelectCountryActivityProvider;

  private Provider<SplashActivitySubcomponent.Builder> rbSplashBuilder;

  private Provider<BottomNavigationActivitySubcomponent.Builder> rbBottomNavigationBuilder;

  private Provider<FiltersSelectionSubcomponent.Builder> filtersSelectionActivityProvider;

  private Provider<ForceUpdateSubcomponent.Builder> forceUpdateActivityProvider;

  private Provider<EditAccountSubcomponent.Builder> editAccountActivityProvider;

  private Provider<RegisterAccountSubcomponent.Builder> registerAccountActivityProvider;

  private Provider<AddAddressSubcomponent.Builder> addAddressActivityProvider;

  private Provider<PoqAddressBookSubcomponent.Builder> poqAddressBookActivityProvider;

  private Provider<EditAddressSubcomponent.Builder> editAddressActivityProvider;

  private Provider<USAddAddressSubcomponent.Builder> usAddAddressActivityProvider;

  private Provider<USEditAddressSubcomponent.Builder> usEditAddressActivityProvider;

  private Provider<CheckoutSubcomponent.Builder> checkoutV2ActivityProvider;

  private Provider<LoginSubcomponent.Builder> loginActivityProvider;

  private Provider<LookbookSubcomponent.Builder> lookbookActivityProvider;

  private Provider<OrderHistorySubcomponent.Builder> orderHistoryActivityProvider;

  private Provider<OrderDetailsSubcomponent.Builder> orderDetailsActivityProvider;

  private Provider<FiltersSubcomponent.Builder> filtersActivityProvider;

  private Provider<StaticFilterSubcomponent.Builder> staticFilterActivityProvider;

  private Provider<ProductListSubcomponent.Builder> productListActivityProvider;

  private Provider<ScanActivitySubcomponent.Builder> scanActivityProvider;

  private Provider<SearchActivitySubcomponent.Builder> searchBuilder;

  private Provider<StoreDetailsActivitySubcomponent.Builder> storeDetailsActivityProvider;

  private Provider<WishListActivitySubcomponent.Builder> wishListActivityProvider;

  private Provider<PoqWebViewAuthActivitySubcomponent.Builder> poqWebViewAuthActivityProvider;

  private Provider<PoqWebViewSubcomponent.Builder> poqWebViewActivityProvider;

  private Provider<FindStoreSubcomponent.Builder> findStoreActivityProvider;

  private Provider<OnboardingSubcomponent.Builder> onboardingActivityProvider;

  private Provider<ModularPageListActivitySubcomponent.Builder>
      modularPageListActivityProvider;


  /**
   * Builder for the select-country screen. The activity must be seeded first; any module left
   * unset is replaced with a new default instance in build().
   */
  private final class DalveTroSelectCountryActivitySubcomponentBuilder extends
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
  private final class DalveTroChangeCountryActivitySubcomponentBuilder extends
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
      this.categoryListInjectorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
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
  private final class AddAddressSubcomponentBuilder extends AddAddressSubcomponent.Builder {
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
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponentBuilder application(Application application) {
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
          .put(USAddAddressActivity.class, (Provider) usAddAddressActivityProvider)
          .put(USEditAddressActivity.class, (Provider) usEditAddressActivityProvider)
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
          .put(ModularPageListActivity.class, (Provider) modularPageListActivityProvider)
          .put(PageDetailActivity.class, (Provider) pageDetailActivityProvider)
          .put(FavouriteStoreActivity.class, (Provider) favouriteStoreActivityProvider)
          .put(CategoryListActivity.class, (Provider) categoryListActivityProvider)
          .put(SearchByZipCodeActivity.class, (Provider) searchByZipCodeActivityProvider)
          .put(MyAccountActivity.class, (Provider) myAccountActivityProvider)
          .put(LoginGateActivity.class, (Provider) loginGateActivityProvider)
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
      this.navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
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
  private final class LoginGateActivitySubcomponentBuilder extends LoginGateActivitySubcomponent.Builder {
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

}
