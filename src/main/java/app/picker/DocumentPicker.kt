package app.picker

import androidx.activity.result.ActivityResultLauncher

/** The import screen's picker: the system's open-documents launcher (DeferredInit kind 26 opens it for any type). */
class DocumentPicker(private val launcher: ActivityResultLauncher<Array<String>>) {
    fun launch(mimeTypes: Array<String>) = launcher.launch(mimeTypes)
}
