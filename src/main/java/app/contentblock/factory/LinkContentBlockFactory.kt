package app.contentblock.factory

import android.content.Context
import android.view.ViewGroup
import app.view.blocks.LinkBlockView
import content.block.view.TextBlockViewFactory
import javax.inject.Inject

/**
 * Implements TextBlockViewFactory, used by ContentBlockFactoryImpl for block type 2 when nothing
 * custom handles it.
 */
class LinkContentBlockFactory @Inject constructor() : TextBlockViewFactory {
  /**
   * @param context the context
   * @param parent parent for the block
   *
   * @return a view for the content block
   */
  override fun create(context: Context, parent: ViewGroup): LinkBlockView = LinkBlockView(context, parent)
}
