package app.di17;

import android.app.Activity;
import app.di.factory.ActivityModule;
import app.di.factory.ActivityModuleActivityFactory;
import app.di.factory.ActivityModuleActivityHelperFactory;
import app.di.factory.ActivityModuleActivityNavigatorFactory;
import app.di.factory.ActivityModuleAppNavigatorFactory;
import app.di.factory.ActivityModuleResourceProviderFactory;
import app.di.factory.ActivityModuleStoreFactory;
import app.di.factory.ActivityModuleStringResourcesFactory;
import app.di.factory.AddressModuleEditorFactory;
import app.di.factory.AddressPhoneValidatorFactory;
import app.di.factory.AppCompatDialogFactory;
import app.di.factory.PresenterModule;
import app.di.factory.PresenterModuleAddressApiFactory;
import app.di.factory.PresenterModuleAddressFormBinderFactory;
import app.di.factory.PresenterModuleAddressFormFactory;
import app.di.factory.PresenterModuleAddressFormResourcesFactory;
import app.di.factory.PresenterModuleAddressMapperFactory;
import app.di.factory.PresenterModuleCatalogApiFactory;
import app.di.factory.PresenterModuleCoroutineLauncherFactory;
import app.di.factory.PresenterModuleCountryPickerViewFactory;
import app.di.factory.PresenterModuleDispatcherProviderFactory;
import app.di.factory.PresenterModuleEditAddressViewModelFactory;
import app.di.factory.PresenterModuleTitleFactory;
import app.di.factory.PresenterModuleViewFactory;
import app.di.factory.RepositoryModule;
import app.di.factory.RepositoryModuleAddAddressConverterFactory;
import app.di.factory.RepositoryModuleAddAddressViewModelFactory;
import app.di.factory.RepositoryModuleAddressApiFactory;
import app.di.factory.RepositoryModuleAddressFormBinderFactory;
import app.di.factory.RepositoryModuleAddressFormFactory;
import app.di.factory.RepositoryModuleAddressMapperFactory;
import app.di.factory.RepositoryModuleCatalogApiFactory;
import app.di.factory.RepositoryModuleCoroutineLauncherFactory;
import app.di.factory.RepositoryModuleCountryPickerViewFactory;
import app.di.factory.RepositoryModuleOrderFactory;
import app.di.factory.RepositoryModuleTitleFactory;
import app.di.factory.RepositoryModuleUserFactory;
import app.di.factory.UserFormModule;
import app.di.factory.UserFormModuleFirstNameLengthFactory;
import app.di.factory.UserFormModuleFirstNameValidatorFactory;
import app.di.factory.UserFormModuleInputValidatorFactory;
import app.di.factory.UserFormModuleLastNameLengthFactory;
import app.di.factory.UserFormModuleLastNameValidatorFactory;
import app.di.factory.UserFormModuleMyAccountTrackerFactory;
import app.di.factory.UserFormModulePhoneValidatorProviderFactory;
import app.di.factory.ValidatorModule;
import app.di.factory.ValidatorModuleAddressFormatValidatorFactory;
import app.di.factory.ValidatorModuleCityValidatorFactory;
import app.di.factory.ValidatorModuleCountryValidatorFactory;
import app.di.factory.ValidatorModuleEmailValidatorFactory;
import app.di.factory.ValidatorModuleOptionalValidatorFactory;
import app.di.factory.ValidatorModulePhoneValidatorFactory;
import app.di.factory.ValidatorModuleStateValidatorFactory;
import app.di.factory.ValidatorModuleZipCodeValidatorFactory;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component holding, for each activity, a provider of the builder for that activity's
 * subcomponent. The two address subcomponents and their builders are inner classes, so each
 * instance is tied to one instance of this component.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<PageDetailActivitySubcomponent.Builder> pageDetailActivityProvider;

    private Provider<FavouriteStoreActivitySubcomponent.Builder> favouriteStoreActivityProvider;

    private Provider<CategoryListSubcomponent.CategoryListSubcomponentBuilder> categoryListActivityProvider;

    private Provider<SearchByZipCodeActivitySubcomponent.Builder> searchByZipCodeActivityProvider;

    private Provider<MyAccountActivitySubcomponent.Builder> myAccountActivityProvider;

    private Provider<LoginGateActivitySubcomponent.Builder> loginGateActivityProvider;

    private Provider<StoriesActivitySubcomponent.Builder> storiesBuilder;

    private Provider<DalveTroChangeCountryActivitySubcomponent.Builder> dalveTroChangeCountryActivityProvider;

    private Provider<DalveTroSelectCountryActivitySubcomponent.Builder> dalveTroSelectCountryActivityProvider;

    private Provider<SplashActivitySubcomponent.Builder> splashBuilder;

    private Provider<BottomNavigationActivitySubcomponent.BottomNavigationActivitySubcomponentBuilder> bottomNavigationBuilder;

    private Provider<FiltersSelectionSubcomponent.FiltersSelectionSubcomponentBuilder> filtersSelectionActivityProvider;

    private Provider<ForceUpdateSubcomponent.ForceUpdateSubcomponentBuilder> forceUpdateActivityProvider;

    private Provider<EditAccountSubcomponent.EditAccountSubcomponentBuilder> editAccountActivityProvider;

    private Provider<RegisterAccountActivitySubcomponent.Builder> registerAccountActivityProvider;

    private Provider<RegisterAccountSubcomponent.Builder> addAddressActivityProvider;

    private Provider<AddressBookActivitySubcomponent.Builder> addressBookActivityProvider;

    private Provider<EditAddressActivitySubcomponent.Builder> editAddressActivityProvider;

    /**
     * Builder for the edit-address subcomponent. Any module left unset gets a fresh default
     * instance at build time. Only the activity is required, and it must come through
     * seedInstance.
     */
    private final class EditAddressSubcomponentBuilder extends USEditAddressActivitySubcomponent.Builder {
        private ActivityModule componentModule;

        private PresenterModule build;

        private ValidatorModule networkModule;

        private UserFormModule useCaseModule;

        private USEditAddressActivity editActivity;

        @Override
        public USEditAddressActivitySubcomponent build() {
            // Fields keep their values after build(). A second build() on the same builder reuses
            // these module objects and the same seeded activity, but still returns a separate
            // subcomponent with its own cached instances.
            if (componentModule == null) {
                this.componentModule = new ActivityModule();
            }
            if (build == null) {
                this.build = new PresenterModule();
            }
            if (networkModule == null) {
                this.networkModule = new ValidatorModule();
            }
            if (useCaseModule == null) {
                this.useCaseModule = new UserFormModule();
            }
            // Throws IllegalStateException when seedInstance was never called, because the
            // activity has no default.
            Preconditions.checkBuilderRequirement(editActivity, USEditAddressActivity.class);
            return new EditAddressSubcomponent(componentModule, build, networkModule, useCaseModule, editActivity);
        }

        @Override
        public void seedInstance(USEditAddressActivity instance) {
            // A null instance fails here with NullPointerException. The check in build() therefore
            // only fires when seeding was skipped entirely.
            this.editActivity = Preconditions.checkNotNull(instance);
        }
    }

    private Provider<USAddAddressActivitySubcomponent.Builder> usAddAddressActivitySubcomponentFactoryProvider;

    /**
     * Per-activity graph for the add-address screen. Providers wrapped in DoubleCheck hand out one
     * cached instance for the life of this subcomponent. The others produce a value on every
     * get().
     */
    private final class AddAddressSubcomponent implements USAddAddressActivitySubcomponent {
        private Provider<USAddAddressActivity> addActivityProvider;
        private Provider<androidx.appcompat.app.d_2> appCompatActivityProvider;
        private Provider<cartbadge.CartBadgeListener> cartBadgeListenerProvider;
        private Provider<base.ActivityHelper> activityHelperProvider;
        private Provider<app.resources.ResourceStore> resourceStoreProvider;
        private Provider<app.resources.ResourceProvider> resourceProvider;
        private Provider<picker.AddressFormResourcesImpl> addressFormResourcesImplProvider;
        private Provider<picker.AddressFormResources> addressFormResourcesProvider;
        private Provider<api.CatalogApi> catalogApiProvider;
        private Provider<picker.CountryPickerViewModel> countryPickerViewModelProvider;
        private Provider<picker.CountryPickerView> countryPickerViewProvider;
        private Provider<app.core.coroutines.DispatcherProvider> dispatcherProvider;
        private Provider<app.core.coroutines.CoroutineLauncher> coroutineLauncherProvider;
        private Provider<picker.AddressFormImpl> addressFormImplProvider;
        private Provider<picker.AddressForm> addressFormProvider;
        private Provider<api.AddressApi> addressApiProvider;
        private Provider<app.core.mapper.ObjectMapper<checkout.address.Address.Builder, picker.AddressForm>> addressMapperProvider;
        private Provider<address.converter.AddAddressConverterImpl> addAddressConverterImplProvider;
        private Provider<address.converter.AddAddressConverter> addAddressConverterProvider;
        private Provider<validation.InputValidator> inputValidatorProvider;
        private Provider<validation.address.AddressFormatValidatorImpl> addressFormatValidatorImplProvider;
        private Provider<validation.address.AddressFormatValidator> addressFormatValidatorProvider;
        private Provider<Integer> firstNameLengthProvider;
        private Provider<validation4.FirstNameValidatorImpl> firstNameValidatorImplProvider;
        private Provider<validation4.FirstNameValidator> firstNameValidatorProvider;
        private Provider<Integer> lastNameLengthProvider;
        private Provider<validation4.LastNameValidatorImpl> lastNameValidatorImplProvider;
        private Provider<validation4.LastNameValidator> lastNameValidatorProvider;
        private Provider<phone.validation.PhoneValidatorProvider> phoneValidatorProviderProvider;
        private Provider<phone.validation.PhoneValidator> phoneValidatorProvider;
        private Provider<validation.address.CityValidatorImpl> cityValidatorImplProvider;
        private Provider<validation.address.CityValidator> cityValidatorProvider;
        private Provider<validation.address.CountryValidator> countryValidatorProvider;
        private Provider<validation.address.StateValidatorImpl> stateValidatorImplProvider;
        private Provider<validation.address.StateValidator> stateValidatorProvider;
        private Provider<validation.address.ZipCodeValidatorImpl> zipCodeValidatorImplProvider;
        private Provider<validation.address.ZipCodeValidator> zipCodeValidatorProvider;
        private Provider<validation.address.EmailValidator> emailValidatorProvider;
        private Provider<validation.address.OptionalValidator> optionalValidatorProvider;
        private Provider<validation.address.AddressValidatorImpl> addressValidatorImplProvider;
        private Provider<validation.address.AddressValidator> addressValidatorProvider;
        private Provider<app.navigation5.AppNavigator> appNavigatorProvider;
        private Provider<tracking.MyAccountTracker> myAccountTrackerProvider;
        private Provider<app.resources.StringResources> stringResourcesProvider;
        private Provider<String> titleProvider;
        private Provider<picker.AddAddressViewModelImpl> addAddressViewModelImplProvider;
        private Provider<picker.AddAddressViewModel> addAddressViewModelProvider;
        private Provider<app.resources.ActivityNavigator> activityNavigatorProvider;
        private Provider<Activity> hostActivityProvider;
        private Provider<com.obvador.app.platform.presentation.addressBook.view.UsAddAddressActivityView> usAddAddressActivityViewProvider;
        private Provider<app.view.ViewBinder<picker.AddAddressViewModel>> addressFormBinderProvider;

        // Wires the providers for the address form, its validators and the activity's members.
        private void initialize(final ActivityModule componentModuleParam,
                                final RepositoryModule build, ValidatorModule networkModule,
                                final UserFormModule useCaseModuleParam,
                                final USAddAddressActivity addActivityParam) {
            // Assignment order matters in this method. Each factory receives the current value of
            // a field, so a provider must be assigned before any line that passes it on. Moving a
            // consumer above its dependency would hand it null. Every activity-based provider
            // below reaches the seeded activity through this one.
            this.addActivityProvider = InstanceFactory.create(addActivityParam);
            // Cached, so the base activity members, the navigators and the host activity below all
            // share one object derived from the seeded activity.
            this.appCompatActivityProvider = DoubleCheck.provider(
                    location.di.BaseActivityModuleAppCompatActivityFactory.create(build, addActivityProvider));
            this.cartBadgeListenerProvider = DoubleCheck.provider(
                    AppCompatDialogFactory.create(componentModuleParam, appCompatActivityProvider));
            this.activityHelperProvider = DoubleCheck.provider(
                    ActivityModuleActivityHelperFactory.create(componentModuleParam, appCompatActivityProvider));
            this.resourceStoreProvider = DoubleCheck.provider(
                    ActivityModuleStoreFactory.create(componentModuleParam, appCompatActivityProvider));
            // Not cached. Both the form resources and the country picker view model take this
            // provider, and each get() asks the module again.
            this.resourceProvider = ActivityModuleResourceProviderFactory.create(componentModuleParam, appCompatActivityProvider);
            this.addressFormResourcesImplProvider = picker.AddressFormResourcesImplFactory.create(resourceProvider);
            // The impl is built on demand. This cached binding is what limits each screen to one
            // AddressFormResources.
            this.addressFormResourcesProvider = DoubleCheck.provider(
                    RepositoryModuleOrderFactory.create(build, addressFormResourcesImplProvider));
            this.catalogApiProvider = DoubleCheck.provider(RepositoryModuleCatalogApiFactory.create(build));
            // Unscoped, but its only consumer is the cached picker view, so it is built once per
            // subcomponent.
            this.countryPickerViewModelProvider = picker.CountryPickerViewModelFactory.create(resourceProvider, catalogApiProvider);
            this.countryPickerViewProvider = DoubleCheck.provider(
                    RepositoryModuleCountryPickerViewFactory.create(build, countryPickerViewModelProvider));
            // The dispatcher and launcher are cached, so the form receives the same pair however
            // often its impl is built.
            this.dispatcherProvider = DoubleCheck.provider(
                    RepositoryModuleUserFactory.create(build, app.core.coroutines.DefaultDispatcherProviderFactory.create()));
            this.coroutineLauncherProvider = DoubleCheck.provider(
                    RepositoryModuleCoroutineLauncherFactory.create(build, app.core.coroutines.DefaultCoroutineLauncherFactory.create()));
            // Unscoped impl. The cached binding at 222 fixes one form per screen, and that form is
            // the one the view model receives.
            this.addressFormImplProvider = picker.AddressFormImplFactory.create(
                    addressFormResourcesProvider, countryPickerViewProvider, dispatcherProvider, coroutineLauncherProvider);
            this.addressFormProvider = DoubleCheck.provider(
                    RepositoryModuleAddressFormFactory.create(build, addressFormImplProvider));
            this.addressApiProvider = DoubleCheck.provider(RepositoryModuleAddressApiFactory.create(build));
            this.addressMapperProvider = DoubleCheck.provider(
                    RepositoryModuleAddressMapperFactory.create(build, address.converter.AddressMapperFactory.create()));
            // The converter takes the cached mapper, so every conversion in this subcomponent goes
            // through one mapper instance.
            this.addAddressConverterImplProvider = address.converter.AddAddressConverterImplFactory.create(addressMapperProvider);
            this.addAddressConverterProvider = DoubleCheck.provider(
                    RepositoryModuleAddAddressConverterFactory.create(build, addAddressConverterImplProvider));
            // One InputValidator per subcomponent, shared by the format, first-name, last-name,
            // city, state and zip validators below.
            this.inputValidatorProvider = DoubleCheck.provider(UserFormModuleInputValidatorFactory.create(useCaseModuleParam));
            this.addressFormatValidatorImplProvider = validation.address.AddressFormatValidatorImplFactory.create(inputValidatorProvider);
            this.addressFormatValidatorProvider = DoubleCheck.provider(
                    ValidatorModuleAddressFormatValidatorFactory.create(networkModule, addressFormatValidatorImplProvider));
            // The length is read from the module once and then held. The first-name validator
            // receives it through this provider, and the last-name length at 239 works the same
            // way.
            this.firstNameLengthProvider = DoubleCheck.provider(UserFormModuleFirstNameLengthFactory.create(useCaseModuleParam));
            this.firstNameValidatorImplProvider = validation.name.FirstNameValidatorImplFactory.create(
                    inputValidatorProvider, firstNameLengthProvider);
            this.firstNameValidatorProvider = DoubleCheck.provider(
                    UserFormModuleFirstNameValidatorFactory.create(useCaseModuleParam, firstNameValidatorImplProvider));
            this.lastNameLengthProvider = DoubleCheck.provider(UserFormModuleLastNameLengthFactory.create(useCaseModuleParam));
            this.lastNameValidatorImplProvider = validation.name.LastNameValidatorImplFactory.create(
                    inputValidatorProvider, lastNameLengthProvider);
            this.lastNameValidatorProvider = DoubleCheck.provider(
                    UserFormModuleLastNameValidatorFactory.create(useCaseModuleParam, lastNameValidatorImplProvider));
            // Cached PhoneValidatorProvider. ValidatorModule turns it into the phone validator at
            // 246.
            this.phoneValidatorProviderProvider = DoubleCheck.provider(
                    UserFormModulePhoneValidatorProviderFactory.create(useCaseModuleParam));
            this.phoneValidatorProvider = DoubleCheck.provider(
                    ValidatorModulePhoneValidatorFactory.create(networkModule, phoneValidatorProviderProvider));
            this.cityValidatorImplProvider = validation.address.CityValidatorImplFactory.create(inputValidatorProvider);
            this.cityValidatorProvider = DoubleCheck.provider(
                    ValidatorModuleCityValidatorFactory.create(networkModule, cityValidatorImplProvider));
            // The country and email impls take no dependencies, so their factories are created
            // inline with no arguments.
            this.countryValidatorProvider = DoubleCheck.provider(
                    ValidatorModuleCountryValidatorFactory.create(networkModule, validation.address.CountryValidatorImplFactory.create()));
            this.stateValidatorImplProvider = validation.address.StateValidatorImplFactory.create(inputValidatorProvider);
            this.stateValidatorProvider = DoubleCheck.provider(
                    ValidatorModuleStateValidatorFactory.create(networkModule, stateValidatorImplProvider));
            this.zipCodeValidatorImplProvider = validation.address.ZipCodeValidatorImplFactory.create(inputValidatorProvider);
            this.zipCodeValidatorProvider = DoubleCheck.provider(
                    ValidatorModuleZipCodeValidatorFactory.create(networkModule, zipCodeValidatorImplProvider));
            this.emailValidatorProvider = DoubleCheck.provider(
                    ValidatorModuleEmailValidatorFactory.create(networkModule, validation.address.EmailValidatorImplFactory.create()));
            this.optionalValidatorProvider = DoubleCheck.provider(ValidatorModuleOptionalValidatorFactory.create(networkModule));
            // Aggregate of the ten field validators. Every argument is already cached, so any
            // AddressValidatorImpl built here reuses the same validator objects. The arguments are
            // positional and follow the factory's parameter order.
            this.addressValidatorImplProvider =
                    validation.address.AddressValidatorImplFactory.create(
                            addressFormatValidatorProvider,
                            firstNameValidatorProvider,
                            lastNameValidatorProvider,
                            phoneValidatorProvider,
                            cityValidatorProvider,
                            countryValidatorProvider,
                            stateValidatorProvider,
                            zipCodeValidatorProvider,
                            emailValidatorProvider,
                            optionalValidatorProvider);
            // Cached, so the view model's AddressValidator, and the impl behind it, are built once
            // per screen.
            this.addressValidatorProvider = DoubleCheck.provider(
                    AddressPhoneValidatorFactory.create(networkModule, addressValidatorImplProvider));
            this.appNavigatorProvider = DoubleCheck.provider(
                    ActivityModuleAppNavigatorFactory.create(componentModuleParam, appCompatActivityProvider));
            this.myAccountTrackerProvider = DoubleCheck.provider(UserFormModuleMyAccountTrackerFactory.create(useCaseModuleParam));
            this.stringResourcesProvider = DoubleCheck.provider(ActivityModuleStringResourcesFactory.create(componentModuleParam));
            this.titleProvider = DoubleCheck.provider(RepositoryModuleTitleFactory.create(build));
            // All eight dependencies are cached providers assigned earlier in this method. The app
            // navigator in particular must stay above this call.
            this.addAddressViewModelImplProvider =
                    picker.AddAddressViewModelImplFactory.create(
                            addressFormProvider,
                            addressApiProvider,
                            addAddressConverterProvider,
                            addressValidatorProvider,
                            appNavigatorProvider,
                            myAccountTrackerProvider,
                            stringResourcesProvider,
                            titleProvider);
            // The first get() on this provider builds the whole form, converter and validator
            // chain. That happens during injection, not during initialize.
            this.addAddressViewModelProvider = DoubleCheck.provider(
                    RepositoryModuleAddAddressViewModelFactory.create(build, addAddressViewModelImplProvider));
            this.activityNavigatorProvider = DoubleCheck.provider(
                    ActivityModuleActivityNavigatorFactory.create(componentModuleParam, appCompatActivityProvider));
            // The host Activity comes from the same cached activity object, so the view below and
            // both navigators refer to one screen.
            this.hostActivityProvider = DoubleCheck.provider(
                    ActivityModuleActivityFactory.create(componentModuleParam, appCompatActivityProvider));
            // Not cached, so each get() makes a new view. The cached binder at 299 asks for it
            // only once.
            this.usAddAddressActivityViewProvider =
                    com.obvador.app.platform.presentation.addressBook.view.UsAddAddressActivityViewFactory.create(hostActivityProvider);
            this.addressFormBinderProvider = DoubleCheck.provider(
                    RepositoryModuleAddressFormBinderFactory.create(build, usAddAddressActivityViewProvider));
        }

        /**
         * Sets the base activity members first, then the screen's own members. Repeated injections
         * through this subcomponent get the same cached objects, so a second inject does not
         * rebuild the view model or binder.
         */
        private USAddAddressActivity injectUsAddAddressActivity(
                USAddAddressActivity instance) {
            base.BaseActivityMembersInjector
                    .injectCartBadgeListener(instance, cartBadgeListenerProvider.get());
            base.BaseActivityMembersInjector.injectActivityHelper(instance, activityHelperProvider.get());
            base.BaseActivityMembersInjector.injectResourceStore(instance, resourceStoreProvider.get());
            com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivityMembersInjector
                    .injectViewModel(instance, addAddressViewModelProvider.get());
            com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivityMembersInjector
                    .injectActivityNavigator(instance, activityNavigatorProvider.get());
            com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivityMembersInjector
                    .injectViewBinder(
                            instance,
                            addressFormBinderProvider.get());
            // Returned for chaining only; inject() ignores the value.
            return instance;
        }

        @Override
        public void inject(USAddAddressActivity addActivityParam) {
            // All providers were built around the seeded activity. An activity passed here
            // receives objects tied to that seeded instance, not to itself.
            injectUsAddAddressActivity(addActivityParam);
        }

        /**
         * Only the builder creates this class, and the constructor runs initialize before
         * returning. Every provider is therefore assigned before inject can be called.
         */
        private AddAddressSubcomponent(final ActivityModule componentModuleParam,
                final RepositoryModule build, ValidatorModule networkModule,
                final UserFormModule useCaseModuleParam,
                final USAddAddressActivity addActivityParam) {

            initialize(componentModuleParam, build, networkModule, useCaseModuleParam,
                    addActivityParam);
        }
    }

    /**
     * Builder for the add-address subcomponent. It has the same defaults and activity requirement
     * as the edit builder, but uses RepositoryModule where that one uses PresenterModule.
     */
    private final class AddAddressSubcomponentBuilder extends USAddAddressActivitySubcomponent.Builder {
        private ActivityModule componentModule;

        private RepositoryModule build;

        private ValidatorModule networkModule;

        private UserFormModule useCaseModule;

        private USAddAddressActivity addActivity;

        @Override
        public USAddAddressActivitySubcomponent build() {
            // As in the edit builder, these defaults persist on the builder, so later build()
            // calls reuse the same module objects.
            if (componentModule == null) {
                this.componentModule = new ActivityModule();
            }
            if (build == null) {
                this.build = new RepositoryModule();
            }
            if (networkModule == null) {
                this.networkModule = new ValidatorModule();
            }
            if (useCaseModule == null) {
                this.useCaseModule = new UserFormModule();
            }
            // Throws IllegalStateException if seedInstance was never called.
            Preconditions.checkBuilderRequirement(addActivity, USAddAddressActivity.class);
            return new AddAddressSubcomponent(componentModule, build, networkModule, useCaseModule, addActivity);
        }

        @Override
        public void seedInstance(USAddAddressActivity instance) {
            // A null instance fails here with NullPointerException rather than later in build().
            this.addActivity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Per-activity graph for the edit-address screen. It mirrors the add graph, but also provides
     * the Address being edited and passes the launcher and dispatcher straight to the view model.
     */
    private final class EditAddressSubcomponent implements USEditAddressActivitySubcomponent {
        private Provider<USEditAddressActivity> editActivityProvider;
        private Provider<androidx.appcompat.app.d_2> appCompatActivityProvider;
        private Provider<cartbadge.CartBadgeListener> cartBadgeListenerProvider;
        private Provider<base.ActivityHelper> activityHelperProvider;
        private Provider<app.resources.ResourceStore> resourceStoreProvider;
        private Provider<app.resources.ResourceProvider> resourceProvider;
        private Provider<picker.AddressFormResourcesImpl> addressFormResourcesImplProvider;
        private Provider<picker.AddressFormResources> addressFormResourcesProvider;
        private Provider<api.CatalogApi> catalogApiProvider;
        private Provider<picker.CountryPickerViewModel> countryPickerViewModelProvider;
        private Provider<picker.CountryPickerView> countryPickerViewProvider;
        private Provider<app.core.coroutines.DispatcherProvider> dispatcherProvider;
        private Provider<app.core.coroutines.CoroutineLauncher> coroutineLauncherProvider;
        private Provider<picker.AddressFormImpl> addressFormImplProvider;
        private Provider<picker.AddressForm> addressFormProvider;
        private Provider<checkout.address.Address> addressProvider;
        private Provider<api.AddressApi> addressApiProvider;
        private Provider<app.navigation5.AppNavigator> appNavigatorProvider;
        private Provider<app.core.mapper.ObjectMapper<checkout.address.Address.Builder, picker.AddressForm>> addressMapperProvider;
        private Provider<address.converter.EditAddressConverterImpl> editAddressConverterImplProvider;
        private Provider<address.converter.EditAddressConverter> editAddressConverterProvider;
        private Provider<validation.InputValidator> inputValidatorProvider;
        private Provider<validation.address.AddressFormatValidatorImpl> addressFormatValidatorImplProvider;
        private Provider<validation.address.AddressFormatValidator> addressFormatValidatorProvider;
        private Provider<Integer> firstNameLengthProvider;
        private Provider<validation4.FirstNameValidatorImpl> firstNameValidatorImplProvider;
        private Provider<validation4.FirstNameValidator> firstNameValidatorProvider;
        private Provider<Integer> lastNameLengthProvider;
        private Provider<validation4.LastNameValidatorImpl> lastNameValidatorImplProvider;
        private Provider<validation4.LastNameValidator> lastNameValidatorProvider;
        private Provider<phone.validation.PhoneValidatorProvider> phoneValidatorProviderProvider;
        private Provider<phone.validation.PhoneValidator> phoneValidatorProvider;
        private Provider<validation.address.CityValidatorImpl> cityValidatorImplProvider;
        private Provider<validation.address.CityValidator> cityValidatorProvider;
        private Provider<validation.address.CountryValidator> countryValidatorProvider;
        private Provider<validation.address.StateValidatorImpl> stateValidatorImplProvider;
        private Provider<validation.address.StateValidator> stateValidatorProvider;
        private Provider<validation.address.ZipCodeValidatorImpl> zipCodeValidatorImplProvider;
        private Provider<validation.address.ZipCodeValidator> zipCodeValidatorProvider;
        private Provider<validation.address.EmailValidator> emailValidatorProvider;
        private Provider<validation.address.OptionalValidator> optionalValidatorProvider;
        private Provider<validation.address.AddressValidatorImpl> addressValidatorImplProvider;
        private Provider<validation.address.AddressValidator> addressValidatorProvider;
        private Provider<tracking.MyAccountTracker> myAccountTrackerProvider;
        private Provider<app.resources.StringResources> stringResourcesProvider;
        private Provider<String> titleProvider;
        private Provider<picker.EditAddressViewModelImpl> editAddressViewModelImplProvider;
        private Provider<picker.EditAddressViewModel> editAddressViewModelProvider;
        private Provider<app.resources.ActivityNavigator> activityNavigatorProvider;
        private Provider<Activity> hostActivityProvider;
        private Provider<com.obvador.app.platform.presentation.addressBook.view.UsEditAddressActivityView> usEditAddressActivityViewProvider;
        private Provider<app.view.ViewBinder<picker.EditAddressViewModel>> addressFormBinderProvider;

        // Wires the providers for the address form, its validators and the activity's members.
        private void initialize(final ActivityModule componentModuleParam, final PresenterModule build,
                                ValidatorModule networkModule, final UserFormModule useCaseModuleParam, final USEditAddressActivity editActivityParam) {
            // The same ordering rule applies: each provider must be assigned before the line that
            // passes it to a factory.
            this.editActivityProvider = InstanceFactory.create(editActivityParam);
            this.appCompatActivityProvider = DoubleCheck.provider(location.di.BaseActivityModuleAppCompatActivityFactory.create(build, editActivityProvider));
            this.cartBadgeListenerProvider = DoubleCheck.provider(AppCompatDialogFactory.create(componentModuleParam, appCompatActivityProvider));
            this.activityHelperProvider = DoubleCheck.provider(ActivityModuleActivityHelperFactory.create(componentModuleParam, appCompatActivityProvider));
            this.resourceStoreProvider = DoubleCheck.provider(ActivityModuleStoreFactory.create(componentModuleParam, appCompatActivityProvider));
            this.resourceProvider = ActivityModuleResourceProviderFactory.create(componentModuleParam, appCompatActivityProvider);
            this.addressFormResourcesImplProvider = picker.AddressFormResourcesImplFactory.create(resourceProvider);
            this.addressFormResourcesProvider = DoubleCheck.provider(PresenterModuleAddressFormResourcesFactory.create(build, addressFormResourcesImplProvider));
            this.catalogApiProvider = DoubleCheck.provider(PresenterModuleCatalogApiFactory.create(build));
            this.countryPickerViewModelProvider = picker.CountryPickerViewModelFactory.create(resourceProvider, catalogApiProvider);
            this.countryPickerViewProvider = DoubleCheck.provider(PresenterModuleCountryPickerViewFactory.create(build, countryPickerViewModelProvider));
            this.dispatcherProvider = DoubleCheck.provider(PresenterModuleDispatcherProviderFactory.create(build, app.core.coroutines.DefaultDispatcherProviderFactory.create()));
            this.coroutineLauncherProvider = DoubleCheck.provider(PresenterModuleCoroutineLauncherFactory.create(build, app.core.coroutines.DefaultCoroutineLauncherFactory.create()));
            // The form gets the cached dispatcher and launcher, and the edit view model at 473
            // gets the same two objects.
            this.addressFormImplProvider = picker.AddressFormImplFactory.create(addressFormResourcesProvider, countryPickerViewProvider, dispatcherProvider, coroutineLauncherProvider);
            this.addressFormProvider = DoubleCheck.provider(PresenterModuleAddressFormFactory.create(build, addressFormImplProvider));
            // Not cached. Each get() resolves the address again from the seeded activity through
            // the module instead of holding one copy. Its only consumer is the view model impl,
            // which is built once through the cached provider at 474.
            this.addressProvider = AddressModuleEditorFactory.create(build, editActivityProvider);
            this.addressApiProvider = DoubleCheck.provider(PresenterModuleAddressApiFactory.create(build));
            // Assigned earlier here than in the add graph, but still used only by the view model
            // at 473, so it has to stay above that line.
            this.appNavigatorProvider = DoubleCheck.provider(ActivityModuleAppNavigatorFactory.create(componentModuleParam, appCompatActivityProvider));
            this.addressMapperProvider = DoubleCheck.provider(PresenterModuleAddressMapperFactory.create(build, address.converter.AddressMapperFactory.create()));
            this.editAddressConverterImplProvider = address.converter.EditAddressConverterImplFactory.create(addressMapperProvider);
            // The edit converter takes the cached mapper, so all mapping in this subcomponent goes
            // through one mapper instance.
            this.editAddressConverterProvider = DoubleCheck.provider(PresenterModuleViewFactory.create(build, editAddressConverterImplProvider));
            // One InputValidator is shared by all field validators built below.
            this.inputValidatorProvider = DoubleCheck.provider(UserFormModuleInputValidatorFactory.create(useCaseModuleParam));
            this.addressFormatValidatorImplProvider = validation.address.AddressFormatValidatorImplFactory.create(inputValidatorProvider);
            this.addressFormatValidatorProvider = DoubleCheck.provider(ValidatorModuleAddressFormatValidatorFactory.create(networkModule, addressFormatValidatorImplProvider));
            this.firstNameLengthProvider = DoubleCheck.provider(UserFormModuleFirstNameLengthFactory.create(useCaseModuleParam));
            this.firstNameValidatorImplProvider = validation.name.FirstNameValidatorImplFactory.create(inputValidatorProvider, firstNameLengthProvider);
            this.firstNameValidatorProvider = DoubleCheck.provider(UserFormModuleFirstNameValidatorFactory.create(useCaseModuleParam, firstNameValidatorImplProvider));
            this.lastNameLengthProvider = DoubleCheck.provider(UserFormModuleLastNameLengthFactory.create(useCaseModuleParam));
            this.lastNameValidatorImplProvider = validation.name.LastNameValidatorImplFactory.create(inputValidatorProvider, lastNameLengthProvider);
            this.lastNameValidatorProvider = DoubleCheck.provider(UserFormModuleLastNameValidatorFactory.create(useCaseModuleParam, lastNameValidatorImplProvider));
            this.phoneValidatorProviderProvider = DoubleCheck.provider(UserFormModulePhoneValidatorProviderFactory.create(useCaseModuleParam));
            this.phoneValidatorProvider = DoubleCheck.provider(ValidatorModulePhoneValidatorFactory.create(networkModule, phoneValidatorProviderProvider));
            this.cityValidatorImplProvider = validation.address.CityValidatorImplFactory.create(inputValidatorProvider);
            this.cityValidatorProvider = DoubleCheck.provider(ValidatorModuleCityValidatorFactory.create(networkModule, cityValidatorImplProvider));
            this.countryValidatorProvider = DoubleCheck.provider(ValidatorModuleCountryValidatorFactory.create(networkModule, validation.address.CountryValidatorImplFactory.create()));
            this.stateValidatorImplProvider = validation.address.StateValidatorImplFactory.create(inputValidatorProvider);
            this.stateValidatorProvider = DoubleCheck.provider(ValidatorModuleStateValidatorFactory.create(networkModule, stateValidatorImplProvider));
            this.zipCodeValidatorImplProvider = validation.address.ZipCodeValidatorImplFactory.create(inputValidatorProvider);
            this.zipCodeValidatorProvider = DoubleCheck.provider(ValidatorModuleZipCodeValidatorFactory.create(networkModule, zipCodeValidatorImplProvider));
            this.emailValidatorProvider = DoubleCheck.provider(ValidatorModuleEmailValidatorFactory.create(networkModule, validation.address.EmailValidatorImplFactory.create()));
            this.optionalValidatorProvider = DoubleCheck.provider(ValidatorModuleOptionalValidatorFactory.create(networkModule));
            // Ten cached field validators go in positionally, in the factory's parameter order, so
            // every impl built here reuses the same objects.
            this.addressValidatorImplProvider = validation.address.AddressValidatorImplFactory.create(addressFormatValidatorProvider, firstNameValidatorProvider, lastNameValidatorProvider, phoneValidatorProvider, cityValidatorProvider, countryValidatorProvider, stateValidatorProvider, zipCodeValidatorProvider, emailValidatorProvider, optionalValidatorProvider);
            this.addressValidatorProvider = DoubleCheck.provider(AddressPhoneValidatorFactory.create(networkModule, addressValidatorImplProvider));
            this.myAccountTrackerProvider = DoubleCheck.provider(UserFormModuleMyAccountTrackerFactory.create(useCaseModuleParam));
            this.stringResourcesProvider = DoubleCheck.provider(ActivityModuleStringResourcesFactory.create(componentModuleParam));
            this.titleProvider = DoubleCheck.provider(PresenterModuleTitleFactory.create(build));
            // Besides the form and address, the view model gets the same cached launcher and
            // dispatcher that the form received at 440, plus the cached converter, validator,
            // tracker, strings and title.
            this.editAddressViewModelImplProvider = picker.EditAddressViewModelImplFactory.create(addressFormProvider, addressProvider, addressApiProvider, appNavigatorProvider, editAddressConverterProvider, addressValidatorProvider, myAccountTrackerProvider, coroutineLauncherProvider, dispatcherProvider, stringResourcesProvider, titleProvider);
            // The first get() here, during injection, builds the full edit graph. Later gets on
            // this subcomponent return that same view model.
            this.editAddressViewModelProvider = DoubleCheck.provider(PresenterModuleEditAddressViewModelFactory.create(build, editAddressViewModelImplProvider));
            this.activityNavigatorProvider = DoubleCheck.provider(ActivityModuleActivityNavigatorFactory.create(componentModuleParam, appCompatActivityProvider));
            this.hostActivityProvider = DoubleCheck.provider(ActivityModuleActivityFactory.create(componentModuleParam, appCompatActivityProvider));
            // Not cached, so each get() makes a new view. The cached binder at 478 asks for it
            // only once.
            this.usEditAddressActivityViewProvider = com.obvador.app.platform.presentation.addressBook.view.UsEditAddressActivityViewFactory.create(hostActivityProvider);
            this.addressFormBinderProvider = DoubleCheck.provider(PresenterModuleAddressFormBinderFactory.create(build, usEditAddressActivityViewProvider));
        }

        /**
         * Same order as the add screen: base activity members, then view model, navigator and
         * binder, all drawn from cached providers.
         */
        private USEditAddressActivity injectUsEditAddressActivity(
                USEditAddressActivity instance) {
            base.BaseActivityMembersInjector.injectCartBadgeListener(instance, cartBadgeListenerProvider.get());
            base.BaseActivityMembersInjector.injectActivityHelper(instance, activityHelperProvider.get());
            base.BaseActivityMembersInjector.injectResourceStore(instance, resourceStoreProvider.get());
            com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivityMembersInjector
                    .injectViewModel(instance, editAddressViewModelProvider.get());
            com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivityMembersInjector
                    .injectActivityNavigator(instance, activityNavigatorProvider.get());
            com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivityMembersInjector
                    .injectViewBinder(instance, addressFormBinderProvider.get());
            return instance;
        }

        @Override
        public void inject(USEditAddressActivity editActivityParam) {
            injectUsEditAddressActivity(editActivityParam);
        }

        /**
         * Reached only through the builder, and initialize completes here, so no provider is still
         * null when inject runs.
         */
        private EditAddressSubcomponent(final ActivityModule componentModuleParam,
                final PresenterModule build, ValidatorModule networkModule,
                final UserFormModule useCaseModuleParam,
                final USEditAddressActivity editActivityParam) {

            initialize(componentModuleParam, build, networkModule, useCaseModuleParam,
                    editActivityParam);
        }
    }

    private Provider<USEditAddressActivitySubcomponent.Builder> usEditAddressActivitySubcomponentFactoryProvider;

    private Provider<CheckoutSubcomponent.CheckoutSubcomponentBuilder> checkoutV2ActivityProvider;

    private Provider<LoginSubcomponent.LoginSubcomponentBuilder> loginActivityProvider;

    private Provider<LookbookSubcomponent.LookbookSubcomponentBuilder> lookbookActivityProvider;

    private Provider<OrderHistoryActivitySubcomponent.Builder> orderHistoryActivityProvider;

    private Provider<OrderDetailsActivitySubcomponent.Builder> orderDetailsActivityProvider;

    private Provider<FiltersActivitySubcomponent.Builder> filtersActivityProvider;

    private Provider<StaticFilterActivitySubcomponent.Builder> staticFilterActivityProvider;

    private Provider<ProductListActivitySubcomponent.Builder> productListActivityProvider;

    private Provider<ScanActivitySubcomponent.Builder> scanActivityProvider;

    private Provider<SearchActivitySubcomponent.Builder> searchBuilder;

    private Provider<StoreDetailsActivitySubcomponent.Builder> storeDetailsActivityProvider;

    private Provider<WishListActivitySubcomponent.Builder> wishListActivityProvider;

    private Provider<WebViewAuthActivitySubcomponent.Builder> webViewAuthActivityProvider;

    private Provider<WebViewActivitySubcomponent.Builder> webViewActivityProvider;

    private Provider<FindStoreActivitySubcomponent.Builder> findStoreActivityProvider;

    private Provider<OnboardingActivitySubcomponent.Builder> onboardingActivityProvider;

    private Provider<ModularPageListActivitySubcomponent.Builder> modularPageListActivityProvider;
}
