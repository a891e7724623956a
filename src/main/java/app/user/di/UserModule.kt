/*
 * Declares the Koin module that supplies the user use cases. For each interface, one Definition
 * lambda builds its implementation, resolving every constructor argument with get(). That same
 * lambda is registered as a factory twice. Each lookup therefore builds a fresh instance, so no
 * use case object is shared between callers, whether it is resolved by type or by qualifier.
 */
package app.user.di

import app.user.CreateAndSaveDefaultUser
import app.user.CreateAndSaveDefaultUserImpl
import app.user.EnsureDefaultUser
import app.user.EnsureDefaultUserImpl
import app.user.GetUser
import app.user.GetUserOrDefault
import app.user.IsUserLoggedIn
import app.user.IsUserLoggedInImpl
import app.user.ObserveIsUserLoggedIn
import app.user.ObserveIsUserLoggedInImpl
import app.user.ObserveLogoutIfNeeded
import app.user.ObserveLogoutIfNeededImpl
import app.user.ObserveUser
import app.user.ObserveUserImpl
import app.user.SaveUser
import app.user.SaveUserImpl
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each binding is registered twice: unqualified and under a "Platform"-prefixed qualifier.
val userModule = module {
    // The qualifier is the string "Platform" followed by the interface's fully qualified class
    // name. Both registrations produce the same implementation type but separate instances.
    val getUser: Definition<GetUser> = { GetUserOrDefault(get(), get(), get()) }
    factory(definition = getUser)
    factory(named("Platform" + GetUser::class.java.name), getUser)

    val observeUser: Definition<ObserveUser> = { ObserveUserImpl(get(), get()) }
    factory(definition = observeUser)
    factory(named("Platform" + ObserveUser::class.java.name), observeUser)

    val saveUser: Definition<SaveUser> = { SaveUserImpl(get(), get()) }
    factory(definition = saveUser)
    factory(named("Platform" + SaveUser::class.java.name), saveUser)

    // Arguments are resolved by type each time an instance is created. Every dependency these
    // constructors need must therefore be declared in a loaded module, or Koin fails the lookup at
    // runtime.
    val createAndSaveDefaultUser: Definition<CreateAndSaveDefaultUser> = { CreateAndSaveDefaultUserImpl(get()) }
    factory(definition = createAndSaveDefaultUser)
    factory(named("Platform" + CreateAndSaveDefaultUser::class.java.name), createAndSaveDefaultUser)

    val ensureDefaultUser: Definition<EnsureDefaultUser> = { EnsureDefaultUserImpl(get(), get(), get()) }
    factory(definition = ensureDefaultUser)
    factory(named("Platform" + EnsureDefaultUser::class.java.name), ensureDefaultUser)

    val isUserLoggedIn: Definition<IsUserLoggedIn> = { IsUserLoggedInImpl(get()) }
    factory(definition = isUserLoggedIn)
    factory(named("Platform" + IsUserLoggedIn::class.java.name), isUserLoggedIn)

    val observeIsUserLoggedIn: Definition<ObserveIsUserLoggedIn> = { ObserveIsUserLoggedInImpl(get()) }
    factory(definition = observeIsUserLoggedIn)
    factory(named("Platform" + ObserveIsUserLoggedIn::class.java.name), observeIsUserLoggedIn)

    // ObserveLogoutIfNeededImpl remembers the last login state between emissions, so a factory
    // gives each observer its own state.
    val observeLogoutIfNeeded: Definition<ObserveLogoutIfNeeded> = { ObserveLogoutIfNeededImpl(get()) }
    factory(definition = observeLogoutIfNeeded)
    factory(named("Platform" + ObserveLogoutIfNeeded::class.java.name), observeLogoutIfNeeded)
}
