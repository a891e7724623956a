package app.di17;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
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
import com.obvador.app.platform.view.lookbook.LookbookActivityMembersInjector;
import com.obvador.app.platform.view.lookbook.LookbookFragment;
import com.obvador.app.platform.view.lookbook.LookbookFragmentMembersInjector;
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
import app.config.AppConfig;
import app.data.repository.CartRepository;
import app.data.repository.CheckoutRepository;
import app.data.repository.LookbookProductRepository;
import app.data.repository.LookbookRepository;
import app.data.repository.OrderRepository;
import app.di.factory.ActivityModule;
import app.di.factory.ActivityModuleActivityFactory;
import app.di.factory.ActivityModuleCoordinatorFactory;
import app.di.factory.ActivityModuleDialogFactory;
import app.di.factory.ActivityModuleMessageBinderFactory;
import app.di.factory.ActivityModuleNavigatorFactory;
import app.di.factory.ActivityModuleRouterFactory;
import app.di.factory.ActivityModuleStoreFactory;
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
import app.di.factory.CategoryListActivityInjector;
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
import app.navigation5.AppNavigator;
import app.network.model.CartResponse;
import app.resources.ResourceProvider;
import app.rx.SchedulerProvider;
import app.session.SessionStore;
import app.session.SessionStoreImplFactory;
import app.tracking.LookbookTracker;
import app.ui.base.ActivityStore;
import app.ui.base.BaseActivityMembersInjector;
import bs.DialogPresenter;
import app.ui.common.ScreenCoordinator;
import bs.MessageBinder;
import app.ui.router.Router;
import app.ui.viewmodel.ViewModelHolder;
import app.user.UserRepository;
import validation4.EmailValidator;
import validation4.EmailValidatorImpl;
import app.validation.EmailValidatorImplFactory;
import validation4.PasswordValidator;
import validation4.PasswordValidatorImpl;
import app.validation.PasswordValidatorImplFactory;
import app.web.UrlProvider;
import location.di.ActivityBindingFactory;
import location.di.ActivityLocationPermissionFactory;
import location.di.LocationModule;

/**
 * Root component. It holds one builder provider per activity type, and each nested subcomponent
 * wires the dependencies of a single screen.
 */
public final class AppComponentImpl implements AppComponent {

    private Provider<FiltersSelectionSubcomponent.Builder> filtersSelectionBuilderProvider;

    private Provider<ForceUpdateSubcomponent.Builder> forceUpdateBuilderProvider;

    private Provider<EditAccountSubcomponent.Builder> editAccountBuilderProvider;

    private Provider<RegisterAccountSubcomponent.Builder> registerAccountBuilderProvider;

    private Provider<AddAddressSubcomponent.Builder> addAddressBuilderProvider;

    private Provider<AddressBookSubcomponent.Builder> addressBookBuilderProvider;

    private Provider<EditAddressSubcomponent.Builder> editAddressBuilderProvider;

    private Provider<USAddAddressSubcomponent.Builder> usAddAddressBuilderProvider;

    private Provider<USEditAddressSubcomponent.Builder> usEditAddressBuilderProvider;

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

    private Provider<WebViewAuthSubcomponent.Builder> webViewAuthBuilderProvider;

    private Provider<WebViewSubcomponent.Builder> webViewBuilderProvider;

    private Provider<FindStoreSubcomponent.Builder> findStoreBuilderProvider;

    private Provider<OnboardingSubcomponent.Builder> onboardingBuilderProvider;

    private Provider<ModularPageListSubcomponent.Builder> modularPageListBuilderProvider;

    private Provider<PageDetailSubcomponent.Builder> pageDetailBuilderProvider;

    private Provider<FavouriteStoreSubcomponent.Builder> favouriteStoreBuilderProvider;

    private Provider<CategoryListSubcomponent.Builder> categoryListBuilderProvider;

    private Provider<SearchByZipCodeSubcomponent.Builder> searchByZipCodeBuilderProvider;

    private Provider<MyAccountSubcomponent.Builder> myAccountBuilderProvider;

    private Provider<LoginGateSubcomponent.Builder> loginGateBuilderProvider;

    private Provider<StoriesSubcomponent.Builder> storiesBuilderProvider;

    private Provider<ChangeCountrySubcomponent.Builder> changeCountryBuilderProvider;

    private Provider<SelectCountrySubcomponent.Builder> selectCountryBuilderProvider;

    private Provider<SplashSubcomponent.Builder> splashBuilderProvider;

    private Provider<BottomNavigationSubcomponent.Builder> bottomNavigationBuilderProvider;

    /**
     * Subcomponent for CategoryListActivity. Its only injected member is the navigator.
     */
    private final class CategoryListSubcomponentImpl implements CategoryListSubcomponent {
        private Provider<CategoryListActivity> activityProvider;

        private Provider<androidx.appcompat.app.d_2> appCompatActivityProvider;

        private Provider<AppNavigator> navigatorProvider;

        private void initialize(ActivityModule activityModuleParam, CategoryListActivityInjector categoryListActivityInjectorParam, CategoryListActivity categoryListActivityParam) {
            // The providers are built inside out in one statement. activityProvider wraps the
            // passed activity, appCompatActivityProvider is built from it, and the navigator is
            // built from that.
            navigatorProvider = ScopedProviders.cached(ActivityModuleNavigatorFactory.create(activityModuleParam,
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

        private CategoryListSubcomponentImpl(ActivityModule activityModuleParam, CategoryListActivityInjector categoryListActivityInjectorParam, CategoryListActivity categoryListActivityParam) {
            initialize(activityModuleParam, categoryListActivityInjectorParam, categoryListActivityParam);
        }
    }

    private static final class AppComponentBuilder implements AppComponent.Builder {
        private Application application;

        @Override
        public AppComponentBuilder application(Application application) {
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
                    .put(USAddAddressActivity.class, AppComponentImpl.this.usAddAddressBuilderProvider).put(USEditAddressActivity.class, AppComponentImpl.this.usEditAddressBuilderProvider)
                    .put(CheckoutV2Activity.class, AppComponentImpl.this.checkoutBuilderProvider).put(LoginActivity.class, AppComponentImpl.this.loginBuilderProvider)
                    .put(LookbookActivity.class, AppComponentImpl.this.lookbookBuilderProvider).put(OrderHistoryActivity.class, AppComponentImpl.this.orderHistoryBuilderProvider)
                    .put(OrderDetailsActivity.class, AppComponentImpl.this.orderDetailsBuilderProvider).put(FiltersActivity.class, AppComponentImpl.this.filtersBuilderProvider)
                    .put(StaticFilterActivity.class, AppComponentImpl.this.staticFilterBuilderProvider).put(ProductListActivity.class, AppComponentImpl.this.productListBuilderProvider)
                    .put(ScanActivity.class, AppComponentImpl.this.scanBuilderProvider).put(SearchActivity.class, AppComponentImpl.this.searchBuilderProvider)
                    .put(StoreDetailsActivity.class, AppComponentImpl.this.storeDetailsBuilderProvider).put(WishListActivity.class, AppComponentImpl.this.wishListBuilderProvider)
                    .put(PoqWebViewAuthActivity.class, AppComponentImpl.this.webViewAuthBuilderProvider).put(PoqWebViewActivity.class, AppComponentImpl.this.webViewBuilderProvider)
                    .put(FindStoreActivity.class, AppComponentImpl.this.findStoreBuilderProvider).put(OnboardingActivity.class, AppComponentImpl.this.onboardingBuilderProvider)
                    .put(ModularPageListActivity.class, AppComponentImpl.this.modularPageListBuilderProvider).put(PageDetailActivity.class, AppComponentImpl.this.pageDetailBuilderProvider)
                    .put(FavouriteStoreActivity.class, AppComponentImpl.this.favouriteStoreBuilderProvider).put(CategoryListActivity.class, AppComponentImpl.this.categoryListBuilderProvider)
                    .put(SearchByZipCodeActivity.class, AppComponentImpl.this.searchByZipCodeBuilderProvider).put(MyAccountActivity.class, AppComponentImpl.this.myAccountBuilderProvider)
                    .put(LoginGateActivity.class, AppComponentImpl.this.loginGateBuilderProvider).put(RbStoriesActivity.class, AppComponentImpl.this.storiesBuilderProvider)
                    .put(DalveTroChangeCountryActivity.class, AppComponentImpl.this.changeCountryBuilderProvider)
                    .put(DalveTroSelectCountryActivity.class, AppComponentImpl.this.selectCountryBuilderProvider).put(RbSplashActivity.class, AppComponentImpl.this.splashBuilderProvider)
                    .put(RbBottomNavigationActivity.class, AppComponentImpl.this.bottomNavigationBuilderProvider)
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

        private Provider<UserRepository> userRepositoryProvider;

        private Provider<SessionStore> sessionStoreProvider;

        private Provider<AppConfig> appConfigProvider;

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
            navigatorProvider = ScopedProviders.cached(ActivityModuleNavigatorFactory.create(activityModuleParam, appCompatActivityProvider));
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

        private Provider<CartRepository> cartRepositoryProvider;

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
}
