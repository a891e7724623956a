package promotion

import androidx.lifecycle.LiveData

/**
 * A cart state that reports its failures as messages to show.
 */
interface PromotionViewModel {
    val errorMessage: LiveData<String>
}
