package app.ui.media

/** The image viewer's view model, under the name ImageViewerScreen reads. */
typealias HashHelper = MediaViewModel
