package app.di17;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity;
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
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

// Dagger component: activity subcomponent builders and the providers they wire together.
public final class AppComponentImpl implements AppComponent {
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

    private final class BottomNavigationActivitySubcomponentBuilder extends BottomNavigationActivitySubcomponent.Builder {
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
}
