package holder.resources

import com.obvador.platform.view.product.reviewdetail.ui.R

/**
 * Layouts of the review list's custom rows.
 */
object HolderLayouts {
    val placeholderDetail: Int = R.layout.review_placeholder_detail
}
