package loading

import androidx.lifecycle.LiveData
import textitem.TextItemViewModel

/**
 * A single-text row that shows while something loads (LoadingBinding's variable).
 */
interface LoadingViewModel : TextItemViewModel {

    val loading: LiveData<Boolean>
}
