package ir

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.model.DialogMessage
import content.ContentCard
import base.ViewModelContract

internal interface PagesScreenViewModel : ViewModelContract {

    val loading: ObservableBoolean

    val showError: ud0.l_2<DialogMessage>

    val pages: ud0.l_2<List<ContentCard>>
}
