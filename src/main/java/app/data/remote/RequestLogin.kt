/*
 * Sends the user id and password to the repository's authApi login endpoint and returns the
 * Retrofit response without checking it.
 */
package app.data.remote

import com.cylelia.data.api.AuthSession

internal suspend fun requestLogin(
    repository: AuthRepository,
    userid: String,
    password: String,
): retrofit2.Response<com.cylelia.data.api.ApiEnvelope<AuthSession>> =
    repository.authApi.login(com.cylelia.data.api.LoginRequest(userid, password))
