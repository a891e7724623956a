package app.di17;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import account.tracking.AccountTracker;
import app.account.MyAccountMembersInjector;
import app.activity.ActivityScopedService;
import app.contentblock.ContentBlockBuilder;
import app.contentblock.ContentBlockComponent;
import app.contentblock.ContentBlockFactory;
import app.contentblock.factory.LogoutButtonContentBlockFactory;
import app.contentblocks2.ContentBlocksFragment;
import app.contentblocks.ContentBlocksFragmentMembersInjector;
import app.contentblocks.di.ContentBlocksFragmentSubcomponent;
import app.di.activity.ActivityServiceModule;
import app.di.activity.ActivityServiceModuleServiceFactory;
import app.di.activity.BaseActivityModuleActivityFactory;
import app.di.factory.ActivityModule;
import app.di.factory.ActivityModuleAccountTrackerFactory;
import app.di.factory.ActivityModuleActivityTrackerFactory;
import app.di.factory.ActivityModuleDialogPresenterFactory;
import app.di.factory.ActivityModuleLocationPermissionStatusSourceFactory;
import app.di.factory.ActivityModuleNavigatorFactory;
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
import app.di.factory.MyAccountModule;
import app.di.factory.PageDetailModule;
import app.di.factory.SearchByZipCodeModule;
import app.di.factory.StaticFilterModule;
import app.di.factory.StoreDetailsModule;
import bs.DialogPresenter;
import app.login.RetrieveUserIdUseCase;
import app.logout.LogoutUseCase;
import app.navigation5.AppNavigator;
import app.resources.StringResources;
import base.ActivityTracker;
import base.BaseActivityInjector;
import com.google.common.collect.ImmutableMap;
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
import com.obvador.app.platform.view.page.PageDetailActivityMembersInjector;
import com.obvador.app.platform.view.page.PoqWebViewActivity;
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;
import com.obvador.app.platform.view.product.filters.FiltersActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivity;
import com.obvador.app.platform.view.scan.ScanActivity;
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.app.platform.view.store.FavouriteStoreActivityMembersInjector;
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivityMembersInjector;
import com.obvador.app.platform.view.store.StoreDetailsActivity;
import content.block.view.LinkBlockViewFactory;
import content.block.view.TypedContentBlockViewFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.location.permission.ActivityLocationPermissionStatusSource;
import storeselection.SelectedStoreRelay;
import storeselection.SelectedStoreRelayFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Each field holds a provider of the builder for one activity's subcomponent. The
 * class-keyed map inside MyAccountSubcomponentImpl reads these fields to choose an injector by
 * activity class.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<PageDetailSubcomponent.Builder> pageDetailSubcomponentBuilderProvider;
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
    private Provider<FiltersSelectionSubcomponent.Builder> filtersSelectionSubcomponentBuilderProvider;
    private Provider<ForceUpdateSubcomponent.Builder> forceUpdateSubcomponentBuilderProvider;
    private Provider<EditAccountSubcomponent.Builder> editAccountSubcomponentBuilderProvider;
    private Provider<RegisterAccountSubcomponent.Builder> registerAccountSubcomponentBuilderProvider;
    private Provider<AddAddressSubcomponent.Builder> addAddressSubcomponentBuilderProvider;
    private Provider<AddressBookSubcomponent.Builder> addressBookSubcomponentBuilderProvider;
    private Provider<EditAddressSubcomponent.Builder> editAddressSubcomponentBuilderProvider;
    private Provider<USAddAddressSubcomponent.Builder> usAddAddressSubcomponentBuilderProvider;
    private Provider<USEditAddressSubcomponent.Builder> usEditAddressSubcomponentBuilderProvider;
    private Provider<CheckoutSubcomponent.Builder> checkoutSubcomponentBuilderProvider;
    private Provider<LoginSubcomponent.Builder> loginSubcomponentBuilderProvider;
    private Provider<LookbookSubcomponent.Builder> lookbookSubcomponentBuilderProvider;
    private Provider<OrderHistorySubcomponent.Builder> orderHistorySubcomponentBuilderProvider;
    private Provider<OrderDetailsSubcomponent.Builder> orderDetailsSubcomponentBuilderProvider;
    private Provider<FiltersSubcomponent.Builder> filtersSubcomponentBuilderProvider;
    private Provider<StaticFilterSubcomponent.Builder> staticFilterSubcomponentBuilderProvider;
    private Provider<ProductListSubcomponent.Builder> productListSubcomponentBuilderProvider;
    private Provider<ScanSubcomponent.Builder> scanSubcomponentBuilderProvider;
    private Provider<SearchSubcomponent.Builder> searchSubcomponentBuilderProvider;
    private Provider<StoreDetailsSubcomponent.Builder> storeDetailsSubcomponentBuilderProvider;
    private Provider<WishListSubcomponent.Builder> wishListSubcomponentBuilderProvider;
    private Provider<WebViewAuthSubcomponent.Builder> webViewAuthSubcomponentBuilderProvider;
    private Provider<WebViewSubcomponent.Builder> webViewSubcomponentBuilderProvider;
    private Provider<FindStoreSubcomponent.Builder> findStoreSubcomponentBuilderProvider;
    private Provider<OnboardingSubcomponent.Builder> onboardingSubcomponentBuilderProvider;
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
    private final class StaticFilterSubcomponentBuilder extends StaticFilterSubcomponent.Builder {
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
        private Provider<ContentBlocksFragmentSubcomponent.Builder> contentBlocksFragmentSubcomponentBuilderProvider;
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
                    .put(USAddAddressActivity.class, (Provider) AppComponentImpl.this.usAddAddressSubcomponentBuilderProvider).put(USEditAddressActivity.class, (Provider) AppComponentImpl.this.usEditAddressSubcomponentBuilderProvider)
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
            contentBlocksFragmentSubcomponentBuilderProvider = new Provider<ContentBlocksFragmentSubcomponent.Builder>() {
                @Override
                public ContentBlocksFragmentSubcomponent.Builder get() {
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
        private final class ContentBlocksFragmentSubcomponentImpl implements ContentBlocksFragmentSubcomponent {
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
        private final class ContentBlocksFragmentSubcomponentBuilder extends ContentBlocksFragmentSubcomponent.Builder {
            private ContentBlockModule contentBlockModule;
            private ContentBlocksFragment contentBlocksFragment;

            @Override
            public ContentBlocksFragmentSubcomponent build() {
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
            navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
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
    private final class CategoryListSubcomponentImpl implements CategoryListSubcomponent {
        private Provider<CategoryListActivity> categoryListActivityProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<AppNavigator> navigatorProvider;

        private void initialize(ActivityModule activityModule, CategoryListModule categoryListModule, CategoryListActivity activity) {
            // Only the navigator is injected here. The activity provider is still built because
            // the navigator factory needs the AppCompatActivity derived from it.
            navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider = DoubleCheck.provider(BaseActivityModuleActivityFactory.create(categoryListModule, categoryListActivityProvider = InstanceFactory.create(activity)))));
        }

        private CategoryListActivity injectCategoryListActivity(CategoryListActivity activity) {
            CategoryListActivityMembersInjector.injectNavigator(activity, navigatorProvider.get());
            return activity;
        }

        @Override
        public void inject(CategoryListActivity activity) {
            injectCategoryListActivity(activity);
        }

        private CategoryListSubcomponentImpl(ActivityModule activityModule, CategoryListModule categoryListModule, CategoryListActivity activity) {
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
            return new CategoryListSubcomponentImpl(activityModule, categoryListModule, categoryListActivity);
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
            navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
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
            navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityModule, appCompatActivityProvider));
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
}
