package contentblock

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import javax.inject.Inject

/**
 * Builds the list that shows content blocks, one row per block.
 */
class ContentBlockManager @Inject constructor() {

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

    private class BlocksAdapter(
        private val blocks: List<UIContentBlock>,
        private val onBlockClicked: ((UIContentBlock) -> Unit)?
    ) : RecyclerView.Adapter<BlocksAdapter.BlockHolder>() {

        class BlockHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockHolder {
            val textView = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            return BlockHolder(textView)
        }

        override fun onBindViewHolder(holder: BlockHolder, position: Int) {
            val block = blocks[position]
            holder.textView.text = block.title.ifEmpty { block.description }
            holder.textView.setOnClickListener { onBlockClicked?.invoke(block) }
        }

        override fun getItemCount(): Int = blocks.size
    }
}
