// Stand-in for calendar.SizeBounds: the bounds value an animated-size node hands its state (R8-placed name of a
// library class not in the tree); plain.
package calendar

class SizeBounds
