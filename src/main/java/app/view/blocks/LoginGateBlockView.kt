/*
 * Content block with an image and a login gate. A global layout listener is added at construction
 * and re-added on each attach. It compares the item's height with its RecyclerView and removes
 * itself once the image reports loaded; detaching also removes it. On each bind, a view model is
 * fetched from Koin using the hosting fragment activity and handed to the login gate view.
 */
package app.view.blocks

import app.image.getFragmentActivity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.application.LayoutIds
import application.R
import com.obvador.app.platform.view.common.ProgressImageView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import com.obvador.app.platform.view.login.LoginGateView
import account.login.AccountEntryActions as LoginGateViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class LoginGateBlockView(
  context: Context,
  parent: ViewGroup
) : contentblock.ContentBlockView(context), KoinComponent {

  private lateinit var progressImageView: ProgressImageView
  private lateinit var loginGateView: LoginGateView

  /**
   * If the item is taller than its RecyclerView, it is set to MATCH_PARENT so it matches the list
   * height, and the image is center-cropped to fill that shorter area.
   */
  private val observer = object : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
      (view.parent as? RecyclerView)
          ?.let { parent ->
            if (view.height > parent.height) {
              expandItemHeight()
              applyCenterCrop()
            }

            // The listener stays registered until the image reports loaded or the view detaches,
            // so the height check repeats on every layout before that.
            if (progressImageView.isLoaded) {
              view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
          }
    }
  }

  private val attachListener = object : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
      // Removing the listener before adding it keeps a single registration, because init has
      // already added it before the first attach.
      view.viewTreeObserver.removeOnGlobalLayoutListener(observer)
      observeLayout()
    }

    override fun onViewDetachedFromWindow(v: View) {
      view.viewTreeObserver.removeOnGlobalLayoutListener(observer)
    }
  }

  init {
    inflateLayout(context, LayoutIds.loginGateBlock, parent)
    bindViews()
    observeLayout()
    view.addOnAttachStateChangeListener(attachListener)
  }

  private fun observeLayout() {
    view.viewTreeObserver.addOnGlobalLayoutListener(observer)
  }

  private fun bindViews() {
    // The !! makes a layout without these ids fail at construction instead of at first use.
    progressImageView = view.findViewById<ProgressImageView>(R.id.content_block_login_view_image_view)!!
    loginGateView = view.findViewById<LoginGateView>(R.id.content_block_login_view_login_gate_view)!!
  }

  override fun bind(uiContentBlock: UIContentBlock) {
    super.bind(uiContentBlock)
    // Each bind creates a new view model, so a recycled view that is rebound gets a fresh one.
    loginGateView.setViewModel(createViewModel())
  }

  private fun createViewModel(): LoginGateViewModel =
    get { parametersOf(context.getFragmentActivity()) }

  private fun expandItemHeight() {
    (view.layoutParams as RecyclerView.LayoutParams).apply {
      height = ViewGroup.LayoutParams.MATCH_PARENT
      view.layoutParams = this
    }
  }

  private fun applyCenterCrop() {
    progressImageView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
  }
}
