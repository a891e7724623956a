/*
 * Creates NavDirections for the action to the form picker text bottom sheet, carrying the given
 * title as a string argument under the "title" key.
 */
package com.obvador.platform.view.wishlistv3.ui

import android.os.Bundle
import wishlist.R
import androidx.navigation.NavDirections

class PickerTextBottomSheetDirections {
    private data class ActionToMelnoZaTextBottomSheetFragment(
        private val title: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_to_form_picker_text_bottom_sheet_fragment

        /**
         * A fresh Bundle is built on every read.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            return result
        }
    }

    companion object Factory {
        fun createAction(title: String): NavDirections = ActionToMelnoZaTextBottomSheetFragment(title)
    }
}
