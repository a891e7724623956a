package app.di17;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity;
import com.obvador.app.platform.view.product.filters.FiltersActivity;
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.di.factory.ActivityModule;
import modules.ActivityModuleAccountHelperFactory;
import modules.ActivityModuleAccountRepositoryFactory;
import modules.ActivityModuleActivityDelegateFactory;
import app.di.factory.ActivityModuleActivityFactory;
import modules.ActivityModuleCurrencyFormatterFactory;
import modules.ActivityModuleMenuHandlerFactory;
import modules.ActivityModuleNavigatorFactory;
import modules.ActivityModuleSessionFactory;
import modules.ActivityModuleSessionHandlerFactory;
import modules.ActivityModuleStringFactory;
import modules.ActivityModuleToolbarHelperFactory;
import modules.ActivityModuleUserPreferencesFactory;
import app.di.factory.FiltersModule;
import modules.FiltersModuleFilterConfigFactory;
import modules.FiltersModuleFilterSettingsFactory;
import app.di.factory.OrderDetailsModule;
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
import app.di.factory.StaticFilterModule;
import modules.StaticFilterModuleFilterConfigFactory;
import modules.StaticFilterModuleFilterSettingsFactory;

/**
 * Root component. Each field below holds a provider of one screen's subcomponent builder.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<FiltersSelectionSubcomponent.FiltersSelectionSubcomponentBuilder> filtersSelectionBuilderProvider;

  private Provider<ForceUpdateSubcomponent.ForceUpdateSubcomponentBuilder> forceUpdateBuilderProvider;

  private Provider<RegisterAccountSubcomponent.RegisterAccountSubcomponentBuilder> registerAccountBuilderProvider;

  private Provider<EditAccountSubcomponent.EditAccountSubcomponentBuilder> editAccountBuilderProvider;

  private Provider<AddAddressSubcomponent.AddAddressSubcomponentBuilder> addAddressBuilderProvider;

  private Provider<WebViewAuthSubcomponent.WebViewAuthSubcomponentBuilder> webViewAuthBuilderProvider;

  private Provider<EditAddressSubcomponent.EditAddressSubcomponentBuilder> editAddressBuilderProvider;

  private Provider<AddAddressFragmentSubcomponent.AddAddressFragmentSubcomponentBuilder> addAddressFragmentBuilderProvider;

  private Provider<EditAddressFragmentSubcomponent.EditAddressFragmentSubcomponentBuilder> editAddressFragmentBuilderProvider;

  private Provider<CheckoutSubcomponent.CheckoutSubcomponentBuilder> checkoutBuilderProvider;

  private Provider<LoginSubcomponent.LoginSubcomponentBuilder> loginBuilderProvider;

  private Provider<LookbookSubcomponent.LookbookSubcomponentBuilder> lookbookBuilderProvider;

  private Provider<OrderHistorySubcomponent.OrderHistorySubcomponentBuilder> orderHistoryBuilderProvider;

  private Provider<OrderDetailsSubcomponent.OrderDetailsSubcomponentBuilder> orderDetailsBuilderProvider;

  private Provider<FiltersSubcomponent.FiltersSubcomponentBuilder> filtersBuilderProvider;

  private Provider<StaticFilterSubcomponent.StaticFilterSubcomponentBuilder> staticFilterBuilderProvider;

  private Provider<ProductListSubcomponent.ProductListSubcomponentBuilder> productListBuilderProvider;

  private Provider<ScanSubcomponent.ScanSubcomponentBuilder> scanBuilderProvider;

  private Provider<SearchSubcomponent.SearchSubcomponentBuilder> searchBuilderProvider;

  private Provider<StoreDetailsSubcomponent.StoreDetailsSubcomponentBuilder> storeDetailsBuilderProvider;

  private Provider<WishListSubcomponent.WishListSubcomponentBuilder> wishListBuilderProvider;

  private Provider<WebViewAuthFragmentSubcomponent.WebViewAuthFragmentSubcomponentBuilder> webViewAuthFragmentBuilderProvider;

  private Provider<WebViewSubcomponent.WebViewSubcomponentBuilder> webViewBuilderProvider;

  private Provider<FindStoreSubcomponent.FindStoreSubcomponentBuilder> findStoreBuilderProvider;

  private Provider<OnboardingSubcomponent.OnboardingSubcomponentBuilder> onboardingBuilderProvider;

  private Provider<ModularPageListSubcomponent.ModularPageListSubcomponentBuilder> modularPageListBuilderProvider;

  private Provider<SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder> searchFragmentBuilderProvider;

  private Provider<AddressBookSubcomponent.AddressBookSubcomponentBuilder> addressBookBuilderProvider;

  private Provider<CategoryListSubcomponent.CategoryListSubcomponentBuilder> categoryListBuilderProvider;

  private Provider<StoreDetailsFragmentSubcomponent.StoreDetailsFragmentSubcomponentBuilder> storeDetailsFragmentBuilderProvider;

  private Provider<MyAccountSubcomponent.MyAccountSubcomponentBuilder> myAccountBuilderProvider;

  private Provider<WebViewFragmentSubcomponent.WebViewFragmentSubcomponentBuilder> webViewFragmentBuilderProvider;

  private Provider<LoginGateSubcomponent.LoginGateSubcomponentBuilder> loginGateBuilderProvider;

  private Provider<DalveTroChangeCountrySubcomponent.DalveTroChangeCountrySubcomponentBuilder> dalveTroChangeCountryBuilderProvider;

  private Provider<DalveTroSelectCountrySubcomponent.DalveTroSelectCountrySubcomponentBuilder> dalveTroSelectCountryBuilderProvider;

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
}
