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

    // The detail view's sections (the product detail finders).
    val errorScreen: Int = R.id.error_view
    val productInfo: Int = R.id.product_info
    val reviewSection: Int = R.id.reviews
    val scrollView: Int = R.id.scrollview
}
