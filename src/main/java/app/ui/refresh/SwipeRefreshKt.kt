package app.ui.refresh

import android.view.View
import com.obvador.app.platform.view.common.PoqSwipeRefreshLayout

/**
 * Logic used to enable or disable the use of the Swipe Refresh.
 */
fun PoqSwipeRefreshLayout.updateSwipeEnabled(
    loadingScreen: View,
    isLoading: Boolean,
    hasError: Boolean,
    isLocked: Boolean
) {
    // Swipe is enabled only when no loading screen is visible, nothing is loading, there is no
    // error and the screen is not locked.
    isEnabled = loadingScreen.visibility != View.VISIBLE && !isLoading && !hasError && !isLocked
}
