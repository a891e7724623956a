/*
 * Koin module that wires the web checkout screen: its view models, its view, a WebView
 * customization hook, a tracker and a settings mapper. Each definition body lives in a private
 * object implementing Koin's definition function type, so one object can back several
 * registrations. A named scope holds the session repository, its CheckoutApi2 alias and the
 * JavaScript bridge. Resolving ZenvoVoRootViewModel needs a Context parameter and assembles the
 * root from the two child view models, while resolving ZenvoVoView builds the presenter from the
 * bridge, two string resources, the WebView action and the mapper.
 */
package zenvovo.di

import android.content.Context
import android.content.res.Resources
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import app.cart.action.ClearCartAction
import app.checkout.di.createScopeId
import app.core.mapper.ObjectMapper
import di.contextParameters
import app.image.getCurrentNavFragment
import app.user.GetUser
import app.sellara.ZenvoVoPresenter
import app.sellara.ZenvoVoView
import app.zenvovo.model.ZenvoVo
import categorymapping.CategoryItemMapper
import com.obvador.platform.R
import app.zenvovo.GetZenvoVoViewModel
import app.zenvovo.GetZenvoVoViewModelImpl
import app.zenvovo.ZenvoVoEventsViewModel
import app.zenvovo.ZenvoVoEventsViewModelImpl
import app.zenvovo.ZenvoVoRootViewModel
import app.zenvovo.ZenvoVoRootViewModelImpl
import viewmodel.getViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import service.locator.ServiceLocator
import web.settings.WebSettings
import zenvovo.GetZenvoVoSession
import zenvovo.ObserveZenvoVo
import zenvovo.PostZenvoVoOrder
import zenvovo.tracking.ZenvoVoTracker
import zenvovo.tracking.ZenvoVoTrackerImpl
import app.checkout.CheckoutApi2
import com.obvador.platform.component.zenvovo.data.datasource.network.api.ZenvoVoApi
import retrofit2.Retrofit
import webcheckoutrepository.ZenvoVoApiRepository
import webview.bridge.WebViewBridge
import webview.bridge.WebViewBridgeImpl
import kotlin.reflect.KClass

/**
 * Dependencies needed by the web checkout screen.
 * Every definition is registered twice: once as given and once under a "Platform" qualifier.
 */
val zenvoVoModule: Module = module {
    // ViewModels
    listOf(
        factory<ZenvoVoRootViewModel>(definition = ZenvoVoViewModelDefinition),
        factory<ZenvoVoRootViewModel>(
            named("Platform" + ZenvoVoRootViewModel::class.java.name),
            ZenvoVoViewModelDefinition
        )
    )
    // Factory registration, so each get returns a new GetZenvoVoViewModel unless a caller keeps
    // one, as the fragment lookup in ZenvoVoViewModelDefinition does.
    listOf(
        factory<GetZenvoVoViewModel>(definition = GetZenvoVoViewModelDefinition),
        factory<GetZenvoVoViewModel>(
            named("Platform" + GetZenvoVoViewModel::class.java.name),
            GetZenvoVoViewModelDefinition
        )
    )
    listOf(
        factory<ZenvoVoEventsViewModel>(definition = ZenvoVoEventsViewModelDefinition),
        factory<ZenvoVoEventsViewModel>(
            named("Platform" + ZenvoVoEventsViewModel::class.java.name),
            ZenvoVoEventsViewModelDefinition
        )
    )
    // The view registrations build a ZenvoVoPresenter, the ZenvoVoView implementation returned by
    // ZenvoVoConfigDefinition.
    listOf(
        factory<ZenvoVoView>(definition = ZenvoVoConfigDefinition),
        factory<ZenvoVoView>(
            named("Platform" + ZenvoVoView::class.java.name),
            ZenvoVoConfigDefinition
        )
    )

    // Qualifier for the WebView action; ZenvoVoConfigDefinition resolves only this plain name, not
    // the longer name built from it below.
    val CustomizeWebViewActionName = named("CustomizeWebViewActionName")
    listOf(
        factory<(WebView) -> Unit>(CustomizeWebViewActionName, WebViewActionDefinition),
        factory<(WebView) -> Unit>(
            named(CustomizeWebViewActionName.value + "Platform" + Function1::class.java.name),
            WebViewActionDefinition
        )
    )

    // One session repository per checkout scope (createScopeId), shared by its use cases and the
    // page's bridge, which feeds the repository's events.
    scope(named("ZenvoVoScopeName")) {
        // Retrofit creates the ZenvoVoApi implementation; the two other constructor arguments are
        // resolved by type from this scope or the root.
        scoped { ZenvoVoApiRepository(get<Retrofit>().create(ZenvoVoApi::class.java), get(), get()) }
        // Binds CheckoutApi2 to the already scoped repository, so both names reach one instance
        // within a scope.
        scoped<CheckoutApi2> { get<ZenvoVoApiRepository>() }
        // The bridge wraps the same scoped repository that the CheckoutApi2 binding returns.
        scoped<WebViewBridge> { WebViewBridgeImpl(get<ZenvoVoApiRepository>()) }
    }
    // A factory, so every consumer gets its own tracker built from one dependency resolved by
    // type.
    factory<ZenvoVoTracker> { ZenvoVoTrackerImpl(get()) }

    // Qualifier for the mapper; ZenvoVoConfigDefinition looks up this plain name.
    val WebSettingsMapperName = named("zenvoVoToWebSettingsMapperName")
    listOf(
        factory<ObjectMapper<WebSettings, ZenvoVo>>(WebSettingsMapperName, WebSettingsMapperDefinition),
        factory<ObjectMapper<WebSettings, ZenvoVo>>(
            named(WebSettingsMapperName.value + "Platform" + ObjectMapper::class.java.name),
            WebSettingsMapperDefinition
        )
    )
}

private object ZenvoVoViewModelDefinition : (Scope, ParametersHolder) -> ZenvoVoRootViewModel {
    /**
     * The KClass casts below are unchecked; they only satisfy getViewModel's parameter type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): ZenvoVoRootViewModel {
        // Destructuring reads the first parameter as a Context; resolving without one fails here.
        val (context: Context) = parameters
        // Passed to the root view model as zenvoVoScope.
        val sessionScopeId = createScopeId()
        // Shares the view models of the current fragment; falls back to the root scope when there is none
        val zenvoVoViewModel = try {
            // The !! throws when there is no current fragment, and the catch below takes that case
            // along with any failure from getViewModel or the cast.
            val currentWindowNavFragment = context.getCurrentNavFragment()!!
            currentWindowNavFragment.getViewModel(
                clazz = GetZenvoVoViewModel::class as KClass<ViewModel>,
                parameters = contextParameters(context, null)
            ) as GetZenvoVoViewModel
        } catch (exception: Exception) {
            // The fallback resolves a fresh factory instance from the global Koin, which no
            // fragment shares.
            ServiceLocator.koin.get<GetZenvoVoViewModel>(parameters = contextParameters(context, null))
        }
        // Same fragment-first lookup with the same fallback, applied to the events view model.
        val zenvoVoEventsViewModel = try {
            val currentWindowNavFragment = context.getCurrentNavFragment()!!
            currentWindowNavFragment.getViewModel(
                clazz = ZenvoVoEventsViewModel::class as KClass<ViewModel>,
                parameters = contextParameters(context, null)
            ) as ZenvoVoEventsViewModel
        } catch (exception: Exception) {
            ServiceLocator.koin.get<ZenvoVoEventsViewModel>(parameters = contextParameters(context, null))
        }
        return ZenvoVoRootViewModelImpl(
            getZenvoVoViewModel = zenvoVoViewModel,
            zenvoVoEventsViewModel = zenvoVoEventsViewModel,
            zenvoVoScope = sessionScopeId
        )
    }
}

/**
 * Both dependencies are resolved from the scope Koin runs the definition in, not from the checkout
 * scope.
 */
private object GetZenvoVoViewModelDefinition : (Scope, ParametersHolder) -> GetZenvoVoViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetZenvoVoViewModel =
        GetZenvoVoViewModelImpl(
            getZenvoVo = scope.get<GetZenvoVoSession>(),
            zenvoVoTracker = scope.get<ZenvoVoTracker>()
        )
}

/**
 * Combines observing events, posting the order, clearing the cart count, tracking and user lookup
 * into one view model.
 */
private object ZenvoVoEventsViewModelDefinition : (Scope, ParametersHolder) -> ZenvoVoEventsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ZenvoVoEventsViewModel =
        ZenvoVoEventsViewModelImpl(
            observeZenvoVoEvents = scope.get<ObserveZenvoVo>(),
            completeZenvoVo = scope.get<PostZenvoVoOrder>(),
            resetCartItemsCount = scope.get<ClearCartAction>(),
            zenvoVoTracker = scope.get<ZenvoVoTracker>(),
            getUser = scope.get<GetUser>()
        )
}

/**
 * Ignores its parameters; everything comes from the scope value and the calling scope.
 */
private object ZenvoVoConfigDefinition : (Scope, ParametersHolder) -> ZenvoVoView {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ZenvoVoView {
        val sessionScopeId = createScopeId()
        // Taking the bridge from this scope links the presenter to that scope's repository through
        // WebViewBridgeImpl.
        val webViewBridge = sessionScopeId.get<WebViewBridge>()
        // Version and integrity come from string resources, so both can be changed without code
        // changes.
        val embeddedCheckoutVersion = scope.get<Resources>().getString(R.string.web_checkout_version)
        val embeddedCheckoutIntegrity = scope.get<Resources>().getString(R.string.web_checkout_integrity)
        // Resolves by the plain qualifier only; the Platform-named variant is not consulted here.
        val customizeWebView = scope.get<(WebView) -> Unit>(named("CustomizeWebViewActionName"))
        val zenvoVoToWebSettingsMapper =
            scope.get<ObjectMapper<WebSettings, ZenvoVo>>(named("zenvoVoToWebSettingsMapperName"))

        return ZenvoVoPresenter(
            javascriptBridgeInterface = webViewBridge,
            zenvoVoIntegrity = embeddedCheckoutIntegrity,
            zenvoVoVersion = embeddedCheckoutVersion,
            customizeWebViewAction = customizeWebView,
            zenvoVoToWebSettingsMapper = zenvoVoToWebSettingsMapper
        )
    }
}

/**
 * CategoryItemMapper is given Resources and serves as the ObjectMapper from ZenvoVo to
 * WebSettings.
 */
private object WebSettingsMapperDefinition : (Scope, ParametersHolder) -> ObjectMapper<WebSettings, ZenvoVo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObjectMapper<WebSettings, ZenvoVo> =
        CategoryItemMapper(resources = scope.get<Resources>())
}

/**
 * Returns the same EmptyWebViewAction singleton on every resolution.
 */
private object WebViewActionDefinition : (Scope, ParametersHolder) -> ((WebView) -> Unit) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): (WebView) -> Unit = EmptyWebViewAction
}

private object EmptyWebViewAction : ((WebView) -> Unit) {
    // Default action leaves the WebView unchanged
    override fun invoke(webView: WebView) {}
}
