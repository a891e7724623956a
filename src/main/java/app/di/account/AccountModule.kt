/*
 * Builds one Koin module that wires the account screen: AccountViewModel and six other view
 * models, AccountViewState, a DiffListAdapter with eight row view holder factories, and the
 * mappers that turn NavItem values into AccountContent values. Each definition is built by hand as
 * a factory BeanDefinition in the root scope and saved into the Module under two index keys, so
 * every resolution builds a new instance. Resolution runs through chained gets: AccountViewModel
 * pulls AccountContentListMapper, which pulls AccountContentMapper, which pulls eight mappers, and
 * the adapter pulls the eight holder factories. Three view models take a Context parameter and
 * look up AccountViewModel through getFragmentActivity2 first, then the root scope. The OptIn and
 * Suppress annotations let this file call Koin members such as saveMapping and indexKey directly.
 */
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.account

import android.content.Context
import app.core.mapper.ObjectMapper as Mapper
import app.image.getFragmentActivity2
import app.account.AccountContentAdapter
import app.account.DiffListAdapter
import app.account3.AccountActionsViewModel
import app.account3.AccountActionsViewModelImpl
import app.account3.AccountCardsViewModel
import app.account3.AccountCardsViewModelImpl
import app.account3.AccountDetailsViewModel
import app.account3.AccountDetailsViewModelImpl
import app.account3.AccountHeaderViewModel
import app.account3.AccountHeaderViewModelImpl
import app.account3.AccountLinkViewModel
import app.account3.AccountLinkViewModelImpl
import app.account3.AccountSectionViewModel
import app.account3.AccountSectionViewModelImpl
import app.account3.AccountViewModel
import app.account3.PoqAccountViewModel as AccountViewModelImpl
import app.account3.AccountViewState
import app.account3.AccountViewStateImpl
import domain.AccountContent
import account.tracking.AccountTracker
import app.account.viewholder.BannerViewHolderFactory
import app.account.viewholder.BannerViewHolderFactoryImpl
import app.account.viewholder.CustomViewHolderFactory
import app.account.viewholder.CustomViewHolderFactoryImpl
import app.account.viewholder.LinkViewHolderFactory
import app.account.viewholder.LinkViewHolderFactoryImpl
import app.account.viewholder.LoginRegisterViewHolderFactory
import app.account.viewholder.LoginRegisterViewHolderFactoryImpl
import app.account.viewholder.LogoutViewHolderFactory
import app.account.viewholder.LogoutViewHolderFactoryImpl
import app.account.viewholder.SpaceViewHolderFactory
import app.account.viewholder.SpaceViewHolderFactoryImpl
import app.account.viewholder.TitleViewHolderFactory
import app.account.viewholder.TitleViewHolderFactoryImpl
import app.account.viewholder.WelcomeViewHolderFactory
import app.account.viewholder.WelcomeViewHolderFactoryImpl
import app.cart.util.cartOrDefault
import app.menu.NavItem
import app.user.GetUser
import account.usecases.AccountScreenUseCase
import account.usecases.ItemCountsSource
import account.usecases.LogoutUseCase
import account.ui.mapper.AccountContentListMapper
import account.ui.mapper.AccountContentListMapperImpl
import account.ui.mapper.AccountContentMapper
import account.ui.mapper.AccountContentMapperImpl
import account.ui.mapper.BadgeLinkMapper
import account.ui.mapper.BannerMapper
import account.ui.mapper.CustomMapper
import account.ui.mapper.LinkMapper
import account.ui.mapper.LoginRegisterMapper
import account.ui.mapper.LogoutMapper
import account.ui.mapper.SpaceMapper
import account.ui.mapper.TitleMapper
import account.ui.mapper.WelcomeMapper
import app.account.di.getViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

/**
 * Holds the one Module for this feature. Koin's module() creates a Module and runs
 * AccountModuleDefinitions on it at once, so every definition is saved while this object
 * initialises, on first access, and not again.
 */
object AccountModule {
    /**
     * Every definition saved here is Kind.Factory, so building or loading this module creates no
     * account objects; instances appear only when something resolves a type.
     */
    private val accountModule: Module = module(moduleDeclaration = AccountModuleDefinitions)

    @JvmStatic
    fun getModule(): Module {
        // Returns the same Module on every call rather than building a new one, so its mappings
        // are filled only once.
        return accountModule
    }

    /**
     * Acts as the module declaration passed to module(): invoke receives the new Module and fills
     * it. The nested private objects are the definition functions; each takes the resolving Scope
     * and the call's ParametersHolder and returns an implementation. Registration order does not
     * matter for resolution, because the gets inside each definition run only when an instance is
     * requested, by which time all entries are saved.
     */
    private object AccountModuleDefinitions : Function1<Module, Unit> {
        // Every type is registered twice: under its own key and under a "Platform"-prefixed qualifier.
        fun Module.declareModules() {
            // AccountViewModel entries point at AccountViewModelBindingFactory. The fallback path
            // in the three Context-taking view model factories asks the root scope for
            // AccountViewModel with no qualifier, so this default key is the one they resolve.
            run {
                // BeanDefinition arguments, in order: root scope qualifier, primary type,
                // qualifier (null for the default key), definition function, Kind.Factory, and an
                // empty secondary type list, so the entry answers only to AccountViewModel itself.
                // FactoryInstanceFactory runs the definition on every get, never caching a result.
                // The also block saves the factory under a key that indexKey builds from the
                // primary type, qualifier and scope qualifier.
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountViewModel::class, null, AccountModuleDefinitions.AccountViewModelBindingFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                // Second key for the same definition object: named("Platform" + the Java class
                // name), for example "Platformapp.account3.AccountViewModel". Because the default
                // and this entry share AccountViewModelBindingFactory, either key yields an
                // equivalent new instance.
                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountViewModel::class, named("Platform${AccountViewModel::class.java.name}"), AccountModuleDefinitions.AccountViewModelBindingFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${AccountViewModel::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                // This pair list is only the value of the run block; the registrations already
                // happened inside the two also blocks above.
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }

            // AccountContentListMapper resolves to AccountContentListMapperImpl through
            // AccountUiStateFactory; AccountViewModelBindingFactory takes it by the unqualified
            // key.
            run {
                // The key given to saveMapping is read back from the definition's own primaryType
                // and scopeQualifier, so it matches the definition's fields; only the qualifier is
                // passed in separately.
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountContentListMapper::class, null, AccountModuleDefinitions.AccountUiStateFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                // Platform key here is "Platformaccount.ui.mapper.AccountContentListMapper", since
                // the class lives in package account.ui.mapper.
                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountContentListMapper::class, named("Platform${AccountContentListMapper::class.java.name}"), AccountModuleDefinitions.AccountUiStateFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${AccountContentListMapper::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // AccountContentMapper resolves to AccountContentMapperImpl through
            // AccountContentListFactory, which gathers the eight row mappers;
            // AccountUiStateFactory fetches it unqualified.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountContentMapper::class, null, AccountModuleDefinitions.AccountContentListFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountContentMapper::class, named("Platform${AccountContentMapper::class.java.name}"), AccountModuleDefinitions.AccountContentListFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${AccountContentMapper::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // First of seven ObjectMapper registrations. Mapper::class is the same KClass for
            // every generic variant, so the qualifier is the only part of the key that tells the
            // title, space, banner, login-register, welcome, logout and custom mappers apart.
            run {
                // This string must match the literal in AccountContentListFactory exactly; a
                // mismatch is not noticed when the module loads and only fails when
                // AccountContentMapper is resolved.
                val domainToUIAccountContentTitleMapperName: Qualifier = named("domainToUIAccountContentTitleMapperName")
                // The default entry is keyed by this name rather than by null, so an unqualified
                // get of Mapper finds none of the seven mappers.
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Mapper::class, domainToUIAccountContentTitleMapperName, AccountModuleDefinitions.AccountTitleDefinitionFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, domainToUIAccountContentTitleMapperName, entries.beanDefinition.scopeQualifier), entries)
                }

                // Here the name comes before "Platform": "domainToUIAccountContentTitleMapperName"
                // + "Platform" + "app.core.mapper.ObjectMapper" gives
                // "domainToUIAccountContentTitleMapperNamePlatformapp.core.mapper.ObjectMapper".
                // The qualifier is a non-null local, so ?.value always supplies its value and the
                // empty-string branch is not taken.
                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Mapper::class, named("${domainToUIAccountContentTitleMapperName?.value ?: ""}Platform${Mapper::class.java.name}"), AccountModuleDefinitions.AccountTitleDefinitionFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("${domainToUIAccountContentTitleMapperName?.value ?: ""}Platform${Mapper::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // LinkMapper has its own type, so it needs no name; both keys lead to
            // AccountBannerMapperFactoryBadge, whose invoke returns BadgeLinkMapper, and
            // AccountContentListFactory fetches it unqualified.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LinkMapper::class, null, AccountModuleDefinitions.AccountBannerMapperFactoryBadge, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LinkMapper::class, named("Platform${LinkMapper::class.java.name}"), AccountModuleDefinitions.AccountBannerMapperFactoryBadge, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${LinkMapper::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // Space row mapper: the name leads to AccountSpaceDefinitionFactory, which returns a
            // SpaceMapper from NavItem.SpaceItem to AccountContent.SpaceContent.
            run {
                val domainToUIAccountContentSpaceMapperName: Qualifier = named("domainToUIAccountContentSpaceMapperName")
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Mapper::class, domainToUIAccountContentSpaceMapperName, AccountModuleDefinitions.AccountSpaceDefinitionFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, domainToUIAccountContentSpaceMapperName, entries.beanDefinition.scopeQualifier), entries)
                }

                // Platform key:
                // "domainToUIAccountContentSpaceMapperNamePlatformapp.core.mapper.ObjectMapper",
                // built the same way as the title one.
                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Mapper::class, named("${domainToUIAccountContentSpaceMapperName?.value ?: ""}Platform${Mapper::class.java.name}"), AccountModuleDefinitions.AccountSpaceDefinitionFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("${domainToUIAccountContentSpaceMapperName?.value ?: ""}Platform${Mapper::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // Banner row mapper: the name leads to AccountLoginDefinitionFactory, whose invoke
            // returns BannerMapper from NavItem.BannerItem to AccountContent.BannerContent.
            run {
                val domainToUIAccountContentBannerMapperName: Qualifier = named("domainToUIAccountContentBannerMapperName")
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Mapper::class, domainToUIAccountContentBannerMapperName, AccountModuleDefinitions.AccountLoginDefinitionFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, domainToUIAccountContentBannerMapperName, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Mapper::class, named("${domainToUIAccountContentBannerMapperName?.value ?: ""}Platform${Mapper::class.java.name}"), AccountModuleDefinitions.AccountLoginDefinitionFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("${domainToUIAccountContentBannerMapperName?.value ?: ""}Platform${Mapper::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // Login-register row mapper: the name leads to AccountWelcomeDefinitionFactory, whose
            // invoke returns LoginRegisterMapper from NavItem.LoginRegisterItem to
            // AccountContent.LoginRegisterContent.
            run {
                val domainToUIAccountContentLoginRegisterMapperName: Qualifier = named("domainToUIAccountContentLoginRegisterMapperName")
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Mapper::class, domainToUIAccountContentLoginRegisterMapperName, AccountModuleDefinitions.AccountWelcomeDefinitionFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, domainToUIAccountContentLoginRegisterMapperName, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Mapper::class, named("${domainToUIAccountContentLoginRegisterMapperName?.value ?: ""}Platform${Mapper::class.java.name}"), AccountModuleDefinitions.AccountWelcomeDefinitionFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("${domainToUIAccountContentLoginRegisterMapperName?.value ?: ""}Platform${Mapper::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // Welcome row mapper: the name leads to WelcomeMapperFactory, which returns
            // WelcomeMapper from NavItem.WelcomeItem to AccountContent.WelcomeContent.
            run {
                val domainToUIAccountContentWelcomeMapperName: Qualifier = named("domainToUIAccountContentWelcomeMapperName")
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Mapper::class, domainToUIAccountContentWelcomeMapperName, AccountModuleDefinitions.WelcomeMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, domainToUIAccountContentWelcomeMapperName, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Mapper::class, named("${domainToUIAccountContentWelcomeMapperName?.value ?: ""}Platform${Mapper::class.java.name}"), AccountModuleDefinitions.WelcomeMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("${domainToUIAccountContentWelcomeMapperName?.value ?: ""}Platform${Mapper::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // Logout row mapper: the name leads to ContentTitleMapperFactory, whose invoke returns
            // LogoutMapper from NavItem.LogoutItem to AccountContent.LogoutContent.
            run {
                val domainToUIAccountContentLogoutMapperName: Qualifier = named("domainToUIAccountContentLogoutMapperName")
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Mapper::class, domainToUIAccountContentLogoutMapperName, AccountModuleDefinitions.ContentTitleMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, domainToUIAccountContentLogoutMapperName, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Mapper::class, named("${domainToUIAccountContentLogoutMapperName?.value ?: ""}Platform${Mapper::class.java.name}"), AccountModuleDefinitions.ContentTitleMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("${domainToUIAccountContentLogoutMapperName?.value ?: ""}Platform${Mapper::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // Custom row mapper: the name leads to CustomMapperFactory, which returns CustomMapper
            // from NavItem.CustomItem to AccountContent.CustomContent; this is the last of the
            // eight arguments AccountContentListFactory passes.
            run {
                val domainToUIAccountContentCustomMapperName: Qualifier = named("domainToUIAccountContentCustomMapperName")
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Mapper::class, domainToUIAccountContentCustomMapperName, AccountModuleDefinitions.CustomMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, domainToUIAccountContentCustomMapperName, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Mapper::class, named("${domainToUIAccountContentCustomMapperName?.value ?: ""}Platform${Mapper::class.java.name}"), AccountModuleDefinitions.CustomMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("${domainToUIAccountContentCustomMapperName?.value ?: ""}Platform${Mapper::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // AccountLinkViewModel resolves through AccountViewModelFactory, which needs a Context
            // as parameter 0; a get of this type without parameters fails before any
            // AccountViewModel lookup.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountLinkViewModel::class, null, AccountModuleDefinitions.AccountViewModelFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountLinkViewModel::class, named("Platform${AccountLinkViewModel::class.java.name}"), AccountModuleDefinitions.AccountViewModelFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${AccountLinkViewModel::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // AccountSectionViewModel resolves through AccountRepositoryFactory to
            // AccountSectionViewModelImpl, with no dependencies and no parameters read.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountSectionViewModel::class, null, AccountModuleDefinitions.AccountRepositoryFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountSectionViewModel::class, named("Platform${AccountSectionViewModel::class.java.name}"), AccountModuleDefinitions.AccountRepositoryFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${AccountSectionViewModel::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // AccountDetailsViewModel resolves through AccountLocalSourceFactory to
            // AccountDetailsViewModelImpl, with no dependencies.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountDetailsViewModel::class, null, AccountModuleDefinitions.AccountLocalSourceFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountDetailsViewModel::class, named("Platform${AccountDetailsViewModel::class.java.name}"), AccountModuleDefinitions.AccountLocalSourceFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${AccountDetailsViewModel::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // AccountViewState resolves through AccountStoreFactory; as a factory entry, each get
            // returns a separate AccountViewStateImpl rather than one shared object.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountViewState::class, null, AccountModuleDefinitions.AccountStoreFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountViewState::class, named("Platform${AccountViewState::class.java.name}"), AccountModuleDefinitions.AccountStoreFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${AccountViewState::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // AccountCardsViewModel resolves through AccountScreenViewModelFactory, which also
            // reads a Context from parameter 0.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountCardsViewModel::class, null, AccountModuleDefinitions.AccountScreenViewModelFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountCardsViewModel::class, named("Platform${AccountCardsViewModel::class.java.name}"), AccountModuleDefinitions.AccountScreenViewModelFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${AccountCardsViewModel::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // AccountHeaderViewModel resolves through AccountStateFactory to
            // AccountHeaderViewModelImpl, with no dependencies.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountHeaderViewModel::class, null, AccountModuleDefinitions.AccountStateFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountHeaderViewModel::class, named("Platform${AccountHeaderViewModel::class.java.name}"), AccountModuleDefinitions.AccountStateFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${AccountHeaderViewModel::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // AccountActionsViewModel resolves through AccountPresenterFactory, the third
            // definition that needs a Context parameter.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountActionsViewModel::class, null, AccountModuleDefinitions.AccountPresenterFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountActionsViewModel::class, named("Platform${AccountActionsViewModel::class.java.name}"), AccountModuleDefinitions.AccountPresenterFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${AccountActionsViewModel::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // The key uses the raw DiffListAdapter class, so any lookup of DiffListAdapter,
            // whatever type arguments the caller has in mind, receives the AccountContentAdapter
            // built by AccountUseCasesFactory. Platform key:
            // "Platformapp.account.DiffListAdapter".
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DiffListAdapter::class, null, AccountModuleDefinitions.AccountUseCasesFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DiffListAdapter::class, named("Platform${DiffListAdapter::class.java.name}"), AccountModuleDefinitions.AccountUseCasesFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${DiffListAdapter::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // From here the eight row view holder factories follow, each resolved unqualified by
            // AccountUseCasesFactory; TitleViewHolderFactory goes to AccountMapperFactory.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TitleViewHolderFactory::class, null, AccountModuleDefinitions.AccountMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TitleViewHolderFactory::class, named("Platform${TitleViewHolderFactory::class.java.name}"), AccountModuleDefinitions.AccountMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${TitleViewHolderFactory::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // LinkViewHolderFactory goes to AccountDomainMapperFactory, which returns
            // LinkViewHolderFactoryImpl.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LinkViewHolderFactory::class, null, AccountModuleDefinitions.AccountDomainMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LinkViewHolderFactory::class, named("Platform${LinkViewHolderFactory::class.java.name}"), AccountModuleDefinitions.AccountDomainMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${LinkViewHolderFactory::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // SpaceViewHolderFactory goes to AccountSessionFactory, which returns
            // SpaceViewHolderFactoryImpl.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SpaceViewHolderFactory::class, null, AccountModuleDefinitions.AccountSessionFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SpaceViewHolderFactory::class, named("Platform${SpaceViewHolderFactory::class.java.name}"), AccountModuleDefinitions.AccountSessionFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${SpaceViewHolderFactory::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // WelcomeViewHolderFactory goes to AccountCoordinatorFactory, which returns
            // WelcomeViewHolderFactoryImpl.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, WelcomeViewHolderFactory::class, null, AccountModuleDefinitions.AccountCoordinatorFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, WelcomeViewHolderFactory::class, named("Platform${WelcomeViewHolderFactory::class.java.name}"), AccountModuleDefinitions.AccountCoordinatorFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${WelcomeViewHolderFactory::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // LoginRegisterViewHolderFactory goes to AccountSpaceMapperFactory, which returns
            // LoginRegisterViewHolderFactoryImpl.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LoginRegisterViewHolderFactory::class, null, AccountModuleDefinitions.AccountSpaceMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LoginRegisterViewHolderFactory::class, named("Platform${LoginRegisterViewHolderFactory::class.java.name}"), AccountModuleDefinitions.AccountSpaceMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${LoginRegisterViewHolderFactory::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // LogoutViewHolderFactory goes to AccountBannerMapperFactory, which returns
            // LogoutViewHolderFactoryImpl.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LogoutViewHolderFactory::class, null, AccountModuleDefinitions.AccountBannerMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LogoutViewHolderFactory::class, named("Platform${LogoutViewHolderFactory::class.java.name}"), AccountModuleDefinitions.AccountBannerMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${LogoutViewHolderFactory::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // BannerViewHolderFactory goes to AccountLoginMapperFactory, which returns
            // BannerViewHolderFactoryImpl.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BannerViewHolderFactory::class, null, AccountModuleDefinitions.AccountLoginMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BannerViewHolderFactory::class, named("Platform${BannerViewHolderFactory::class.java.name}"), AccountModuleDefinitions.AccountLoginMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${BannerViewHolderFactory::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
            // CustomViewHolderFactory goes to AccountLogoutMapperFactory, which returns
            // CustomViewHolderFactoryImpl; it completes the set of eight the adapter needs.
            run {
                val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CustomViewHolderFactory::class, null, AccountModuleDefinitions.AccountLogoutMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, null, entries.beanDefinition.scopeQualifier), entries)
                }

                val platformFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CustomViewHolderFactory::class, named("Platform${CustomViewHolderFactory::class.java.name}"), AccountModuleDefinitions.AccountLogoutMapperFactory, Kind.Factory, emptyList())).also { entries ->
                    this.saveMapping(indexKey(entries.beanDefinition.primaryType, named("Platform${CustomViewHolderFactory::class.java.name}"), entries.beanDefinition.scopeQualifier), entries)
                }
                listOf(Pair(this, defaultFactory), Pair(this, platformFactory))
            }
        }

        /**
         * Called once by module() with the new Module; running declareModules with it as receiver
         * makes every saveMapping above land in that Module.
         */
        override fun invoke(p1: Module) {
            p1.declareModules()
        }

        /**
         * Definition functions below ignore the ParametersHolder unless they say otherwise; those
         * that take no Scope gets simply build a new implementation per request.
         */
        private object AccountCoordinatorFactory : Function2<Scope, ParametersHolder, WelcomeViewHolderFactory> {
            override fun invoke(p1: Scope, p2: ParametersHolder): WelcomeViewHolderFactory {
                // Each get of WelcomeViewHolderFactory, by either key, constructs a new
                // WelcomeViewHolderFactoryImpl.
                return WelcomeViewHolderFactoryImpl()
            }
        }

        private object AccountDomainMapperFactory : Function2<Scope, ParametersHolder, LinkViewHolderFactory> {
            override fun invoke(p1: Scope, p2: ParametersHolder): LinkViewHolderFactory {
                // No dependencies: every adapter built by AccountUseCasesFactory gets its own
                // LinkViewHolderFactoryImpl.
                return LinkViewHolderFactoryImpl()
            }
        }

        /**
         * Registered under Mapper with the name domainToUIAccountContentBannerMapperName; the
         * declared generic return type is what AccountContentMapperImpl receives through an
         * untyped Mapper lookup.
         */
        private object AccountLoginDefinitionFactory : Function2<Scope, ParametersHolder, Mapper<NavItem.BannerItem, AccountContent.BannerContent>> {
            override fun invoke(p1: Scope, p2: ParametersHolder): Mapper<NavItem.BannerItem, AccountContent.BannerContent> {
                return BannerMapper()
            }
        }

        private object AccountLoginMapperFactory : Function2<Scope, ParametersHolder, BannerViewHolderFactory> {
            override fun invoke(p1: Scope, p2: ParametersHolder): BannerViewHolderFactory {
                // A new BannerViewHolderFactoryImpl per get, with nothing read from the scope.
                return BannerViewHolderFactoryImpl()
            }
        }

        private object AccountSpaceMapperFactory : Function2<Scope, ParametersHolder, LoginRegisterViewHolderFactory> {
            override fun invoke(p1: Scope, p2: ParametersHolder): LoginRegisterViewHolderFactory {
                // A new LoginRegisterViewHolderFactoryImpl per get.
                return LoginRegisterViewHolderFactoryImpl()
            }
        }

        /**
         * Bound to AccountDetailsViewModel; builds the implementation with no arguments, so
         * nothing in the scope is needed.
         */
        private object AccountLocalSourceFactory : Function2<Scope, ParametersHolder, AccountDetailsViewModel> {
            override fun invoke(p1: Scope, p2: ParametersHolder): AccountDetailsViewModel {
                return AccountDetailsViewModelImpl()
            }
        }

        /**
         * Bound to the title mapper name; the TitleMapper it returns is the first argument
         * AccountContentListFactory passes to AccountContentMapperImpl.
         */
        private object AccountTitleDefinitionFactory : Function2<Scope, ParametersHolder, Mapper<NavItem.TitleItem, AccountContent.TitleContent>> {
            override fun invoke(p1: Scope, p2: ParametersHolder): Mapper<NavItem.TitleItem, AccountContent.TitleContent> {
                return TitleMapper()
            }
        }

        /**
         * Bound to the space mapper name; returns a new SpaceMapper per lookup.
         */
        private object AccountSpaceDefinitionFactory : Function2<Scope, ParametersHolder, Mapper<NavItem.SpaceItem, AccountContent.SpaceContent>> {
            override fun invoke(p1: Scope, p2: ParametersHolder): Mapper<NavItem.SpaceItem, AccountContent.SpaceContent> {
                return SpaceMapper()
            }
        }

        /**
         * Bound to the login-register mapper name; returns LoginRegisterMapper.
         */
        private object AccountWelcomeDefinitionFactory : Function2<Scope, ParametersHolder, Mapper<NavItem.LoginRegisterItem, AccountContent.LoginRegisterContent>> {
            override fun invoke(p1: Scope, p2: ParametersHolder): Mapper<NavItem.LoginRegisterItem, AccountContent.LoginRegisterContent> {
                return LoginRegisterMapper()
            }
        }

        /**
         * Bound to SpaceViewHolderFactory; returns a new SpaceViewHolderFactoryImpl.
         */
        private object AccountSessionFactory : Function2<Scope, ParametersHolder, SpaceViewHolderFactory> {
            override fun invoke(p1: Scope, p2: ParametersHolder): SpaceViewHolderFactory {
                return SpaceViewHolderFactoryImpl()
            }
        }

        /**
         * Bound to AccountSectionViewModel; the implementation takes no constructor arguments.
         */
        private object AccountRepositoryFactory : Function2<Scope, ParametersHolder, AccountSectionViewModel> {
            override fun invoke(p1: Scope, p2: ParametersHolder): AccountSectionViewModel {
                return AccountSectionViewModelImpl()
            }
        }

        /**
         * Bound to AccountViewState; two callers resolving it get two distinct
         * AccountViewStateImpl objects.
         */
        private object AccountStoreFactory : Function2<Scope, ParametersHolder, AccountViewState> {
            override fun invoke(p1: Scope, p2: ParametersHolder): AccountViewState {
                return AccountViewStateImpl()
            }
        }

        /**
         * Builds the content adapter from eight unqualified view holder factory lookups, each
         * creating a fresh holder factory, so no two adapters share one.
         */
        private object AccountUseCasesFactory : Function2<Scope, ParametersHolder, DiffListAdapter<Any, *>> {
            override fun invoke(p1: Scope, p2: ParametersHolder): DiffListAdapter<Any, *> {
                // Arguments are positional and must follow AccountContentAdapter's parameter
                // order: title, link, space, banner, login-register, welcome, logout, custom. The
                // cast only presents the adapter under the DiffListAdapter<Any, *> type the
                // definition declares.
                return AccountContentAdapter(p1.get(TitleViewHolderFactory::class, null, null), p1.get(LinkViewHolderFactory::class, null, null), p1.get(SpaceViewHolderFactory::class, null, null), p1.get(BannerViewHolderFactory::class, null, null), p1.get(LoginRegisterViewHolderFactory::class, null, null), p1.get(WelcomeViewHolderFactory::class, null, null), p1.get(LogoutViewHolderFactory::class, null, null), p1.get(CustomViewHolderFactory::class, null, null)) as DiffListAdapter<Any, *>
            }
        }

        /**
         * Bound to LogoutViewHolderFactory; returns LogoutViewHolderFactoryImpl.
         */
        private object AccountBannerMapperFactory : Function2<Scope, ParametersHolder, LogoutViewHolderFactory> {
            override fun invoke(p1: Scope, p2: ParametersHolder): LogoutViewHolderFactory {
                return LogoutViewHolderFactoryImpl()
            }
        }

        /**
         * Wraps an AccountViewModel in AccountCardsViewModelImpl. The wrapped model comes from the
         * lookup through getFragmentActivity2 when that succeeds and otherwise from the root
         * scope.
         */
        private object AccountScreenViewModelFactory : Function2<Scope, ParametersHolder, AccountCardsViewModel> {
            override fun invoke(p1: Scope, p2: ParametersHolder): AccountCardsViewModel {
                // The caller must pass a Context as parameter 0. elementAt runs before the try, so
                // a missing or mistyped parameter throws from here and the fallback below does not
                // catch it.
                val globalContext: Context = p2.elementAt(0, Context::class)
                return AccountCardsViewModelImpl(try {
                    // First path: getFragmentActivity2 turns the Context into an activity, which
                    // is asked through getViewModel for an AccountViewModel with no qualifier,
                    // using cartOrDefault(null) of the same Context as parameters.
                    getFragmentActivity2(globalContext).getViewModel(null, AccountViewModel::class, parameters = globalContext.cartOrDefault(null))
                } catch (e: Exception) {
                    // Any Exception from either call in the first path lands here. The root scope
                    // then runs AccountViewModelBindingFactory for the unqualified key and returns
                    // a new AccountViewModel; that factory never reads its ParametersHolder, so
                    // the cartOrDefault value has no effect on this path.
                    KoinJavaComponent.getKoin().scopeRegistry.rootScope.get(AccountViewModel::class, null, globalContext.cartOrDefault(null))
                })
            }
        }

        /**
         * Bound to AccountHeaderViewModel; builds AccountHeaderViewModelImpl with no arguments.
         */
        private object AccountStateFactory : Function2<Scope, ParametersHolder, AccountHeaderViewModel> {
            override fun invoke(p1: Scope, p2: ParametersHolder): AccountHeaderViewModel {
                return AccountHeaderViewModelImpl()
            }
        }

        /**
         * Same Context read and two-step AccountViewModel lookup as AccountScreenViewModelFactory,
         * but the result is wrapped in AccountActionsViewModelImpl.
         */
        private object AccountPresenterFactory : Function2<Scope, ParametersHolder, AccountActionsViewModel> {
            override fun invoke(p1: Scope, p2: ParametersHolder): AccountActionsViewModel {
                // As above, parameter 0 must be a Context, and this read sits outside the try.
                val globalContext: Context = p2.elementAt(0, Context::class)
                return AccountActionsViewModelImpl(try {
                    // Activity path, with the same unqualified AccountViewModel request and the
                    // same parameters.
                    getFragmentActivity2(globalContext).getViewModel(null, AccountViewModel::class, parameters = globalContext.cartOrDefault(null))
                } catch (e: Exception) {
                    // Root scope fallback for any Exception; because AccountViewModel is a factory
                    // entry, this gives an instance not shared with other fallback callers.
                    KoinJavaComponent.getKoin().scopeRegistry.rootScope.get(AccountViewModel::class, null, globalContext.cartOrDefault(null))
                })
            }
        }

        /**
         * Assembles AccountContentMapperImpl from the eight row mappers; resolving
         * AccountContentMapper fails if any one of the eight lookups finds no entry.
         */
        private object AccountContentListFactory : Function2<Scope, ParametersHolder, AccountContentMapper> {
            override fun invoke(p1: Scope, p2: ParametersHolder): AccountContentMapper {
                // Argument order is positional: title, link, space, banner, login-register,
                // welcome, logout, custom. Seven of them are Mapper lookups told apart only by the
                // name literal, so swapping two literals would still compile and resolve, but
                // would pass a mapper of the wrong item type in that position. LinkMapper is the
                // one fetched by its own type.
                return AccountContentMapperImpl(p1.get(Mapper::class, named("domainToUIAccountContentTitleMapperName"), null), p1.get(LinkMapper::class, null, null), p1.get(Mapper::class, named("domainToUIAccountContentSpaceMapperName"), null), p1.get(Mapper::class, named("domainToUIAccountContentBannerMapperName"), null), p1.get(Mapper::class, named("domainToUIAccountContentLoginRegisterMapperName"), null), p1.get(Mapper::class, named("domainToUIAccountContentWelcomeMapperName"), null), p1.get(Mapper::class, named("domainToUIAccountContentLogoutMapperName"), null), p1.get(Mapper::class, named("domainToUIAccountContentCustomMapperName"), null))
            }
        }

        /**
         * Root of the main chain: building AccountViewModel resolves AccountContentListMapper,
         * which resolves AccountContentMapper and then all eight row mappers, on every call.
         */
        private object AccountViewModelBindingFactory : Function2<Scope, ParametersHolder, AccountViewModel> {
            override fun invoke(p1: Scope, p2: ParametersHolder): AccountViewModel {
                // All six lookups are unqualified and use the default keys. This module registers
                // none of AccountScreenUseCase, LogoutUseCase, AccountTracker, GetUser or
                // ItemCountsSource, so this get fails unless the running Koin application defines
                // them too.
                return AccountViewModelImpl(p1.get(AccountScreenUseCase::class, null, null), p1.get(AccountContentListMapper::class, null, null), p1.get(LogoutUseCase::class, null, null), p1.get(AccountTracker::class, null, null), p1.get(GetUser::class, null, null), p1.get(ItemCountsSource::class, null, null))
            }
        }

        /**
         * Third Context-taking definition; the AccountViewModel it finds is wrapped in
         * AccountLinkViewModelImpl.
         */
        private object AccountViewModelFactory : Function2<Scope, ParametersHolder, AccountLinkViewModel> {
            override fun invoke(p1: Scope, p2: ParametersHolder): AccountLinkViewModel {
                // Parameter 0 must be a Context; a failure here is outside the try and reaches the
                // caller.
                val globalContext: Context = p2.elementAt(0, Context::class)
                return AccountLinkViewModelImpl(try {
                    // Activity path first, with the same request as the other two wrapping
                    // factories.
                    getFragmentActivity2(globalContext).getViewModel(null, AccountViewModel::class, parameters = globalContext.cartOrDefault(null))
                } catch (e: Exception) {
                    // Root scope fallback after any Exception, yielding a new AccountViewModel
                    // through AccountViewModelBindingFactory.
                    KoinJavaComponent.getKoin().scopeRegistry.rootScope.get(AccountViewModel::class, null, globalContext.cartOrDefault(null))
                })
            }
        }

        /**
         * Bound to AccountContentListMapper; wraps the single AccountContentMapper, so each list
         * mapper gets its own content mapper and its own eight row mappers.
         */
        private object AccountUiStateFactory : Function2<Scope, ParametersHolder, AccountContentListMapper> {
            override fun invoke(p1: Scope, p2: ParametersHolder): AccountContentListMapper {
                return AccountContentListMapperImpl(p1.get(AccountContentMapper::class, null, null))
            }
        }

        /**
         * Bound to the logout mapper name; returns LogoutMapper for NavItem.LogoutItem.
         */
        private object ContentTitleMapperFactory : Function2<Scope, ParametersHolder, Mapper<NavItem.LogoutItem, AccountContent.LogoutContent>> {
            override fun invoke(p1: Scope, p2: ParametersHolder): Mapper<NavItem.LogoutItem, AccountContent.LogoutContent> {
                return LogoutMapper()
            }
        }

        /**
         * Bound to the welcome mapper name; returns WelcomeMapper for NavItem.WelcomeItem.
         */
        private object WelcomeMapperFactory : Function2<Scope, ParametersHolder, Mapper<NavItem.WelcomeItem, AccountContent.WelcomeContent>> {
            override fun invoke(p1: Scope, p2: ParametersHolder): Mapper<NavItem.WelcomeItem, AccountContent.WelcomeContent> {
                return WelcomeMapper()
            }
        }

        /**
         * Bound to the custom mapper name; returns CustomMapper for NavItem.CustomItem.
         */
        private object CustomMapperFactory : Function2<Scope, ParametersHolder, Mapper<NavItem.CustomItem, AccountContent.CustomContent>> {
            override fun invoke(p1: Scope, p2: ParametersHolder): Mapper<NavItem.CustomItem, AccountContent.CustomContent> {
                return CustomMapper()
            }
        }

        /**
         * Bound to CustomViewHolderFactory; returns CustomViewHolderFactoryImpl, the last holder
         * factory the adapter takes.
         */
        private object AccountLogoutMapperFactory : Function2<Scope, ParametersHolder, CustomViewHolderFactory> {
            override fun invoke(p1: Scope, p2: ParametersHolder): CustomViewHolderFactory {
                return CustomViewHolderFactoryImpl()
            }
        }

        /**
         * Bound to TitleViewHolderFactory; returns TitleViewHolderFactoryImpl, the first holder
         * factory the adapter takes.
         */
        private object AccountMapperFactory : Function2<Scope, ParametersHolder, TitleViewHolderFactory> {
            override fun invoke(p1: Scope, p2: ParametersHolder): TitleViewHolderFactory {
                return TitleViewHolderFactoryImpl()
            }
        }

        /**
         * Bound to LinkMapper, so its result is the link mapper that AccountContentListFactory
         * passes second.
         */
        private object AccountBannerMapperFactoryBadge : Function2<Scope, ParametersHolder, LinkMapper> {
            override fun invoke(p1: Scope, p2: ParametersHolder): LinkMapper {
                // BadgeLinkMapper is the only LinkMapper implementation this module registers, so
                // every unqualified LinkMapper lookup gets a new one.
                return BadgeLinkMapper()
            }
        }
    }
}
