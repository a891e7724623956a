/*
 * Declares a Koin module that builds the onboarding repository, its local data source and the
 * chain of mappers the repository needs. Resolution runs top-down: the repository takes the data
 * source and a result mapper, which wraps the onboarding mapper, which takes a page-list mapper
 * wrapping the page mapper, which takes the template and theme mappers. Every binding is a
 * factory, so each lookup builds a fresh graph. Most qualifiers are strings built from class
 * names, and a get call only resolves if its string matches the one registered.
 */
package onboarding

import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboarding
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboardingPage
import app.onboarding.mapper.OnboardingMapper as LocalToDomainOnboardingMapper
import app.onboarding.mapper.OnboardingPageMapper as LocalToDomainOnboardingPageMapper
import app.onboarding.mapper.TemplateMapper as LocalToDomainOnboardingTemplateMapper
import app.onboarding.mapper.ThemeMapper as LocalToDomainOnboardingThemeMapper
import app.onboarding.local.OnboardingRepository as LocalOnboardingDataSource
import app.onboarding.local.OnboardingRepositoryImpl as LocalOnboardingDataSourceImpl
import app.onboarding4.OnboardingViewModel as OnboardingRepository
import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import onboarding.SlideData as Onboarding
import onboarding.Slide as OnboardingPage
import onboarding.Template
import onboarding.Theme
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.onboarding4.OnboardingRepositoryImpl
import app.result2.WishlistError as DataError
import app.result2.Result as DataResult
import app.result2.ResultMapper

val mapperName: String = LocalToDomainOnboardingMapper::class.java.name

/**
 * Prefixed with "List" because it comes from the same page mapper class as pageMapperName; without
 * the prefix the list mapper and the page mapper would share one qualifier.
 */
private val listPageMapperName = "List" + LocalToDomainOnboardingPageMapper::class.java.name

private val pageMapperName: String = LocalToDomainOnboardingPageMapper::class.java.name

private val textMapperName: String = LocalToDomainOnboardingTemplateMapper::class.java.name

private val nameMapperName: String = LocalToDomainOnboardingThemeMapper::class.java.name

// Every definition is registered twice: under its own qualifier and under a "Platform"-prefixed one.
val Module: Module = module {
    // The onboarding use cases (OnboardingAvailability, GetOnboardingUseCase, OnboardingSteps) come with
    // this module.
    includes(app.di9.getModule())
    includes(onboardingui.onboardingScreenModule)

    // The unqualified get() finds the data source bound with a null qualifier below. The named
    // lookup repeats the literal used for resultMapperQualifier, so the two strings must change
    // together.
    val repositoryDefinition: Definition<OnboardingRepository> = {
        OnboardingRepositoryImpl(get(), get(named("onboardingPoqResultMapperName")))
    }
    factory(null, repositoryDefinition)
    // The key uses the Java name of the aliased class, app.onboarding4.OnboardingViewModel, not
    // the alias.
    factory(named("Platform" + OnboardingRepository::class.java.name), repositoryDefinition)

    val dataSourceDefinition: Definition<LocalOnboardingDataSource> = {
        LocalOnboardingDataSourceImpl(get())
    }
    factory(null, dataSourceDefinition)
    factory(named("Platform" + LocalOnboardingDataSource::class.java.name), dataSourceDefinition)

    val resultMapperQualifier = named("onboardingPoqResultMapperName")
    val resultMapperDefinition: Definition<ObjectMapper<DataResult<Onboarding, DataError>, DataResult<LocalOnboarding, DataError>>> = {
        ResultMapper(get(named(mapperName)))
    }
    factory(resultMapperQualifier, resultMapperDefinition)
    // ObjectMapper::class.java.name carries no type arguments, so every ObjectMapper binding gets
    // the same suffix and only the prefix keeps the keys apart. For example, this one is
    // "onboardingPoqResultMapperName" + "Platform" + "app.core.mapper.ObjectMapper".
    factory(named(resultMapperQualifier.value + "Platform" + ObjectMapper::class.java.name), resultMapperDefinition)

    val onboardingMapperQualifier = named(mapperName)
    val localOnboardingMapperDefinition: Definition<ObjectMapper<Onboarding, LocalOnboarding>> = {
        LocalToDomainOnboardingMapper(get(named(listPageMapperName)))
    }
    factory(onboardingMapperQualifier, localOnboardingMapperDefinition)
    factory(named(onboardingMapperQualifier.value + "Platform" + ObjectMapper::class.java.name), localOnboardingMapperDefinition)

    val listPageMapperQualifier = named(listPageMapperName)
    // Wraps the single-page mapper found under pageMapperName so that it converts whole lists of
    // pages; the local-side list type is declared nullable.
    val localPageListMapperDefinition: Definition<ListObjectMapper<List<OnboardingPage>, List<LocalOnboardingPage>?>> = {
        NullableListMapper(get(named(pageMapperName)))
    }
    factory(listPageMapperQualifier, localPageListMapperDefinition)
    factory(named(listPageMapperQualifier.value + "Platform" + ListObjectMapper::class.java.name), localPageListMapperDefinition)

    val pageMapperQualifier = named(pageMapperName)
    // The arguments are positional: the template mapper comes first and the theme mapper second,
    // each found under its own class-name qualifier.
    val localPageMapperDefinition: Definition<ObjectMapper<OnboardingPage, LocalOnboardingPage>> = {
        LocalToDomainOnboardingPageMapper(get(named(textMapperName)), get(named(nameMapperName)))
    }
    factory(pageMapperQualifier, localPageMapperDefinition)
    factory(named(pageMapperQualifier.value + "Platform" + ObjectMapper::class.java.name), localPageMapperDefinition)

    val textMapperQualifier = named(textMapperName)
    // This is a leaf of the chain: it takes no dependencies, so it can be built without any other
    // binding.
    val localTextMapperDefinition: Definition<ObjectMapper<Template, String>> = {
        LocalToDomainOnboardingTemplateMapper()
    }
    factory(textMapperQualifier, localTextMapperDefinition)
    factory(named(textMapperQualifier.value + "Platform" + ObjectMapper::class.java.name), localTextMapperDefinition)

    val nameMapperQualifier = named(nameMapperName)
    // This is the second leaf the page mapper depends on, and it is built without dependencies
    // like the template mapper.
    val localNameMapperDefinition: Definition<ObjectMapper<Theme, String>> = {
        LocalToDomainOnboardingThemeMapper()
    }
    factory(nameMapperQualifier, localNameMapperDefinition)
    factory(named(nameMapperQualifier.value + "Platform" + ObjectMapper::class.java.name), localNameMapperDefinition)
}
