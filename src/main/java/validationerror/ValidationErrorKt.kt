package validationerror

import android.content.Context
import validation.ValidationError

/**
 * The text of a field's validation error; none when there is no error.
 */
fun ValidationError?.errorMessage(context: Context): String? = when (this) {
    is ValidationError.Message -> context.getString(messageRes)
    is ValidationError.Format -> context.getString(formatRes)
    is ValidationError.Value -> text
    null -> null
}
