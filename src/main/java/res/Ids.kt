package res

import app.productdetail.R

/**
 * Ids of the product detail graph's actions.
 */
object Ids {
    val actionBack: Int = R.id.actionBack
    val actionToHtmlContentFragment: Int = R.id.actionToHtmlContentFragment
    val actionToReviewDetailFragment: Int = R.id.actionToReviewDetailFragment
    val actionToVideoFragment: Int = R.id.actionToVideoFragment
    val actionToWebViewFragment: Int = R.id.actionToWebViewFragment
    val actionToMelnoZaTextBottomSheetFragment: Int = R.id.actionToMelnoZaTextBottomSheetFragment
}
