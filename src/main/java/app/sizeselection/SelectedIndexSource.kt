package app.sizeselection

import io.reactivex.Observer as q_2
import sizecontroller.SizeSelectionController

interface SelectedIndexSource {

    /**
     * Takes an observer of Int indexes and returns a SizeSelectionController.
     */
    fun observeSelectedIndex(indexObserver: q_2<Int>) : SizeSelectionController
}
