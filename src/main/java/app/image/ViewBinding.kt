/*
 * Inflates data-binding layouts through layout aliases and tells accessibility services to treat a
 * view as a button.
 */
package app.image

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.LayoutRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun ViewGroup.inflateBinding(@LayoutRes aliasId: Int): ViewDataBinding {
  val layoutInflater = LayoutInflater.from(context)
  // The alias id may point at another layout; resolving it yields the layout that is actually
  // inflated.
  val factualLayout = resources.resolveLayoutResource(aliasId)

  // attachToParent is true, so the inflated root is added to this ViewGroup right away.
  return DataBindingUtil.inflate(layoutInflater, factualLayout, this, true)
}

fun Resources.resolveLayoutResource(@LayoutRes aliasId: Int): Int {
  val typedValue = TypedValue()
  // resolveRefs set to true follows references to the end, so resourceId holds the final layout's
  // id.
  this.getValue(aliasId, typedValue, true)

  return typedValue.resourceId
}

fun View.markAsButtonForAccessibility() {
  ViewCompat.setAccessibilityDelegate(this,
      object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View,
                                                       info: AccessibilityNodeInfoCompat) {
          super.onInitializeAccessibilityNodeInfo(host, info)
          // After the default node info is filled in, only the class name changes, so screen
          // readers announce the view as a button.
          info?.className = Button::class.java.name
        }
      }
  )
}
