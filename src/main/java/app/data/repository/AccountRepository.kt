/*
 * Declares account operations keyed by an app id and poqUserId; each one resolves to a
 * LoginResponse, whether it logs in, changes a profile or only reads details.
 */
package app.data.repository

import account.CreateProfileRequest
import auth.LoginRequest
import auth.LoginResponse
import account.UpdateProfileRequest
import io.reactivex.Single

interface AccountRepository {
    fun login(appId: Int, poqUserId: String, loginRequest: LoginRequest): Single<LoginResponse>
    fun updateProfile(appId: Int, poqUserId: String, updateProfileRequest: UpdateProfileRequest): Single<LoginResponse>
    fun createProfile(appId: Int, poqUserId: String, createProfileRequest: CreateProfileRequest): Single<LoginResponse>
    fun getDetails(appId: Int, poqUserId: String): Single<LoginResponse>
}
