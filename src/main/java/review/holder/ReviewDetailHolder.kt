/*
 * Shows one review row by data binding to a ReviewDetailUi that is injected with the view's
 * context as a parameter. The constructor sets the model as the layout variable once. Each bind
 * attaches a lifecycle owner, hands the review to the model and flushes the bindings immediately,
 * so recycled rows do not show stale data.
 */
package review.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.BindingVariables
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.image.getLifecycleOwner
import review.detail2.ReviewDetailUi
import app.review.ContentItem

open class ReviewDetailHolder(
    private val view: View
) : ActionHolderBase(view), KoinComponent {

    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)
    private val viewModel: ReviewDetailUi by inject { parametersOf(view.context) }

    init {
        binding?.setVariable(BindingVariables.viewModel, viewModel)
    }

    override fun bind(uiReviewDetail: ContentItem.Review) {
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        viewModel.bindReviewDetail(uiReviewDetail)
        binding?.executePendingBindings()
    }
}
