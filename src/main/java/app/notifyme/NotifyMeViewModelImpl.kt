/*
 * Holds notify-me form state in LiveData and submits it through NotifyMeUseCase. bindData fills
 * the fields from NotifyMeData and the current user. submitNotifyMe then reads selectedValue,
 * email, zipCode and phone and raises inProgress. Back on the main thread, it either fires
 * submitEvent once or maps the WishlistError to errorMessage. Each subscription is kept in
 * BaseViewModel's disposables.
 */
package app.notifyme

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.mapper.ObjectMapper
import notifyme.NotifyMeData
import app.notifyme2.NotifyMeUseCase
import app.result2.Result
import app.result2.WishlistError
import app.user.GetUser
import app.user.User
import io.reactivex.android.schedulers.AndroidSchedulers
import livedata.SingleEventLiveData
import validation2.Validatable

internal class NotifyMeViewModelImpl(

  private val sendNotifyMe: NotifyMeUseCase,

  private val getUser: GetUser,
  private val poqErrorToErrorStringMapper: ObjectMapper<String, WishlistError>
) : BaseViewModel(), NotifyMeViewModel {

  override val brand = MutableLiveData<String>()

  override val name = MutableLiveData<String>()

  /**
   * email, zipCode and phone are outside the interface, yet they are what submitNotifyMe sends
   * along with selectedValue.
   */
  val email = MutableLiveData<String>()

  val zipCode = MutableLiveData<String>()

  val phone = MutableLiveData<String>()

  override val country = MutableLiveData<String>()

  override val city = MutableLiveData<String>()

  override val selectedValue = MutableLiveData<String>()

  override val inProgress = MutableLiveData<Boolean>()

  override val submitEvent = SingleEventLiveData<Unit>()

  override val errorMessage = SingleEventLiveData<String>()

  /**
   * A logged-in user's username (their email); any other user gives null.
   */
  private fun resolveUserValue() = when (val user = getUser()) {
    is User.LoggedIn -> user.username
    else -> null
  }

  private fun handleNotifyMeResult(result: Result<Unit, WishlistError>) {
    // Progress is cleared first, whatever the outcome.
    inProgress.value = false
    if (result is Result.Success) {
      submitEvent.value = Unit
    } else if (result is Result.Failure) {
      errorMessage.value = poqErrorToErrorStringMapper.map(result.error)
    }
  }

  override fun submitNotifyMe(fieldResultInput: Result<Unit, List<Validatable<*>>>) {
    // A failed validation returns before any state changes, so no progress shows and nothing is
    // sent.
    if (fieldResultInput !is Result.Success) return
    inProgress.value = true
    // Unset fields go out as empty strings, so a phone that was never bound is sent as "".
    val selectedValueText = selectedValue.value.orEmpty()
    val emailText = email.value.orEmpty()
    val zipCodeText = zipCode.value.orEmpty()
    val phoneText = phone.value.orEmpty()
    val disposable = sendNotifyMe.invoke(selectedValueText, emailText, zipCodeText, phoneText)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { handleNotifyMeResult(it) }
    disposables.add(disposable)
  }

  override fun bindData(rbNotifyMeData: NotifyMeData) {
    // A logged-in user's username is preselected; for anyone else this sets null, replacing any
    // earlier choice.
    selectedValue.value = resolveUserValue()
    brand.value = rbNotifyMeData.brand
    name.value = rbNotifyMeData.name
    email.value = rbNotifyMeData.email
    zipCode.value = rbNotifyMeData.zipCode
    phone.value = rbNotifyMeData.phone
    country.value = rbNotifyMeData.country
    city.value = rbNotifyMeData.city
  }

}
