package app.di17;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import app.accountblock.AccountBlockFactory;
import app.accountblock.AccountContentBlock;
import app.accountblock.AccountViewFactory;
import app.list.ReactiveListAdapter;
import content.ContentCard;
import app.contentblock.factory.LogoutButtonContentBlockFactory;
import app.deeplink.DeepLinkFragment;
import app.deeplink.DeepLinkFragmentInjector;
import app.di.factory.AccountStoreFactory;
import app.di.factory.ActivityModule;
import app.di.factory.ActivityModuleActivityFactory;
import app.di.factory.ActivityModuleConfigFactory;
import app.di.factory.ActivityModuleCountryFactory;
import app.di.factory.ActivityModuleDialogFactory;
import app.di.factory.ActivityModuleLoginFactory;
import app.di.factory.ActivityModuleMessageFactory;
import app.di.factory.ActivityModuleRepositoryFactory;
import app.di.factory.ActivityModuleRouterFactory;
import app.di.factory.ActivityModuleStoreFactory;
import app.di.factory.CategoryListModule;
import app.di.factory.ContentBlockFactory;
import app.di.factory.ContentBlockLinkFactory;
import app.di.factory.ContentBlockLogoutFactory;
import app.di.factory.ContentBlockModule;
import app.di.factory.ContentBlockSessionFactory;
import app.di.factory.FavouriteStoreModule;
import app.di.factory.ModularPageModule;
import app.di.factory.ModularPageProviderFactory;
import app.di.factory.OnboardingActivityPluginSubcomponent;
import app.di.factory.OnboardingModule;
import app.di.factory.SearchByZipCodeModule;
import app.di.factory.StoreDetailsModule;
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
import app.login.RetrieveUserIdUseCase;
import app.logout.LogoutUseCase;
import bs.DialogMessageFactory;
import bs.MessageBinder;
import app.navigation5.AppNavigator;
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
import app.resources.ResourceProvider;
import app.routing.PageRouter;
import app.routing.RouterInjector;
import base.BaseActivityDependencies;
import base.BaseActivityInjector;
import banner.factories.BannerFactory;
import cartbadge.CartBadgeListener;
import content.block.view.LinkBlockViewFactory;
import content.block.view.TypedContentBlockViewFactory;
import account.tracking.AccountTracker;
import listing.ProductListItemPresenter;
import listing.ProductListItemViewModel;
import page.sources.FirstPageListSource;
import page.sources.PageListSource;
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
import app.di.factory.CategoryListActivityInjector;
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

/**
 * Root component. Each activity class has a builder provider field here. The nested activity
 * components read those fields through AppComponentImpl.this when they build their injector maps.
 */
public final class AppComponentImpl implements AppComponent {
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
  private final class SearchByZipCodeActivitySubcomponentBuilder extends SearchByZipCodeComponent.Builder {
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
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponentBuilder application(Application application) {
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
        return ContentBlockFactory.create(contentBlockModule, provideLinkBlockFactory());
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
}
