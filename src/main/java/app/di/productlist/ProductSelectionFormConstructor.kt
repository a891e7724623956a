/*
 * Adapts the ProductSelectionForm constructor to a three-argument function whose last string may
 * be null.
 */
package app.di.productlist

import app.selection.model.ProductSelectionForm

internal object ProductSelectionFormConstructor : Function3<String, String, String?, ProductSelectionForm> {
    override fun invoke(p1: String, p2: String, p3: String?) = ProductSelectionForm(p1, p2, p3)
}
