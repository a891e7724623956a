/*
 * Builds the Koin module that supplies validators, configuration, profile, settings and
 * gender-picker options by writing each definition straight into the module's mapping table with
 * Koin internals instead of the single/factory DSL; the opt-in and the suppression let this file
 * call those internal members. platformModule hands ModuleDefinitions to module(), which invokes
 * it and so runs registerDefinitions once when the Module is built. Every definition is a factory
 * in the root scope, so each lookup runs one of the nested factory objects and returns a new
 * instance. Some factories resolve other beans at lookup time: the date PasswordValidation pulls
 * the unqualified DateValidator, which pulls a Locale, and the gender options pull Resources.
 * Locale and Resources are not defined here, so they must be resolvable from the scope before
 * those beans are requested.
 */
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.platform.di

import account.password.RetypePasswords
import account.password.RetypePasswordsValidator
import android.content.res.Resources
import accountdata.Profile
import app.application.StringRes
import app.settings2.Settings
import app.settings2.SettingsStore
import app.validation.Config
import app.validation.GenderPickerOptions
import validation.PasswordValidation
import validation.ValidationError
import app.validation.date.DateValidator
import app.validation.date.DateValidators
import validation3.ValidatedField
import validation3.Validator
import java.util.Locale
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Top-level value, so the Module is created once on first access and the same instance is shared
 * by every place that loads platformModule; module() creates it and immediately applies
 * ModuleDefinitions to it.
 */
val platformModule: Module = module(moduleDeclaration = ModuleDefinitions)

/**
 * Implements the module-declaration function type as a named object, so the declaration body is an
 * ordinary function that module() calls with the new Module.
 */
private object ModuleDefinitions : (Module) -> Unit {
    override fun invoke(registry: Module) {
      registerDefinitions(registry)
    }

    /**
     * Registers every factory twice: once under its own qualifier (or none) and once under
     * a qualifier made of that qualifier's value, "Platform" and the bound type's class name.
     */
    fun registerDefinitions(module: Module) {
          // Qualifier for the Validator<String> pair. Both validator pairs bind Validator::class
          // as their primary type and the type argument is erased, so these qualifiers are all
          // that keeps the String and RetypePasswords validators apart.
          val stringInputValidatorName = named("stringInputValidatorName")
          // Each listOf groups one pair of registrations. The registration itself happens as a
          // side effect of saveMapping inside each run block, so the blocks only decide the order
          // of the writes.
          listOf(
              run {
                  // The root scope qualifier places the definition in the root scope, so it
                  // resolves from the Koin instance without opening a custom scope.
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  // Kind.Factory with an empty secondary-type list binds the bean to
                  // Validator::class only and yields a new instance on every request.
                  val definition = BeanDefinition<Validator<String>>(scopeQualifier, Validator::class, stringInputValidatorName, InputValidatorFactory, Kind.Factory, emptyList())
                  // indexKey combines the class, the qualifier and the scope into the lookup key,
                  // so this entry answers a request for Validator with stringInputValidatorName
                  // made in the root scope.
                  val mapping = indexKey(definition.primaryType, stringInputValidatorName, scopeQualifier)
                  // FactoryInstanceFactory calls the definition's factory lambda on each get and
                  // keeps no cached instance.
                  val factory = FactoryInstanceFactory(definition)
                  // saveMapping stores the factory under the key in this Module; it reaches Koin's
                  // registry only when the module is loaded.
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              },
              run {
                  // Worked value: "stringInputValidatorName" + "Platform" +
                  // "validation3.Validator" gives
                  // "stringInputValidatorNamePlatformvalidation3.Validator". The prefix keeps it
                  // distinct from the retype-password platform name, which ends with the same
                  // class name.
                  val platformName = named(stringInputValidatorName.value + "Platform" + Validator::class.java.name)
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<Validator<String>>(scopeQualifier, Validator::class, platformName, InputValidatorFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, platformName, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              }
          )
          // Unqualified Config pair. Its platform twin has no prefix because there is no qualifier
          // value, so its name is "Platform" followed by Config's Java class name, e.g.
          // "Platformapp.validation.Config".
          listOf(
              run {
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<Config>(scopeQualifier, Config::class, null, DefaultConfigFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, null, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              },
              run {
                  val platformName = named("Platform" + Config::class.java.name)
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<Config>(scopeQualifier, Config::class, platformName, DefaultConfigFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, platformName, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              }
          )
          // The Profile binding is served by DefaultSettingsFactory, which builds a default
          // Profile.
          listOf(
              run {
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<Profile>(scopeQualifier, Profile::class, null, DefaultSettingsFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, null, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              },
              run {
                  val platformName = named("Platform" + Profile::class.java.name)
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<Profile>(scopeQualifier, Profile::class, platformName, DefaultSettingsFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, platformName, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              }
          )
          // The Settings binding is served by DefaultProfileFactory, which returns a
          // SettingsStore. Only Settings is a key here, so callers must ask for Settings, not
          // SettingsStore.
          listOf(
              run {
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<Settings>(scopeQualifier, Settings::class, null, DefaultProfileFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, null, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              },
              run {
                  val platformName = named("Platform" + Settings::class.java.name)
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<Settings>(scopeQualifier, Settings::class, platformName, DefaultProfileFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, platformName, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              }
          )
          // Qualifier for the Validator<RetypePasswords> pair, the second binding that shares
          // Validator::class as its primary type.
          val retypePasswordInputValidatorName = named("retypePasswordInputValidatorName")
          listOf(
              run {
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<Validator<RetypePasswords>>(scopeQualifier, Validator::class, retypePasswordInputValidatorName, RetypePasswordValidatorFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, retypePasswordInputValidatorName, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              },
              run {
                  // Worked value: "retypePasswordInputValidatorName" + "Platform" +
                  // "validation3.Validator" gives
                  // "retypePasswordInputValidatorNamePlatformvalidation3.Validator", which differs
                  // from the String validator's platform name only through the prefix.
                  val platformName = named(retypePasswordInputValidatorName.value + "Platform" + Validator::class.java.name)
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<Validator<RetypePasswords>>(scopeQualifier, Validator::class, platformName, RetypePasswordValidatorFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, platformName, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              }
          )
          // RetypePasswordsValidator is a separate bean from the Validator<RetypePasswords> above,
          // bound under its own class with no qualifier and built by DefaultAccountFactory.
          listOf(
              run {
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<RetypePasswordsValidator>(scopeQualifier, RetypePasswordsValidator::class, null, DefaultAccountFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, null, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              },
              run {
                  val platformName = named("Platform" + RetypePasswordsValidator::class.java.name)
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<RetypePasswordsValidator>(scopeQualifier, RetypePasswordsValidator::class, platformName, DefaultAccountFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, platformName, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              }
          )
          // Unqualified DateValidator. DateValidatorFactory resolves it by this null-qualifier
          // key, so giving this registration a qualifier would make that lookup fail.
          listOf(
              run {
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<DateValidator>(scopeQualifier, DateValidator::class, null, LocaleProviderFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, null, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              },
              run {
                  val platformName = named("Platform" + DateValidator::class.java.name)
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<DateValidator>(scopeQualifier, DateValidator::class, platformName, LocaleProviderFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, platformName, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              }
          )
          // Qualifier for the date PasswordValidation<String>, the only PasswordValidation binding
          // in this module.
          val dateValidationName = named("dateValidationName")
          listOf(
              run {
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<PasswordValidation<String>>(scopeQualifier, PasswordValidation::class, dateValidationName, DateValidatorFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, dateValidationName, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              },
              run {
                  // Worked value: "dateValidationName" + "Platform" +
                  // "validation.PasswordValidation" gives
                  // "dateValidationNamePlatformvalidation.PasswordValidation".
                  val platformName = named(dateValidationName.value + "Platform" + PasswordValidation::class.java.name)
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<PasswordValidation<String>>(scopeQualifier, PasswordValidation::class, platformName, DateValidatorFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, platformName, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              }
          )
          // Qualifier for the GenderPickerOptions pair; unlike Config or Profile, this type is
          // only reachable with a qualifier, either this one or its platform form.
          val genderPickerAutocompleteListName = named("genderPickerAutocompleteListName")
          listOf(
              run {
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<GenderPickerOptions>(scopeQualifier, GenderPickerOptions::class, genderPickerAutocompleteListName, GenderPickerOptionsFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, genderPickerAutocompleteListName, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              },
              run {
                  val platformName = named(genderPickerAutocompleteListName.value + "Platform" + GenderPickerOptions::class.java.name)
                  val scopeQualifier = ScopeRegistry.rootScopeQualifier
                  val definition = BeanDefinition<GenderPickerOptions>(scopeQualifier, GenderPickerOptions::class, platformName, GenderPickerOptionsFactory, Kind.Factory, emptyList())
                  val mapping = indexKey(definition.primaryType, platformName, scopeQualifier)
                  val factory = FactoryInstanceFactory(definition)
                  module.saveMapping(mapping, factory)
                  Pair(module, factory)
              }
          )
    }

    // Each factory object ignores its ParametersHolder, so parameters passed to get do not change
    // what is built. This one returns a fresh ValidatedField<String> on each request.
    object InputValidatorFactory : (Scope, ParametersHolder) -> Validator<String> {
      override fun invoke(scope: Scope, parameters: ParametersHolder): Validator<String> {
        return ValidatedField<String>()
      }
    }

    // Builds a default-constructed Config on each request; it needs nothing from the scope.
    object DefaultConfigFactory : (Scope, ParametersHolder) -> Config {
      override fun invoke(scope: Scope, parameters: ParametersHolder): Config {
        return Config()
      }
    }

    // Builds a default Profile on each request, with no scope lookups.
    object DefaultSettingsFactory : (Scope, ParametersHolder) -> Profile {
      override fun invoke(scope: Scope, parameters: ParametersHolder): Profile {
        return Profile()
      }
    }

    // Returns the concrete SettingsStore typed as Settings, a new object on each request, so
    // callers holding one instance do not share it with later lookups.
    object DefaultProfileFactory : (Scope, ParametersHolder) -> Settings {
      override fun invoke(scope: Scope, parameters: ParametersHolder): Settings {
        return SettingsStore()
      }
    }

    // Same as the String validator factory but typed for RetypePasswords; a new ValidatedField is
    // built on each request.
    object RetypePasswordValidatorFactory : (Scope, ParametersHolder) -> Validator<RetypePasswords> {
      override fun invoke(scope: Scope, parameters: ParametersHolder): Validator<RetypePasswords> {
        return ValidatedField<RetypePasswords>()
      }
    }

    // Builds a RetypePasswordsValidator with its no-argument constructor on each request.
    object DefaultAccountFactory : (Scope, ParametersHolder) -> RetypePasswordsValidator {
      override fun invoke(scope: Scope, parameters: ParametersHolder): RetypePasswordsValidator {
        return RetypePasswordsValidator()
      }
    }

    // Builds a DateValidator for the Locale resolved from the calling scope. If no Locale
    // definition can be resolved, the get call throws Koin's no-definition error and this lookup
    // fails with it.
    object LocaleProviderFactory : (Scope, ParametersHolder) -> DateValidator {
      override fun invoke(scope: Scope, parameters: ParametersHolder): DateValidator {
        return DateValidators.create(scope.get<Locale>(Locale::class, null, null))
      }
    }

    // Produces the date PasswordValidation from an error message built from
    // StringRes.dateValidationError and a predicate that delegates to a DateValidator.
    object DateValidatorFactory : (Scope, ParametersHolder) -> PasswordValidation<String> {
      override fun invoke(scope: Scope, parameters: ParametersHolder): PasswordValidation<String> {
        // Resolving DateValidator here runs LocaleProviderFactory, so each request for this bean
        // also builds a new DateValidator and reads the Locale again.
        return PasswordValidation<String>(ValidationError.Message(StringRes.dateValidationError), DateValidatorAdapter(scope.get<DateValidator>(DateValidator::class, null, null)))
      }

      /**
       * Adapts DateValidator.validate to the (String) -> Boolean function that PasswordValidation
       * takes. It only holds the validator, so for any input it returns validate's result
       * unchanged.
       */
      class DateValidatorAdapter(private val validator: DateValidator) : (String) -> Boolean {
        override fun invoke(p1: String): Boolean {
          return validator.validate(p1)
        }
      }
    }

    object GenderPickerOptionsFactory : (Scope, ParametersHolder) -> GenderPickerOptions {
      override fun invoke(scope: Scope, parameters: ParametersHolder): GenderPickerOptions {
        // Resources is resolved from the scope on each request, so the labels follow the
        // configuration of whichever Resources instance is registered at that time.
        val context = scope.get<Resources>(Resources::class, null, null)
        // Reads the five strings in a fixed order, first to fifth, so list positions match those
        // string resources. The second GenderPickerOptions argument is passed as null.
        return GenderPickerOptions(listOf(context.getString(StringRes.genderOptionFirst), context.getString(StringRes.genderOptionSecond), context.getString(StringRes.genderOptionThird), context.getString(StringRes.genderOptionFourth), context.getString(StringRes.genderOptionFifth)), null)
      }
    }

}
