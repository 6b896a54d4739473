package search

/** SearchPreview, as navigation's ScreenContentLambda names it, is download.state's ScreenContentLambda (6 = a public playlist's title). */
typealias SearchPreview = app.download.state.ScreenContentLambda
