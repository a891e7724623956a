/*
 * Resolves a StockFormBinding from the Koin container each time create is called.
 */
package app.di24

import app.stockform.StockFormBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Resolves the [StockFormBinding] through Koin.
 */
class ComponentFactoryImpl : ComponentFactory, KoinComponent {

    override fun create(): StockFormBinding {
        return get()
    }
}
