// Stand-in for app.scroll.ViewportSpec: foundation's BringIntoViewSpec (R8-placed name); plain.
package app.scroll

interface ViewportSpec
