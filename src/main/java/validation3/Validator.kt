/*
 * Contract for collecting validation rules and exposing the latest validation error as LiveData.
 */
package validation3

import androidx.lifecycle.LiveData
import validation.PasswordValidation
import validation.ValidationError

interface Validator<T> {

  val error: LiveData<ValidationError?>

  fun addValidation(validation: PasswordValidation<T>)

  fun validate(value: T): Boolean
}
