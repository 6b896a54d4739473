// Stand-in for unit.Density: a mis-packaged name of Compose's androidx.compose.ui.unit.Density.
package unit

typealias Density = androidx.compose.ui.unit.Density
