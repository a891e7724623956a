package viewholder

import android.view.View
import app.store.ui.BaseProductViewHolder

/**
 * Creates the view holder of a product card row around an inflated product card view. Adapters
 * call it as createViewHolder(view) or, shorter, as a function: factory(view).
 */
interface CardViewHolderFactory {

    fun createViewHolder(view: View): BaseProductViewHolder

    operator fun invoke(view: View): BaseProductViewHolder = createViewHolder(view)
}
