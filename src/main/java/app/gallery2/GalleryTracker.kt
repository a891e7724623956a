/*
 * Contract for reporting the gallery's currently shown image to tracking.
 */
package app.gallery2

interface GalleryTracker{

    fun trackCurrentImage()
}
