/*
 * Registers Koin bindings for the account and login features: services, use cases, a profile
 * saver, an input validator and a set of integer limits read from Android resources. Each
 * definition is a lambda kept in a local val, so the same construction code backs both of its
 * registrations. Constructor arguments are filled by get(), so dependencies are resolved by type
 * when an instance is requested, not when the module is built. The integer limits carry string
 * qualifiers, and the validator definition looks four of them up by those same strings.
 */
package app.di7

import app.account.domain.AccountLogout
import account.AccountService
import app.account.domain.LogoutAction
import app.account.domain.ProfileSaveAction
import app.account.domain.ProfileSaver
import account.SessionService
import android.content.res.Resources
import app.login.AccountLoginUseCase
import app.login.CountryLoginState
import app.login.CurrentUserNameProvider
import app.login.LoginUseCase
import app.login.RetrieveUserIdUseCase
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import res.IntegerRes
import service.EmptyService
import service.Service
import tracking.MyAccountTracker
import validation.InputValidator
import validation.InputValidatorImpl

// Each binding is registered twice: once as declared, and once as a factory under a
// qualifier built from the original qualifier value, "Platform" and the bound class name.
val appModule = module {
    // ProfileSaveAction is the one binding whose plain registration is single. The unqualified
    // lookup returns one shared ProfileSaver, while the qualified factory builds a new one on
    // every request, so the two lookups give different instances.
    val profileSaver: Definition<ProfileSaveAction> = { ProfileSaver(get(), get(), get(), get()) }
    listOf(
        single(definition = profileSaver),
        factory(named("Platform" + ProfileSaveAction::class.java.name), profileSaver)
    )

    // EmptyService takes no arguments, so resolving this binding needs no other definition.
    val emptyService: Definition<Service> = { EmptyService() }
    listOf(
        factory(definition = emptyService),
        factory(named("Platform" + Service::class.java.name), emptyService)
    )

    // Java class names are fully qualified, so this second key reads
    // Platformaccount.AccountService rather than just the simple class name.
    val accountService: Definition<AccountService> = { AccountService(get(), get()) }
    listOf(
        factory(definition = accountService),
        factory(named("Platform" + AccountService::class.java.name), accountService)
    )

    // The definition is typed as LoginUseCase, so the binding is keyed by that interface; a
    // request for AccountLoginUseCase itself does not match it.
    val loginUseCase: Definition<LoginUseCase> = { AccountLoginUseCase(get()) }
    listOf(
        factory(definition = loginUseCase),
        factory(named("Platform" + LoginUseCase::class.java.name), loginUseCase)
    )

    val retrieveUserIdUseCase: Definition<RetrieveUserIdUseCase> = { CurrentUserNameProvider(get()) }
    listOf(
        factory(definition = retrieveUserIdUseCase),
        factory(named("Platform" + RetrieveUserIdUseCase::class.java.name), retrieveUserIdUseCase)
    )

    val sessionService: Definition<SessionService> = { SessionService(get(), get()) }
    listOf(
        factory(definition = sessionService),
        factory(named("Platform" + SessionService::class.java.name), sessionService)
    )

    val logoutAction: Definition<LogoutAction> = { AccountLogout(get()) }
    listOf(
        factory(definition = logoutAction),
        factory(named("Platform" + LogoutAction::class.java.name), logoutAction)
    )

    val countryLoginState: Definition<CountryLoginState> = { CountryLoginState(get(), get()) }
    listOf(
        factory(definition = countryLoginState),
        factory(named("Platform" + CountryLoginState::class.java.name), countryLoginState)
    )

    // The qualifier is kept in a val so the second key can be built from its value. With Integer
    // the key becomes minLengthPasswordNamePlatformjava.lang.Integer.
    val minLengthPasswordName = named("minLengthPasswordName")
    // Because both registrations are factories, getInteger runs again on every injection, and each
    // time a Resources instance must be resolvable from the requesting scope.
    val minLengthPassword: Definition<Int> = { get<Resources>().getInteger(IntegerRes.minLengthPassword) }
    listOf(
        factory(minLengthPasswordName, minLengthPassword),
        factory(named(minLengthPasswordName.value + "Platform" + Integer::class.java.name), minLengthPassword)
    )

    val maxLengthPasswordName = named("maxLengthPasswordName")
    val maxLengthPassword: Definition<Int> = { get<Resources>().getInteger(IntegerRes.maxLengthPassword) }
    listOf(
        factory(maxLengthPasswordName, maxLengthPassword),
        factory(named(maxLengthPasswordName.value + "Platform" + Integer::class.java.name), maxLengthPassword)
    )

    val numberCharactersName = named("numberCharactersName")
    val numberCharacters: Definition<Int> = { get<Resources>().getInteger(IntegerRes.numberCharacters) }
    listOf(
        factory(numberCharactersName, numberCharacters),
        factory(named(numberCharactersName.value + "Platform" + Integer::class.java.name), numberCharacters)
    )

    val zipCodeLengthShortName = named("zipCodeLengthShortName")
    val zipCodeLengthShort: Definition<Int> = { get<Resources>().getInteger(IntegerRes.zipCodeLengthShort) }
    listOf(
        factory(zipCodeLengthShortName, zipCodeLengthShort),
        factory(named(zipCodeLengthShortName.value + "Platform" + Integer::class.java.name), zipCodeLengthShort)
    )

    val zipCodeLengthLongName = named("zipCodeLengthLongName")
    val zipCodeLengthLong: Definition<Int> = { get<Resources>().getInteger(IntegerRes.zipCodeLengthLong) }
    listOf(
        factory(zipCodeLengthLongName, zipCodeLengthLong),
        factory(named(zipCodeLengthLongName.value + "Platform" + Integer::class.java.name), zipCodeLengthLong)
    )

    val firstNameMaxLimitName = named("firstNameMaxLimitName")
    val firstNameMaxLimit: Definition<Int> = { get<Resources>().getInteger(IntegerRes.firstNameMaxLimit) }
    listOf(
        factory(firstNameMaxLimitName, firstNameMaxLimit),
        factory(named(firstNameMaxLimitName.value + "Platform" + Integer::class.java.name), firstNameMaxLimit)
    )

    val lastNameMaxLimitName = named("lastNameMaxLimitName")
    val lastNameMaxLimit: Definition<Int> = { get<Resources>().getInteger(IntegerRes.lastNameMaxLimit) }
    listOf(
        factory(lastNameMaxLimitName, lastNameMaxLimit),
        factory(named(lastNameMaxLimitName.value + "Platform" + Integer::class.java.name), lastNameMaxLimit)
    )

    val emailMaxLimitName = named("emailMaxLimitName")
    val emailMaxLimit: Definition<Int> = { get<Resources>().getInteger(IntegerRes.emailMaxLimit) }
    listOf(
        factory(emailMaxLimitName, emailMaxLimit),
        factory(named(emailMaxLimitName.value + "Platform" + Integer::class.java.name), emailMaxLimit)
    )

    // The limits are fetched by literal strings, not by the qualifier vals above. Renaming a
    // qualifier there without changing it here makes resolving the validator fail. The Ints are
    // passed positionally as min password, max password, short zip and long zip lengths, so
    // reordering these lines swaps the limits inside InputValidatorImpl.
    val inputValidator: Definition<InputValidator> = {
        InputValidatorImpl(
            get(named("minLengthPasswordName")),
            get(named("maxLengthPasswordName")),
            get(named("zipCodeLengthShortName")),
            get(named("zipCodeLengthLongName"))
        )
    }
    // Both keys share the same lambda, so either lookup builds a fresh InputValidatorImpl with the
    // same four limits.
    listOf(
        factory(definition = inputValidator),
        factory(named("Platform" + InputValidator::class.java.name), inputValidator)
    )

    // MyAccountTracker is bound as its concrete class, so its second key is built from that class
    // name and needs two dependencies resolved by type.
    val myAccountTracker: Definition<MyAccountTracker> = { MyAccountTracker(get(), get()) }
    listOf(
        factory(definition = myAccountTracker),
        factory(named("Platform" + MyAccountTracker::class.java.name), myAccountTracker)
    )
}
