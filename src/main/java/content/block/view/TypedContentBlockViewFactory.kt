/*
 * Contract for creating a content block view chosen by an integer block type and given a
 * manipulation listener; its return type rules out null.
 */
package content.block.view

import android.content.Context
import android.view.ViewGroup
import contentblock.ContentBlockView
import contentblock.ManipulateContentBlockListener

interface TypedContentBlockViewFactory {
    fun create(
        contentBlockType: Int,
        context: Context,
        parent: ViewGroup,
        manipulateContentBlock: ManipulateContentBlockListener
    ): ContentBlockView
}
