package app.contentblock

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock

/**
 * Lays out a page's content blocks as a list.
 */
interface ContentBlockAdapter {
    fun createList(context: Context, blocks: List<UIContentBlock>, onBlockClicked: ((UIContentBlock) -> Unit)?): RecyclerView
}
