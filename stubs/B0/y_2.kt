// Stand-in for B0.y_2: the R8 name of Compose's LayoutModifierNode; its R8 member a(scope, measurable,
// constraints) is measure, which hands on to it.
package B0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

interface y_2 : LayoutModifierNode {
    fun a(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        a(this, measurable, constraints)
}
