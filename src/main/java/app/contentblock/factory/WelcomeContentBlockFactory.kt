package app.contentblock.factory

import android.content.Context
import android.view.ViewGroup
import app.view.blocks.WelcomeBlockView
import content.block.view.TabBlockViewFactory
import javax.inject.Inject

/**
 * Implements TabBlockViewFactory, used by ContentBlockFactoryImpl for block type 6 when nothing
 * custom handles it.
 */
class WelcomeContentBlockFactory @Inject constructor() : TabBlockViewFactory {

  /**
   * @param context the context
   * @param parent parent for the block
   *
   * @return a view for the content block
   */
  override fun create(context: Context, parent: ViewGroup): WelcomeBlockView = WelcomeBlockView(context, parent)
}
