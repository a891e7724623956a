/*
 * Builds view and transition-name pairs for a shared-element transition keyed by an image url,
 * adding the system bar backgrounds when the activity has them.
 */
package app.image

import android.content.Context
import android.view.View
import android.view.Window
import androidx.core.util.Pair

/**
 * The container's transition name is the url prefixed with containerName; a null url yields
 * containerNamenull.
 */
fun containerNameFor(url: String?): String {
  return "containerName$url"
}

fun Context.sharedElementsFor(url: String?,
                              container: View?,
                              imageView: View?): List<Pair<View, String>> {
  val imagePairs = arrayListOf<Pair<View, String>>()

  // The image uses the url itself as its transition name; null views are skipped.
  imageView?.let { imagePairs.add(Pair(it, url)) }
  container?.let { imagePairs.add(Pair(it, containerNameFor(url))) }

  // The status bar and navigation bar backgrounds are shared too, when present.
  this.fragmentActivity().findViewById<View>(android.R.id.statusBarBackground)?.let {
    imagePairs.add(Pair(it, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME))
  }

  this.fragmentActivity().findViewById<View>(android.R.id.navigationBarBackground)?.let {
    imagePairs.add(Pair(it, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME))
  }

  return imagePairs
}
