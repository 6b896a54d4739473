// Stand-in for the R8 member names the calendar copies call on served Compose layout types: Measurable.D =
// measure, Placeable b/c = width/height, MeasureScope.Y = isLookingAhead, MeasureScope.x = layout.
package calendar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal fun Measurable.D(constraints: Constraints): Placeable = measure(constraints)

internal val Placeable.b: Int get() = width

internal val Placeable.c: Int get() = height

internal fun MeasureScope.Y(): Boolean = isLookingAhead

@Suppress("UNCHECKED_CAST")
internal fun MeasureScope.x(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
    layout(width, height, alignmentLines as Map<androidx.compose.ui.layout.AlignmentLine, Int>, placementBlock)
