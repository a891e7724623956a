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
            return new BottomNavigationActivitySubcomponentImpl(activityModule, navigationModule, activity);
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
    private final class BottomNavigationActivitySubcomponentImpl implements BottomNavigationActivitySubcomponent {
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
}
