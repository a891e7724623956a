package app.di17;

import android.app.Activity;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressViewBinder;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressViewBinderFactory;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressViewBinder;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressViewBinderFactory;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivityInjector;

import javax.inject.Provider;

import checkout.address.Address;
import addressbook.AddressBookView;
import addressbook.AddressBookViewImpl;
import addressbook.AddressBookViewImplFactory;
import addressbookdata.AddressBookCache;
import addressbookdata.AddressBookCacheImpl;
import addressbookdata.AddressBookCacheImplFactory;
import addressbookui.AddressBookPresenter;
import addressform.AddAddressViewModel;
import addressform.AddAddressViewModelImpl;
import addressform.AddAddressViewModelImplFactory;
import addressform.AddressCountryProvider;
import addressform.AddressCountryProviderImpl;
import addressform.AddressCountryProviderImplFactory;
import addressform.AddressForm;
import addressform.AddressFormImpl;
import addressform.AddressFormImplFactory;
import addressform.AddressLabelProvider;
import addressform.AddressLabelProviderImpl;
import addressform.AddressLabelProviderImplFactory;
import addressform.EditAddressViewModel;
import addressform.EditAddressViewModelImpl;
import addressform.EditAddressViewModelImplFactory;
import api.AddressApi;
import api.CatalogApi;
import base.BaseActivityDelegate;
import base.BaseActivityMembers;
import app.view.ViewBinder;
import cartbadge.CartBadgeListener;
import compat.CompatActivityFactory;
import inject.BuilderChecks;
import inject.InstanceProvider;
import inject.ScopedProvider;
import location.CityMapper;
import location.CityMapperImplFactory;
import location.RegionMapper;
import location.RegionMapperImplFactory;
import app.core.mapper.ObjectMapper;
import app.di.factory.ActivityModule;
import modules.ActivityModuleActivityDelegateFactory;
import app.di.factory.ActivityModuleActivityFactory;
import modules.ActivityModuleCartBadgeListenerFactory;
import modules.ActivityModuleLocaleProviderFactory;
import modules.ActivityModuleNavigatorFactory;
import modules.ActivityModuleResourceHelperFactory;
import modules.ActivityModuleResourceRepositoryFactory;
import modules.ActivityModuleStringResourcesFactory;
import modules.AddAddressModule;
import modules.AddAddressModuleAddressApiFactory;
import modules.AddAddressModuleAddressFormFactory;
import modules.AddAddressModuleAddressMapperFactory;
import modules.AddAddressModuleCatalogApiFactory;
import modules.AddAddressModuleCityMapperFactory;
import modules.AddAddressModuleCountryProviderFactory;
import modules.AddAddressModuleLabelProviderFactory;
import modules.AddAddressModuleRegionMapperFactory;
import modules.AddAddressModuleScreenNameFactory;
import modules.AddAddressModuleUseCaseFactory;
import modules.AddAddressModuleViewBinderFactory;
import modules.AddAddressModuleViewModelFactory;
import modules.AddressBookModule;
import modules.AddressBookModuleAddressApiFactory;
import modules.AddressBookModuleCacheFactory;
import modules.AddressBookModuleViewFactory;
import modules.EditAddressModule;
import modules.EditAddressModuleAddressApiFactory;
import modules.EditAddressModuleAddressFactory;
import modules.EditAddressModuleAddressFormFactory;
import modules.EditAddressModuleAddressMapperFactory;
import modules.EditAddressModuleCatalogApiFactory;
import modules.EditAddressModuleCityMapperFactory;
import modules.EditAddressModuleCountryProviderFactory;
import modules.EditAddressModuleLabelProviderFactory;
import modules.EditAddressModuleRegionMapperFactory;
import modules.EditAddressModuleScreenNameFactory;
import modules.EditAddressModuleUseCaseFactory;
import modules.EditAddressModuleViewBinderFactory;
import modules.EditAddressModuleViewModelFactory;
import modules.FieldValidationModule;
import modules.FieldValidationModuleAddressLineRuleFactory;
import modules.FieldValidationModuleAddressValidatorFactory;
import modules.FieldValidationModuleCityRuleFactory;
import modules.FieldValidationModuleCompanyRuleFactory;
import modules.FieldValidationModuleCountryRuleFactory;
import modules.FieldValidationModulePhoneValidatorFactory;
import modules.FieldValidationModulePostcodeRuleFactory;
import modules.FieldValidationModuleRegionRuleFactory;
import modules.FieldValidationModuleStateRuleFactory;
import app.di.factory.UserFormModule;
import modules.UserFormModuleFirstNameMaxLengthFactory;
import modules.UserFormModuleFirstNameValidatorFactory;
import modules.UserFormModuleLastNameMaxLengthFactory;
import modules.UserFormModuleLastNameValidatorFactory;
import modules.UserFormModulePhoneValidatorFactory;
import modules.UserFormModuleTrackerFactory;
import modules.UserFormModuleValidationMessagesFactory;
import validation4.FirstNameValidator;
import validation4.FirstNameValidatorImpl;
import names.FirstNameValidatorImplFactory;
import validation4.LastNameValidator;
import validation4.LastNameValidatorImpl;
import names.LastNameValidatorImplFactory;
import app.navigation5.AppNavigator;
import phone.validation.PhoneValidator;
import phone.PhoneValidatorImpl;
import resources.LocaleProvider;
import resources.ResourceHelper;
import resources.ResourceRepository;
import resources.StringResources;
import rules.AddressLineRule;
import rules.AddressLineRuleImpl;
import rules.AddressLineRuleImplFactory;
import rules.AddressValidator;
import rules.AddressValidatorImpl;
import rules.AddressValidatorImplFactory;
import rules.CityRule;
import rules.CityRuleImpl;
import rules.CityRuleImplFactory;
import rules.CompanyRule;
import rules.CountryRule;
import rules.CountryRuleImplFactory;
import rules.PostcodeRule;
import rules.PostcodeRuleImpl;
import rules.PostcodeRuleImplFactory;
import rules.RegionRule;
import rules.RegionRuleImpl;
import rules.RegionRuleImplFactory;
import rules.StateRule;
import rules.StateRuleImplFactory;
import tracking.MyAccountTracker;
import usecase.AddAddressUseCase;
import usecase.AddAddressUseCaseImpl;
import usecase.AddAddressUseCaseImplFactory;
import usecase.AddressFormMapperFactory;
import usecase.EditAddressUseCase;
import usecase.EditAddressUseCaseImpl;
import usecase.EditAddressUseCaseImplFactory;
import validation.ValidationMessages;

/**
 * Root component. The add-address, edit-address and address-book screens each have a subcomponent
 * class and a builder class nested here. Each subcomponent wires its whole provider graph once, in
 * its constructor.
 */
public final class AppComponentImpl implements AppComponent {
    // Providers of the activity subcomponent builders.
    private Provider<ActivitySubcomponentS.Builder> activitySubcomponentSBuilderProvider;
    private Provider<ActivitySubcomponentF.Builder> activitySubcomponentFBuilderProvider;
    private Provider<ActivitySubcomponentB.Builder> activitySubcomponentBBuilderProvider;
    private Provider<ActivitySubcomponentA0.Builder> activitySubcomponentA0BuilderProvider;
    private Provider<ActivitySubcomponentO.Builder> activitySubcomponentOBuilderProvider;
    private Provider<ActivitySubcomponentL.Builder> activitySubcomponentLBuilderProvider;
    private Provider<ActivitySubcomponentL0.Builder> activitySubcomponentL0BuilderProvider;
    private Provider<ActivitySubcomponentI0.Builder> activitySubcomponentI0BuilderProvider;
    private Provider<ActivitySubcomponentJ0.Builder> activitySubcomponentJ0BuilderProvider;
    private Provider<ActivitySubcomponentK0.Builder> activitySubcomponentK0BuilderProvider;
    private Provider<ActivitySubcomponentH0.Builder> activitySubcomponentH0BuilderProvider;
    private Provider<ActivitySubcomponentH.Builder> activitySubcomponentHBuilderProvider;
    private Provider<ActivitySubcomponentJ.Builder> activitySubcomponentJBuilderProvider;
    private Provider<ActivitySubcomponentD.Builder> activitySubcomponentDBuilderProvider;
    private Provider<ActivitySubcomponentX.Builder> activitySubcomponentXBuilderProvider;
    private Provider<AddAddressSubcomponent.Builder> addAddressSubcomponentBuilderProvider;
    private Provider<PoqAddressBookSubcomponent.Builder> poqAddressBookSubcomponentBuilderProvider;
    private Provider<EditAddressSubcomponent.Builder> editAddressSubcomponentBuilderProvider;
    private Provider<ActivitySubcomponentD0.Builder> activitySubcomponentD0BuilderProvider;
    private Provider<ActivitySubcomponentE0.Builder> activitySubcomponentE0BuilderProvider;
    private Provider<ActivitySubcomponentC.Builder> activitySubcomponentCBuilderProvider;
    private Provider<ActivitySubcomponentK.Builder> activitySubcomponentKBuilderProvider;
    private Provider<ActivitySubcomponentM.Builder> activitySubcomponentMBuilderProvider;
    private Provider<ActivitySubcomponentR.Builder> activitySubcomponentRBuilderProvider;
    private Provider<ActivitySubcomponentQ.Builder> activitySubcomponentQBuilderProvider;
    private Provider<ActivitySubcomponentG.Builder> activitySubcomponentGBuilderProvider;
    private Provider<ActivitySubcomponentB0.Builder> activitySubcomponentB0BuilderProvider;
    private Provider<ActivitySubcomponentW.Builder> activitySubcomponentWBuilderProvider;
    private Provider<ActivitySubcomponentY.Builder> activitySubcomponentYBuilderProvider;
    private Provider<ActivitySubcomponentZ.Builder> activitySubcomponentZBuilderProvider;
    private Provider<ActivitySubcomponentC0.Builder> activitySubcomponentC0BuilderProvider;
    private Provider<ActivitySubcomponentF0.Builder> activitySubcomponentF0BuilderProvider;
    private Provider<ActivitySubcomponentV.Builder> activitySubcomponentVBuilderProvider;
    private Provider<ActivitySubcomponentU.Builder> activitySubcomponentUBuilderProvider;
    private Provider<ActivitySubcomponentI.Builder> activitySubcomponentIBuilderProvider;
    private Provider<ActivitySubcomponentP.Builder> activitySubcomponentPBuilderProvider;
    private Provider<ActivitySubcomponentN.Builder> activitySubcomponentNBuilderProvider;

    /**
     * Provider graph for one EditAddressActivity. Each build() makes a new instance with its own
     * ScopedProvider objects. Nothing they hold is shared with another edit screen or with the
     * add-address graph, even where both use the same factories.
     */
    private final class EditAddressSubcomponentImpl implements EditAddressSubcomponent {
        /**
         * The order of these field declarations carries no meaning. What matters is the order of
         * the assignments in initialize.
         */
        private Provider<FirstNameValidator> firstNameValidatorProvider;
        /**
         * Both max-length bindings have the type Provider<Integer>, so the compiler cannot tell
         * them apart. See the name-validator wiring in initialize.
         */
        private Provider<Integer> lastNameMaxLengthProvider;
        private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;
        private Provider<LastNameValidator> lastNameValidatorProvider;
        private Provider<PhoneValidatorImpl> phoneValidatorImplProvider;
        private Provider<PhoneValidator> phoneValidatorProvider;
        private Provider<CityRuleImpl> cityRuleImplProvider;
        private Provider<CityRule> cityRuleProvider;
        private Provider<CountryRule> countryRuleProvider;
        private Provider<PostcodeRuleImpl> postcodeRuleImplProvider;
        private Provider<PostcodeRule> postcodeRuleProvider;
        private Provider<RegionRuleImpl> regionRuleImplProvider;
        private Provider<RegionRule> regionRuleProvider;
        private Provider<StateRule> stateRuleProvider;
        private Provider<CompanyRule> companyRuleProvider;
        private Provider<AddressValidatorImpl> addressValidatorImplProvider;
        private Provider<AddressValidator> addressValidatorProvider;
        private Provider<MyAccountTracker> trackerProvider;
        private Provider<LocaleProvider> localeProviderProvider;
        /**
         * The only String binding in this graph. It reaches the view model as its last argument.
         */
        private Provider<String> screenNameProvider;
        private Provider<EditAddressViewModelImpl> viewModelImplProvider;
        private Provider<EditAddressViewModel> viewModelProvider;
        private Provider<StringResources> stringResourcesProvider;
        /**
         * Typed as plain Activity and separate from activityProvider. It is derived from
         * compatActivityProvider and only the view binder reads it.
         */
        private Provider<Activity> hostActivityProvider;
        private Provider<EditAddressViewBinder> viewBinderImplProvider;
        private Provider<ViewBinder<EditAddressViewModel>> viewBinderProvider;
        private Provider<EditAddressActivity> activityProvider;
        /**
         * Most ActivityModule bindings in this graph are built from this provider, not from
         * activityProvider directly.
         */
        private Provider<androidx.appcompat.app.d_2> compatActivityProvider;
        private Provider<CartBadgeListener> cartBadgeListenerProvider;
        private Provider<BaseActivityDelegate> activityDelegateProvider;
        private Provider<ResourceHelper> resourceHelperProvider;
        private Provider<ResourceRepository> resourceRepositoryProvider;
        private Provider<AddressLabelProviderImpl> addressLabelProviderImplProvider;
        private Provider<AddressLabelProvider> addressLabelProviderProvider;
        private Provider<CatalogApi> catalogApiProvider;
        private Provider<AddressCountryProviderImpl> addressCountryProviderImplProvider;
        private Provider<AddressCountryProvider> addressCountryProviderProvider;
        private Provider<RegionMapper> regionMapperProvider;
        private Provider<CityMapper> cityMapperProvider;
        private Provider<AddressFormImpl> addressFormImplProvider;
        private Provider<AddressForm> addressFormProvider;
        /**
         * Built by EditAddressModule from activityProvider and not wrapped in ScopedProvider. The
         * add-address graph has no counterpart.
         */
        private Provider<Address> addressProvider;
        private Provider<AddressApi> addressApiProvider;
        private Provider<AppNavigator> navigatorProvider;
        private Provider<ObjectMapper<Address.Builder, AddressForm>> addressMapperProvider;
        private Provider<EditAddressUseCaseImpl> useCaseImplProvider;
        private Provider<EditAddressUseCase> useCaseProvider;
        private Provider<ValidationMessages> validationMessagesProvider;
        private Provider<AddressLineRuleImpl> addressLineRuleImplProvider;
        private Provider<AddressLineRule> addressLineRuleProvider;
        private Provider<Integer> firstNameMaxLengthProvider;
        private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;

        // Wires the provider graph of this subcomponent.
        private void initialize(ActivityModule activityModule, EditAddressModule editAddressModule, FieldValidationModule fieldValidationModule, UserFormModule userFormModule, EditAddressActivity activity) {
            // This must stay first. Every later assignment reads fields assigned above it, and a
            // field read before its assignment is still null. Moving any line above the one that
            // sets what it reads would hand a null provider to that factory.
            this.activityProvider = InstanceProvider.create(activity);
            // Built from the screen module rather than from ActivityModule. The cart badge,
            // delegate, resource helper, navigator, string resources and host activity bindings
            // all read it.
            this.compatActivityProvider = ScopedProvider.provider(CompatActivityFactory.create(editAddressModule, this.activityProvider));
            this.cartBadgeListenerProvider = ScopedProvider.provider(ActivityModuleCartBadgeListenerFactory.create(activityModule, this.compatActivityProvider));
            this.activityDelegateProvider = ScopedProvider.provider(ActivityModuleActivityDelegateFactory.create(activityModule, this.compatActivityProvider));
            this.resourceHelperProvider = ScopedProvider.provider(ActivityModuleResourceHelperFactory.create(activityModule, this.compatActivityProvider));
            // Unlike its neighbours, this one is not wrapped in ScopedProvider. Both the label
            // provider and the country provider below take it as input.
            this.resourceRepositoryProvider = ActivityModuleResourceRepositoryFactory.create(activityModule, this.compatActivityProvider);
            this.addressLabelProviderImplProvider = AddressLabelProviderImplFactory.create(this.resourceRepositoryProvider);
            // The form reads this module-wrapped label provider, never the Impl provider directly.
            this.addressLabelProviderProvider = ScopedProvider.provider(EditAddressModuleLabelProviderFactory.create(editAddressModule, this.addressLabelProviderImplProvider));
            this.catalogApiProvider = ScopedProvider.provider(EditAddressModuleCatalogApiFactory.create(editAddressModule));
            // Needs both the resource repository and the catalog API, so both must be assigned
            // above this line.
            this.addressCountryProviderImplProvider = AddressCountryProviderImplFactory.create(this.resourceRepositoryProvider, this.catalogApiProvider);
            this.addressCountryProviderProvider = ScopedProvider.provider(EditAddressModuleCountryProviderFactory.create(editAddressModule, this.addressCountryProviderImplProvider));
            // The mapper implementations come from argument-free factories and are passed through
            // the module. The same two mapper providers feed both the form and, later, the view
            // model.
            this.regionMapperProvider = ScopedProvider.provider(EditAddressModuleRegionMapperFactory.create(editAddressModule, RegionMapperImplFactory.create()));
            this.cityMapperProvider = ScopedProvider.provider(EditAddressModuleCityMapperFactory.create(editAddressModule, CityMapperImplFactory.create()));
            // Reads the four providers assigned just above. All four must already be set.
            this.addressFormImplProvider = AddressFormImplFactory.create(this.addressLabelProviderProvider, this.addressCountryProviderProvider, this.regionMapperProvider, this.cityMapperProvider);
            this.addressFormProvider = ScopedProvider.provider(EditAddressModuleAddressFormFactory.create(editAddressModule, this.addressFormImplProvider));
            // Reads activityProvider directly rather than the compat wrapper.
            this.addressProvider = EditAddressModuleAddressFactory.create(editAddressModule, this.activityProvider);
            this.addressApiProvider = ScopedProvider.provider(EditAddressModuleAddressApiFactory.create(editAddressModule));
            this.navigatorProvider = ScopedProvider.provider(ActivityModuleNavigatorFactory.create(activityModule, this.compatActivityProvider));
            // The use case depends only on this mapper, typed from Address.Builder to AddressForm.
            this.addressMapperProvider = ScopedProvider.provider(EditAddressModuleAddressMapperFactory.create(editAddressModule, AddressFormMapperFactory.create()));
            this.useCaseImplProvider = EditAddressUseCaseImplFactory.create(this.addressMapperProvider);
            this.useCaseProvider = ScopedProvider.provider(EditAddressModuleUseCaseFactory.create(editAddressModule, this.useCaseImplProvider));
            // The address-line, first-name, last-name, city, postcode and region rules all read
            // this. It must be assigned before any of them.
            this.validationMessagesProvider = ScopedProvider.provider(UserFormModuleValidationMessagesFactory.create(userFormModule));
            this.addressLineRuleImplProvider = AddressLineRuleImplFactory.create(this.validationMessagesProvider);
            this.addressLineRuleProvider = ScopedProvider.provider(FieldValidationModuleAddressLineRuleFactory.create(fieldValidationModule, this.addressLineRuleImplProvider));
            this.firstNameMaxLengthProvider = ScopedProvider.provider(UserFormModuleFirstNameMaxLengthFactory.create(userFormModule));
            // firstNameMaxLengthProvider and lastNameMaxLengthProvider are both Provider<Integer>.
            // Swapping them still compiles but applies one name's limit to the other.
            this.firstNameValidatorImplProvider = FirstNameValidatorImplFactory.create(this.validationMessagesProvider, this.firstNameMaxLengthProvider);
            this.firstNameValidatorProvider = ScopedProvider.provider(UserFormModuleFirstNameValidatorFactory.create(userFormModule, this.firstNameValidatorImplProvider));
            this.lastNameMaxLengthProvider = ScopedProvider.provider(UserFormModuleLastNameMaxLengthFactory.create(userFormModule));
            // Must receive lastNameMaxLengthProvider, for the reason given at the first-name
            // validator.
            this.lastNameValidatorImplProvider = LastNameValidatorImplFactory.create(this.validationMessagesProvider, this.lastNameMaxLengthProvider);
            this.lastNameValidatorProvider = ScopedProvider.provider(UserFormModuleLastNameValidatorFactory.create(userFormModule, this.lastNameValidatorImplProvider));
            // Unlike the other Impl providers, this one comes from a UserFormModule method. It is
            // wrapped in ScopedProvider before FieldValidationModule wraps it again on the next
            // line.
            this.phoneValidatorImplProvider = ScopedProvider.provider(UserFormModulePhoneValidatorFactory.create(userFormModule));
            this.phoneValidatorProvider = ScopedProvider.provider(FieldValidationModulePhoneValidatorFactory.create(fieldValidationModule, this.phoneValidatorImplProvider));
            this.cityRuleImplProvider = CityRuleImplFactory.create(this.validationMessagesProvider);
            this.cityRuleProvider = ScopedProvider.provider(FieldValidationModuleCityRuleFactory.create(fieldValidationModule, this.cityRuleImplProvider));
            // The country and state rules take no validation messages. Their implementations come
            // from argument-free factories.
            this.countryRuleProvider = ScopedProvider.provider(FieldValidationModuleCountryRuleFactory.create(fieldValidationModule, CountryRuleImplFactory.create()));
            this.postcodeRuleImplProvider = PostcodeRuleImplFactory.create(this.validationMessagesProvider);
            this.postcodeRuleProvider = ScopedProvider.provider(FieldValidationModulePostcodeRuleFactory.create(fieldValidationModule, this.postcodeRuleImplProvider));
            this.regionRuleImplProvider = RegionRuleImplFactory.create(this.validationMessagesProvider);
            this.regionRuleProvider = ScopedProvider.provider(FieldValidationModuleRegionRuleFactory.create(fieldValidationModule, this.regionRuleImplProvider));
            this.stateRuleProvider = ScopedProvider.provider(FieldValidationModuleStateRuleFactory.create(fieldValidationModule, StateRuleImplFactory.create()));
            // The company rule has no implementation factory here. FieldValidationModule supplies
            // it from the module alone.
            this.companyRuleProvider = ScopedProvider.provider(FieldValidationModuleCompanyRuleFactory.create(fieldValidationModule));
            // Ten providers passed by position, each of a different rule or validator type. Every
            // one must be assigned above this line.
            this.addressValidatorImplProvider = AddressValidatorImplFactory.create(this.addressLineRuleProvider, this.firstNameValidatorProvider, this.lastNameValidatorProvider, this.phoneValidatorProvider, this.cityRuleProvider, this.countryRuleProvider, this.postcodeRuleProvider, this.regionRuleProvider, this.stateRuleProvider, this.companyRuleProvider);
            this.addressValidatorProvider = ScopedProvider.provider(FieldValidationModuleAddressValidatorFactory.create(fieldValidationModule, this.addressValidatorImplProvider));
            // Tracker, locale and screen name need nothing but their modules. They only have to
            // precede the view model.
            this.trackerProvider = ScopedProvider.provider(UserFormModuleTrackerFactory.create(userFormModule));
            this.localeProviderProvider = ScopedProvider.provider(ActivityModuleLocaleProviderFactory.create(activityModule));
            this.screenNameProvider = ScopedProvider.provider(EditAddressModuleScreenNameFactory.create(editAddressModule));
            // Eleven inputs, including the address and both mappers. The add-address view model
            // takes neither the address nor the mappers.
            this.viewModelImplProvider = EditAddressViewModelImplFactory.create(this.addressFormProvider, this.addressProvider, this.addressApiProvider, this.navigatorProvider, this.useCaseProvider, this.addressValidatorProvider, this.trackerProvider, this.cityMapperProvider, this.regionMapperProvider, this.localeProviderProvider, this.screenNameProvider);
            // The activity receives this module-wrapped view model, not the Impl provider.
            this.viewModelProvider = ScopedProvider.provider(EditAddressModuleViewModelFactory.create(editAddressModule, this.viewModelImplProvider));
            this.stringResourcesProvider = ScopedProvider.provider(ActivityModuleStringResourcesFactory.create(activityModule, this.compatActivityProvider));
            // The view binder's Activity comes through the compat wrapper, not from
            // activityProvider.
            this.hostActivityProvider = ScopedProvider.provider(ActivityModuleActivityFactory.create(activityModule, this.compatActivityProvider));
            // The view binder needs only the host activity, so it is wired independently of the
            // view model.
            this.viewBinderImplProvider = EditAddressViewBinderFactory.create(this.hostActivityProvider);
            this.viewBinderProvider = ScopedProvider.provider(EditAddressModuleViewBinderFactory.create(editAddressModule, this.viewBinderImplProvider));
        }

        /**
         * All six values come from ScopedProvider-wrapped fields. The returned value is the same
         * object that was passed in.
         */
        private EditAddressActivity injectEditAddressActivity(EditAddressActivity activity) {
            BaseActivityMembers.injectCartBadgeListener(activity, this.cartBadgeListenerProvider.get());
            BaseActivityMembers.injectActivityDelegate(activity, this.activityDelegateProvider.get());
            BaseActivityMembers.injectResourceHelper(activity, this.resourceHelperProvider.get());
            EditAddressActivityInjector.injectViewModel(activity, this.viewModelProvider.get());
            EditAddressActivityInjector.injectStringResources(activity, this.stringResourcesProvider.get());
            EditAddressActivityInjector.injectViewBinder(activity, this.viewBinderProvider.get());
            return activity;
        }

        /**
         * Entry point for the activity. The helper's return value is dropped.
         */
        @Override
        public void inject(EditAddressActivity activity) {
            injectEditAddressActivity(activity);
        }

        /**
         * The builder is the only caller here. Because initialize runs in the constructor, every
         * provider is assigned before inject can be reached.
         */
        private EditAddressSubcomponentImpl(ActivityModule activityModule, EditAddressModule editAddressModule, FieldValidationModule fieldValidationModule, UserFormModule userFormModule, EditAddressActivity activity) {
            initialize(activityModule, editAddressModule, fieldValidationModule, userFormModule, activity);
        }
    }

    /**
     * Collects the modules and the activity. The modules are optional; the activity is not.
     */
    private final class EditAddressSubcomponentBuilder extends EditAddressSubcomponent.Builder {
        private ActivityModule activityModule;
        private EditAddressModule editAddressModule;
        private FieldValidationModule fieldValidationModule;
        private UserFormModule userFormModule;
        private EditAddressActivity activity;

        /**
         * Each call makes a new subcomponent. Modules defaulted on the first call stay in these
         * fields, so a second build() reuses the same module objects under a new provider graph.
         */
        @Override
        public EditAddressSubcomponent build() {
            // Nothing in this class assigns the module fields except these defaults. Each default
            // uses the module's no-argument constructor.
            if (this.activityModule == null) {
                this.activityModule = new ActivityModule();
            }
            if (this.editAddressModule == null) {
                this.editAddressModule = new EditAddressModule();
            }
            if (this.fieldValidationModule == null) {
                this.fieldValidationModule = new FieldValidationModule();
            }
            if (this.userFormModule == null) {
                this.userFormModule = new UserFormModule();
            }
            // The activity has no default. Unlike the modules, it must have been seeded before
            // build().
            BuilderChecks.checkBuilderRequirement(this.activity, EditAddressActivity.class);
            // Argument order must match the constructor: activity module, edit-address module,
            // field-validation module, user-form module, then the activity.
            return new EditAddressSubcomponentImpl(this.activityModule, this.editAddressModule, this.fieldValidationModule, this.userFormModule, this.activity);
        }

        /**
         * Seeding again replaces the stored activity. Only the latest one reaches build().
         */
        @Override
        public void seedInstance(EditAddressActivity activity) {
            this.activity = BuilderChecks.checkNotNull(activity);
        }
    }

    /**
     * A smaller graph with no form or validation bindings. Only the presenter is built outside a
     * provider field.
     */
    private final class PoqAddressBookSubcomponentImpl implements PoqAddressBookSubcomponent {
        private Provider<PoqAddressBookActivity> activityProvider;
        private Provider<androidx.appcompat.app.d_2> compatActivityProvider;
        private Provider<CartBadgeListener> cartBadgeListenerProvider;
        private Provider<BaseActivityDelegate> activityDelegateProvider;
        private Provider<ResourceHelper> resourceHelperProvider;
        /**
         * The address API here comes from AddressBookModule, not from the add or edit modules.
         */
        private Provider<AddressApi> addressApiProvider;
        private Provider<AppNavigator> navigatorProvider;
        private Provider<AddressBookViewImpl> addressBookViewImplProvider;
        private Provider<AddressBookView> addressBookViewProvider;
        private Provider<AddressBookCacheImpl> addressBookCacheImplProvider;
        private Provider<AddressBookCache> addressBookCacheProvider;

        /**
         * Not scoped: each call builds a new presenter around the cache from
         * addressBookCacheProvider. Injecting the same activity twice gives it a new presenter
         * each time.
         */
        private AddressBookPresenter addressBookPresenter() {
            return new AddressBookPresenter(this.addressBookCacheProvider.get());
        }

        // Wires the provider graph of this subcomponent.
        private void initialize(ActivityModule activityModule, AddressBookModule addressBookModule, PoqAddressBookActivity activity) {
            // Assigned first for the same reason as in the edit graph. Later lines read earlier
            // fields, and an unassigned field is null.
            this.activityProvider = InstanceProvider.create(activity);
            this.compatActivityProvider = ScopedProvider.provider(CompatActivityFactory.create(addressBookModule, this.activityProvider));
            this.cartBadgeListenerProvider = ScopedProvider.provider(ActivityModuleCartBadgeListenerFactory.create(activityModule, this.compatActivityProvider));
            this.activityDelegateProvider = ScopedProvider.provider(ActivityModuleActivityDelegateFactory.create(activityModule, this.compatActivityProvider));
            this.resourceHelperProvider = ScopedProvider.provider(ActivityModuleResourceHelperFactory.create(activityModule, this.compatActivityProvider));
            this.addressApiProvider = ScopedProvider.provider(AddressBookModuleAddressApiFactory.create(addressBookModule));
            // The view and the cache both read the navigator, so it must be assigned before either
            // of them.
            this.navigatorProvider = ScopedProvider.provider(ActivityModuleNavigatorFactory.create(activityModule, this.compatActivityProvider));
            this.addressBookViewImplProvider = AddressBookViewImplFactory.create(this.addressApiProvider, this.navigatorProvider);
            this.addressBookViewProvider = ScopedProvider.provider(AddressBookModuleViewFactory.create(addressBookModule, this.addressBookViewImplProvider));
            // The cache depends only on the navigator. The presenter reaches it through
            // addressBookCacheProvider.
            this.addressBookCacheImplProvider = AddressBookCacheImplFactory.create(this.navigatorProvider);
            this.addressBookCacheProvider = ScopedProvider.provider(AddressBookModuleCacheFactory.create(addressBookModule, this.addressBookCacheImplProvider));
        }

        private PoqAddressBookActivity injectPoqAddressBookActivity(PoqAddressBookActivity activity) {
            BaseActivityMembers.injectCartBadgeListener(activity, this.cartBadgeListenerProvider.get());
            BaseActivityMembers.injectActivityDelegate(activity, this.activityDelegateProvider.get());
            BaseActivityMembers.injectResourceHelper(activity, this.resourceHelperProvider.get());
            PoqAddressBookActivityInjector.injectAddressBookView(activity, this.addressBookViewProvider.get());
            // The presenter is the only member not taken from a provider field.
            PoqAddressBookActivityInjector.injectPresenter(activity, addressBookPresenter());
            return activity;
        }

        @Override
        public void inject(PoqAddressBookActivity activity) {
            injectPoqAddressBookActivity(activity);
        }

        private PoqAddressBookSubcomponentImpl(ActivityModule activityModule, AddressBookModule addressBookModule, PoqAddressBookActivity activity) {
            // Wires the graph before the instance is returned, so inject never sees an unassigned
            // provider.
            initialize(activityModule, addressBookModule, activity);
        }
    }

    /**
     * Collects the activity module, the address-book module and the activity. Only the activity is
     * required.
     */
    private final class PoqAddressBookSubcomponentBuilder extends PoqAddressBookSubcomponent.Builder {
        private ActivityModule activityModule;
        private AddressBookModule addressBookModule;
        private PoqAddressBookActivity activity;

        @Override
        public PoqAddressBookSubcomponent build() {
            if (this.activityModule == null) {
                this.activityModule = new ActivityModule();
            }
            // Nothing in this class assigns addressBookModule except this default.
            if (this.addressBookModule == null) {
                this.addressBookModule = new AddressBookModule();
            }
            // The activity has no default and must have been seeded before build().
            BuilderChecks.checkBuilderRequirement(this.activity, PoqAddressBookActivity.class);
            return new PoqAddressBookSubcomponentImpl(this.activityModule, this.addressBookModule, this.activity);
        }

        @Override
        public void seedInstance(PoqAddressBookActivity activity) {
            // Seeding again replaces the stored activity. Only the latest one reaches build().
            this.activity = BuilderChecks.checkNotNull(activity);
        }
    }

    /**
     * Add-address graph. It uses the same factories as the edit graph but has no address binding
     * and a different view-model input list. Its ScopedProvider objects are its own.
     */
    private final class AddAddressSubcomponentImpl implements AddAddressSubcomponent {
        private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;
        private Provider<LastNameValidator> lastNameValidatorProvider;
        private Provider<PhoneValidatorImpl> phoneValidatorImplProvider;
        private Provider<PhoneValidator> phoneValidatorProvider;
        private Provider<CityRuleImpl> cityRuleImplProvider;
        private Provider<CityRule> cityRuleProvider;
        private Provider<CountryRule> countryRuleProvider;
        private Provider<PostcodeRuleImpl> postcodeRuleImplProvider;
        private Provider<PostcodeRule> postcodeRuleProvider;
        private Provider<RegionRuleImpl> regionRuleImplProvider;
        private Provider<RegionRule> regionRuleProvider;
        private Provider<StateRule> stateRuleProvider;
        private Provider<CompanyRule> companyRuleProvider;
        private Provider<AddressValidatorImpl> addressValidatorImplProvider;
        private Provider<AddressValidator> addressValidatorProvider;
        private Provider<AppNavigator> navigatorProvider;
        private Provider<MyAccountTracker> trackerProvider;
        private Provider<LocaleProvider> localeProviderProvider;
        private Provider<String> screenNameProvider;
        private Provider<AddAddressViewModelImpl> viewModelImplProvider;
        private Provider<AddAddressViewModel> viewModelProvider;
        private Provider<StringResources> stringResourcesProvider;
        private Provider<Activity> hostActivityProvider;
        private Provider<AddAddressViewBinder> viewBinderImplProvider;
        private Provider<ViewBinder<AddAddressViewModel>> viewBinderProvider;
        private Provider<AddAddressActivity> activityProvider;
        private Provider<androidx.appcompat.app.d_2> compatActivityProvider;
        private Provider<CartBadgeListener> cartBadgeListenerProvider;
        private Provider<BaseActivityDelegate> activityDelegateProvider;
        private Provider<ResourceHelper> resourceHelperProvider;
        private Provider<ResourceRepository> resourceRepositoryProvider;
        private Provider<AddressLabelProviderImpl> addressLabelProviderImplProvider;
        private Provider<AddressLabelProvider> addressLabelProviderProvider;
        private Provider<CatalogApi> catalogApiProvider;
        private Provider<AddressCountryProviderImpl> addressCountryProviderImplProvider;
        private Provider<AddressCountryProvider> addressCountryProviderProvider;
        private Provider<RegionMapper> regionMapperProvider;
        private Provider<CityMapper> cityMapperProvider;
        private Provider<AddressFormImpl> addressFormImplProvider;
        private Provider<AddressForm> addressFormProvider;
        private Provider<AddressApi> addressApiProvider;
        private Provider<ObjectMapper<Address.Builder, AddressForm>> addressMapperProvider;
        private Provider<AddAddressUseCaseImpl> useCaseImplProvider;
        private Provider<AddAddressUseCase> useCaseProvider;
        private Provider<ValidationMessages> validationMessagesProvider;
        private Provider<AddressLineRuleImpl> addressLineRuleImplProvider;
        private Provider<AddressLineRule> addressLineRuleProvider;
        /**
         * This and lastNameMaxLengthProvider are both Provider<Integer>. The compiler cannot catch
         * a swap between them.
         */
        private Provider<Integer> firstNameMaxLengthProvider;
        private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;
        private Provider<FirstNameValidator> firstNameValidatorProvider;
        private Provider<Integer> lastNameMaxLengthProvider;

        // Wires the provider graph of this subcomponent.
        private void initialize(ActivityModule activityModule, AddAddressModule addAddressModule, FieldValidationModule fieldValidationModule, UserFormModule userFormModule, AddAddressActivity activity) {
            // Must stay first. Every later line reads fields assigned above it, and a field read
            // before assignment is still null.
            this.activityProvider = InstanceProvider.create(activity);
            this.compatActivityProvider = ScopedProvider.provider(CompatActivityFactory.create(addAddressModule, this.activityProvider));
            this.cartBadgeListenerProvider = ScopedProvider.provider(ActivityModuleCartBadgeListenerFactory.create(activityModule, this.compatActivityProvider));
            this.activityDelegateProvider = ScopedProvider.provider(ActivityModuleActivityDelegateFactory.create(activityModule, this.compatActivityProvider));
            this.resourceHelperProvider = ScopedProvider.provider(ActivityModuleResourceHelperFactory.create(activityModule, this.compatActivityProvider));
            // Not wrapped in ScopedProvider. Both the label provider and the country provider read
            // it.
            this.resourceRepositoryProvider = ActivityModuleResourceRepositoryFactory.create(activityModule, this.compatActivityProvider);
            this.addressLabelProviderImplProvider = AddressLabelProviderImplFactory.create(this.resourceRepositoryProvider);
            this.addressLabelProviderProvider = ScopedProvider.provider(AddAddressModuleLabelProviderFactory.create(addAddressModule, this.addressLabelProviderImplProvider));
            this.catalogApiProvider = ScopedProvider.provider(AddAddressModuleCatalogApiFactory.create(addAddressModule));
            // Needs both the resource repository and the catalog API, so both must be assigned
            // above.
            this.addressCountryProviderImplProvider = AddressCountryProviderImplFactory.create(this.resourceRepositoryProvider, this.catalogApiProvider);
            this.addressCountryProviderProvider = ScopedProvider.provider(AddAddressModuleCountryProviderFactory.create(addAddressModule, this.addressCountryProviderImplProvider));
            this.regionMapperProvider = ScopedProvider.provider(AddAddressModuleRegionMapperFactory.create(addAddressModule, RegionMapperImplFactory.create()));
            this.cityMapperProvider = ScopedProvider.provider(AddAddressModuleCityMapperFactory.create(addAddressModule, CityMapperImplFactory.create()));
            // Reads the label, country, region-mapper and city-mapper providers assigned just
            // above.
            this.addressFormImplProvider = AddressFormImplFactory.create(this.addressLabelProviderProvider, this.addressCountryProviderProvider, this.regionMapperProvider, this.cityMapperProvider);
            this.addressFormProvider = ScopedProvider.provider(AddAddressModuleAddressFormFactory.create(addAddressModule, this.addressFormImplProvider));
            // The address API here comes from AddAddressModule.
            this.addressApiProvider = ScopedProvider.provider(AddAddressModuleAddressApiFactory.create(addAddressModule));
            this.addressMapperProvider = ScopedProvider.provider(AddAddressModuleAddressMapperFactory.create(addAddressModule, AddressFormMapperFactory.create()));
            this.useCaseImplProvider = AddAddressUseCaseImplFactory.create(this.addressMapperProvider);
            this.useCaseProvider = ScopedProvider.provider(AddAddressModuleUseCaseFactory.create(addAddressModule, this.useCaseImplProvider));
            // Shared by six rules and both name validators. It must be assigned before any of
            // them.
            this.validationMessagesProvider = ScopedProvider.provider(UserFormModuleValidationMessagesFactory.create(userFormModule));
            this.addressLineRuleImplProvider = AddressLineRuleImplFactory.create(this.validationMessagesProvider);
            this.addressLineRuleProvider = ScopedProvider.provider(FieldValidationModuleAddressLineRuleFactory.create(fieldValidationModule, this.addressLineRuleImplProvider));
            this.firstNameMaxLengthProvider = ScopedProvider.provider(UserFormModuleFirstNameMaxLengthFactory.create(userFormModule));
            // Must receive firstNameMaxLengthProvider. Passing lastNameMaxLengthProvider would
            // still compile, since both are Provider<Integer>.
            this.firstNameValidatorImplProvider = FirstNameValidatorImplFactory.create(this.validationMessagesProvider, this.firstNameMaxLengthProvider);
            this.firstNameValidatorProvider = ScopedProvider.provider(UserFormModuleFirstNameValidatorFactory.create(userFormModule, this.firstNameValidatorImplProvider));
            this.lastNameMaxLengthProvider = ScopedProvider.provider(UserFormModuleLastNameMaxLengthFactory.create(userFormModule));
            // Must receive lastNameMaxLengthProvider, for the same reason.
            this.lastNameValidatorImplProvider = LastNameValidatorImplFactory.create(this.validationMessagesProvider, this.lastNameMaxLengthProvider);
            this.lastNameValidatorProvider = ScopedProvider.provider(UserFormModuleLastNameValidatorFactory.create(userFormModule, this.lastNameValidatorImplProvider));
            // Comes from a UserFormModule method and is wrapped twice: here, and by
            // FieldValidationModule on the next line.
            this.phoneValidatorImplProvider = ScopedProvider.provider(UserFormModulePhoneValidatorFactory.create(userFormModule));
            this.phoneValidatorProvider = ScopedProvider.provider(FieldValidationModulePhoneValidatorFactory.create(fieldValidationModule, this.phoneValidatorImplProvider));
            this.cityRuleImplProvider = CityRuleImplFactory.create(this.validationMessagesProvider);
            this.cityRuleProvider = ScopedProvider.provider(FieldValidationModuleCityRuleFactory.create(fieldValidationModule, this.cityRuleImplProvider));
            this.countryRuleProvider = ScopedProvider.provider(FieldValidationModuleCountryRuleFactory.create(fieldValidationModule, CountryRuleImplFactory.create()));
            this.postcodeRuleImplProvider = PostcodeRuleImplFactory.create(this.validationMessagesProvider);
            this.postcodeRuleProvider = ScopedProvider.provider(FieldValidationModulePostcodeRuleFactory.create(fieldValidationModule, this.postcodeRuleImplProvider));
            this.regionRuleImplProvider = RegionRuleImplFactory.create(this.validationMessagesProvider);
            this.regionRuleProvider = ScopedProvider.provider(FieldValidationModuleRegionRuleFactory.create(fieldValidationModule, this.regionRuleImplProvider));
            this.stateRuleProvider = ScopedProvider.provider(FieldValidationModuleStateRuleFactory.create(fieldValidationModule, StateRuleImplFactory.create()));
            this.companyRuleProvider = ScopedProvider.provider(FieldValidationModuleCompanyRuleFactory.create(fieldValidationModule));
            // Ten providers passed by position. Every one must be assigned above this line.
            this.addressValidatorImplProvider = AddressValidatorImplFactory.create(this.addressLineRuleProvider, this.firstNameValidatorProvider, this.lastNameValidatorProvider, this.phoneValidatorProvider, this.cityRuleProvider, this.countryRuleProvider, this.postcodeRuleProvider, this.regionRuleProvider, this.stateRuleProvider, this.companyRuleProvider);
            this.addressValidatorProvider = ScopedProvider.provider(FieldValidationModuleAddressValidatorFactory.create(fieldValidationModule, this.addressValidatorImplProvider));
            // Assigned later here than in the edit graph. Only the view model reads it in this
            // graph, so it just has to precede that line.
            this.navigatorProvider = ScopedProvider.provider(ActivityModuleNavigatorFactory.create(activityModule, this.compatActivityProvider));
            this.trackerProvider = ScopedProvider.provider(UserFormModuleTrackerFactory.create(userFormModule));
            this.localeProviderProvider = ScopedProvider.provider(ActivityModuleLocaleProviderFactory.create(activityModule));
            this.screenNameProvider = ScopedProvider.provider(AddAddressModuleScreenNameFactory.create(addAddressModule));
            // Eight inputs, in a different order from the edit view model's. There is no address
            // and no mapper input.
            this.viewModelImplProvider = AddAddressViewModelImplFactory.create(this.addressFormProvider, this.addressApiProvider, this.useCaseProvider, this.addressValidatorProvider, this.navigatorProvider, this.trackerProvider, this.localeProviderProvider, this.screenNameProvider);
            this.viewModelProvider = ScopedProvider.provider(AddAddressModuleViewModelFactory.create(addAddressModule, this.viewModelImplProvider));
            this.stringResourcesProvider = ScopedProvider.provider(ActivityModuleStringResourcesFactory.create(activityModule, this.compatActivityProvider));
            // The view binder's Activity comes through the compat wrapper, not from
            // activityProvider.
            this.hostActivityProvider = ScopedProvider.provider(ActivityModuleActivityFactory.create(activityModule, this.compatActivityProvider));
            this.viewBinderImplProvider = AddAddressViewBinderFactory.create(this.hostActivityProvider);
            this.viewBinderProvider = ScopedProvider.provider(AddAddressModuleViewBinderFactory.create(addAddressModule, this.viewBinderImplProvider));
        }

        /**
         * All six values come from ScopedProvider-wrapped fields. Base-activity members are set
         * before the screen's own.
         */
        private AddAddressActivity injectAddAddressActivity(AddAddressActivity activity) {
            BaseActivityMembers.injectCartBadgeListener(activity, this.cartBadgeListenerProvider.get());
            BaseActivityMembers.injectActivityDelegate(activity, this.activityDelegateProvider.get());
            BaseActivityMembers.injectResourceHelper(activity, this.resourceHelperProvider.get());
            AddAddressActivityInjector.injectViewModel(activity, this.viewModelProvider.get());
            AddAddressActivityInjector.injectStringResources(activity, this.stringResourcesProvider.get());
            AddAddressActivityInjector.injectViewBinder(activity, this.viewBinderProvider.get());
            return activity;
        }

        /**
         * Entry point for the activity. The helper's return value is dropped.
         */
        @Override
        public void inject(AddAddressActivity activity) {
            injectAddAddressActivity(activity);
        }

        /**
         * Wires the graph before the instance is returned, so inject never sees an unassigned
         * provider.
         */
        private AddAddressSubcomponentImpl(ActivityModule activityModule, AddAddressModule addAddressModule, FieldValidationModule fieldValidationModule, UserFormModule userFormModule, AddAddressActivity activity) {
            initialize(activityModule, addAddressModule, fieldValidationModule, userFormModule, activity);
        }
    }

    /**
     * Collects four modules and the activity. The modules are optional; the activity is not.
     */
    private final class AddAddressSubcomponentBuilder extends AddAddressSubcomponent.Builder {
        private ActivityModule activityModule;
        private AddAddressModule addAddressModule;
        private FieldValidationModule fieldValidationModule;
        private UserFormModule userFormModule;
        private AddAddressActivity activity;

        /**
         * Each call makes a new subcomponent. Defaulted modules stay in these fields and are
         * reused by a later build().
         */
        @Override
        public AddAddressSubcomponent build() {
            if (this.activityModule == null) {
                this.activityModule = new ActivityModule();
            }
            if (this.addAddressModule == null) {
                this.addAddressModule = new AddAddressModule();
            }
            if (this.fieldValidationModule == null) {
                this.fieldValidationModule = new FieldValidationModule();
            }
            if (this.userFormModule == null) {
                this.userFormModule = new UserFormModule();
            }
            // The activity has no default. Unlike the modules, it must have been seeded before
            // build().
            BuilderChecks.checkBuilderRequirement(this.activity, AddAddressActivity.class);
            // Argument order must match the constructor: activity module, add-address module,
            // field-validation module, user-form module, then the activity.
            return new AddAddressSubcomponentImpl(this.activityModule, this.addAddressModule, this.fieldValidationModule, this.userFormModule, this.activity);
        }

        /**
         * Seeding again replaces the stored activity. Only the latest one reaches build().
         */
        @Override
        public void seedInstance(AddAddressActivity activity) {
            this.activity = BuilderChecks.checkNotNull(activity);
        }
    }
}
