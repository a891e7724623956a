/*
 * Read-only view of a selection: whether one exists and its label, both changed only through
 * setSelection.
 */
package viewstate

import androidx.lifecycle.LiveData

interface ViewStateStore {
    val visible: LiveData<Boolean>

    val label: LiveData<String>

    fun setSelection(selection: ViewSelection?)
}
