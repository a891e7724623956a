package app.di.productlist

import app.selection.model.ProductSelectionForm

/**
 * p1 and p2 are both String and passed positionally, so swapping them still compiles.
 */
internal object ProductSelectionFormConstructor : if0.q_2<String, String, String?, ProductSelectionForm> {
    override fun C(p1: String, p2: String, p3: String?) = ProductSelectionForm(p1, p2, p3)
}
