/*
 * Exposes home-screen state to the view: loading and refreshing flags, a stream of banners, a
 * stream of error dialogs and a refresh request.
 */
package app.home2

import androidx.databinding.ObservableBoolean
import app.banner.ui.UiBanner
import base.ViewModelContract
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable

interface HomeViewModel : ViewModelContract {

    fun getRefreshingState(): ObservableBoolean

    fun getLoadingState(): ObservableBoolean

    fun getHomeBanners(): Observable<List<UiBanner>>

    fun getShowErrorDialog(): Observable<DialogMessage>

    /**
     * In HomeViewModelImpl, this raises the refreshing flag until both the banners and the
     * settings have returned.
     */
    fun refreshBanners()

}
