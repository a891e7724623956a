package app.contentblock.factory

import android.content.Context
import android.view.ViewGroup
import app.view.blocks.LoginGateBlockView
import content.block.view.VideoBlockViewFactory
import javax.inject.Inject

/**
 * Implements VideoBlockViewFactory, which ContentBlockFactoryImpl uses for block type 5 when the
 * custom provider returns null.
 */
class LoginContentBlockFactory @Inject constructor() : VideoBlockViewFactory {
  /**
   * @param context the context
   * @param parent parent for the block
   *
   * @return a view for the content block
   */
  override fun create(context: Context, parent: ViewGroup): LoginGateBlockView {
    return LoginGateBlockView(context, parent)
  }
}
