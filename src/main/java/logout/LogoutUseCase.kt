package logout

import account.tracking.AccountTracker
import account.usecases.ClearLocalDataUseCase
import app.account.domain.LogoutAction
import javax.inject.Inject
import account.usecases.LogoutUseCase as EndSession

/**
 * The account tab's logout (LogoutBlockView): ends the session on the backend and saves a guest
 * user in its place, removes the legacy account details, then sets up the guest session again.
 */
class LogoutUseCase @Inject constructor(
    private val endSession: EndSession,
    private val removeAccountDetails: LogoutAction,
    private val clearLocalData: ClearLocalDataUseCase,
    private val accountTracker: AccountTracker
) {

    fun execute() {
        accountTracker.trackLogout()
        removeAccountDetails()
        endSession()
            .flatMap { clearLocalData() }
            .subscribe({}, {})
    }
}
