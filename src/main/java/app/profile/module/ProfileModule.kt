package app.profile.module

import account.Profile
import account.usecases.GetProfileUseCase
import account.usecases.UpdateProfileAction
import app.core.mapper.ObjectMapper
import app.labels.TextLabels
import app.profile.edit.EditProfileViewModel
import app.profile.edit.EditProfileViewModelImpl
import app.profile.edit.ProfileChangesHandler
import app.profile.edit.ProfileChangesHandlerImpl
import app.mapping3.OriginToWishlistItemMapper
import app.user.GetUser

// Each definition is saved twice: under its own qualifier and under one with "Platform" and the class name appended.
val profileModule = xj0.b_2.b {
    // Each resolution calls this definition again, because it is registered with the Factory kind.
    // The lambda body runs only when invoked, not while this block builds the module, so it can
    // use the mapper and handler registered further down.
    val viewModelDefinition: vj0.a_2.(sj0.a_2) -> EditProfileViewModel = {
        EditProfileViewModelImpl(
            g(GetProfileUseCase::class, null, null) as GetProfileUseCase,
            g(UpdateProfileAction::class, null, null) as UpdateProfileAction,
            g(
                ObjectMapper::class,
                tj0.b_2.b("editProfileViewModelToProfileMapperName"),
                null
            ) as ObjectMapper<Profile, EditProfileViewModel>,
            g(ProfileChangesHandler::class, null, null) as ProfileChangesHandler,
            g(GetUser::class, null, null) as GetUser,
            g(TextLabels::class, null, null) as TextLabels
        )
    }
    val scopeQualifiers = uj0.c_2.e
    val viewModelScope = scopeQualifiers.a()
    val viewModelBean = nj0.a_2(
        viewModelScope,
        EditProfileViewModel::class,
        null,
        viewModelDefinition,
        nj0.d_2.Factory,
        emptyList()
    )
    // Keys combine bean.c(), the qualifier and the scope. The plain and Platform copies differ
    // only in qualifier, so the two keys differ.
    val viewModelKey = nj0.b_2.a(viewModelBean.c(), null, viewModelScope)
    val viewModelFactory = pj0.a_2(viewModelBean)
    f(viewModelKey, viewModelFactory)
    val viewModelEntry = Pair(this, viewModelFactory)
    // For example, this gives "Platform" followed by "app.profile.edit.EditProfileViewModel".
    val platformViewModelQualifier = tj0.b_2.b("Platform" + EditProfileViewModel::class.java.name)
    val platformViewModelScope = scopeQualifiers.a()
    val platformViewModelBean = nj0.a_2(
        platformViewModelScope,
        EditProfileViewModel::class,
        platformViewModelQualifier,
        viewModelDefinition,
        nj0.d_2.Factory,
        emptyList()
    )
    val platformViewModelKey =
        nj0.b_2.a(platformViewModelBean.c(), platformViewModelQualifier, platformViewModelScope)
    val platformViewModelFactory = pj0.a_2(platformViewModelBean)
    f(platformViewModelKey, platformViewModelFactory)
    val platformViewModelEntry = Pair(this, platformViewModelFactory)
    listOf(viewModelEntry, platformViewModelEntry)

    val mapperQualifier: tj0.c_2? = tj0.b_2.b("editProfileViewModelToProfileMapperName")
    val mapperDefinition: vj0.a_2.(sj0.a_2) -> ObjectMapper<Profile, EditProfileViewModel> = {
        OriginToWishlistItemMapper()
    }
    val mapperScope = scopeQualifiers.a()
    val mapperBean = nj0.a_2(
        mapperScope,
        ObjectMapper::class,
        mapperQualifier,
        mapperDefinition,
        nj0.d_2.Factory,
        emptyList()
    )
    val mapperKey = nj0.b_2.a(mapperBean.c(), mapperQualifier, mapperScope)
    val mapperFactory = pj0.a_2(mapperBean)
    f(mapperKey, mapperFactory)
    val mapperEntry = Pair(this, mapperFactory)
    // A named definition keeps its own name as a prefix: "editProfileViewModelToProfileMapperName"
    // + "Platform" + "app.core.mapper.ObjectMapper".
    val platformMapperQualifier =
        tj0.b_2.b((mapperQualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
    val platformMapperScope = scopeQualifiers.a()
    val platformMapperBean = nj0.a_2(
        platformMapperScope,
        ObjectMapper::class,
        platformMapperQualifier,
        mapperDefinition,
        nj0.d_2.Factory,
        emptyList()
    )
    val platformMapperKey = nj0.b_2.a(platformMapperBean.c(), platformMapperQualifier, platformMapperScope)
    val platformMapperFactory = pj0.a_2(platformMapperBean)
    f(platformMapperKey, platformMapperFactory)
    val platformMapperEntry = Pair(this, platformMapperFactory)
    listOf(mapperEntry, platformMapperEntry)

    // The handler is registered without a qualifier, so the plain type lookup in
    // viewModelDefinition finds it.
    val handlerDefinition: vj0.a_2.(sj0.a_2) -> ProfileChangesHandler = {
        ProfileChangesHandlerImpl()
    }
    val handlerScope = scopeQualifiers.a()
    val handlerBean = nj0.a_2(
        handlerScope,
        ProfileChangesHandler::class,
        null,
        handlerDefinition,
        nj0.d_2.Factory,
        emptyList()
    )
    val handlerKey = nj0.b_2.a(handlerBean.c(), null, handlerScope)
    val handlerFactory = pj0.a_2(handlerBean)
    f(handlerKey, handlerFactory)
    val handlerEntry = Pair(this, handlerFactory)
    val platformHandlerQualifier = tj0.b_2.b("Platform" + ProfileChangesHandler::class.java.name)
    val platformHandlerScope = scopeQualifiers.a()
    val platformHandlerBean = nj0.a_2(
        platformHandlerScope,
        ProfileChangesHandler::class,
        platformHandlerQualifier,
        handlerDefinition,
        nj0.d_2.Factory,
        emptyList()
    )
    val platformHandlerKey =
        nj0.b_2.a(platformHandlerBean.c(), platformHandlerQualifier, platformHandlerScope)
    val platformHandlerFactory = pj0.a_2(platformHandlerBean)
    f(platformHandlerKey, platformHandlerFactory)
    val platformHandlerEntry = Pair(this, platformHandlerFactory)
    listOf(handlerEntry, platformHandlerEntry)
}
