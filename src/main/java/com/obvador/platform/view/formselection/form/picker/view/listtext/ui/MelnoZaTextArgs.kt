/*
 * Converts the text picker sheet's single title argument to and from a Bundle under the key
 * "title".
 */
package com.obvador.platform.view.formselection.form.picker.view.listtext.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The text picker sheet's argument: its title. */
data class MelnoZaTextArgs(val title: String) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  companion object {
    /**
     * The !! throws NullPointerException when the bundle holds no "title" string.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): MelnoZaTextArgs = MelnoZaTextArgs(bundle.getString("title")!!)
  }
}
