/*
 * Builds a new DefaultCardStackController on every create call, so each call puts a new layout
 * manager, listener and adapter observer onto the given view.
 */
package cardstack.control

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.yuyakaido.android.cardstackview.CardStackView

class CardStackControllerFactoryImpl : CardStackControllerFactory {

    override fun create(
        context: Context,
        cardStackView: CardStackView,
        adapter: RecyclerView.Adapter<*>
    ): CardStackController {

        return DefaultCardStackController(
            context,
            cardStackView,
            adapter
        )
    }
}
