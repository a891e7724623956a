package app.base

import androidx.lifecycle.ViewModel
import xd0.b_2

/**
 * Subclasses overriding onCleared must call super, or disposables stay held.
 */
abstract class BaseViewModel : ViewModel() {

    protected val disposables = b_2()

    override fun onCleared() {
        // Releases the held disposables before the view model is cleared
        disposables.f()
        super.onCleared()
    }
}
