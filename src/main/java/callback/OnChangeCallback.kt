package callback

import androidx.databinding.Observable

/**
 * A property-changed callback that runs [onChange] on every change of the observable it is added
 * to, whatever the property.
 */
class OnChangeCallback(private val onChange: () -> Unit) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        onChange()
    }
}
