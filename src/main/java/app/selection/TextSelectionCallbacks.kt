/*
 * Holds a rect value and optional callbacks for copy, paste, cut, select-all and action-mode
 * destruction; every callback defaults to null.
 */
package app.selection

import q0.h_2

internal class TextSelectionCallbacks(
    private val onActionModeDestroy: (() -> Unit)? = null,
    private var rect: h_2 = h_2.e.a(),
    private var onCopyRequested: (() -> Unit)? = null,
    private var onPasteRequested: (() -> Unit)? = null,
    private var onCutRequested: (() -> Unit)? = null,
    private var onSelectAllRequested: (() -> Unit)? = null,
)
