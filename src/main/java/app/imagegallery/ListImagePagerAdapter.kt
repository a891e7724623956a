/*
 * Pages through a list of image strings. Each page is built from the injected holder factory, and
 * setImages replaces the whole list.
 */
package app.imagegallery

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.R
import app.holder.image.ImageHolderFactory

open class ListImagePagerAdapter(
    private val imageGalleryFactory: ImageHolderFactory
) : ImagePagerAdapter() {

    private val images: ArrayList<String> = ArrayList()

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = imageGalleryFactory.createHolder(container, images[position]).view
        // Stores the page index as a tag on the image child when the created view has one.
        view.findViewById<View>(R.id.gallery_item_image)?.setTag(position)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun setImages(images: List<String>) {
        this.images.clear()
        this.images.addAll(images)
        notifyDataSetChanged()
    }

    /**
     * After setImages notifies, any page that is not an ImageView with a transitionName from the
     * new list returns POSITION_NONE, and the pager removes it.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (`object` !is ImageView || !images.contains(`object`.transitionName)) {
            POSITION_NONE
        } else {
            POSITION_UNCHANGED
        }
    }
}
