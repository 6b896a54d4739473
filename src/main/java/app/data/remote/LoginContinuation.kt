package app.data.remote

/**
 * Returns the raw Retrofit response; status and envelope checks are left to the caller.
 */
internal suspend fun loginContinuation(
    repository: AuthRepository,
    userid: String,
    password: String,
): retrofit2.Response<com.cylelia.data.api.ApiEnvelope<com.cylelia.data.api.AuthDataDto>> =
    repository.authApi.login(com.cylelia.data.api.LoginRequest(userid, password))
