package app.contentblock.factory

import android.content.Context
import android.view.ViewGroup
import app.view.blocks.TextBlockView
import content.block.view.ListBlockViewFactory
import javax.inject.Inject

/**
 * Implements ListBlockViewFactory for block type 1; it builds the same TextBlockView as type 12.
 */
class TitleContentBlockFactory @Inject constructor() : ListBlockViewFactory {
  /**
   * @param context the context
   * @param parent parent for the block
   *
   * @return a view for the content block
   */
  override fun create(context: Context, parent: ViewGroup): TextBlockView = TextBlockView(context, parent)
}
