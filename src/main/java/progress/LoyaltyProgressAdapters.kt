package progress

import com.obvador.app.client.presentation.account.loyalty.RbLoyaltyProgressBarView

/**
 * Progress binding adapter: the loyalty ring drawn to [progress] (0 to 100).
 */
object LoyaltyProgressAdapters {

    @JvmStatic
    fun setProgress(view: RbLoyaltyProgressBarView, progress: Float) {
        view.setUp(progress)
    }
}
