/*
 * Fills the module passed to invoke with product list entries, one run block per class and
 * qualifier pair, thirty-eight blocks in all. Each block wraps a definition object's instance in a
 * bean definition built from a scope, a class, an optional qualifier, a kind and an empty list. It
 * derives a key and a factory from that bean definition and passes both to module.f. It then does
 * the same again under a second qualifier assembled from strings. All blocks share the rootScopes
 * holder and the factoryKind value, each block finishes its plain entry before its Platform entry,
 * and no block reads another block's locals.
 */
package app.di.productlist

import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import app.mapper3.ProductListRequestConverter
import app.network.ProductListService
import app.repository.PlatformRepository
import app.service.PlatformService
import com.obvador.platform.component.product.list.data.datasource.network.api.ProductListApi
import pagination.data.PaginatedSourceFactory

/**
 * Because the object implements the function type that takes rj0.a_2 and returns Unit, callers can
 * apply it like a function, which runs invoke with their module. It has no fields, so each call
 * repeats the full sequence of seventy-six module.f calls against whatever module it is given.
 */
internal object ProductListModule : (rj0.a_2) -> Unit {

    /**
     * The suppression covers the static analysis rule for long methods, because invoke holds all
     * thirty-eight near-identical run blocks in one body.
     */
    @Suppress("LongMethod")
    override fun invoke(module: rj0.a_2) {
        // Read once, but its a() is called anew for every bean definition, plus once more for the
        // plain ProductListApi key. No scope value is carried from one definition to the next.
        val rootScopes = uj0.c_2.e
        // Used as the kind for every definition except the plain ProductListApi one, which passes
        // the kind named Singleton directly. Changing this value therefore changes seventy-five of
        // the seventy-six definitions at once.
        val factoryKind = nj0.d_2.Factory

        // Every definition is saved twice: once as declared and once under a
        // qualifier made of the declared qualifier, "Platform" and the class name.
        run {
            // PlatformService has no declared qualifier, so its first bean definition and key are
            // built with null. Its Platform copy gets the qualifier
            // "Platformapp.service.PlatformService": the word Platform joined directly to the
            // binary class name, with no separator.
            val definition = ProductListRepositoryFactory.instance
            val scope = rootScopes.a()
            // The trailing emptyList() is the same in every definition of this module. No entry
            // passes anything else in that position.
            val beanDefinition = nj0.a_2(scope, PlatformService::class, null, definition, factoryKind, emptyList())
            // The key takes its class from beanDefinition.c() rather than from
            // PlatformService::class directly, together with the same null qualifier and scope
            // that the bean definition received.
            val key = nj0.b_2.a(beanDefinition.c(), null, scope)
            // Each factory wraps exactly one bean definition. The plain and Platform entries in
            // this block therefore get separate factory objects, even though both bean definitions
            // share one definition instance.
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            // The qualifier is declared nullable, but here it is built only from the class name.
            // The Elvis fallback seen in qualified blocks is not needed.
            val platformQualifier: tj0.c_2? = tj0.b_2.b("Platform" + PlatformService::class.java.name)
            val platformScope = rootScopes.a()
            // The same definition instance is reused for the Platform copy. Only the qualifier and
            // a fresh rootScopes.a() result differ from the plain bean definition above.
            val platformBeanDefinition = nj0.a_2(platformScope, PlatformService::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            // The Platform entry goes to module.f after the plain one; every block keeps this
            // order.
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // PlatformRepository follows the same unqualified pattern, paired with
        // ProductListPagingFactory.instance. Its Platform qualifier works out to
        // "Platformapp.repository.PlatformRepository".
        run {
            val definition = ProductListPagingFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, PlatformRepository::class, null, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), null, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b("Platform" + PlatformRepository::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, PlatformRepository::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // ProductListApi is the one block whose two entries are built differently from each other.
        // Its plain half uses a different kind, a different factory builder, a different key scope
        // and an extra add step, so edits here cannot be copied to or from the other blocks.
        run {
            val definition = ProductListApiDefinition.instance
            val scope = rootScopes.a()
            // Only this plain definition passes the kind named Singleton; its Platform copy below
            // passes factoryKind like every other definition.
            val beanDefinition = nj0.a_2(scope, ProductListApi::class, null, definition, nj0.d_2.Singleton, emptyList())
            // Unlike every other key, this one receives a new rootScopes.a() result instead of the
            // scope value handed to its bean definition one line above.
            val key = nj0.b_2.a(beanDefinition.c(), null, rootScopes.a())
            // Only this factory is built with pj0.e_2. Every other factory, including this block's
            // own Platform factory, is built with pj0.a_2.
            val factory = pj0.e_2(beanDefinition)
            module.f(key, factory)
            // The factory is passed to add on the result of module.b() only when module.a()
            // returns true, and only for this plain entry. The Platform factory never takes this
            // path, and no other block has such a step.
            if (module.a()) {
                module.b().add(factory)
            }
            // With no declared qualifier, the Platform qualifier is "Platform" followed directly
            // by ProductListApi's fully qualified class name.
            val platformQualifier: tj0.c_2? = tj0.b_2.b("Platform" + ProductListApi::class.java.name)
            val platformScope = rootScopes.a()
            // Passes factoryKind rather than Singleton, so the two ProductListApi definitions
            // differ in kind as well as in qualifier.
            val platformBeanDefinition = nj0.a_2(platformScope, ProductListApi::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // This is the first qualified block. ProductListService is keyed by a qualifier built from
        // the literal "productListApiServiceName" and paired with
        // ProductListRepositoryDefinition.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b("productListApiServiceName")
            val definition = ProductListRepositoryDefinition.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ProductListService::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            // The Platform name starts with the qualifier's value, so it stays apart from the
            // unqualified form. If tj0.b_2.b had returned null, the Elvis fallback would leave
            // just "Platformapp.network.ProductListService".
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ProductListService::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ProductListService::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // PaginatedSourceFactory is keyed by a qualifier built from the literal
        // "productListPagingSourceFactoryName" and paired with
        // ProductListApiServiceDefinition.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b("productListPagingSourceFactoryName")
            val definition = ProductListApiServiceDefinition.instance
            val scope = rootScopes.a()
            // PaginatedSourceFactory::class carries no type arguments. Any further entry for this
            // class would have to use a different qualifier for its key arguments to differ from
            // these.
            val beanDefinition = nj0.a_2(scope, PaginatedSourceFactory::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            // The Platform string ends in "Platformpagination.data.PaginatedSourceFactory", after
            // the qualifier's value.
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + PaginatedSourceFactory::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, PaginatedSourceFactory::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // ProductListRequestConverter is the last unqualified block, paired with
        // ProductListSettingsFactory.instance. Its Platform qualifier is
        // "Platformapp.mapper3.ProductListRequestConverter", and every block after it declares a
        // qualifier.
        run {
            val definition = ProductListSettingsFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ProductListRequestConverter::class, null, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), null, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b("Platform" + ProductListRequestConverter::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ProductListRequestConverter::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // ObjectMapper blocks start here; twenty-seven blocks pass ObjectMapper::class. A class
        // literal drops type arguments, so they all pass the same class, and the qualifier is the
        // only key argument that tells them apart.
        run {
            // The qualifier text is whatever domainToNetworkSearchTypeMapperName holds. Changing
            // that value changes both keys of this block at once.
            val qualifier: tj0.c_2? = tj0.b_2.b(domainToNetworkSearchTypeMapperName)
            val definition = ProductListAttributesFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            // For a qualifier value v, the Platform qualifier is v followed by
            // "Platformapp.core.mapper.ObjectMapper". Two ObjectMapper blocks with equal values
            // would therefore pass identical arguments for both of their entries.
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The default search type entry pairs the named value
        // defaultDomainToNetworkSearchTypeMapperName with ProductListLabelsFactory.instance. It
        // differs from the previous block only in qualifier and definition object.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(defaultDomainToNetworkSearchTypeMapperName)
            val definition = ProductListLabelsFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            // As in every ObjectMapper block, only the qualifier's value at the front makes this
            // Platform string differ from its neighbours'.
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The sort entry pairs domainToNetworkSortMapperName with
        // ProductListMetadataFactory.instance. Its class, kind and factory builder match the
        // search type blocks above.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(domainToNetworkSortMapperName)
            val definition = ProductListMetadataFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The default sort entry pairs defaultDomainToNetworkSortMapperName with
        // StringMapDefinition.instance. It is the fourth ObjectMapper block in a row.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(defaultDomainToNetworkSortMapperName)
            val definition = StringMapDefinition.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The filter entry pairs domainToNetworkFilterMapperName with
        // DomainToNetworkFilterDefinition.instance. Its default counterpart appears three blocks
        // later, with the skip and custom entries in between.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(domainToNetworkFilterMapperName)
            val definition = DomainToNetworkFilterDefinition.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The skip entry uses a literal qualifier, "domainToNetworkSkipMapperName", rather than a
        // named value. Renaming it means editing this string, since no named value feeds it.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b("domainToNetworkSkipMapperName")
            // IntegerMapperDefinition.instance backs both the plain and the Platform skip entries,
            // because the same definition value is passed to both bean definitions.
            val definition = IntegerMapperDefinition.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The custom entry also uses a literal qualifier, "domainToNetworkCustomMapperName",
        // paired with StringMapToAnyDefinition.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b("domainToNetworkCustomMapperName")
            val definition = StringMapToAnyDefinition.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The default filter entry pairs defaultDomainToNetworkFilterMapperName with
        // FilterTypeDefinition.instance. It follows the same two-entry pattern as the non-default
        // filter block.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(defaultDomainToNetworkFilterMapperName)
            val definition = FilterTypeDefinition.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The listing entry pairs networkToDomainListingMapperName with
        // ProductListingMapperDefinition.instance. It is the first qualifier in a run of
        // networkToDomain names.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(networkToDomainListingMapperName)
            val definition = ProductListingMapperDefinition.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // A literal qualifier, "networkToDomainProductListNonPaginatedPoqResultMapper", is paired
        // with ReviewMapperFactory.instance. Unlike most qualifiers here, the text does not end in
        // Name.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b("networkToDomainProductListNonPaginatedPoqResultMapper")
            val definition = ReviewMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // A literal qualifier, "networkToDomainProductListNonPaginatedMapperName", is paired with
        // ProductListNameMapperFactory.instance. Its text differs from the previous block's, so
        // the two ObjectMapper keys get different qualifier arguments.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b("networkToDomainProductListNonPaginatedMapperName")
            val definition = ProductListNameMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // NullableListMapper appears only in this block, paired with the literal
        // "networkToDomainListingListMapperName" and VariantGroupListMapperFactory.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b("networkToDomainListingListMapperName")
            val definition = VariantGroupListMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, NullableListMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            // The class suffix here is "Platformapp.core.mapper.NullableListMapper", so this
            // Platform string cannot match an ObjectMapper one, even with an equal qualifier
            // value.
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + NullableListMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, NullableListMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The variant group entry pairs networkToDomainVariantGroupMapperName with
        // VariantGroupMapperFactory.instance and returns to the ObjectMapper class.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(networkToDomainVariantGroupMapperName)
            val definition = VariantGroupMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // ListObjectMapper first appears here, paired with
        // networkToDomainProductListSourceMapperName and ListingPriceMapperFactory.instance. Four
        // blocks in all pass this class.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(networkToDomainProductListSourceMapperName)
            val definition = ListingPriceMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ListObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            // The suffix "Platformapp.core.mapper.ListObjectMapper" keeps these Platform strings
            // apart from the ObjectMapper ones. Among the four ListObjectMapper blocks, only the
            // qualifier values separate them.
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ListObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ListObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The review entry pairs networkToDomainReviewMapperName with
        // ProductListReviewMapperFactory.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(networkToDomainReviewMapperName)
            val definition = ProductListReviewMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The product list data entry pairs networkToDomainProductListDataMapperName with
        // ProductListMapperFactory.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(networkToDomainProductListDataMapperName)
            val definition = ProductListMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // A literal qualifier, "defaultNetworkToDomainFormMapperName", is paired with
        // FilterListMapperFactory.instance. Its text is typed here directly, unlike the named
        // values on either side.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b("defaultNetworkToDomainFormMapperName")
            val definition = FilterListMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // This is the second ListObjectMapper block, keyed by networkToDomainFilterListMapperName
        // and paired with FilterMapperFactory.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(networkToDomainFilterListMapperName)
            val definition = FilterMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ListObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ListObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ListObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The qualifier comes from filterMultiListKey and is paired with
        // FilterValueListMapperFactory.instance under the ObjectMapper class.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(filterMultiListKey)
            val definition = FilterValueListMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The multi filter entry pairs networkToDomainFilterMultiMapperName with
        // FilterValueMapperFactory.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(networkToDomainFilterMultiMapperName)
            val definition = FilterValueMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // A literal qualifier, "productListingCustomMapToAnyMapperName", is paired with
        // AnyMapMapperFactory.instance. Its text is close to, but not equal to,
        // "productListCustomMapToAnyMapperName" further down, so the two keys stay apart.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b("productListingCustomMapToAnyMapperName")
            val definition = AnyMapMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The default network filter entry pairs defaultNetworkToDomainFilterMapperName with
        // FilterDefinition.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(defaultNetworkToDomainFilterMapperName)
            val definition = FilterDefinition.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // This is the third ListObjectMapper block, keyed by the named value ListNamedStrings and
        // paired with NamedStringListMapperFactory.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(ListNamedStrings)
            val definition = NamedStringListMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ListObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ListObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ListObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The variant group list entry pairs networkToDomainVariantGroupListName with
        // VariantGroupListDefinition.instance under the ObjectMapper class, not the
        // NullableListMapper class used earlier for a listing list.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(networkToDomainVariantGroupListName)
            val definition = VariantGroupListDefinition.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // This is the fourth and last ListObjectMapper block, keyed by filterListMapperKey and
        // paired with FilterItemListMapperFactory.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(filterListMapperKey)
            val definition = FilterItemListMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ListObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ListObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ListObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The filter value entry pairs networkToDomainFilterValueMapperName with
        // FilterValueItemMapperFactory.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(networkToDomainFilterValueMapperName)
            val definition = FilterValueItemMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // A literal qualifier, "filterMultiSelectionItemCustomMapToAnyMapperName", is paired with
        // AnyMapToAnyMapperFactory.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b("filterMultiSelectionItemCustomMapToAnyMapperName")
            val definition = AnyMapToAnyMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The multi-selection filter entry pairs networkToDomainFilterMultiSelectionMapperName
        // with MultiSelectionFilterMapperFactory.instance. It is the last block whose qualifier
        // comes from a named value.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b(networkToDomainFilterMultiSelectionMapperName)
            val definition = MultiSelectionFilterMapperFactory.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // This and the three blocks after it all use literal qualifiers with the
        // ObjectMapDefinition family. This one pairs "productListCustomMapToAnyMapperName" with
        // ObjectMapDefinition.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b("productListCustomMapToAnyMapperName")
            val definition = ObjectMapDefinition.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The literal "customDataFilterPriceMapperName" is paired with
        // ObjectMapDefinitionAlt.instance. Its qualifier text is distinct from its three
        // neighbours, which is all that separates their ObjectMapper keys.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b("customDataFilterPriceMapperName")
            val definition = ObjectMapDefinitionAlt.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // The literal "customDataFilterToggleMapperName" is paired with
        // ObjectMapDefinitionAltTwo.instance.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b("customDataFilterToggleMapperName")
            val definition = ObjectMapDefinitionAltTwo.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }

        // This is the final block, pairing the literal "customDataFilterMultiSelectionMapperName"
        // with ObjectMapDefinitionAltThree.instance. A new entry means copying a whole block and
        // updating the class three times, the qualifier once and the definition once, so that both
        // halves match.
        run {
            val qualifier: tj0.c_2? = tj0.b_2.b("customDataFilterMultiSelectionMapperName")
            val definition = ObjectMapDefinitionAltThree.instance
            val scope = rootScopes.a()
            val beanDefinition = nj0.a_2(scope, ObjectMapper::class, qualifier, definition, factoryKind, emptyList())
            val key = nj0.b_2.a(beanDefinition.c(), qualifier, scope)
            val factory = pj0.a_2(beanDefinition)
            module.f(key, factory)
            // The trailing listOf value of this block, like every other, is built but never read.
            val platformQualifier: tj0.c_2? = tj0.b_2.b((qualifier?.value ?: "") + "Platform" + ObjectMapper::class.java.name)
            val platformScope = rootScopes.a()
            val platformBeanDefinition = nj0.a_2(platformScope, ObjectMapper::class, platformQualifier, definition, factoryKind, emptyList())
            val platformKey = nj0.b_2.a(platformBeanDefinition.c(), platformQualifier, platformScope)
            val platformFactory = pj0.a_2(platformBeanDefinition)
            module.f(platformKey, platformFactory)
            listOf(Pair(module, factory), Pair(module, platformFactory))
        }
    }
}
