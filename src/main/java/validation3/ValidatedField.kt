/*
 * Checks a value against its rules in the order they were added and stops at the first failing
 * predicate. It publishes that rule's error through LiveData, or null when every rule passes.
 */
package validation3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import validation.PasswordValidation
import validation.ValidationError

internal class ValidatedField<T> : Validator<T> {

  private val validations: MutableList<PasswordValidation<T>> = mutableListOf()

  private val mutableError: MutableLiveData<ValidationError?> = MutableLiveData()
  override val error: LiveData<ValidationError?> = mutableError

  override fun addValidation(validation: PasswordValidation<T>) {
    validations.add(validation)
  }

  /**
   * With no rules added, any value passes and the error is cleared.
   */
  override fun validate(value: T): Boolean {
    for (validation in validations) {
      if (!validation.predicate(value)) {
        mutableError.setValue(validation.error)
        return false
      }
    }
    mutableError.setValue(null)

    return true
  }
}
