// Stand-in for app.scroll.ScrollNestedConnection: foundation's nested-scroll connection of a scrollable
// (R8-placed name); plain holder.
package app.scroll

class ScrollNestedConnection(val logic: ScrollingLogic, var enabled: Boolean)
