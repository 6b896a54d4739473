package screens

/** ComposableLambdaHolder, as navigation's ScreenContentLambda names it, is DispatchingComposable (1 = the dashboard's refresh button, 5 = the add-files confirm label). */
typealias ComposableLambdaHolder = app.playlist.ui.DispatchingComposable
