/*
 * Lists social providers and runs a social login from a FragmentActivity, both emitting UiState
 * values.
 */
package api

import androidx.fragment.app.FragmentActivity
import state.UiState
import io.reactivex.Observable

interface SocialLoginApi {
    fun getSocialProviders(): Observable<UiState>
    fun loginWithSocial(activity: FragmentActivity): Observable<UiState>
}
