package app.account4

import account.UpdateProfileRequest
import auth.LoginResponse
import javax.inject.Inject

/**
 * Builds the legacy update request from the account form; the account is named by its email
 * ([accountId]).
 */
class AccountMapper @Inject constructor() {

    fun getUpdateProfileRequest(form: AccountFormView, accountId: String): UpdateProfileRequest {
        val baseForm = form.getBaseFormViewModel()
        return UpdateProfileRequest(
            LoginResponse(
                firstName = form.getFirstName().get(),
                lastName = form.getLastName().get(),
                email = accountId,
                phone = baseForm.getPhone().get(),
                promotion = baseForm.getSubscribed().get(),
                nickname = baseForm.getNickname().get(),
                birthDate = baseForm.getBirthDate().get()
            )
        )
    }
}
