package reviewres

import com.obvador.platform.view.product.reviewdetail.ui.R

/**
 * Layouts of the review list; each may be an alias of the client's layout.
 */
object ReviewDetailResources {
    val reviewDetailLayout: Int = R.layout.review_detail_item
}
