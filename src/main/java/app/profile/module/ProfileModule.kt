/*
 * Registers three root-scope factory definitions in a Koin module: the edit-profile view model, a
 * named mapper and a changes handler. Each one is built by hand from a BeanDefinition, an index
 * key and a FactoryInstanceFactory, then passed to saveMapping. Every entry is Kind.Factory, so
 * each lookup builds a new instance. The view model's lambda looks up the mapper and the handler,
 * which are registered further down. That works because the lambda only runs when an instance is
 * requested, after the whole module body has finished.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile.module

import accountdata.Profile
import account.tracking.AccountTracker
import account.usecases.GetProfileUseCase
import account.usecases.UpdateProfileAction
import app.core.mapper.ObjectMapper
import app.profile.edit.EditProfileViewModel
import app.profile.edit.EditProfileViewModelImpl
import app.profile.edit.ProfileChangesHandler
import app.profile.edit.ProfileChangesHandlerImpl
import app.mapping3.OriginToWishlistItemMapper
import app.user.GetUser
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Each definition is saved twice: under its own qualifier and under one with "Platform" and the class name appended.
val profileModule = module {
    // The plain and Platform view model beans share this lambda. Every get passes null parameters
    // and its result is cast without a check, so a missing or mismatched binding shows up only
    // when a view model is first requested, not when the module loads.
    val viewModelDefinition: Scope.(ParametersHolder) -> EditProfileViewModel = {
        EditProfileViewModelImpl(
            get(GetProfileUseCase::class, null, null) as GetProfileUseCase,
            get(UpdateProfileAction::class, null, null) as UpdateProfileAction,
            get(
                ObjectMapper::class,
                named("editProfileViewModelToProfileMapperName"),
                null
            ) as ObjectMapper<Profile, EditProfileViewModel>,
            get(ProfileChangesHandler::class, null, null) as ProfileChangesHandler,
            get(AccountTracker::class, null, null) as AccountTracker,
            get(GetUser::class, null, null) as GetUser
        )
    }
    // All six beans use the root scope qualifier, so they resolve from the global scope and their
    // index keys share the same scope part.
    val scopeQualifiers = ScopeRegistry.Companion
    val viewModelScope = scopeQualifiers.rootScopeQualifier
    // No secondary types are given, so the bean is indexed only under EditProfileViewModel; a
    // lookup by EditProfileViewModelImpl finds nothing.
    val viewModelBean = BeanDefinition(
        viewModelScope,
        EditProfileViewModel::class,
        null,
        viewModelDefinition,
        Kind.Factory,
        emptyList()
    )
    // Keys combine bean.primaryType, the qualifier and the scope. The plain and Platform copies differ
    // only in qualifier, so the two keys differ.
    val viewModelKey = indexKey(viewModelBean.primaryType, null, viewModelScope)
    // A FactoryInstanceFactory runs the definition on every resolution and keeps no instance
    // between calls.
    val viewModelFactory = FactoryInstanceFactory(viewModelBean)
    saveMapping(viewModelKey, viewModelFactory)
    val viewModelEntry = Pair(this, viewModelFactory)
    // Gives "Platform" followed by the full class name, e.g.
    // "Platformapp.profile.edit.EditProfileViewModel". The same lambda is reused, so both keys
    // create equivalent objects.
    val platformViewModelQualifier = named("Platform" + EditProfileViewModel::class.java.name)
    val platformViewModelScope = scopeQualifiers.rootScopeQualifier
    val platformViewModelBean = BeanDefinition(
        platformViewModelScope,
        EditProfileViewModel::class,
        platformViewModelQualifier,
        viewModelDefinition,
        Kind.Factory,
        emptyList()
    )
    val platformViewModelKey =
        indexKey(platformViewModelBean.primaryType, platformViewModelQualifier, platformViewModelScope)
    val platformViewModelFactory = FactoryInstanceFactory(platformViewModelBean)
    saveMapping(platformViewModelKey, platformViewModelFactory)
    val platformViewModelEntry = Pair(this, platformViewModelFactory)
    listOf(viewModelEntry, platformViewModelEntry)

    // This name must stay equal to the one the view model definition passes to named() when it
    // fetches its mapper; if the two differ, that lookup finds no bean.
    val mapperQualifier: Qualifier? = named("editProfileViewModelToProfileMapperName")
    val mapperDefinition: Scope.(ParametersHolder) -> ObjectMapper<Profile, EditProfileViewModel> = {
        OriginToWishlistItemMapper()
    }
    val mapperScope = scopeQualifiers.rootScopeQualifier
    val mapperBean = BeanDefinition(
        mapperScope,
        ObjectMapper::class,
        mapperQualifier,
        mapperDefinition,
        Kind.Factory,
        emptyList()
    )
    // The key uses the erased ObjectMapper class, so the type arguments Profile and
    // EditProfileViewModel are not part of it. Any other ObjectMapper with this qualifier in the
    // root scope would get the same key.
    val mapperKey = indexKey(mapperBean.primaryType, mapperQualifier, mapperScope)
    val mapperFactory = FactoryInstanceFactory(mapperBean)
    saveMapping(mapperKey, mapperFactory)
    val mapperEntry = Pair(this, mapperFactory)
    // Unlike the other Platform qualifiers, this one keeps the original qualifier as a prefix,
    // giving "editProfileViewModelToProfileMapperNamePlatformapp.core.mapper.ObjectMapper". That
    // keeps its key distinct from other ObjectMapper bindings.
    val platformMapperQualifier =
        named((mapperQualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
    val platformMapperScope = scopeQualifiers.rootScopeQualifier
    val platformMapperBean = BeanDefinition(
        platformMapperScope,
        ObjectMapper::class,
        platformMapperQualifier,
        mapperDefinition,
        Kind.Factory,
        emptyList()
    )
    val platformMapperKey = indexKey(platformMapperBean.primaryType, platformMapperQualifier, platformMapperScope)
    val platformMapperFactory = FactoryInstanceFactory(platformMapperBean)
    saveMapping(platformMapperKey, platformMapperFactory)
    val platformMapperEntry = Pair(this, platformMapperFactory)
    listOf(mapperEntry, platformMapperEntry)

    // The handler takes no dependencies, so resolving it triggers no further lookups.
    val handlerDefinition: Scope.(ParametersHolder) -> ProfileChangesHandler = {
        ProfileChangesHandlerImpl()
    }
    val handlerScope = scopeQualifiers.rootScopeQualifier
    val handlerBean = BeanDefinition(
        handlerScope,
        ProfileChangesHandler::class,
        null,
        handlerDefinition,
        Kind.Factory,
        emptyList()
    )
    val handlerKey = indexKey(handlerBean.primaryType, null, handlerScope)
    val handlerFactory = FactoryInstanceFactory(handlerBean)
    saveMapping(handlerKey, handlerFactory)
    val handlerEntry = Pair(this, handlerFactory)
    // The handler has no qualifier of its own, so this name is just "Platform" plus
    // ProfileChangesHandler's full class name.
    val platformHandlerQualifier = named("Platform" + ProfileChangesHandler::class.java.name)
    val platformHandlerScope = scopeQualifiers.rootScopeQualifier
    val platformHandlerBean = BeanDefinition(
        platformHandlerScope,
        ProfileChangesHandler::class,
        platformHandlerQualifier,
        handlerDefinition,
        Kind.Factory,
        emptyList()
    )
    val platformHandlerKey =
        indexKey(platformHandlerBean.primaryType, platformHandlerQualifier, platformHandlerScope)
    val platformHandlerFactory = FactoryInstanceFactory(platformHandlerBean)
    saveMapping(platformHandlerKey, platformHandlerFactory)
    val platformHandlerEntry = Pair(this, platformHandlerFactory)
    listOf(handlerEntry, platformHandlerEntry)
}
