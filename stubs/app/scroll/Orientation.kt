// Stand-in for app.scroll.Orientation: foundation's gestures Orientation (R8-placed name).
package app.scroll

enum class Orientation {
    Vertical,
    Horizontal,
}
