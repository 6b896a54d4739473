package app.gallery

/** The vault's name for [UnsupportedSdkResult]. */
typealias UnsupportedResult = UnsupportedSdkResult
