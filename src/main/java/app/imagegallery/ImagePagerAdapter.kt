/*
 * Base pager adapter whose subclasses accept the image list to page through.
 */
package app.imagegallery

import androidx.viewpager.widget.PagerAdapter

abstract class ImagePagerAdapter : PagerAdapter() {

    abstract fun setImages(images: List<String>)
}
