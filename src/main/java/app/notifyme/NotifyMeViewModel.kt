/*
 * Contract for a notify-me form. Display fields and outcome signals are read-only LiveData, and
 * selectedValue is the one field the view may write. bindData fills the form and submitNotifyMe
 * sends it.
 */
package app.notifyme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import notifyme.NotifyMeData
import app.result2.Result
import validation2.Validatable

interface NotifyMeViewModel {

  val brand: LiveData<String>

  val name: LiveData<String>

  val city: LiveData<String>

  val country: LiveData<String>

  val selectedValue: MutableLiveData<String>

  val inProgress: LiveData<Boolean>

  val submitEvent: LiveData<Unit>

  val errorMessage: LiveData<String>

  fun bindData(rbNotifyMeData: NotifyMeData)

  fun submitNotifyMe(fieldResultInput: Result<Unit, List<Validatable<*>>>)
}
