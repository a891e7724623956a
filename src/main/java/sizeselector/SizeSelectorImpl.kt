package sizeselector

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.rewards.ProductSize
import app.sizeselection.SelectedIndexSource
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Shows the sizes in a dialog list over the activity. The labels come from the controller that
 * [selectedIndexSource] builds for each selection; tapping a size closes the dialog and reports
 * its index.
 */
class SizeSelectorImpl(
    private val activity: AppCompatActivity,
    private val selectedIndexSource: SelectedIndexSource
) : SizeSelector {

    private var dialog: AlertDialog? = null
    private var subscription: Disposable? = null

    override fun show(sizes: List<ProductSize>, onSizeSelected: (Int) -> Unit) {
        clear()
        if (activity.isFinishing) return
        val selectedIndex = PublishSubject.create<Int>()
        subscription = selectedIndex.subscribe { onSizeSelected(it) }
        val controller = selectedIndexSource.observeSelectedIndex(selectedIndex)
        dialog = AlertDialog.Builder(activity)
            .setItems(controller.labels(sizes).toTypedArray()) { selected, which ->
                selected.dismiss()
                controller.select(which)
            }
            .show()
    }

    override fun clear() {
        dialog?.dismiss()
        dialog = null
        subscription?.dispose()
        subscription = null
    }
}
