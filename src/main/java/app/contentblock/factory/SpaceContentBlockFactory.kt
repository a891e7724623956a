package app.contentblock.factory

import android.content.Context
import android.view.ViewGroup
import app.view.blocks.SpaceBlockView
import content.block.view.ButtonBlockViewFactory
import javax.inject.Inject

/**
 * Implements ButtonBlockViewFactory, used by ContentBlockFactoryImpl for block type 4 when nothing
 * custom handles it.
 */
class SpaceContentBlockFactory @Inject constructor() : ButtonBlockViewFactory {

  /**
   * @param context the context
   * @param parent parent for the block
   *
   * @return a view for the content block
   */
  override fun create(context: Context, parent: ViewGroup): SpaceBlockView = SpaceBlockView(context, parent)
}
