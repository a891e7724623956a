/*
 * Extension functions that move either gallery pager to a chosen page.
 */
package app.imagegallery

import com.obvador.platform.view.product.gallery.fullscreengallery.ui.BaseGalleryViewPager
import com.obvador.platform.view.product.gallery.productgallery.ui.GalleryViewPagerBase

fun BaseGalleryViewPager.selectFullscreenItem(source: List<String>?, selectedIndex: Int?) {
    // source only gates the call: nothing changes until both the list and the index are non-null.
    if (source == null || selectedIndex == null) return
    currentItem = selectedIndex
}

fun GalleryViewPagerBase.selectProductItem(source: List<String>?, selectedIndex: Int?) {
    if (source == null || selectedIndex == null) return
    currentItem = selectedIndex
}
