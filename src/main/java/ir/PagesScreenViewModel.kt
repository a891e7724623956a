/*
 * Screen view model contract exposing a loading flag plus streams of error dialogs and page lists.
 */
package ir

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.model.DialogMessage
import content.ContentCard
import base.ViewModelContract
import io.reactivex.Observable

internal interface PagesScreenViewModel : ViewModelContract {

    val loading: ObservableBoolean

    val showError: Observable<DialogMessage>

    val pages: Observable<List<ContentCard>>
}
