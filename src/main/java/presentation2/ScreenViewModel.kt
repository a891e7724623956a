package presentation2

import account.tracking.MyAccountTracker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.application.R
import app.base.BaseViewModel
import app.navigation5.AppNavigator
import app.resources2.ResourceProvider
import base.addToViewModel
import form.BaseFormAccountViewModel

/**
 * The register screen's model (screen engine): the email ([clientId]), the password ([label]) and
 * the profile [details]; [submit] maps them to a registration, sends it through the engine, then
 * tracks the new user and goes back, or shows the backend's message.
 */
class ScreenViewModel(
    form: BaseFormAccountViewModel,
    private val engine: ScreenEngine,
    private val mapper: ViewModelMapper,
    private val navigator: AppNavigator,
    private val strings: ResourceProvider,
    private val myAccountTracker: MyAccountTracker
) : BaseViewModel() {

    private val clientId = ObservableField<String>()
    private val label = ObservableField<String>()
    private val details = Details(form.getSubscribed())
    private val errorMessage = ObservableField<String>()

    fun clientId(): ObservableField<String> = clientId

    fun label(): ObservableField<String> = label

    fun details(): Details = details

    fun errorMessage(): ObservableField<String> = errorMessage

    fun submit() {
        errorMessage.set(null)
        engine.register(mapper.map(this))
            .subscribe({ result ->
                if (result.isSuccess) {
                    myAccountTracker.trackUserId(clientId.get().orEmpty())
                    navigator.goBack()
                } else {
                    errorMessage.set(result.message.ifEmpty { strings.getString(R.string.error_generic) })
                }
            }, { errorMessage.set(strings.getString(R.string.error_generic)) })
            .addToViewModel(this)
    }

    /** The profile fields: first and last (owner's) name, loyalty card and the form's marketing opt-in. */
    class Details(private val optedIn: ObservableBoolean) {
        private val firstName = ObservableField<String>()
        private val owner = ObservableField<String>()
        private val loyaltyCard = ObservableField<String>()

        fun firstName(): ObservableField<String> = firstName

        fun owner(): ObservableField<String> = owner

        fun loyaltyCard(): String? = loyaltyCard.get()

        fun loyaltyCardField(): ObservableField<String> = loyaltyCard

        fun optedIn(): ObservableBoolean = optedIn
    }
}
