package app.di23

import app.web.settings.WebScreenSettingsHolder
import com.obvador.platform.view.webview.screen.viewmodel.WebScreenViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import webview.AuthWebViewModel
import webview.WebViewContract

private val MODULE = module {
    // Both registrations share this definition. Settings are read on each factory call, so every
    // instance gets the current CSS and JS URLs.
    val definition: Definition<WebViewContract> = {
        val settings = WebScreenSettingsHolder.settingsProvider()
        AuthWebViewModel(
            get(),
            get(),
            settings.cssUrl,
            settings.jsUrl
        )
    }
    // Registered both without a qualifier and under the platform qualifier
    listOf(
        factory(definition = definition),
        factory(named("Platform" + WebViewContract::class.java.name), definition)
    )
    // The web screen's view model (PoqWebScreenView), over the definition above.
    viewModel { WebScreenViewModel(get()) }
}

val webViewModule: Module
    get() = MODULE
