package app.contentblock.factory

import android.content.Context
import android.view.ViewGroup
import app.view.blocks.SwitchBlockView
import content.block.view.GridBlockViewFactory
import javax.inject.Inject

/**
 * Implements GridBlockViewFactory, used by ContentBlockFactoryImpl for block type 1007 when
 * nothing custom handles it.
 */
class SwitchContentBlockFactory @Inject constructor() : GridBlockViewFactory {
  /**
   * @param context the context
   * @param parent parent for the block
   *
   * @return a view for the content block
   */
  override fun create(context: Context, parent: ViewGroup): SwitchBlockView = SwitchBlockView(context, parent)
}
