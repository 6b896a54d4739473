package app.navigation

/** SlugEffect, as RouteContent names it, is NavigateToDownloadSuspendLambda (open/{slug} goes on to download/{slug}). */
typealias SlugEffect = NavigateToDownloadSuspendLambda
