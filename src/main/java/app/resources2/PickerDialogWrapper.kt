package app.resources2

import android.app.Activity
import android.app.AlertDialog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Shows names in a single-choice dialog over [activity]; the position chosen is emitted by
 * [positionSelected] and closes the dialog.
 */
class PickerDialogWrapper(private val activity: Activity) {

    private val selections = PublishSubject.create<Int>()

    fun show(names: List<String>, position: Int, animation: Int) {
        val dialog = AlertDialog.Builder(activity)
            .setSingleChoiceItems(names.toTypedArray(), position) { dialog, which ->
                dialog.dismiss()
                selections.onNext(which)
            }
            .create()
        dialog.window?.setWindowAnimations(animation)
        dialog.show()
    }

    fun positionSelected(): Observable<Int> = selections
}
