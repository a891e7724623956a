/*
 * Exposes an image URL as LiveData for observers.
 */
package app.gallery2

import androidx.lifecycle.LiveData

interface ImageUrlSource{
    
    val imageUrl: LiveData<String>
}
