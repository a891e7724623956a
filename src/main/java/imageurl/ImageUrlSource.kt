/*
 * Read-only observable image URL for consumers that must not change it.
 */
package imageurl

import androidx.lifecycle.LiveData

interface ImageUrlSource {
    val imageUrl: LiveData<String>
}
