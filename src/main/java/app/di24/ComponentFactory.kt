package app.di24

import app.stockform.StockFormBinding

/**
 * Provides [StockFormBinding] instances.
 */
interface ComponentFactory {
    /**
     * Provides the component.
     *
     * @return the component.
     */
    fun create(): StockFormBinding
}
