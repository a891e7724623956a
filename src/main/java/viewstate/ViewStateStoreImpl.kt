package viewstate

import androidx.lifecycle.j0_2
import app.base.BaseViewModel

class ViewStateStoreImpl: BaseViewModel(), ViewStateStore {
    override val visible: j0_2<Boolean> get() = visibleState

    override val label: j0_2<String> get() = labelState

    override fun setSelection(selection: ViewSelection?) {
        // Both values come from the same selection: null passes false and a null label.
        visibleState.l(selection != null)
        labelState.l(selection?.label)
    }

    private val visibleState = j0_2<Boolean>()

    private val labelState = j0_2<String>()
}
