/*
 * Holds a factory that produces default ProductListSettings; only this object can reassign it.
 */
package app.productlist2

object ProductListSettingsProvider {
    var factory: Function0<ProductListSettings> = { ProductListSettings() }
        private set
}
