package injection

import android.app.Activity
import api.AddressApi
import app.contract.CountrySelector
import app.models.Country
import checkout.address.Address
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityView
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivityView
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity
import com.obvador.app.platform.presentation.addressBook.view.UsEditAddressActivityView
import java.util.Locale
import picker.AddAddressViewModelImpl
import picker.CountryPickerViewModel
import app.resources2.PickerDialogWrapper
import picker.EditAddressViewModelImpl
import androidx.fragment.app.Fragment
import api.CountryConfigStore
import logout.LogoutUseCase
import app.countrychange.CountrySelectScreen
import app.account.domain.UpdateAndSaveAccountDetailsUseCase
import app.account4.AccountMapper
import app.account4.AccountValidator
import app.account4.AccountViewBinder
import app.account4.AccountViewModel
import app.resources2.PreferencesHelper
import com.obvador.app.platform.view.account.update.EditAccountActivity
import com.obvador.app.platform.view.category.CategoryListActivity
import form.BaseFormAccountViewModel
import formatting.PhoneFormatter
import app.dalvetro.DalveTroView
import app.datepreview.DatePreviewMode
import app.di.factory.BottomNavigationModule
import app.di.factory.ModularPageModule
import com.obvador.app.platform.view.main.onboarding.OnboardingActivity
import com.obvador.app.platform.view.page.ModularPageListActivity
import app.deeplink.DeepLinkFragment
import adapters.PagesAdapter
import app.di14.KoinDiModule
import banner.factories.DefaultBannerSourceFactory
import binders.PagesViewBinderImpl
import ip.PageListViewHolderFactory
import ir.PagesViewModel
import app.di.factory.StoryListModule
import app.ui.wishlist.WishlistFragment
import app.wishlist.di.WishlistFragmentModule
import androidx.appcompat.app.AppCompatActivity
import app.banner.model.PreviewMode
import app.home.HomeBannersView
import app.home.StoryFragment
import app.category2.CategoryDiffCallback
import app.category2.CategoryListAdapter
import app.content.DefaultContentBlockFlattener
import app.ui.ViewBinderImpl
import category.presentation.CategoryComponent
import category2.DefaultCategoryListMapper
import category2.DefaultCategoryMapper
import category5.CategoryListViewModelImpl
import fragment.BindingFragment
import app.contentblocks2.ContentBlocksFragment
import contentblock.ContentBlockManager
import app.home2.HomeViewModelImpl
import app.module.StoriesViewModel
import app.navigation5.AppNavigator
import story.StoryItemDelegate
import story.StoryItemViewModelFactory
import app.factory.LogoutAndProcessChangeCountryUseCase
import app.factory.ProcessCountryConfigChangeUseCase
import app.home.BottomNavigationController
import app.home2.HomeNavigator
import app.presentation.modules.DalveTroChangeCountryModule
import app.presentation.modules.DalveTroSelectCountryModule
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroChangeCountryActivity
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroSelectCountryActivity
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import country.CountrySelectionProvider
import country2.CountryItemViewModelImpl
import country2.CountryListImpl
import country2.CountrySelectorImpl
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider
import app.config.processor.AppCloudConfigProcessor
import app.di.factory.StaticFilterModule
import com.obvador.app.platform.view.search.SearchActivity
import com.obvador.app.platform.view.scan.ScanActivity
import app.scan.presenter.ScanProductPresenter
import app.scan.presenter.ScanResultMapperImpl
import app.filter2.FilterViewModelImpl
import app.navigation5.NavigatorFactoryImpl
import app.presentation.modules.RbSplashModule
import app.presentation.modules.RbStoriesModule
import app.di.factory.LookbookModule
import com.obvador.app.platform.view.lookbook.LookbookActivity
import com.obvador.app.platform.view.store.FavouriteStoreActivity
import com.obvador.app.platform.view.store.FindStoreActivity
import com.obvador.app.platform.view.store.SearchByZipCodeActivity
import com.obvador.app.platform.view.store.StoreDetailsActivity
import com.obvador.app.platform.view.store.StoreListFragment
import storelist.StoreViewHolderFactoryImpl
import storeselection.SelectedStoreRelay
import com.obvador.app.platform.view.lookbook.LookbookFragment
import lookbook.ProductsByLookbookImageImpl
import com.obvador.app.client.presentation.stories.RbStoriesActivity
import app.pricefilter.PriceRangeBoundsProvider
import app.pricefilter.PriceRangeResolver
import app.pricefilter.PriceTickCountCalculator
import app.pricefilter.PriceTickIndexMapper
import app.pricerange.PriceRangeMapper
import app.setup.AppStartUseCase
import app.setup.OnboardingRouteUseCase
import app.shortcut.ShortcutPublisher
import app.splash.SplashView
import app.startup2.SplashViewModel
import app.startup2.StartupContract
import bs.DialogMessageFactory
import bs.MessageBinder
import bs.SnackBarPresenter
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import app.application.FeatureFlags
import app.resources2.AppResources
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity
import com.obvador.app.platform.view.product.filters.FiltersActivity
import feature.flags.RatingsEnabledCheck
import feature.flags.ReviewsEnabledCheck
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import tracking.ContentTracker
import account.login.LoginViewModelImpl
import account.tracking.AccountTracker
import account.tracking.MyAccountTracker
import app.account.domain.ProfileSaveAction
import app.application.R
import app.di.factory.LoginModule
import app.login.LoginUseCase
import app.login.RetrieveUserIdUseCase
import app.login3.LoginGateKoinComponent
import app.login4.LoginScreen
import bagtracking.V1BagTracker
import bs.DialogPresenter
import com.obvador.app.platform.view.account.login.LoginActivity
import com.obvador.app.platform.view.login.LoginGateActivity
import iq.LoginFormValidatorImpl
import request.DefaultRequestFactory
import validation4.EmailValidatorImpl
import validation4.PasswordValidatorImpl
import app.di.factory.ProductListModule
import app.promotion.PromotionPageViewModelProvider
import app.provider2.DefaultFactory
import com.obvador.app.platform.view.product.plp.ProductListActivity
import filter.CategorySearchUseCase
import filter.GetGroupPlpProductsUseCase
import filtermapper.FilterMapper
import productlist2.ProductListAdapter
import productlist2.ProductListPresenter
import productlist2.SortManager
import search.item.SearchItemViewHolderFactory
import app.di.factory.OrderDetailsModule
import app.di.factory.OrderHistoryModule
import app.order.OrderDetailViewModelImpl
import app.ui.listing.ListScreenBinder
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity
import presentation.PresenterFactory
import app.di.factory.CheckoutV2Module
import app.order2.Order
import checkout.confirmation.CheckoutCompleteProcessor
import checkout.confirmation.CheckoutPresenter
import checkout.confirmation.CheckoutStatusManager
import checkout.confirmation.ConfirmationMatcherFactory
import checkout.confirmation.OrderIdProcessor
import checkout.confirmation.SummaryProcessor
import com.obvador.app.platform.view.checkout.CheckoutV2Activity

/**
 * Fills the @Inject fields of the app's activities, building each activity's object graph from its
 * Dagger module (the Koin bridges in app/presentation/modules) the way its subcomponent does: a new
 * graph for every call.
 */
object InjectionHelper : KoinComponent {

    fun inject(activity: Activity) {
        when (activity) {
            is SplashActivity -> injectSplash(activity, RbSplashModule())
            is StaticFilterActivity -> injectStaticFilter(activity, StaticFilterModule())
            is DalveTroSelectCountryActivity -> injectSelectCountry(activity, DalveTroSelectCountryModule())
            is DalveTroChangeCountryActivity -> injectChangeCountry(activity, DalveTroChangeCountryModule())
            is BottomNavigationActivity -> injectBottomNavigation(activity, BottomNavigationModule())
            is RbBottomNavigationActivity -> injectRbBottomNavigation(activity, BottomNavigationModule())
            is OnboardingActivity -> injectOnboarding(activity)
            is ModularPageListActivity -> injectModularPageList(activity, ModularPageModule())
            is LoginGateActivity -> injectLoginGate(activity, LoginGateKoinComponent())
            is LoginActivity -> injectLogin(activity, LoginModule())
            is EditAccountActivity -> injectEditAccount(activity)
            is CategoryListActivity -> activity.navigator = get<AppNavigator> { parametersOf(activity) }
            is SearchActivity -> activity.appNavigator = get<AppNavigator> { parametersOf(activity) }
            is FiltersActivity -> activity.navigator = get<AppNavigator> { parametersOf(activity) }
            is ProductListActivity -> injectProductList(activity, ProductListModule())
            is ScanActivity -> activity.scanner = ScanProductPresenter(
                get(), ScanResultMapperImpl(), get<AppNavigator> { parametersOf(activity) }, get(), get(), get(),
                AppResources.getInstance().getBoolean(activity, FeatureFlags.PRODUCT_LIST_V2)
            )
            is PoqAddressBookActivity -> {
                activity.addressApi = get()
                activity.navigator = get<AppNavigator> { parametersOf(activity) }
            }
            is AddAddressActivity -> {
                activity.viewModel = AddAddressViewModelImpl(activity, get(), Address.empty(), selectedCountry(), countryPicker(activity), get())
                activity.viewBinder = AddAddressActivityView(activity)
            }
            is EditAddressActivity -> {
                activity.viewModel = EditAddressViewModelImpl(activity, get(), activity.intent.getSerializableExtra(EditAddressActivity.EXTRA_ADDRESS) as Address, selectedCountry(), countryPicker(activity), get())
                activity.viewBinder = EditAddressActivityView(activity)
            }
            is USEditAddressActivity -> {
                activity.viewModel = EditAddressViewModelImpl(activity, get(), activity.intent.getSerializableExtra(USEditAddressActivity.EXTRA_ADDRESS) as Address, selectedCountry(), countryPicker(activity), get())
                activity.viewBinder = UsEditAddressActivityView(activity)
            }
            is OrderHistoryActivity -> injectOrderHistory(activity, OrderHistoryModule())
            is OrderDetailsActivity -> injectOrderDetails(activity, OrderDetailsModule())
            is CheckoutV2Activity -> injectCheckout(activity, CheckoutV2Module())
            is RbStoriesActivity -> injectStories(activity, RbStoriesModule())
            is LookbookActivity -> injectLookbook(activity, LookbookModule())
            is FindStoreActivity, is SearchByZipCodeActivity, is StoreDetailsActivity, is FavouriteStoreActivity -> injectStoreFinder(activity)
            else -> throw IllegalArgumentException("No injector for ${activity.javaClass.name}")
        }
    }

    /**
     * The legacy product list: its presenter over the category, keyword and group searches
     * (SearchApi2), the trackers and the sort form from [ProductListModule]; its adapter of product
     * cards (the module's view holder factory, with the promotion and favourite view models).
     */
    private fun injectProductList(activity: ProductListActivity, module: ProductListModule) {
        val navigator = get<AppNavigator> { parametersOf(activity) }
        val searchApi = module.provideSearchApi()
        // One sort form for the screen and its presenter: the screen sets the option it reads.
        val sortManager = SortManager()
        activity.sortManager = module.bindSortManager(sortManager)
        activity.presenter = module.bindViewModel(
            ProductListPresenter(
                GetGroupPlpProductsUseCase(searchApi),
                get<tracking.ProductListTracker>(),
                module.provideProductListTracking(),
                module.provideSearchTracker(),
                module.provideProductCache(),
                CategorySearchUseCase(module.provideFilterSource(), searchApi, FilterMapper()),
                filter.KeywordSearchUseCase(module.provideFilterSource(), searchApi, FilterMapper()),
                sortManager,
                navigator,
                module.provideFilterSource(),
                module.getSource()
            )
        )
        // The cards' favourite (wishlist heart) view models come from Koin's WishlistFeatureFactory,
        // which the wishlist defines.
        val itemViewModels = module.bindPageFactory(
            PromotionPageViewModelProvider(module.bindFactory(DefaultFactory()), get<wishlist.di.WishlistFeatureFactory>())
        )
        activity.productListView = module.bindProductListAdapter(
            ProductListAdapter(
                module.bindSearchItemViewHolderFactory(
                    SearchItemViewHolderFactory(module.getSource(), navigator, itemViewModels, get<SnackBarPresenter>())
                )
            )
        )
    }

    /** The order history: its rows' adapter over the summary view models, and the orders' API. */
    private fun injectOrderHistory(activity: OrderHistoryActivity, module: OrderHistoryModule) {
        val rows = module.provideOrderHistoryItemFactory(get { parametersOf(activity) })
        activity.adapter = module.provideOrderHistoryAdapterFactory(module.provideOrderHistoryViewHolderFactory(rows))
        activity.orderApi = module.provideOrderHistoryRepository()
    }

    /**
     * The order details: the view model over the intent's order and the orders' API, the items'
     * adapter (a presenter per row) and the screen binder that shows both.
     */
    private fun injectOrderDetails(activity: OrderDetailsActivity, module: OrderDetailsModule) {
        val appConfig = module.getAppConfig()
        val items = PresenterFactory(appConfig, get(), get<AppNavigator> { parametersOf(activity) })
        activity.adapter = module.createViewHolderAdapter(module.createItemViewHolderFactory(module.provideItemFactory(items)))
        activity.viewModel = module.provideViewModel(
            OrderDetailViewModelImpl(module.provideOrderDetailsRouter(activity), module.getOrderService(), appConfig, get(), get(), get())
        )
        activity.viewBinder = module.provideViewBinder(ListScreenBinder(activity, get<MessageBinder> { parametersOf(activity) }, activity.adapter))
    }

    /**
     * The native checkout: the cart transfer's repository, the order confirmation's view model,
     * and the presenter from [CheckoutV2Module], built once the transfer's order is in (the
     * checkout's status starts from it). An order the backend took is shown by the activity.
     */
    private fun injectCheckout(activity: CheckoutV2Activity, module: CheckoutV2Module) {
        activity.checkoutRepository = module.provideCheckoutRepository()
        activity.viewModel = get()
        activity.navigator = get<AppNavigator> { parametersOf(activity) }
        activity.presenterProvider = Provider {
            val submitter = module.provideCheckoutPresenter(
                module.provideCheckoutTrackerLegacy(),
                module.provideCheckoutTrackerV2(),
                module.provideCheckoutRepository(),
                module.provideOrderToEndCardTransferMapper(),
                module.provideCartItemsCountReset()
            )
            val config = module.provideCheckoutUseCase()
            CheckoutPresenter(
                config,
                module.provideJavascriptEvaluator(activity),
                module.provideCheckoutV2Activity(activity),
                CheckoutStatusManager(module.provideCheckoutStatus(activity), module.provideConfirmationMatcher(ConfirmationMatcherFactory(config))),
                SummaryProcessor(module.provideCheckoutPaymentRepository()),
                OrderIdProcessor(),
                object : CheckoutCompleteProcessor {
                    override fun completeCheckout(order: Order) =
                        submitter.completeCheckout(order).doOnComplete { activity.onOrderPlaced(order) }
                }
            )
        }
    }

    /** The address forms' country picker over the backend's countries. */
    private fun countryPicker(activity: Activity) = CountryPickerViewModel(PickerDialogWrapper(activity), get())

    /** The country the app runs for, which a new address is in. */
    private fun selectedCountry(): Country = get<CountrySelector>().getSelectedCountryId().let { Country(it, Locale("", it).displayCountry) }

    private fun injectSplash(activity: SplashActivity, module: RbSplashModule) {
        val startup = startupContract(activity, module)
        activity.shortcutFactory = module.createSplashFactory(ShortcutPublisher(activity))
        activity.navigator = NavigatorFactoryImpl().createNavigator(activity)
        activity.viewModel = startup
        if (activity is RbSplashActivity) activity.splashCoordinatorViewModel = startup
        activity.viewBinder = module.createViewBinder(SplashView(activity, get<MessageBinder> { parametersOf(activity) }))
        activity.customSnackBar = get<SnackBarPresenter>()
    }

    /**
     * The splash's start-up logic (the client's launcher, or the platform splash the navigator
     * restarts the app with): the route use case over country selection and the app's setup,
     * its view model, and the startup view model that turns the outcome into navigation events.
     */
    fun startupContract(activity: SplashActivity, module: RbSplashModule): StartupContract {
        val appStart = AppStartUseCase(
            module.splashRepository,
            get<AppCloudConfigProcessor>(),
            module.navigationRouter,
            module.linksRepository,
            module.isNewMoreTabAndAccount(activity)
        )
        val countrySelection = module.createCountrySelectionUseCase(
            appStart,
            module.createConfigureCountryUseCase(module.createInitialSetUpWithNewCountryUseCase(appStart))
        )
        val route: OnboardingRouteUseCase = module.createSplashUseCase(
            countrySelection,
            ReviewsEnabledCheck(module.countryRepository),
            module.firstTimeLaunchUseCase,
            RatingsEnabledCheck(module.countryRepository),
            module.onboardingRepository,
            if (activity is RbSplashActivity) module.isNewOnboarding(activity)
            else AppResources.getInstance().getBoolean(activity, FeatureFlags.ONBOARDING_V2)
        )
        val splashViewModel = module.createViewModel(SplashViewModel(route, get<DialogMessageFactory>()))
        return module.createSplashPresenter(
            module.connectivityUseCase,
            get<ContentTracker>(),
            splashViewModel,
            module.getLinksViewModel(activity)
        )
    }

    /**
     * The static filter screen's price range view model: the price range mapper over the slider's
     * bounds, tick count, tick index and selected-price adapters, with the country store and price
     * format from [StaticFilterModule].
     */
    private fun injectStaticFilter(activity: StaticFilterActivity, module: StaticFilterModule) {
        val bounds = PriceRangeBoundsProvider()
        val priceRangeMapper = PriceRangeMapper(
            PriceTickCountCalculator(bounds),
            PriceTickIndexMapper(bounds),
            PriceRangeResolver(bounds),
            bounds
        )
        activity.priceRangeViewModel = FilterViewModelImpl(
            priceRangeMapper,
            module.provideFilterStateRepository(),
            module.provideProductCountRepository()
        )
    }

    /**
     * The select-country screen: the country list view model over the module's selection stream,
     * one list adapter (rows from [CountrySelectionProvider] feeding the module's selection
     * subject) shared by the activity and the screen's view binder.
     */
    private fun injectSelectCountry(activity: DalveTroSelectCountryActivity, module: DalveTroSelectCountryModule) {
        val countryPreferences = module.countryPreferences
        val adapter = module.createViewHolderFactory(
            module.createItemViewModelFactory(
                module.createItemFactory(CountrySelectionProvider(module.countrySelectionSubject))
            )
        )
        activity.viewModel = module.createViewModel(
            CountryListImpl(
                module.countrySelectionStream,
                countryPreferences,
                ProcessCountryConfigChangeUseCase(countryPreferences),
                NavigatorFactoryImpl().createNavigator(activity),
                get<ContentTracker>()
            )
        )
        activity.viewBinder = module.createViewBinder(CountrySelectScreen(activity, adapter))
        activity.adapter = adapter
    }

    /**
     * The change-country screen: the selector view model (current-country row, logout-and-change
     * use case, selection stream), and one list adapter shared by the activity and [DalveTroView].
     */
    private fun injectChangeCountry(activity: DalveTroChangeCountryActivity, module: DalveTroChangeCountryModule) {
        val countryPreferences: CountryConfigStore = module.countryPreferences
        val adapter = module.createViewHolderFactory(
            module.createItemViewModelFactory(
                module.createItemFactory(CountrySelectionProvider(module.countrySelectionSubject))
            )
        )
        val processChange = ProcessCountryConfigChangeUseCase(countryPreferences)
        activity.viewModel = module.createViewModel(
            CountrySelectorImpl(
                module.createItemViewModel(CountryItemViewModelImpl(module.countrySelectionSubject)),
                countryPreferences,
                LogoutAndProcessChangeCountryUseCase(get<LogoutUseCase>(), processChange),
                NavigatorFactoryImpl().createNavigator(activity),
                get<ContentTracker>(),
                module.countrySelectionStream
            )
        )
        activity.viewBinder = module.createViewBinder(DalveTroView(activity, get<MessageBinder> { parametersOf(activity) }, adapter))
        activity.adapter = adapter
    }

    /**
     * The platform home shell: its view model, tab items, the tab fragments' controller over the
     * activity's fragment manager, and the injector its tab fragments ask for.
     */
    private fun injectBottomNavigation(activity: BottomNavigationActivity, module: BottomNavigationModule) {
        activity.viewModel = module.bindBottomNavViewModel(HomeNavigator())
        activity.fragmentFactory = get<MessageBinder> { parametersOf(activity) }
        activity.bottomNavigationItemFactory = module.provideTabRepository()
        activity.bottomNavigationFragmentManager = module.bindNavigationManager(
            BottomNavigationController(
                module.provideSupportFragmentManager(activity),
                module.provideNavigationRepository()
            )
        )
        activity.fragmentDispatchingAndroidInjector = tabFragmentInjector()
        activity.snackBar = get<SnackBarPresenter>()
    }

    /**
     * The client's home shell: the same graph as [injectBottomNavigation], over this activity's own
     * fragment manager.
     */
    private fun injectRbBottomNavigation(activity: RbBottomNavigationActivity, module: BottomNavigationModule) {
        activity.viewModel = module.bindBottomNavViewModel(HomeNavigator())
        activity.notificationSettings = get<MessageBinder> { parametersOf(activity) }
        activity.bottomNavigationItemFactory = module.provideTabRepository()
        activity.bottomNavigationFragmentManager = module.bindNavigationManager(
            BottomNavigationController(activity.supportFragmentManager, module.provideNavigationRepository())
        )
        activity.fragmentDispatchingAndroidInjector = tabFragmentInjector()
        activity.snackBar = get<SnackBarPresenter>()
    }

    /**
     * The stories viewer: the products of a card (by ids, or its category's search), its trackers,
     * its navigator and the injector its product sheets ask for (they inject nothing).
     */
    private fun injectStories(activity: RbStoriesActivity, module: RbStoriesModule) {
        activity.fragmentDispatchingAndroidInjector =
            DispatchingAndroidInjector_Factory.newInstance<Fragment?>(emptyMap(), emptyMap())
        activity.productRepository = module.storiesUseCase
        activity.getProductsInCategoryUseCase =
            CategorySearchUseCase(module.storiesRepository, module.storiesSettings, FilterMapper())
        activity.storiesTracker = module.storiesTracker
        activity.contentTracker = get()
        activity.navigator = get<AppNavigator> { parametersOf(activity) }
    }

    /**
     * The store finder's screens: each its navigator, use cases and store repository, and the two
     * lists their selection relay (one per screen), which their StoreListFragment's rows select
     * through; the finder asks for the location permission through its permission source.
     */
    private fun injectStoreFinder(activity: Activity) {
        val storeListInjector = { relay: SelectedStoreRelay ->
            fragmentInjector(mapOf(StoreListFragment::class.java to { fragment ->
                (fragment as StoreListFragment).selectionListener = relay
                fragment.viewHolderFactory = StoreViewHolderFactoryImpl()
            }))
        }
        when (activity) {
            is FindStoreActivity -> {
                activity.navigator = get<AppNavigator> { parametersOf(activity) }
                activity.selectedStoreRelay = SelectedStoreRelay()
                activity.permissionStatusSource = get()
                activity.storeListUseCase = get()
                activity.fragmentInjector = storeListInjector(activity.selectedStoreRelay)
            }
            is SearchByZipCodeActivity -> {
                activity.navigator = get<AppNavigator> { parametersOf(activity) }
                activity.selectedStoreRelay = SelectedStoreRelay()
                activity.selectedStoreSource = activity.selectedStoreRelay
                activity.storeByPostalCodeUseCase = get()
                activity.fragmentInjector = storeListInjector(activity.selectedStoreRelay)
            }
            is StoreDetailsActivity -> {
                activity.storeByIdUseCase = get()
                activity.storeRepository = get()
            }
            is FavouriteStoreActivity -> {
                activity.navigator = get<AppNavigator> { parametersOf(activity) }
                activity.storeRepository = get()
            }
        }
    }

    /** The lookbook: its images' repository, the products of an image, and its fragment's tracker. */
    private fun injectLookbook(activity: LookbookActivity, module: LookbookModule) {
        activity.repository = module.provideLookbookRepository()
        activity.useCase = module.provideLookbookUseCase(ProductsByLookbookImageImpl(module.provideLookbookProductRepository()))
        activity.fragmentInjector = fragmentInjector(
            mapOf(LookbookFragment::class.java to { fragment ->
                (fragment as LookbookFragment).tracker = module.provideLookbookTracker()
            })
        )
    }

    /**
     * The onboarding screen: its navigator (for the activity, as ActivityModule provides it) and
     * the injector its fragments ask for; its page fragments inject nothing.
     */
    private fun injectOnboarding(activity: OnboardingActivity) {
        activity.fragmentDispatchingAndroidInjector =
            DispatchingAndroidInjector_Factory.newInstance<Fragment?>(emptyMap(), emptyMap())
        activity.navigator = get<AppNavigator> { parametersOf(activity) }
    }

    /**
     * The login gate: its account entry actions (account name, log in, register) for the
     * activity, from [LoginGateKoinComponent].
     */
    private fun injectLoginGate(activity: LoginGateActivity, module: LoginGateKoinComponent) {
        activity.loginGateViewModel = module.provideLoginGateCore(activity)
    }

    /**
     * The legacy login screen: [LoginScreen] over the login view model (the email and password
     * validators, the legacy login use case, the profile saver, the navigator for the activity),
     * bound by [LoginModule].
     */
    private fun injectLogin(activity: LoginActivity, module: LoginModule) {
        val resources = activity.resources
        val viewModel = LoginViewModelImpl(
            LoginFormValidatorImpl(
                EmailValidatorImpl(get(), resources.getInteger(R.integer.emailMaxLimit)),
                PasswordValidatorImpl(get())
            ),
            DefaultRequestFactory(),
            get<LoginUseCase>(),
            get<MyAccountTracker>(),
            NavigatorFactoryImpl().createNavigator(activity),
            get<ProfileSaveAction>(),
            get<RetrieveUserIdUseCase>(),
            get<AccountTracker>(),
            get<V1BagTracker>(),
            BaseFormAccountViewModel(),
            module.provideLoginViewModel()
        )
        activity.viewBinder = module.provideLoginViewBinder(
            LoginScreen(
                activity,
                get<MessageBinder> { parametersOf(activity) },
                get<DialogPresenter> { parametersOf(activity) },
                viewModel
            )
        )
    }

    /**
     * The legacy account form: its view model over AuthApi (details and update), the form's
     * validator and request mapper, the navigator and trackers; the binder lays out the form.
     */
    private fun injectEditAccount(activity: EditAccountActivity) {
        activity.viewModel = AccountViewModel(
            UpdateAndSaveAccountDetailsUseCase(get(), get()),
            get(),
            BaseFormAccountViewModel(),
            AccountValidator(),
            AccountMapper(),
            get<AppNavigator> { parametersOf(activity) },
            PhoneFormatter(),
            get(),
            get(),
            PreferencesHelper(get())
        )
        activity.viewBinder = AccountViewBinder(activity)
    }

    /**
     * A modular page list: the injector for the DeepLinkFragment it hosts, which shows the pages
     * of [ModularPageModule.getPageId].
     */
    private fun injectModularPageList(activity: ModularPageListActivity, module: ModularPageModule) {
        activity.fragmentInjector = fragmentInjector(
            mapOf(DeepLinkFragment::class.java to { fragment ->
                injectDeepLink(fragment as DeepLinkFragment, module.getPageId(activity))
            })
        )
    }

    /**
     * The home shell's fragment injector (dagger-android): one injector factory per tab fragment
     * class, each filling that fragment's @Inject fields from its module.
     */
    private fun tabFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentInjector(tabFragmentInjectors())

    /**
     * A dagger-android fragment injector over [injectors]: one injector factory per fragment class.
     */
    private fun fragmentInjector(
        injectors: Map<Class<out Fragment>, (Fragment) -> Unit>
    ): DispatchingAndroidInjector<Fragment> {
        val factories = LinkedHashMap<Class<*>, Provider<AndroidInjector.Factory<*>>>()
        injectors.forEach { (fragmentClass, fill) ->
            factories[fragmentClass] = Provider<AndroidInjector.Factory<*>> {
                AndroidInjector.Factory<Fragment> { fragment -> AndroidInjector<Fragment> { fill(it) } }
            }
        }
        return DispatchingAndroidInjector_Factory.newInstance(factories, emptyMap())
    }

    /**
     * Fills the @Inject fields of each tab fragment class the home shell shows, each from its
     * module (StoryListModule, WishlistFragmentModule, CategoryComponent, KoinDiModule).
     */
    private fun tabFragmentInjectors(): Map<Class<out Fragment>, (Fragment) -> Unit> = mapOf(
        StoryFragment::class.java to { fragment -> injectStory(fragment as StoryFragment, StoryListModule()) },
        WishlistFragment::class.java to { fragment -> injectWishlist(fragment as WishlistFragment, WishlistFragmentModule()) },
        ContentBlocksFragment::class.java to { fragment -> injectContentBlocks(fragment as ContentBlocksFragment) },
        BindingFragment::class.java to { fragment -> injectBinding(fragment as BindingFragment, CategoryComponent()) },
        DeepLinkFragment::class.java to { fragment ->
            injectDeepLink(fragment as DeepLinkFragment, BottomNavigationModule().getPageId())
        }
    )

    /**
     * A DeepLinkFragment (the Account tab for a country without my-account, or a modular page
     * list): the pages view model for [pageId] (0: the pages of the "more" section), the page list
     * adapter (page rows route their deep link back to the fragment), and the view binder over
     * both.
     */
    private fun injectDeepLink(fragment: DeepLinkFragment, pageId: Int) {
        val module = KoinDiModule()
        val activity = fragment.requireActivity()
        val viewModel = module.provideViewModel(
            PagesViewModel(pageId, module.provideCartRepository(), module.provideCountryRepository(), get<DialogMessageFactory>())
        )
        val adapter = module.providePagesAdapter(
            PagesAdapter(
                module.provideNavigationFactory(
                    PageListViewHolderFactory(
                        module.provideFactory(DefaultBannerSourceFactory()),
                        module.provideDeeplinkHandler(module.provideDeeplinkProvider(), module.provideBannerTracker(), fragment)
                    )
                )
            )
        )
        fragment.viewBinder = module.provideViewBinder(
            PagesViewBinderImpl(activity, viewModel, adapter, get<MessageBinder> { parametersOf(activity) })
        )
        fragment.analytics = get<AppNavigator> { parametersOf(activity) }
    }

    /**
     * The legacy Categories tab: the category list view model (its tree, taps, deep links), one
     * list adapter over the category rows (whose taps feed this component's selection channel),
     * and the view binder over both, refreshed through the fragment.
     */
    private fun injectBinding(fragment: BindingFragment, component: CategoryComponent) {
        val activity = fragment.requireActivity() as AppCompatActivity
        val adapter = component.createAdapter(
            CategoryListAdapter(
                component.createCategoryAdapter(
                    component.createCategoryViewModelFactory(component.getSelectedCategorySubject(), activity)
                ),
                component.bindFilterAdapter(DefaultContentBlockFlattener()),
                CategoryDiffCallback()
            )
        )
        val viewModel = component.bindCategoryViewModel(
            CategoryListViewModelImpl(
                component.getCatalogRepository(),
                get<DialogMessageFactory>(),
                component.bindCategoryMapper(DefaultCategoryListMapper(component.bindCategoryListMapper(DefaultCategoryMapper()))),
                get<AppNavigator> { parametersOf(activity) },
                component.getSelectedCategoryStream(),
                component.getCategoryRouter(),
                component.getSearchRepository(),
                component.getNavigator(activity),
                component.getCartRepository()
            )
        )
        fragment.viewBinder = component.createViewBinder(
            ViewBinderImpl(
                activity,
                viewModel,
                adapter,
                component.bindRefreshListener(fragment),
                get<MessageBinder> { parametersOf(activity) }
            )
        )
    }

    /**
     * The Account tab (country with my-account enabled): the list builder its content blocks are
     * shown with, over the block view factory.
     */
    private fun injectContentBlocks(fragment: ContentBlocksFragment) {
        fragment.contentBlockManager = ContentBlockManager(get())
    }

    /**
     * The legacy Wishlist tab: the screen's dependency provider over the activity's size selector,
     * and the router its products open with.
     */
    private fun injectWishlist(fragment: WishlistFragment, module: WishlistFragmentModule) {
        val activity = fragment.requireActivity() as AppCompatActivity
        fragment.wishlistPresentationDependencyProvider =
            module.provideWishlistPresenter(module.provideSizeSelector(activity), activity)
        fragment.navigator = module.provideWishlistRouter(get<AppNavigator> { parametersOf(activity) })
    }

    /**
     * The Home tab: its navigator, the banner feed's view model (one instance, shared by the
     * fragment and its view binder), and the view binder over the stories carousel (its view model,
     * item adapter and the selection channel of this module instance).
     */
    /** The shell's date-preview mode (the Preview deep link's date), which the Home tab's banners load as of. */
    private fun datePreviewMode(activity: Activity): DatePreviewMode? = when (activity) {
        is BottomNavigationActivity -> BottomNavigationModule().provideDatePreviewMode(activity)
        is RbBottomNavigationActivity -> activity.getDatePreviewMode()
        else -> null
    }

    private fun injectStory(fragment: StoryFragment, module: StoryListModule) {
        val activity = fragment.requireActivity()
        val navigator = get<AppNavigator> { parametersOf(activity) }
        val viewModel = module.provideStoryViewModel(
            HomeViewModelImpl(
                getBanners = get(),
                refreshMBSettingsUseCase = get(),
                domainToUiBannerListMapper = module.provideStoryDetailRepository(),
                appCloudConfigProcessor = dagger.Lazy { get<AppCloudConfigProcessor>() },
                errorDialogMessageFactory = get(),
                previewMode = datePreviewMode(activity)?.let { PreviewMode(it.previewDate) },
                poqErrorToErrorStringMapper = module.provideLocalizedStrings(),
            )
        )
        val storiesViewModel = module.bindListViewModel(
            StoriesViewModel(
                module.getStorySelectStream(),
                module.provideStoryFilterRepository(),
                module.provideStoryTracker(),
                navigator
            )
        )
        val storiesAdapter = module.createRecyclerAdapter(
            module.bindViewHolderFactory(
                StoryItemDelegate(
                    module.bindCarouselFactory(
                        StoryItemViewModelFactory(module.provideStoryRouter(), module.getStorySelectSubject())
                    )
                )
            )
        )
        fragment.storyTracker = navigator
        fragment.viewModel = viewModel
        fragment.viewBinder = module.provideViewBinder(
            HomeBannersView(
                activity,
                module.bindFragment(fragment),
                viewModel,
                storiesViewModel,
                storiesAdapter,
                get<MessageBinder> { parametersOf(activity) }
            )
        )
    }
}
