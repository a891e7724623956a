/*
 * Registers an observer of selected indices and returns a SizeSelectionController.
 */
package app.sizeselection

import io.reactivex.Observer
import sizecontroller.SizeSelectionController

interface SelectedIndexSource {

    fun observeSelectedIndex(indexObserver: Observer<Int>) : SizeSelectionController
}
