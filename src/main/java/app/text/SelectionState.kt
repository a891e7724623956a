/*
 * Holds mutable state for one selectable text, keyed by selectableId.
 */
package app.text

import f1.l_2
import text.layout.a0_2
import q0.f_2
import r0.a2_2
import y.d_2

class SelectionState(textDelegate: TextDelegate, val selectableId: Long) {
    var textDelegate: TextDelegate = textDelegate
    var layoutResult: l_2? = null
    var textLayoutResult: a0_2? = null

    /**
     * Defaults to a no-op until a handler is set.
     */
    var onValueChange: (a0_2) -> Unit = {}

    var startOffset: Long = f_2.b.c()
    var endOffset: Long = a2_2.b.e()

    var layoutCoordinates: d_2? = null
}
