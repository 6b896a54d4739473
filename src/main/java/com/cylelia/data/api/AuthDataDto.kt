package com.cylelia.data.api

/** The session payload of login and register, as AuthApi returns it. */
typealias AuthDataDto = AuthSession
