/*
 * Builds one onboarding page's view in code: a scroll view around a centred vertical column,
 * filled from the content blocks kept in the fragment's arguments. newInstance stores the content
 * as a Serializable argument, the content property reads it back, and onCreateView hands each
 * block in sortIndex order to addBlock, which appends that block's views to the column.
 */
package onboardingui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.onboarding5.OnboardingContent
import com.bumptech.glide.Glide
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock

/**
 * One onboarding page: its content blocks in sort order, each as its picture (when it has one),
 * title and description.
 */
internal class OnboardingContentFragment : Fragment() {

    companion object {
        private const val KEY_CONTENT = "keyOnboardingContent"

        fun newInstance(content: OnboardingContent): OnboardingContentFragment =
            OnboardingContentFragment().apply {
                // Fragment arguments are restored when the system recreates the fragment, so a
                // recreated page still finds its content.
                arguments = Bundle().apply { putSerializable(KEY_CONTENT, content) }
            }
    }

    /**
     * Null when the arguments are missing or hold something else; the page then shows an empty
     * column.
     */
    private val content: OnboardingContent?
        get() = arguments?.getSerializable(KEY_CONTENT) as? OnboardingContent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // sortedBy is stable, so blocks with equal sortIndex keep their list order.
        content?.contentBlocks.orEmpty().sortedBy { it.sortIndex }.forEach { block ->
            addBlock(column, block)
        }
        return ScrollView(context).apply {
            // Stretches the column to at least the pager's height when the blocks are short.
            isFillViewport = true
            addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun addBlock(column: LinearLayout, block: UIContentBlock) {
        val context = column.context
        // Each part is added only when non-empty, so a block with just a title yields a single
        // TextView.
        if (block.pictureURL.isNotEmpty()) {
            val image = ImageView(context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            column.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Glide.with(this) ties the image load to the fragment's lifecycle.
            Glide.with(this).load(block.pictureURL).into(image)
        }
        if (block.title.isNotEmpty()) {
            column.addView(TextView(context).apply {
                text = block.title
                gravity = Gravity.CENTER
                // A size of zero or less keeps the default text size; a positive one is taken in
                // sp.
                if (block.titleFontSize > 0) textSize = block.titleFontSize.toFloat()
            })
        }
        if (block.description.isNotEmpty()) {
            column.addView(TextView(context).apply {
                text = block.description
                gravity = Gravity.CENTER
                if (block.descriptionFontSize > 0) textSize = block.descriptionFontSize.toFloat()
            })
        }
    }
}
