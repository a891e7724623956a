/*
 * Implements ContentBlockAdapter by delegating to ContentBlockManager, which the JSR-330 @Inject
 * constructor receives.
 */
package app.contentblock

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import contentblock.ContentBlockManager
import javax.inject.Inject

/**
 * The platform's block list: each block's view comes from the block view factories.
 */
class PlatformContentBlockAdapterFactory @Inject constructor(
    private val contentBlockManager: ContentBlockManager
) : ContentBlockAdapter {

    override fun createList(context: Context, blocks: List<UIContentBlock>, onBlockClicked: ((UIContentBlock) -> Unit)?): RecyclerView {
        // The context is handed to the manager before the list is built, so createRecyclerView
        // works on a prepared manager.
        contentBlockManager.prepare(context)
        return contentBlockManager.createRecyclerView(blocks, onBlockClicked)
    }
}
