package sizeselector

import androidx.appcompat.app.AppCompatActivity

/**
 * Creates the size selector of an activity.
 */
interface SizeSelectorFactory {
    fun create(activity: AppCompatActivity): SizeSelector
}
