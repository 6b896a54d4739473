package app.navigation

/** NavAction, as RouteContent and ScreenContentLambda name it, is the click handler NavigateRoute. */
typealias NavAction = NavigateRoute
