package category5

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import base.ViewModelContract
import category3.PresentationCategory
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable

interface CategoryListViewModel : ViewModelContract {

    /**
     * Title based on the give ui configuration.
     */
    val title: ObservableField<String>

    /**
     * Observes flag indicating if categories are loading or not.
     */
    val isLoading: ObservableBoolean

    /**
     * True once a root category list has loaded successfully. A failed load leaves it unchanged.
     */
    val isLoaded: ObservableBoolean

    /**
     * Observes flag indicating if categories are loading or not.
     */
    val isRootLoading: ObservableBoolean

    /**
     * Observes error messages.
     */
    val observeErrors: Observable<DialogMessage>

    /**
     * Observes the current state of the categories list.
     */
    val observeCategories: Observable<List<PresentationCategory>>

    /**
     * Emits a category whenever its expansion state changes. The same instance is mutated and
     * emitted again.
     */
    val observeSelectedCategory: Observable<PresentationCategory>

    /**
     * Loads the list of categories.
     */
    fun loadRootCategories()
}
