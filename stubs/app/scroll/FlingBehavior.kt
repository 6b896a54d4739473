// Stand-in for app.scroll.FlingBehavior: foundation's FlingBehavior (R8-placed name); plain.
package app.scroll

interface FlingBehavior
