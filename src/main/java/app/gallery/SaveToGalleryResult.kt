package app.gallery

/** Outcome of copying a file into the gallery. */
sealed class SaveToGalleryResult
