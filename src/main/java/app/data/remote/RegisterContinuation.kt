package app.data.remote

/**
 * Arguments are passed positionally, so their order must match RegisterRequest's constructor.
 */
internal suspend fun registerContinuation(
    repository: AuthRepository,
    username: String,
    password: String,
    nickname: String?,
    build: String,
    accepted: Boolean,
): retrofit2.Response<com.cylelia.data.api.ApiEnvelope<com.cylelia.data.api.AuthDataDto>> =
    repository.authApi.register(
        com.cylelia.data.api.RegisterRequest(username, password, nickname, build, accepted),
    )
