/*
 * Base for text input layouts that take part in validation. Subclasses supply a string validator
 * and must implement isValid. isMandatory is a mutable flag that is false by default.
 */
package validation2

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import validation3.Validator

abstract class ValidatedTextInputLayout : TextInputLayout, Validatable<String> {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    var isMandatory = false

    abstract val inputValidator: Validator<String>
}
