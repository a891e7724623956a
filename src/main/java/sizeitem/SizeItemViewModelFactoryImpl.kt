/*
 * Builds a new SizeSelectorImpl for the given activity on every create call and hands it the
 * injected SelectedIndexSource.
 */
package sizeitem

import androidx.appcompat.app.AppCompatActivity
import app.sizeselection.SelectedIndexSource
import javax.inject.Inject
import sizeselector.SizeSelector
import sizeselector.SizeSelectorFactory
import sizeselector.SizeSelectorImpl

class SizeItemViewModelFactoryImpl @Inject constructor(
    private val sizeItemViewModelFactory: SelectedIndexSource
) : SizeSelectorFactory {
    override fun create(activity: AppCompatActivity): SizeSelector =
        SizeSelectorImpl(activity, sizeItemViewModelFactory)
}
