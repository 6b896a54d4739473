/*
 * Builds a RegisterRequest from the username, password, optional nickname, build string and
 * acceptance flag. It passes the request to authApi.register and returns the Retrofit response
 * unchecked.
 */
package app.data.remote

import com.cylelia.data.api.AuthSession

internal suspend fun requestRegister(
    repository: AuthRepository,
    username: String,
    password: String,
    nickname: String?,
    build: String,
    accepted: Boolean,
): retrofit2.Response<com.cylelia.data.api.ApiEnvelope<AuthSession>> =
    repository.authApi.register(
        com.cylelia.data.api.RegisterRequest(username, password, nickname, build, accepted),
    )
