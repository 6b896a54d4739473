/*
 * Wraps the dashboard refresh icon in a ComposableLambda created once, so every caller shares one
 * instance.
 */
package app.earnings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Content lambdas of the creator dashboard. */
object CreatorComposables {
    /**
     * "Refresh" is the icon's content description.
     */
    private val refresh: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, "Refresh") }

    /** The dashboard's refresh button icon. */
    @JvmField val refreshIcon: ComposableLambda = composableLambdaInstance(-1400, false, refresh)
}
