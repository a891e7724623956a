package zenvovo.di2

import com.obvador.platform.component.zenvovo.data.datasource.network.api.ZenvoVoApi
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkCompleteOrderRequest
import com.obvador.app.platform.data.network.api.order.models.NetworkHeader
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVo
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVoOrderItem
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVoSettings
import com.obvador.platform.component.zenvovo.data.datasource.webview.model.WebViewEvent
import app.core.mapper.NullableListMapper as ListMapper
import app.core.mapper.ObjectMapper as Mapper
import mapper.NoOpMapper
import mapper.NullableMapper
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.result2.WishlistError as ApiError
import app.result2.Result as ApiResult
import app.result2.ResultMapper as ApiResultMapper
import retrofit2.Retrofit
import webcheckoutdatasource.ZenvoVoDataSource
import webcheckoutdatasource.ZenvoVoNetworkDataSource
import webcheckoutdomain.ZenvoVoDomainRepository
import webcheckoutmapper.NetworkToDomainHeaderMapper
import webcheckoutmapper.NetworkToDomainZenvoVoMapper
import webcheckoutmapper.NetworkToDomainZenvoVoOrderItemMapper
import webcheckoutmapper.NetworkToDomainZenvoVoSettingsMapper
import webcheckoutmapper.StringToZenvoVoHttpMethodMapper
import domain.WebCheckoutOrder as CompleteOrderRequest
import zenvovo.model.CheckoutResult as ZenvoVo
import categoryorigin.OriginMethod
import domain.WebCheckoutOrderItem as ZenvoVoOrderItem
import app.zenvovo.model.ZenvoVo.Scripts as ZenvoVoSettings
import app.dornera.CompleteOrderRequestMapper as DomainToNetworkZenvoVoOrderMapper
import app.dornera.ZenvoVoOrderMapper
import app.dornera.ZenvoVoOrderMapperImpl
import webcheckoutrepository.ZenvoVoRepository
import webview.bridge.WebViewBridge
import webview.bridge.WebViewBridgeImpl
import webview.bridge.WebViewEventNameMapper

/**
 * Qualifier name of the network to domain [ZenvoVo] mapper.
 */
private val networkToDomainZenvoVoMapperName: String = NetworkToDomainZenvoVoMapper::class.java.name

/**
 * Qualifier name of the string to domain [OriginMethod] mapper.
 */
private val stringToZenvoVoHttpMapperName: String = StringToZenvoVoHttpMethodMapper::class.java.name

/**
 * Qualifier name of the network to domain [NetworkHeader] mapper.
 */
private val networkToDomainHeaderMapperName: String = NetworkToDomainHeaderMapper::class.java.name

/**
 * Qualifier name of the network to domain [ZenvoVoSettings] mapper.
 */
private val networkToDomainZenvoVoSettingsMapperName: String =
    NetworkToDomainZenvoVoSettingsMapper::class.java.name

/**
 * Qualifier name of the network to domain list of [ZenvoVoOrderItem] mapper.
 */
private val listNetworkToDomainZenvoVoOrderItemMapperName =
    "List " + NetworkToDomainZenvoVoOrderItemMapper::class.java.name

/**
 * Qualifier name of the network to domain [ZenvoVoOrderItem] mapper.
 */
private val networkToDomainZenvoVoOrderItemMapperName: String =
    NetworkToDomainZenvoVoOrderItemMapper::class.java.name

/**
 * Qualifier name of the domain to network [NetworkCompleteOrderRequest] mapper.
 */
private val domainToNetworkZenvoVoOrderMapperName: String = DomainToNetworkZenvoVoOrderMapper::class.java.name

/**
 * The Koin module that provides web checkout dependencies.
 *
 * Every definition is registered twice: once under its own qualifier and once as a factory under
 * that qualifier's value followed by "Platform" and the name of the registered type.
 */
val zenvoVoModule = module {
    // Calls Retrofit.create each time it runs. The single below keeps one result, but every lookup
    // of the "Platform" factory builds a new API proxy.
    val zenvoVoApiDefinition: Definition<ZenvoVoApi> = {
        get<Retrofit>().create(ZenvoVoApi::class.java)
    }
    single(definition = zenvoVoApiDefinition)
    // Unqualified definitions put "Platform" before the type name: "Platform" + the full
    // ZenvoVoApi class name.
    factory(named("Platform" + ZenvoVoApi::class.java.name), zenvoVoApiDefinition)

    // The repository and bridge below resolve only from an open scope with this qualifier. The
    // scoped instances live only as long as that scope.
    scope(named("ZenvoVoScopeName")) {
        // The third argument is looked up by the literal
        // "networkToDomainZenvoVoPoqResultMapperName", and the last by the order mapper's
        // class name. Both must stay equal to zenvoVoResultMapperQualifier and
        // completeOrderMapperQualifier below. A mismatch fails only at resolution time, not at
        // compile time.
        val zenvoVoRepositoryDefinition: Definition<ZenvoVoDomainRepository> = {
            ZenvoVoRepository(
                get(),
                get(),
                get(named("networkToDomainZenvoVoPoqResultMapperName")),
                get(),
                get(),
                get(named(domainToNetworkZenvoVoOrderMapperName))
            )
        }
        // Shared by every lookup within one scope instance.
        scoped(definition = zenvoVoRepositoryDefinition)
        // Builds a new repository on each lookup, separate from the scoped one above.
        factory(named("Platform" + ZenvoVoDomainRepository::class.java.name), zenvoVoRepositoryDefinition)

        // "customEventMapperName" must stay equal to customEventMapperQualifier below.
        val webViewBridgeDefinition: Definition<WebViewBridge> = {
            WebViewBridgeImpl(
                get(),
                get(named("customEventMapperName"))
            )
        }
        scoped(definition = webViewBridgeDefinition)
        factory(named("Platform" + WebViewBridge::class.java.name), webViewBridgeDefinition)
    }

    // A factory, so each injection gets a new data source. Its two arguments are resolved by type
    // from unqualified registrations.
    val zenvoVoDataSourceDefinition: Definition<ZenvoVoDataSource> = {
        ZenvoVoNetworkDataSource(
            get(),
            get()
        )
    }
    factory(definition = zenvoVoDataSourceDefinition)
    factory(named("Platform" + ZenvoVoDataSource::class.java.name), zenvoVoDataSourceDefinition)

    // Same literal zenvoVoRepositoryDefinition asks for. Rename both together.
    val zenvoVoResultMapperQualifier = named("networkToDomainZenvoVoPoqResultMapperName")
    val zenvoVoResultMapperDefinition:
        Definition<Mapper<ApiResult<ZenvoVo, ApiError>, ApiResult<NetworkZenvoVo, ApiError>>> = {
            ApiResultMapper(get(named(networkToDomainZenvoVoMapperName)))
        }
    factory(zenvoVoResultMapperQualifier, zenvoVoResultMapperDefinition)
    // Qualified definitions put "Platform" after the qualifier, e.g.
    // "networkToDomainZenvoVoPoqResultMapperName" + "Platform" + "app.core.mapper.ObjectMapper".
    factory(
        named(zenvoVoResultMapperQualifier.value + "Platform" + Mapper::class.java.name),
        zenvoVoResultMapperDefinition
    )

    // zenvoVoResultMapperDefinition's ApiResultMapper also resolves this same qualifier.
    val zenvoVoMapperQualifier = named(networkToDomainZenvoVoMapperName)
    val zenvoVoMapperDefinition: Definition<Mapper<ZenvoVo, NetworkZenvoVo>> = {
        NetworkToDomainZenvoVoMapper(
            get(),
            get(named(stringToZenvoVoHttpMapperName)),
            get(named("networkToDomainCookieMapperListName")),
            get(named(networkToDomainHeaderMapperName)),
            get(named(networkToDomainZenvoVoSettingsMapperName)),
            get(named(listNetworkToDomainZenvoVoOrderItemMapperName)),
            get(named("zenvoVoCustomMapToAnyMapperName"))
        )
    }
    factory(zenvoVoMapperQualifier, zenvoVoMapperDefinition)
    factory(
        named(zenvoVoMapperQualifier.value + "Platform" + Mapper::class.java.name),
        zenvoVoMapperDefinition
    )

    // The qualifier value is the mapper's full class name,
    // "webcheckoutmapper.StringToZenvoVoHttpMethodMapper".
    val httpMapperQualifier = named(stringToZenvoVoHttpMapperName)
    val httpMapperDefinition: Definition<NullableMapper<OriginMethod, String>> = {
        StringToZenvoVoHttpMethodMapper()
    }
    factory(httpMapperQualifier, httpMapperDefinition)
    // The suffix uses NullableMapper's class name, not Mapper's. A lookup built with
    // "app.core.mapper.ObjectMapper" will not find this.
    factory(
        named(httpMapperQualifier.value + "Platform" + NullableMapper::class.java.name),
        httpMapperDefinition
    )

    val headerMapperQualifier = named(networkToDomainHeaderMapperName)
    val headerMapperDefinition: Definition<Mapper<Map<String, String>, List<NetworkHeader>>> = {
        NetworkToDomainHeaderMapper()
    }
    factory(headerMapperQualifier, headerMapperDefinition)
    factory(
        named(headerMapperQualifier.value + "Platform" + Mapper::class.java.name),
        headerMapperDefinition
    )

    val settingsMapperQualifier = named(networkToDomainZenvoVoSettingsMapperName)
    val settingsMapperDefinition: Definition<NullableMapper<ZenvoVoSettings, NetworkZenvoVoSettings>> = {
        NetworkToDomainZenvoVoSettingsMapper()
    }
    factory(settingsMapperQualifier, settingsMapperDefinition)
    // Also suffixed with NullableMapper's class name, matching the declared type.
    factory(
        named(settingsMapperQualifier.value + "Platform" + NullableMapper::class.java.name),
        settingsMapperDefinition
    )

    // The "List " prefix keeps this name apart from the item mapper's bare class name
    // (orderItemMapperQualifier). zenvoVoMapperDefinition and orderMapperDefinition resolve it.
    val orderItemListMapperQualifier = named(listNetworkToDomainZenvoVoOrderItemMapperName)
    val orderItemListMapperDefinition: Definition<ListMapper<ZenvoVoOrderItem, NetworkZenvoVoOrderItem>> = {
        ListMapper(get(named(networkToDomainZenvoVoOrderItemMapperName)))
    }
    factory(orderItemListMapperQualifier, orderItemListMapperDefinition)
    // The suffix here is the list mapper's class name (NullableListMapper).
    factory(
        named(orderItemListMapperQualifier.value + "Platform" + ListMapper::class.java.name),
        orderItemListMapperDefinition
    )

    val orderItemMapperQualifier = named(networkToDomainZenvoVoOrderItemMapperName)
    val orderItemMapperDefinition: Definition<Mapper<ZenvoVoOrderItem, NetworkZenvoVoOrderItem>> = {
        NetworkToDomainZenvoVoOrderItemMapper(get(named("zenvoVoOrderItemCustomMapToAnyMapperName")))
    }
    factory(orderItemMapperQualifier, orderItemMapperDefinition)
    factory(
        named(orderItemMapperQualifier.value + "Platform" + Mapper::class.java.name),
        orderItemMapperDefinition
    )

    // This and the three no-op mappers below each have their own qualifier. One can be replaced
    // without affecting the others.
    val orderItemCustomMapperQualifier = named("zenvoVoOrderItemCustomMapToAnyMapperName")
    val orderItemCustomMapperDefinition: Definition<Mapper<Any, Map<String, Any>>> = {
        NoOpMapper()
    }
    factory(orderItemCustomMapperQualifier, orderItemCustomMapperDefinition)
    factory(
        named(orderItemCustomMapperQualifier.value + "Platform" + Mapper::class.java.name),
        orderItemCustomMapperDefinition
    )

    val zenvoVoCustomMapperQualifier = named("zenvoVoCustomMapToAnyMapperName")
    val zenvoVoCustomMapperDefinition: Definition<Mapper<Any, Map<String, Any>>> = {
        NoOpMapper()
    }
    factory(zenvoVoCustomMapperQualifier, zenvoVoCustomMapperDefinition)
    factory(
        named(zenvoVoCustomMapperQualifier.value + "Platform" + Mapper::class.java.name),
        zenvoVoCustomMapperDefinition
    )

    // Registered without a qualifier, so it resolves by the ZenvoVoOrderMapper type. It reuses
    // the list mapper under orderItemListMapperQualifier rather than a separate instance.
    val orderMapperDefinition: Definition<ZenvoVoOrderMapper> = {
        ZenvoVoOrderMapperImpl(
            get(named(listNetworkToDomainZenvoVoOrderItemMapperName)),
            get(named("zenvoVoOrderCustomMapToAnyMapperName")),
            get(named("zenvoVoOrderCompletedCustomMapToAnyMapperName"))
        )
    }
    factory(definition = orderMapperDefinition)
    factory(named("Platform" + ZenvoVoOrderMapper::class.java.name), orderMapperDefinition)

    val orderCustomMapperQualifier = named("zenvoVoOrderCustomMapToAnyMapperName")
    val orderCustomMapperDefinition: Definition<Mapper<Any, Map<String, Any>>> = {
        NoOpMapper()
    }
    factory(orderCustomMapperQualifier, orderCustomMapperDefinition)
    factory(
        named(orderCustomMapperQualifier.value + "Platform" + Mapper::class.java.name),
        orderCustomMapperDefinition
    )

    val orderCompletedCustomMapperQualifier = named("zenvoVoOrderCompletedCustomMapToAnyMapperName")
    val orderCompletedCustomMapperDefinition: Definition<Mapper<Any, Map<String, Any>>> = {
        NoOpMapper()
    }
    factory(orderCompletedCustomMapperQualifier, orderCompletedCustomMapperDefinition)
    factory(
        named(orderCompletedCustomMapperQualifier.value + "Platform" + Mapper::class.java.name),
        orderCompletedCustomMapperDefinition
    )

    // Resolved by zenvoVoRepositoryDefinition through domainToNetworkZenvoVoOrderMapperName.
    val completeOrderMapperQualifier = named(domainToNetworkZenvoVoOrderMapperName)
    val completeOrderMapperDefinition: Definition<Mapper<NetworkCompleteOrderRequest, CompleteOrderRequest>> = {
        DomainToNetworkZenvoVoOrderMapper()
    }
    factory(completeOrderMapperQualifier, completeOrderMapperDefinition)
    factory(
        named(completeOrderMapperQualifier.value + "Platform" + Mapper::class.java.name),
        completeOrderMapperDefinition
    )

    // webViewBridgeDefinition inside the scope resolves this with the same literal.
    val customEventMapperQualifier = named("customEventMapperName")
    val customEventMapperDefinition: Definition<Mapper<Any, WebViewEvent>> = {
        WebViewEventNameMapper()
    }
    factory(customEventMapperQualifier, customEventMapperDefinition)
    factory(
        named(customEventMapperQualifier.value + "Platform" + Mapper::class.java.name),
        customEventMapperDefinition
    )
}
