// Stand-in for e.f_2: the R8 name of the open-documents ActivityResultLauncher, which the app wraps as
// app.picker.DocumentPicker (DeferredInit kind 26 launches it).
package e

typealias f_2 = app.picker.DocumentPicker
