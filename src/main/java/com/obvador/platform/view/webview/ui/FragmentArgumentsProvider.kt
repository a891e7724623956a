/*
 * Supplies a fragment's arguments bundle on demand and throws IllegalStateException when it has
 * none.
 */
package com.obvador.platform.view.webview.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) :
  Function0<Bundle> {

  override fun invoke(): Bundle =
    fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
