package viewmodel

/** AppViewModel, as RouteBuilderLambda names the session ViewModel it hands the login-gated routes, is HomeViewModel. */
typealias AppViewModel = app.home.HomeViewModel
