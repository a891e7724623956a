package app.view.contentblocks

import android.content.Context
import app.user.IsUserLoggedIn
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock

/**
 * The content blocks a screen shows: those of [origin] available for the current login state,
 * in sort order.
 */
class ContentBlocksView(
    context: Context,
    origin: List<UIContentBlock>,
    isUserLoggedIn: IsUserLoggedIn
) {

    val blocks: List<UIContentBlock> = isUserLoggedIn().let { loggedIn ->
        origin
            .filter { block -> if (loggedIn) block.isAvailableForLoggedIn else block.isAvailableForLoggedOut }
            .sortedBy { block -> block.sortIndex }
    }

    /**
     * Told when a block is tapped.
     */
    interface Listener {
        fun onContentBlockClick(contentBlock: UIContentBlock)
    }
}
