package contentblock

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import content.block.view.TypedContentBlockViewFactory
import javax.inject.Inject

/**
 * Builds the list that shows content blocks, one row per block, each row the view that
 * [blockViewFactory] makes for the block's type.
 */
class ContentBlockManager @Inject constructor(
    private val blockViewFactory: TypedContentBlockViewFactory
) : ManipulateContentBlockListener {

    private var context: Context? = null

    /**
     * Keeps the context the next lists are built with.
     */
    fun prepare(context: Context) {
        this.context = context
    }

    /**
     * A vertical list of [blocks]; [onBlockClicked] (if given) is called with the tapped block.
     */
    fun createRecyclerView(
        blocks: List<UIContentBlock>,
        onBlockClicked: ((UIContentBlock) -> Unit)?
    ): RecyclerView {
        val context = checkNotNull(context) { "prepare(context) must be called first" }
        return RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutManager = LinearLayoutManager(context)
            adapter = BlocksAdapter(blocks, onBlockClicked)
        }
    }

    private inner class BlocksAdapter(
        private val blocks: List<UIContentBlock>,
        private val onBlockClicked: ((UIContentBlock) -> Unit)?
    ) : RecyclerView.Adapter<BlocksAdapter.BlockHolder>() {

        inner class BlockHolder(val blockView: ContentBlockView) : RecyclerView.ViewHolder(blockView.view)

        override fun getItemViewType(position: Int): Int = blocks[position].type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockHolder =
            BlockHolder(blockViewFactory.create(viewType, parent.context, parent, this@ContentBlockManager))

        override fun onBindViewHolder(holder: BlockHolder, position: Int) {
            val block = blocks[position]
            holder.blockView.bind(block)
            onBlockClicked?.let { onClick -> holder.itemView.setOnClickListener { onClick(block) } }
        }

        override fun getItemCount(): Int = blocks.size
    }
}
