/*
 * Shows a dialog asking whether to clear all filters or only the selected ones, and reports the
 * choice to the hosting activity. onCreateDialog inflates a custom layout, fills the lateinit view
 * fields from it, and attaches listeners to the layout's own buttons. The positive handler reads
 * the checked radio button and calls the activity, cast to ClearFiltersDialogListener.
 */
package app.filters

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ui.R.id as IdRes
import ui.R.layout as LayoutRes
import ui.R.string as StringRes

class ClearStaticFiltersDialogFragment : DialogFragment() {

    private lateinit var titleTextView: TextView
    private lateinit var radioGroup: RadioGroup
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button

    interface ClearFiltersDialogListener {
        fun onClearAll()
        fun onClearSelected()
    }

    /**
     * Return the Dialog to be shown
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        val inflater = requireActivity().layoutInflater
        // Inflated with no parent because the dialog receives the view through setView.
        val view = inflater.inflate(LayoutRes.clear_filters_dialog, null)
        builder.setView(view)

        // Must run before the title and listeners are set, since those use the lateinit fields it
        // fills.
        bindViews(view)
        titleTextView.setText(StringRes.clear_filters_title)

        val dialog = builder.create()
        // Tapping outside closes the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true)
        setPositiveClickListener(dialog)
        setNegativeClickListener(dialog)

        return dialog
    }

    private fun setNegativeClickListener(dialog: AlertDialog) {
        negativeButton.setOnClickListener { v -> onNegativeClick(dialog, v) }
    }

    private fun setPositiveClickListener(dialog: AlertDialog) {
        positiveButton.setOnClickListener { v -> onPositiveClick(dialog, v) }
    }

    private fun onNegativeClick(dialog: AlertDialog, v: View?) {
        dialog.dismiss()
    }

    private fun onPositiveClick(dialog: AlertDialog, v: View?) {
        // With no radio button checked, neither branch runs and the dialog simply closes. The cast
        // fails if the activity does not implement the listener.
        when (radioGroup.checkedRadioButtonId) {
            IdRes.clear_all_filters_radio_button -> (activity as ClearFiltersDialogListener).onClearAll()
            IdRes.clear_selected_filters_radio_button -> (activity as ClearFiltersDialogListener).onClearSelected()
        }
        dialog.dismiss()
    }

    private fun bindViews(view: View) {
        // Each lookup is forced non-null, so a layout missing any of these ids fails here.
        titleTextView = view.findViewById(IdRes.fragment_dialog_title)!!
        radioGroup = view.findViewById(IdRes.static_filters_radio_group)!!
        positiveButton = view.findViewById(IdRes.dialog_positive_button)!!
        negativeButton = view.findViewById(IdRes.dialog_negative_button)!!
    }
}
