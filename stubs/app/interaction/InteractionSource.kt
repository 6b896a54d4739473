// Stand-in for app.interaction.InteractionSource: foundation's MutableInteractionSource (R8-placed name).
package app.interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
