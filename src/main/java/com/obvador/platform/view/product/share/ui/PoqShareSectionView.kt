/*
 * Shows a share section bound to a ShareViewModel and turns its events into the Android share
 * sheet. showShareContent inflates the layout named by the alias, binds the view model, attaches
 * share and error observers, then hands the content to the view model. Share events start a
 * chooser over a plain-text send intent. Error events show a snackbar on this view.
 */
package com.obvador.platform.view.product.share.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import app.di.koin.withContextParameters
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import app.image.inflateBinding
import app.image.setBindingVariable
import app.share.ShareContent
import com.obvador.platform.view.BR
import com.obvador.platform.view.R
import share.ShareViewModel
import bs.SnackBarPresenter
import livedata2.observeWithContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

open class PoqShareSectionView(context: Context, attrs: AttributeSet?) : BaseShareSectionView(context, attrs) {
    protected lateinit var binding: ViewDataBinding

    /**
     * Resolved on first access, with the activity found through the context acting as the view
     * model owner.
     */
    private val shareViewModel: ShareViewModel by lazy {
        try {
            context.getFragmentActivity().getViewModel<ShareViewModel>(parameters = withContextParameters(context, null))
        } catch (e: Exception) {
            // Without a view model owner, resolve the view model from the root Koin scope
            GlobalContext.get().get<ShareViewModel>(parameters = withContextParameters(context, null))
        }
    }

    private val customSnackBar: SnackBarPresenter by inject()

    /**
     * EXTRA_TEXT is the share format string filled with the content's title, then its link. The
     * MIME type is plain text, so apps that handle text are offered.
     */
    private fun createShareIntent(shareContent: ShareContent): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT,
            context.getString(
                R.string.quick_detail_share_format,
                shareContent.title, shareContent.link
            )
        )
        intent.type = "text/plain"
        return intent
    }


    private fun observeShareErrors() {
        shareViewModel.error.observeWithContext(context) {
            customSnackBar.showSnackBar(this, context.getString(R.string.error_share))
        }
    }

    private fun observeShareContent() {
        shareViewModel.shareContentEvent.observeWithContext(context) {
            context.startActivity(
                Intent.createChooser(
                    createShareIntent(it),
                    context.getString(R.string.quick_detail_share_sheet)
                )
            )
        }
    }

    /**
     * Binding comes first so the lazy view model is created and bound before observers attach.
     * Observers attach before setShareContent so they are already in place when the content
     * reaches the view model.
     */
    override fun showShareContent(shareContent: ShareContent, shareViewAlias: Int) {
        setBinding(shareViewAlias)
        observeShareContent()
        observeShareErrors()
        shareViewModel.setShareContent(shareContent)
    }

    private fun setBinding(shareViewAlias: Int) {
        binding = inflateBinding(shareViewAlias)
        binding.setBindingVariable(BR.viewModel, shareViewModel)
        binding.executePendingBindings()
        // A lifecycle owner lets LiveData expressions in the layout update with the context's
        // lifecycle.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }
}
