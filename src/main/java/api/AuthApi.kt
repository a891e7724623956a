/*
 * Handles sign-in and the user's profile. Logging in, fetching, creating and updating a profile
 * each deliver a LoginResponse inside a RepositoryResult stream, while logout returns nothing.
 */
package api

import app.models.RepositoryResult
import io.reactivex.Observable
import account.CreateProfileRequest
import auth.LoginRequest
import auth.LoginResponse
import account.UpdateProfileRequest

interface AuthApi {
    fun logout()
    fun login(loginRequest: LoginRequest): Observable<RepositoryResult<LoginResponse>>
    fun getProfile(): Observable<RepositoryResult<LoginResponse>>

    fun createProfile(createProfileRequest: CreateProfileRequest): Observable<RepositoryResult<LoginResponse>>
    /**
     * Saving carries no payload, so the RepositoryResult alone tells success from failure.
     */
    fun saveProfile(profile: LoginResponse): Observable<RepositoryResult<Void?>>
    /**
     * Takes a request object rather than a LoginResponse, unlike saveProfile, yet still answers
     * with a LoginResponse.
     */
    fun updateProfile(updateProfileRequest: UpdateProfileRequest): Observable<RepositoryResult<LoginResponse>>
}
