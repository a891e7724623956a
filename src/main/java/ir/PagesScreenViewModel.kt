package ir

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.model.DialogMessage
import content.ContentCard
import base.ViewModelContract
import io.reactivex.Observable as l_2

internal interface PagesScreenViewModel : ViewModelContract {

    val loading: ObservableBoolean

    val showError: l_2<DialogMessage>

    val pages: l_2<List<ContentCard>>
}
