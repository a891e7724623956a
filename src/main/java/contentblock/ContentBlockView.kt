package contentblock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock

/**
 * One content block's row: [view] is what the list shows, [bind] fills it from a block.
 */
abstract class ContentBlockView(val context: Context) {

    lateinit var view: View

    var contentBlock: UIContentBlock? = null

    open fun bind(contentBlock: UIContentBlock) {
        this.contentBlock = contentBlock
    }

    /**
     * Inflates [layoutId] against [parent] (not attached) as this block's [view].
     */
    protected fun inflateLayout(context: Context, layoutId: Int, parent: ViewGroup) {
        view = LayoutInflater.from(context).inflate(layoutId, parent, false)
    }
}
