package content.block.view

import android.content.Context
import android.view.ViewGroup
import contentblock.ContentBlockView
import contentblock.ManipulateContentBlockListener

/**
 * Returns a ContentBlockView chosen by contentBlockType (null when it has none for that type), given
 * a listener for block manipulation.
 */
interface TypedContentBlockViewProvider {
    fun create(
        contentBlockType: Int,
        context: Context,
        parent: ViewGroup,
        manipulateContentBlock: ManipulateContentBlockListener
    ): ContentBlockView?
}
