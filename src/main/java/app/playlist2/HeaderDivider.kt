package app.playlist2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The separator between the shared playlist's header and its item rows. */
@Composable
fun HeaderDivider() {
    HorizontalDivider(Modifier.padding(horizontal = 16.dp))
}
