/*
 * Gives gallery item implementations a single View to show.
 */
package app.imagegallery

import android.view.View

interface GalleryItemView {
    val view: View
}
