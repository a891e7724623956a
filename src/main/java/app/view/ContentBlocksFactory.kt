/*
 * Contract for building a ContentBlocksView from a context and a list of UI content blocks.
 */
package app.view

import android.content.Context
import app.view.contentblocks.ContentBlocksView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock

interface ContentBlocksFactory {

    fun create(context: Context, origin: List<UIContentBlock>): ContentBlocksView
}
