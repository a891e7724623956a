package app.validation

import android.content.Context
import validation.ValidationError
import validationerror.errorMessage

/**
 * The helper text shown under a field for a validation's [helperText], or none.
 */
fun resolveHelperText(helperText: ValidationError?, context: Context): CharSequence? =
    helperText?.errorMessage(context)
