/*
 * Builds a CardStackController from a context, the stack view and its adapter, so callers depend
 * only on the interface.
 */
package cardstack.control

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.yuyakaido.android.cardstackview.CardStackView

interface CardStackControllerFactory {

    fun create(
        context: Context,
        cardStackView: CardStackView,
        adapter: RecyclerView.Adapter<*>
    ): CardStackController
}
