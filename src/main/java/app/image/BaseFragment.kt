/*
 * Fragment base class whose onAttach only calls the superclass.
 */
package app.image

import android.content.Context
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
