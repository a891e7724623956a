package form

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * The account form's fields besides the names: nickname, birth date, phone and the marketing
 * opt-in, each an observable that the form's layout reads and writes.
 */
class BaseFormAccountViewModel {

    private val nickname = ObservableField<String>()
    private val birthDate = ObservableField<String>()
    private val phone = ObservableField<String>()
    private val subscribed = ObservableBoolean()

    fun getNickname(): ObservableField<String> = nickname

    fun getBirthDate(): ObservableField<String> = birthDate

    fun getPhone(): ObservableField<String> = phone

    fun getSubscribed(): ObservableBoolean = subscribed
}
