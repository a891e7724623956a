package app.startup2

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import app.result.Outcome
import base.ViewModelContract
import com.obvador.app.platform.model.DialogMessage

/**
 * Exposes the interaction between our splash screen and the current view model
 */
interface SplashContract : ViewModelContract {
    /**
     * Failures arrive here as dialogs; successful outcomes go to splashResult instead.
     */
    val showErrorEvents: Observable<DialogMessage>
    val splashResult: LiveData<Outcome>

    fun executeSplash()
}
