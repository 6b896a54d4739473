// Stand-in for i2.q_2: an R8-merged class. k(cornerRadius, changed, defaults, composer, modifier) is the app's own
// loading-placeholder block (its body is not in the tree): a box in the theme's surfaceVariant colour, clipped to
// cornerRadius dp (4 dp when defaulted, bit 2 of defaults).
package i2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object q_2 {
    private val placeholder: @Composable (Modifier) -> Unit = { modifier ->
        Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant))
    }

    @JvmStatic
    fun k(cornerRadius: Int, changed: Int, defaults: Int, composer: Composer, modifier: Modifier) {
        val corner = if (defaults and 2 != 0) 4 else cornerRadius
        runtime.ComposableCalls.invoke(placeholder, modifier.clip(RoundedCornerShape(corner.dp)), composer, 0)
    }
}
