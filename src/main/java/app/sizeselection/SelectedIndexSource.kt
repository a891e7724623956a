package app.sizeselection

import app.sizecontrol.SizeSelectionController
import ud0.q_2

interface SelectedIndexSource {

    /**
     * Takes an observer of Int indexes and returns a SizeSelectionController.
     */
    fun observeSelectedIndex(indexObserver: q_2<Int>) : SizeSelectionController
}
