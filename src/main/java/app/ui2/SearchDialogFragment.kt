package app.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.dialogs.R

/**
 * Dialog fragment that asks for an integer value within a range.
 */
class SearchDialogFragment : DialogFragment() {

    /**
     * The bounds go into arguments, which the framework restores on recreation. The callback is
     * held only in a field.
     */
    companion object {

        /**
         * Creates a new instance of a SearchDialogFragment.
         *
         * @param minValue the minimum value
         * @param maxValue the maximum value
         * @param callback the callback invoked with the entered value
         */
        fun newInstance(minValue: Int, maxValue: Int, callback: (Int) -> Unit): SearchDialogFragment {
            val bundle = Bundle()
            bundle.putInt("minValue", minValue)
            bundle.putInt("maxValue", maxValue)

            val fragment = SearchDialogFragment()
            fragment.arguments = bundle
            fragment.callback = callback

            return fragment
        }

    }

    /**
     * The title text view.
     */
    private lateinit var titleView: TextView

    /**
     * The edit text.
     */
    private lateinit var editText: EditText

    /**
     * The positive button.
     */
    private lateinit var positiveButton: Button

    /**
     * The negative button.
     */
    private lateinit var negativeButton: Button

    /**
     * The callback.
     */
    private lateinit var callback: (Int) -> Unit

    /**
     * Binds the views with the local variables.
     *
     * @param view the view to search
     */
    private fun bindViews(view: View) {
        titleView = view.requireViewById(R.id.title)
        editText = view.requireViewById(R.id.edit_text)
        positiveButton = view.requireViewById(R.id.positive_button)
        negativeButton = view.requireViewById(R.id.negative_button)
    }

    /**
     * Sets up the buttons for this dialog.
     */
    private fun setupButtons() {
        positiveButton.setOnClickListener(this::onPositiveButtonClicked)
        negativeButton.setOnClickListener(this::onNegativeButtonClicked)
    }

    /**
     * Callback invoked when the positive button has been clicked.
     *
     * @param view the view from which the callback has been triggered
     */
    private fun onPositiveButtonClicked(view: View) {
        // Empty text, non-numeric text and values beyond the Int range all become 0. The result is
        // not checked against minValue or maxValue.
        val value = editText.text.toString().toIntOrNull() ?: 0
        // The callback, when still held after recreation, runs before the dialog is dismissed.
        if (::callback.isInitialized) callback(value)
        dismiss()
    }

    /**
     * Callback invoked when the negative button has been clicked.
     *
     * @param view the view from which the callback has been triggered
     */
    private fun onNegativeButtonClicked(view: View) {
        // Cancelling, whether by this button or by touching outside, never invokes the callback.
        dismiss()
    }

    /**
     * bindViews must run before the title and buttons are set, because those fields are lateinit.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        // Get the layout inflater
        val inflater = requireActivity().layoutInflater
        // Inflate the view to be used by the dialog.
        val view = inflater.inflate(R.layout.dialog_search, null)
        // Build the dialog view.
        builder.setView(view)
        // Create the dialog.
        val dialog = builder.create()
        // Setup behavior when an outside touch is detected.
        dialog.setCanceledOnTouchOutside(true)
        // Bind the dialog views.
        bindViews(view)

        // Setup the dialog text.
        val minValue = arguments?.getInt("minValue") ?: 0
        // Missing arguments show 0 for either bound. For example, newInstance(1, 10) formats
        // range_format with 1 and 10.
        val maxValue = arguments?.getInt("maxValue") ?: 0
        titleView.text = getString(R.string.range_format, minValue, maxValue)

        setupButtons()

        return dialog
    }

}
