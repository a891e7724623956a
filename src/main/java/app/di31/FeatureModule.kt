/*
 * Builds a Koin module that wires a session service to the loading and mapping of the app style.
 * SessionService gets a JSON-backed local storage, fed by an AssetLoader, and a composite mapper.
 * That mapper pulls in mappers for colors, font styles, font families and buttons. The colors
 * mapper needs a color-variant mapper, and the buttons mapper needs a single-button mapper. Every
 * binding is a factory in a module that is not created at start, so each lookup builds a fresh
 * object chain and nothing is shared between callers.
 */
package app.di31

import app.appstyle.AppStyleLocalStorage
import app.appstyle.JsonAppStyleLocalStorage
import app.appstyle.mapping.DefaultLocalAppStyleColorVariantMapper
import app.appstyle.mapping.DefaultLocalAppStyleColorsMapper
import app.appstyle.mapping.DefaultLocalAppStyleFontFamiliesMapper
import app.appstyle.mapping.DefaultLocalAppStyleFontStylesMapper
import app.appstyle.mapping.DefaultLocalAppStyleMapper
import app.appstyle.mapping.DefaultLocalAppStyleButtonMapper as DefaultLocalAppStylePoqButtonMapper
import app.appstyle.mapping.DefaultLocalAppStyleButtonsMapper as DefaultLocalAppStylePoqButtonsMapper
import app.appstyle.mapping.LocalAppStyleColorVariantMapper
import app.appstyle.mapping.LocalAppStyleColorsMapper
import app.appstyle.mapping.LocalAppStyleFontFamiliesMapper
import app.appstyle.mapping.LocalAppStyleFontStylesMapper
import app.appstyle.mapping.LocalAppStyleMapper
import app.appstyle.mapping.LocalAppStyleButtonMapper as LocalAppStylePoqButtonMapper
import app.appstyle.mapping.LocalAppStyleButtonsMapper as LocalAppStylePoqButtonsMapper
import app.contract.AssetLoader
import app.session.data.DefaultSessionService
import app.session.domain.SessionService
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each definition is registered twice: unqualified and under a "Platform"-prefixed name qualifier.
val module: Module = module(createdAtStart = false) {
    // The get calls resolve the unqualified bindings below, not the Platform-named ones. Since
    // both registrations share this one lambda, they build identical objects.
    val sessionServiceDefinition: Definition<SessionService> = {
        DefaultSessionService(get<AppStyleLocalStorage>(), get<LocalAppStyleMapper>())
    }
    factory(definition = sessionServiceDefinition)
    // The qualifier joins the prefix to the fully qualified Java name with no separator, giving
    // "Platformapp.session.domain.SessionService".
    factory(named("Platform" + SessionService::class.java.name), sessionServiceDefinition)

    // AssetLoader is not bound in this module, so resolving this fails unless another loaded
    // module supplies it.
    val appStyleLocalStorageDefinition: Definition<AppStyleLocalStorage> = {
        JsonAppStyleLocalStorage(get<AssetLoader>())
    }
    factory(definition = appStyleLocalStorageDefinition)
    factory(named("Platform" + AppStyleLocalStorage::class.java.name), appStyleLocalStorageDefinition)

    // The four sub-mappers are each resolved fresh per call, in the constructor's parameter order.
    val localAppStyleMapperDefinition: Definition<LocalAppStyleMapper> = {
        DefaultLocalAppStyleMapper(
            get<LocalAppStyleColorsMapper>(),
            get<LocalAppStyleFontStylesMapper>(),
            get<LocalAppStyleFontFamiliesMapper>(),
            get<LocalAppStylePoqButtonsMapper>()
        )
    }
    factory(definition = localAppStyleMapperDefinition)
    factory(named("Platform" + LocalAppStyleMapper::class.java.name), localAppStyleMapperDefinition)

    val colorsMapperDefinition: Definition<LocalAppStyleColorsMapper> = {
        DefaultLocalAppStyleColorsMapper(get<LocalAppStyleColorVariantMapper>())
    }
    factory(definition = colorsMapperDefinition)
    factory(named("Platform" + LocalAppStyleColorsMapper::class.java.name), colorsMapperDefinition)

    // This is a leaf binding with no dependencies.
    val colorVariantMapperDefinition: Definition<LocalAppStyleColorVariantMapper> = {
        DefaultLocalAppStyleColorVariantMapper()
    }
    factory(definition = colorVariantMapperDefinition)
    factory(named("Platform" + LocalAppStyleColorVariantMapper::class.java.name), colorVariantMapperDefinition)

    val fontStylesMapperDefinition: Definition<LocalAppStyleFontStylesMapper> = {
        DefaultLocalAppStyleFontStylesMapper()
    }
    factory(definition = fontStylesMapperDefinition)
    factory(named("Platform" + LocalAppStyleFontStylesMapper::class.java.name), fontStylesMapperDefinition)

    // androidContext() makes resolution fail if Koin was started without an Android context.
    val fontFamiliesMapperDefinition: Definition<LocalAppStyleFontFamiliesMapper> = {
        DefaultLocalAppStyleFontFamiliesMapper(androidContext())
    }
    factory(definition = fontFamiliesMapperDefinition)
    factory(named("Platform" + LocalAppStyleFontFamiliesMapper::class.java.name), fontFamiliesMapperDefinition)

    // The alias only renames the type in this file. The Java name in the qualifier stays
    // "app.appstyle.mapping.LocalAppStyleButtonsMapper".
    val poqButtonsMapperDefinition: Definition<LocalAppStylePoqButtonsMapper> = {
        DefaultLocalAppStylePoqButtonsMapper(get<LocalAppStylePoqButtonMapper>())
    }
    factory(definition = poqButtonsMapperDefinition)
    factory(named("Platform" + LocalAppStylePoqButtonsMapper::class.java.name), poqButtonsMapperDefinition)

    // This binding needs the Android context in the same way as the font families mapper.
    val poqButtonMapperDefinition: Definition<LocalAppStylePoqButtonMapper> = {
        DefaultLocalAppStylePoqButtonMapper(androidContext())
    }
    factory(definition = poqButtonMapperDefinition)
    factory(named("Platform" + LocalAppStylePoqButtonMapper::class.java.name), poqButtonMapperDefinition)
}
