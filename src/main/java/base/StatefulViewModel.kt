/*
 * Lists the observable flags and message a stateful screen exposes for data binding;
 * StateViewModel implements it and adds refreshing and content.
 */
package base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

interface StatefulViewModel<T> : ViewModelContract {
    val loading: ObservableBoolean

    val emptyVisible: ObservableBoolean

    val value: ObservableInt

    val errorVisible: ObservableBoolean

    val message: ObservableField<String>

    val contentVisible: ObservableBoolean
}
