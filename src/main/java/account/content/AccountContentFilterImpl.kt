/*
 * Narrows account content to what one user may see. On success it rebuilds the wrapper without
 * null entries and without entries not flagged for the user's login state, and keeps the profile
 * as it was. Any other result comes back unchanged.
 */
package account.content

import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import app.user.User

internal class AccountContentFilterImpl : AccountContentFilter {
    /**
     * Logged-in users are checked against isAvailableForLoggedIn and every other user kind against
     * isAvailableForLoggedOut; a null flag fails, since only an explicit true passes.
     */
    private fun isAvailableForUser(content: NetworkAccountContent, user: User) = when (user) {
        is User.LoggedIn -> content.isAvailableForLoggedIn == true
        else -> content.isAvailableForLoggedOut == true
    }

    override fun filter(
        networkAccountContentWrapper: Result<NetworkAccountContentWrapper, out WishlistError>,
        user: User
    ) = when (networkAccountContentWrapper) {
        is Result.Success -> {
            Result.Success(
                NetworkAccountContentWrapper(
                    networkAccountContentWrapper.value.content?.filter { it != null && isAvailableForUser(it, user) },
                    networkAccountContentWrapper.value.profile
                )
            )
        }

        else -> networkAccountContentWrapper
    }
}
