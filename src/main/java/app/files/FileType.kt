package app.files

/** A file's kind by its MIME type; the same split as [app.media.MediaKind]. */
typealias FileType = app.media.MediaKind
