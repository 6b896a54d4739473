// Stand-in for app.gesture.ScrollPriority: foundation's MutatePriority (R8-placed name).
package app.gesture

enum class ScrollPriority {
    Default,
    UserInput,
    PreventUserInput,
}
