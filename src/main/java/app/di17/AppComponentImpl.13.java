package app.di17;

import android.app.Activity;
import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity_MembersInjector;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivity_MembersInjector;
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;

import app.account4.AccountViewBinder;
import accountedit.AccountViewBinder_Factory;
import accountedit.EditAccountViewModel;
import accountedit.ShippingRoute;
import accountedit.ShippingRouteProvider;
import accountedit.ViewModelHolder;
import basemodule.BaseActivityModuleFactory;
import baseview.BaseActivity_MembersInjector;
import baseview.BaseAppCompatActivityHelper;
import app.view.ViewBinder;
import cartbadge.CartBadgeListener;
import core.BaseAppCompatActivityStore;
import app.resources2.ResourceProvider;
import core.ShippingProvider;
import core.TrackerB;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dispatch.Dispatcher;
import dispatch.DispatcherModule;
import form.BaseFormAccountViewModel;
import form.FormViewModel;
import form.FormViewModelImpl;
import form.FormViewModelImpl_Factory;
import validation.InputValidator;
import javax.inject.Provider;
import app.di.factory.ActivityModule;
import app.di.factory.ActivityModuleActivityFactory;
import modules.ActivityModuleNavigatorFactory;
import modules.ActivityModuleRouterFactory;
import modules.ActivityModuleShippingFactory;
import app.di.factory.ActivityModuleStoreFactory;
import modules.ActivityModuleStringFactory;
import modules.ActivityModuleTrackerFactory;
import app.di.factory.AppCompatDialogFactory;
import app.di.factory.AppModule;
import modules.AppModuleBaseFormFactory;
import modules.AppModuleBindFactory;
import app.di.factory.AppModuleConfigFactory;
import modules.AppModuleDispatcherFactory;
import modules.AppModuleFormFactory;
import modules.AppModuleNavigatorFactory;
import modules.AppModuleRegisterFactory;
import modules.AppModuleScreenFactory;
import modules.AppModuleShippingFactory;
import modules.AppModuleShippingMaxCountFactory;
import modules.AppModuleViewModelFactory;
import modules.EditAccountModule;
import modules.EditAccountModuleViewBinderFactory;
import modules.ForceUpdateModule;
import modules.RegisterAccountModule;
import modules.RegisterAccountModuleViewBinderFactory;
import app.di.factory.ShippingIntegerFactory;
import app.di.factory.UserFormModule;
import modules.UserFormModuleAddressFactory;
import modules.UserFormModuleBindEmailFactory;
import modules.UserFormModuleBindFirstNameFactory;
import modules.UserFormModuleBindLastNameFactory;
import modules.UserFormModuleBindPasswordFactory;
import modules.UserFormModuleEmailLimitFactory;
import modules.UserFormModuleFirstNameLimitFactory;
import modules.UserFormModuleLastNameLimitFactory;
import modules.UserFormModuleRepositoryFactory;
import modules.UserFormModuleTrackerFactory;
import app.navigation5.AppNavigator;
import phone.validation.PhoneValidatorProvider;
import registration.RegisterAccountViewModel;
import registration.RegisterModule_Factory;
import registration.RegisterViewModel;
import presentation2.ScreenBinder;
import registration.ScreenBinder_Factory;
import presentation2.ScreenViewModel;
import presentation2.ViewModelMapper;
import registration.ViewModelMapperModule;
import tracking.MyAccountTracker;
import validation4.EmailValidator;
import validation4.EmailValidatorImpl;
import validation.EmailValidatorImpl_Factory;
import validation4.FirstNameValidator;
import validation4.FirstNameValidatorImpl;
import validation.FirstNameValidatorImpl_Factory;
import validation4.LastNameValidator;
import validation4.LastNameValidatorImpl;
import validation.LastNameValidatorImpl_Factory;
import validation4.PasswordValidator;
import validation4.PasswordValidatorImpl;
import validation.PasswordValidatorImpl_Factory;

/**
 * Root component. Each field below holds a provider of a builder for one screen's subcomponent.
 * Every DoubleCheck binding made inside a subcomponent lives as long as that subcomponent
 * instance, so it is shared within one activity's graph, not across screens or app-wide.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<StoriesSubcomponent.Builder> storiesBuilder;

  private Provider<DalveTroChangeCountrySubcomponent.Builder> dalveTroChangeCountryActivityProvider;

  private Provider<HomeSubcomponent.Builder> homeActivityProvider;

  private Provider<SplashSubcomponent.Builder> splashActivityProvider;

  private Provider<ProductDetailSubcomponent.Builder> productDetailActivityProvider;

  private Provider<BagSubcomponent.Builder> bagActivityProvider;

  private Provider<SettingsSubcomponent.Builder> settingsActivityProvider;

  private Provider<CategorySubcomponent.Builder> categoryActivityProvider;

  private Provider<FiltersSelectionSubcomponent.Builder> filtersSelectionActivityProvider;

  private Provider<ForceUpdateSubcomponent.Builder> forceUpdateActivityProvider;

  private Provider<EditAccountSubcomponent.Builder> editAccountActivityProvider;

  private Provider<RegisterAccountSubcomponent.Builder> registerAccountActivityProvider;

  private Provider<AddAddressSubcomponent.Builder> addAddressActivityProvider;

  private Provider<AddressBookSubcomponent.Builder> addressBookActivityProvider;

  private Provider<EditAddressSubcomponent.Builder> editAddressActivityProvider;

  private Provider<UsAddAddressSubcomponent.Builder> usAddAddressActivityProvider;

  private Provider<UsEditAddressSubcomponent.Builder> usEditAddressActivityProvider;

  private Provider<CheckoutSubcomponent.Builder> checkoutV2ActivityProvider;

  private Provider<LoginSubcomponent.Builder> loginActivityProvider;

  private Provider<LookbookSubcomponent.Builder> lookbookActivityProvider;

  private Provider<OrderHistorySubcomponent.Builder> orderHistoryActivityProvider;

  private Provider<OrderDetailsSubcomponent.Builder> orderDetailsActivityProvider;

  private Provider<FiltersSubcomponent.Builder> filtersActivityProvider;

  private Provider<StaticFilterSubcomponent.Builder> staticFilterActivityProvider;

  private Provider<ProductListSubcomponent.Builder> productListActivityProvider;

  private Provider<ScanSubcomponent.Builder> scanActivityProvider;

  private Provider<SearchSubcomponent.Builder> searchBuilder;

  private Provider<StoreDetailsSubcomponent.Builder> storeDetailsActivityProvider;

  private Provider<WishListSubcomponent.Builder> wishListActivityProvider;

  private Provider<WebViewAuthSubcomponent.Builder> webViewAuthActivityProvider;

  private Provider<WebViewSubcomponent.Builder> webViewActivityProvider;

  private Provider<FindStoreSubcomponent.Builder> findStoreActivityProvider;

  private Provider<OnboardingSubcomponent.Builder> onboardingActivityProvider;

  private Provider<ModularPageListSubcomponent.Builder> modularPageListActivityProvider;

  /**
   * Builder for the root component. The application is the only required input.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponentBuilder application(Application application) {
      // checkNotNull throws NullPointerException here, at the call, so a null application is
      // rejected before build().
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

  /**
   * Builds the edit-account graph for one EditAccountActivity. Modules left null are created with
   * their no-arg constructors. The activity itself is mandatory.
   */
  private final class EditAccountSubcomponentBuilder extends EditAccountSubcomponent.Builder {
    private ActivityModule activityModule;

    private EditAccountModule editAccountModule;

    private AppModule appModule;

    private UserFormModule userFormModule;

    private EditAccountActivity seedInstance;

    @Override
    public EditAccountSubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (editAccountModule == null) {
        this.editAccountModule = new EditAccountModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (userFormModule == null) {
        this.userFormModule = new UserFormModule();
      }
      // Checked after the module defaults so that only a missing activity can fail here, with
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(seedInstance, EditAccountActivity.class);
      return new EditAccountSubcomponentImpl(activityModule, editAccountModule, appModule, userFormModule, seedInstance);
    }

    @Override
    public void seedInstance(EditAccountActivity instance) {
      // Rejects null right away, so build() only has to check that this was called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Object graph for a single EditAccountActivity. The DoubleCheck providers cache per instance of
   * this class, so two activities built through two subcomponents get separate dispatchers, view
   * models and binders.
   */
  private final class EditAccountSubcomponentImpl implements EditAccountSubcomponent {
    private Provider<ResourceProvider> stringResourceProvider;

    private Provider<ShippingRoute> shippingRouteProvider;

    private Provider<Activity> activityContextProvider;

    private Provider<AccountViewBinder> accountViewBinderProvider;

    private Provider<EditAccountActivity> seedInstanceProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeListener> editAccountPresenterProvider;

    private Provider<BaseAppCompatActivityHelper> toolbarProvider;

    private Provider<BaseAppCompatActivityStore> storeProvider;

    private Provider<TrackerB> trackerBProvider;

    private Provider<Dispatcher> dispatcherProvider;

    private Provider<ViewState> viewStateProvider;

    private Provider<FormViewModelImpl> formViewModelImplProvider;

    private Provider<FormViewModel> viewModelProvider;

    private Provider<BaseFormAccountViewModel> baseFormViewModelProvider;

    private Provider<InputValidator> inputValidatorProvider;

    private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;

    private Provider<FirstNameValidator> firstNameValidatorProvider;

    private Provider<Integer> firstNameMaxLengthProvider;

    private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;

    private Provider<LastNameValidator> lastNameValidatorProvider;

    private Provider<Integer> lastNameMaxLengthProvider;

    private Provider<PhoneValidatorProvider> phoneValidatorProvider;

    private Provider<ShippingProvider> shippingProvider;

    private Provider<Integer> shippingMaxCountProvider;

    private Provider<Integer> shippingIntegerProvider;

    private Provider<ViewModelHolder> viewModelHolderProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<MyAccountTracker> myAccountTrackerProvider;

    private Provider<EditAccountViewModel> formViewModelProvider;

    private Provider<ViewBinder<EditAccountViewModel>> formViewBinderProvider;

    private EditAccountSubcomponentImpl(ActivityModule activityModuleParam,
        EditAccountModule editAccountModuleParam, AppModule appModuleParam,
        UserFormModule userFormModuleParam, EditAccountActivity seedInstanceParam) {

      initialize(activityModuleParam, editAccountModuleParam, appModuleParam, userFormModuleParam, seedInstanceParam);}

    /**
     * Order matters: each create(...) captures the provider field as it stands at that moment. A
     * field passed before it is assigned is captured as null and fails at the first get(). Nothing
     * is constructed here. DoubleCheck defers creation until the first get(), which happens in
     * inject.
     */
    private void initialize(final ActivityModule activityModuleParam,
        final EditAccountModule editAccountModuleParam, final AppModule appModuleParam,
        final UserFormModule userFormModuleParam, final EditAccountActivity seedInstanceParam) {
      // Wraps the seeded activity, so every get() returns that same object.
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      // All activity-bound bindings below take this one provider, so they all see the same
      // AppCompatActivity instance.
      this.appCompatActivityProvider = DoubleCheck.provider(BaseActivityModuleFactory.create(editAccountModuleParam, seedInstanceProvider));
      this.editAccountPresenterProvider = DoubleCheck.provider(AppCompatDialogFactory.create(activityModuleParam, appCompatActivityProvider));
      this.toolbarProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityModuleParam, appCompatActivityProvider));
      this.storeProvider = DoubleCheck.provider(ActivityModuleStoreFactory.create(activityModuleParam, appCompatActivityProvider));
      this.trackerBProvider = DoubleCheck.provider(ActivityModuleTrackerFactory.create(activityModuleParam, appCompatActivityProvider));
      this.dispatcherProvider = DoubleCheck.provider(AppModuleDispatcherFactory.create(appModuleParam, DispatcherModule.create()));
      this.viewStateProvider = DoubleCheck.provider(AppModuleConfigFactory.create(appModuleParam));
      // Unscoped, so each get() builds a new FormViewModelImpl. Its only consumer is the cached
      // viewModelProvider below, so in practice one is built per subcomponent.
      this.formViewModelImplProvider = FormViewModelImpl_Factory.create(dispatcherProvider, viewStateProvider);
      this.viewModelProvider = DoubleCheck.provider(AppModuleViewModelFactory.create(appModuleParam, formViewModelImplProvider));
      // One InputValidator instance is shared by the first-name and last-name validators.
      this.inputValidatorProvider = DoubleCheck.provider(UserFormModuleRepositoryFactory.create(userFormModuleParam));
      this.firstNameMaxLengthProvider = DoubleCheck.provider(UserFormModuleFirstNameLimitFactory.create(userFormModuleParam));
      // Unscoped. The bind provider on the next line caches the result, so one validator is built
      // per subcomponent.
      this.firstNameValidatorImplProvider = FirstNameValidatorImpl_Factory.create(inputValidatorProvider, firstNameMaxLengthProvider);
      this.firstNameValidatorProvider = DoubleCheck.provider(UserFormModuleBindFirstNameFactory.create(userFormModuleParam, firstNameValidatorImplProvider));
      this.lastNameMaxLengthProvider = DoubleCheck.provider(UserFormModuleLastNameLimitFactory.create(userFormModuleParam));
      this.lastNameValidatorImplProvider = LastNameValidatorImpl_Factory.create(inputValidatorProvider, lastNameMaxLengthProvider);
      this.lastNameValidatorProvider = DoubleCheck.provider(UserFormModuleBindLastNameFactory.create(userFormModuleParam, lastNameValidatorImplProvider));
      this.phoneValidatorProvider = DoubleCheck.provider(UserFormModuleAddressFactory.create(userFormModuleParam));
      // Needs the first-name, last-name and phone providers assigned above; reordering them above
      // these lines would pass nulls.
      this.baseFormViewModelProvider = DoubleCheck.provider(AppModuleFormFactory.create(appModuleParam, firstNameValidatorProvider, lastNameValidatorProvider, phoneValidatorProvider));
      this.shippingProvider = DoubleCheck.provider(ActivityModuleShippingFactory.create(activityModuleParam));
      // This line and the next read the same cached ShippingProvider instance.
      this.shippingMaxCountProvider = DoubleCheck.provider(AppModuleShippingMaxCountFactory.create(appModuleParam, shippingProvider));
      this.shippingIntegerProvider = DoubleCheck.provider(ShippingIntegerFactory.create(appModuleParam, shippingProvider));
      // Combines the form model with both shipping integers. All three inputs must already be
      // assigned.
      this.viewModelHolderProvider = DoubleCheck.provider(AppModuleShippingFactory.create(appModuleParam, baseFormViewModelProvider, shippingMaxCountProvider, shippingIntegerProvider));
      this.shippingRouteProvider = DoubleCheck.provider(AppModuleNavigatorFactory.create(appModuleParam, ShippingRouteProvider.create()));
      this.appNavigatorProvider = DoubleCheck.provider(ActivityModuleRouterFactory.create(activityModuleParam, appCompatActivityProvider));
      this.myAccountTrackerProvider = DoubleCheck.provider(UserFormModuleTrackerFactory.create(userFormModuleParam));
      this.stringResourceProvider = DoubleCheck.provider(ActivityModuleStringFactory.create(activityModuleParam));
      // Needs eight providers, all assigned above. Moving this line earlier would capture nulls.
      this.formViewModelProvider = DoubleCheck.provider(AppModuleBaseFormFactory.create(appModuleParam, viewModelProvider, viewModelHolderProvider, shippingRouteProvider, appNavigatorProvider, dispatcherProvider, myAccountTrackerProvider, stringResourceProvider));
      this.activityContextProvider = DoubleCheck.provider(ActivityModuleActivityFactory.create(activityModuleParam, appCompatActivityProvider));
      // Unscoped. formViewBinderProvider on the next line caches the binder it produces.
      this.accountViewBinderProvider = AccountViewBinder_Factory.create(activityContextProvider);
      this.formViewBinderProvider = DoubleCheck.provider(EditAccountModuleViewBinderFactory.create(editAccountModuleParam, accountViewBinderProvider));
    }

    @Override
    public void inject(EditAccountActivity activity) {
      injectEditAccountActivity(activity);
    }

    /**
     * Sets base-class members first, then the subclass ones. The first inject triggers
     * construction of the whole cached graph. A second inject on the same subcomponent hands out
     * the same objects. The argument is returned unchanged.
     */
    private EditAccountActivity injectEditAccountActivity(EditAccountActivity editAccountActivity) {
      BaseActivity_MembersInjector.injectNavigator(editAccountActivity, editAccountPresenterProvider.get());
      BaseActivity_MembersInjector.injectTracker(editAccountActivity, toolbarProvider.get());
      BaseActivity_MembersInjector.injectStore(editAccountActivity, storeProvider.get());
      EditAccountActivity_MembersInjector.injectPresenter(editAccountActivity, trackerBProvider.get());
      EditAccountActivity_MembersInjector.injectViewModel(editAccountActivity, formViewModelProvider.get());
      EditAccountActivity_MembersInjector.injectViewBinder(editAccountActivity, formViewBinderProvider.get());
      return editAccountActivity;
    }
  }

  /**
   * Builder that needs only the activity, with no modules.
   */
  private final class FiltersSelectionSubcomponentBuilder extends FiltersSelectionSubcomponent.Builder {
    private FiltersSelectionActivity seedInstance;

    @Override
    public FiltersSelectionSubcomponent build() {
      // Throws IllegalStateException if seedInstance(...) was never called.
      Preconditions.checkBuilderRequirement(seedInstance, FiltersSelectionActivity.class);
      return new FiltersSelectionSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(FiltersSelectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FiltersSelectionSubcomponentImpl implements FiltersSelectionSubcomponent {
    private FiltersSelectionSubcomponentImpl(FiltersSelectionActivity seedInstanceParam) {

    }

    @Override
    public void inject(FiltersSelectionActivity activity) {

    }
  }

  /**
   * Builds the registration graph for one RegisterAccountActivity. Modules left null get no-arg
   * defaults. The activity is mandatory.
   */
  private final class RegisterAccountSubcomponentBuilder extends RegisterAccountSubcomponent.Builder {
    private ActivityModule activityModule;

    private RegisterAccountModule registerAccountModule;

    private AppModule appModule;

    private UserFormModule userFormModule;

    private RegisterAccountActivity seedInstance;

    @Override
    public RegisterAccountSubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (registerAccountModule == null) {
        this.registerAccountModule = new RegisterAccountModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (userFormModule == null) {
        this.userFormModule = new UserFormModule();
      }
      // Only a missing activity can fail here, because every module has just been defaulted.
      Preconditions.checkBuilderRequirement(seedInstance, RegisterAccountActivity.class);
      return new RegisterAccountSubcomponentImpl(activityModule, registerAccountModule, appModule, userFormModule, seedInstance);
    }

    @Override
    public void seedInstance(RegisterAccountActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Object graph for a single RegisterAccountActivity. Like the edit-account graph, it builds its
   * own dispatcher, validators and view models rather than sharing them with other screens.
   */
  private final class RegisterAccountSubcomponentImpl implements RegisterAccountSubcomponent {
    private Provider<ViewModelMapper> viewModelMapperProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<ResourceProvider> stringResourceProvider;

    private Provider<MyAccountTracker> myAccountTrackerProvider;

    private Provider<RegisterAccountViewModel> registerAccountViewModelProvider;

    private Provider<Activity> activityContextProvider;

    private Provider<ScreenBinder> screenBinderProvider;

    private Provider<ViewBinder<RegisterAccountViewModel>> screenViewModelViewBinderProvider;

    private Provider<RegisterAccountActivity> seedInstanceProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeListener> registerAccountPresenterProvider;

    private Provider<BaseAppCompatActivityHelper> toolbarProvider;

    private Provider<BaseAppCompatActivityStore> storeProvider;

    private Provider<TrackerB> trackerBProvider;

    private Provider<Dispatcher> dispatcherProvider;

    private Provider<ViewState> viewStateProvider;

    private Provider<FormViewModelImpl> formViewModelImplProvider;

    private Provider<FormViewModel> viewModelProvider;

    private Provider<InputValidator> inputValidatorProvider;

    private Provider<Integer> emailMaxLengthProvider;

    private Provider<EmailValidatorImpl> emailValidatorImplProvider;

    private Provider<EmailValidator> emailValidatorProvider;

    private Provider<PasswordValidatorImpl> passwordValidatorImplProvider;

    private Provider<PasswordValidator> passwordValidatorProvider;

    private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;

    private Provider<FirstNameValidator> firstNameValidatorProvider;

    private Provider<Integer> firstNameMaxLengthProvider;

    private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;

    private Provider<LastNameValidator> lastNameValidatorProvider;

    private Provider<Integer> lastNameMaxLengthProvider;

    private Provider<PhoneValidatorProvider> phoneValidatorProvider;

    private Provider<BaseFormAccountViewModel> registrationFormModelProvider;

    private Provider<ScreenViewModel> registerScreenModelProvider;

    private Provider<RegisterViewModel> registerModelProvider;

    private RegisterAccountSubcomponentImpl(ActivityModule activityModuleParam,
        RegisterAccountModule registerAccountModuleParam, AppModule appModuleParam,
        UserFormModule userFormModuleParam, RegisterAccountActivity seedInstanceParam) {

      initialize(activityModuleParam, registerAccountModuleParam, appModuleParam, userFormModuleParam, seedInstanceParam);}

    /**
     * Same ordering rule as the edit-account graph: every provider must be assigned before it is
     * passed to a later create(...), or null is captured.
     */
    private void initialize(final ActivityModule activityModuleParam,
        final RegisterAccountModule registerAccountModuleParam, final AppModule appModuleParam,
        final UserFormModule userFormModuleParam,
        final RegisterAccountActivity seedInstanceParam) {
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.appCompatActivityProvider = DoubleCheck.provider(BaseActivityModuleFactory.create(registerAccountModuleParam, seedInstanceProvider));
      this.registerAccountPresenterProvider = DoubleCheck.provider(AppCompatDialogFactory.create(activityModuleParam, appCompatActivityProvider));
      this.toolbarProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityModuleParam, appCompatActivityProvider));
      this.storeProvider = DoubleCheck.provider(ActivityModuleStoreFactory.create(activityModuleParam, appCompatActivityProvider));
      this.trackerBProvider = DoubleCheck.provider(ActivityModuleTrackerFactory.create(activityModuleParam, appCompatActivityProvider));
      this.dispatcherProvider = DoubleCheck.provider(AppModuleDispatcherFactory.create(appModuleParam, DispatcherModule.create()));
      this.viewStateProvider = DoubleCheck.provider(AppModuleConfigFactory.create(appModuleParam));
      this.formViewModelImplProvider = FormViewModelImpl_Factory.create(dispatcherProvider, viewStateProvider);
      this.viewModelProvider = DoubleCheck.provider(AppModuleViewModelFactory.create(appModuleParam, formViewModelImplProvider));
      // Shared by the email, password, first-name and last-name validators below.
      this.inputValidatorProvider = DoubleCheck.provider(UserFormModuleRepositoryFactory.create(userFormModuleParam));
      this.emailMaxLengthProvider = DoubleCheck.provider(UserFormModuleEmailLimitFactory.create(userFormModuleParam));
      // Unscoped. Cached by the bind provider on the next line.
      this.emailValidatorImplProvider = EmailValidatorImpl_Factory.create(inputValidatorProvider, emailMaxLengthProvider);
      this.emailValidatorProvider = DoubleCheck.provider(UserFormModuleBindEmailFactory.create(userFormModuleParam, emailValidatorImplProvider));
      // Unlike the email and name validators, the password validator takes no max-length provider.
      this.passwordValidatorImplProvider = PasswordValidatorImpl_Factory.create(inputValidatorProvider);
      this.passwordValidatorProvider = DoubleCheck.provider(UserFormModuleBindPasswordFactory.create(userFormModuleParam, passwordValidatorImplProvider));
      this.firstNameMaxLengthProvider = DoubleCheck.provider(UserFormModuleFirstNameLimitFactory.create(userFormModuleParam));
      this.firstNameValidatorImplProvider = FirstNameValidatorImpl_Factory.create(inputValidatorProvider, firstNameMaxLengthProvider);
      this.firstNameValidatorProvider = DoubleCheck.provider(UserFormModuleBindFirstNameFactory.create(userFormModuleParam, firstNameValidatorImplProvider));
      this.lastNameMaxLengthProvider = DoubleCheck.provider(UserFormModuleLastNameLimitFactory.create(userFormModuleParam));
      this.lastNameValidatorImplProvider = LastNameValidatorImpl_Factory.create(inputValidatorProvider, lastNameMaxLengthProvider);
      this.lastNameValidatorProvider = DoubleCheck.provider(UserFormModuleBindLastNameFactory.create(userFormModuleParam, lastNameValidatorImplProvider));
      this.phoneValidatorProvider = DoubleCheck.provider(UserFormModuleAddressFactory.create(userFormModuleParam));
      this.registrationFormModelProvider = DoubleCheck.provider(AppModuleFormFactory.create(appModuleParam, firstNameValidatorProvider, lastNameValidatorProvider, phoneValidatorProvider));
      // Unscoped. It combines the email and password validators with the registration form model,
      // and registerModelProvider on the next line caches the result.
      this.registerScreenModelProvider = RegisterModule_Factory.create(emailValidatorProvider, passwordValidatorProvider, registrationFormModelProvider);
      this.registerModelProvider = DoubleCheck.provider(AppModuleRegisterFactory.create(appModuleParam, registerScreenModelProvider));
      this.viewModelMapperProvider = DoubleCheck.provider(AppModuleScreenFactory.create(appModuleParam, ViewModelMapperModule.create()));
      this.appNavigatorProvider = DoubleCheck.provider(ActivityModuleRouterFactory.create(activityModuleParam, appCompatActivityProvider));
      this.stringResourceProvider = DoubleCheck.provider(ActivityModuleStringFactory.create(activityModuleParam));
      this.myAccountTrackerProvider = DoubleCheck.provider(UserFormModuleTrackerFactory.create(userFormModuleParam));
      // Needs seven providers assigned above, including registerModelProvider and
      // viewModelMapperProvider. Keep this line after them.
      this.registerAccountViewModelProvider = DoubleCheck.provider(AppModuleBindFactory.create(appModuleParam, viewModelProvider, registerModelProvider, viewModelMapperProvider, appNavigatorProvider, stringResourceProvider, myAccountTrackerProvider));
      this.activityContextProvider = DoubleCheck.provider(ActivityModuleActivityFactory.create(activityModuleParam, appCompatActivityProvider));
      // Unscoped. The view-binder provider on the next line caches the ScreenBinder it produces.
      this.screenBinderProvider = ScreenBinder_Factory.create(activityContextProvider);
      this.screenViewModelViewBinderProvider = DoubleCheck.provider(RegisterAccountModuleViewBinderFactory.create(registerAccountModuleParam, screenBinderProvider));
    }

    @Override
    public void inject(RegisterAccountActivity activity) {
      injectRegisterAccountActivity(activity);
    }

    /**
     * Base-class members first, then view model and binder. The first call builds the cached
     * graph, and later calls reuse it.
     */
    private RegisterAccountActivity injectRegisterAccountActivity(
        RegisterAccountActivity registerAccountActivity) {
      BaseActivity_MembersInjector.injectNavigator(registerAccountActivity, registerAccountPresenterProvider.get());
      BaseActivity_MembersInjector.injectTracker(registerAccountActivity, toolbarProvider.get());
      BaseActivity_MembersInjector.injectStore(registerAccountActivity, storeProvider.get());
      RegisterAccountActivity_MembersInjector.injectPresenter(registerAccountActivity, trackerBProvider.get());
      RegisterAccountActivity_MembersInjector.injectViewModel(registerAccountActivity, registerAccountViewModelProvider.get());
      RegisterAccountActivity_MembersInjector.injectViewBinder(registerAccountActivity, screenViewModelViewBinderProvider.get());
      return registerAccountActivity;
    }
  }

  /**
   * Builder for the force-update screen. It uses only the activity module and the force-update
   * module; the app and form modules are not part of this graph.
   */
  private final class ForceUpdateSubcomponentBuilder extends ForceUpdateSubcomponent.Builder {
    private ActivityModule activityModule;

    private ForceUpdateModule forceUpdateModule;

    private ForceUpdateActivity seedInstance;

    @Override
    public ForceUpdateSubcomponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (forceUpdateModule == null) {
        this.forceUpdateModule = new ForceUpdateModule();
      }
      // Throws IllegalStateException if seedInstance(...) was never called.
      Preconditions.checkBuilderRequirement(seedInstance, ForceUpdateActivity.class);
      return new ForceUpdateSubcomponentImpl(activityModule, forceUpdateModule, seedInstance);
    }

    @Override
    public void seedInstance(ForceUpdateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Smallest graph: only the providers the base activity needs, all cached for the life of this
   * subcomponent.
   */
  private final class ForceUpdateSubcomponentImpl implements ForceUpdateSubcomponent {
    private Provider<ForceUpdateActivity> seedInstanceProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeListener> forceUpdatePresenterProvider;

    private Provider<BaseAppCompatActivityHelper> toolbarProvider;

    private Provider<BaseAppCompatActivityStore> storeProvider;

    private ForceUpdateSubcomponentImpl(ActivityModule activityModuleParam,
        ForceUpdateModule forceUpdateModuleParam, ForceUpdateActivity seedInstanceParam) {

      initialize(activityModuleParam, forceUpdateModuleParam, seedInstanceParam);}

    private void initialize(final ActivityModule activityModuleParam,
        final ForceUpdateModule forceUpdateModuleParam,
        final ForceUpdateActivity seedInstanceParam) {
      // Must be assigned first, because the next line captures it.
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      this.appCompatActivityProvider = DoubleCheck.provider(BaseActivityModuleFactory.create(forceUpdateModuleParam, seedInstanceProvider));
      this.forceUpdatePresenterProvider = DoubleCheck.provider(AppCompatDialogFactory.create(activityModuleParam, appCompatActivityProvider));
      this.toolbarProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityModuleParam, appCompatActivityProvider));
      this.storeProvider = DoubleCheck.provider(ActivityModuleStoreFactory.create(activityModuleParam, appCompatActivityProvider));
    }

    @Override
    public void inject(ForceUpdateActivity activity) {
      injectForceUpdateActivity(activity);
    }

    /**
     * Sets only base-class members. No view model or binder exists in this graph.
     */
    private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity) {
      BaseActivity_MembersInjector.injectNavigator(forceUpdateActivity, forceUpdatePresenterProvider.get());
      BaseActivity_MembersInjector.injectTracker(forceUpdateActivity, toolbarProvider.get());
      BaseActivity_MembersInjector.injectStore(forceUpdateActivity, storeProvider.get());
      return forceUpdateActivity;
    }
  }
}
