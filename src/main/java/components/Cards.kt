/*
 * Draws the creator dashboard's cards for callers that pass in a Composer. Each public method
 * builds its card as a composable lambda and hands it to draw. draw passes -1, the lambda and the
 * composer to Z.b_2.b, then invokes what comes back with the composer and 1. The summary card
 * lists lifetime, available and pending amounts through Amount. The error card shows its message
 * in the theme's error color. The navigation card pairs an icon with a title and a subtitle.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.cylelia.data.api.EarningsSummary

/** The creator dashboard's cards, drawn in the caller's composer: earnings summary, error, and a link card. */
object Cards {
    @JvmStatic
    fun summaryCard(summary: EarningsSummary, composer: Composer, changed: Int) = draw(composer) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text("Earnings · ${summary.tier}", style = MaterialTheme.typography.titleMedium)
                // All three amount lines use the summary's single currency.
                Amount("Lifetime", summary.lifetime, summary.currency)
                Amount("Available", summary.available, summary.currency)
                Amount("Pending", summary.pending, summary.currency)
            }
        }
    }

    @JvmStatic
    fun errorCard(message: String, composer: Composer, changed: Int) = draw(composer) {
        Card(Modifier.fillMaxWidth()) {
            Text(message, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
        }
    }

    @JvmStatic
    fun navigationCard(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit, composer: Composer, changed: Int) = draw(composer) {
        // clickable is set on the card itself, so the whole card, padding included, takes the tap.
        Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null)
                Spacer(Modifier.width(16.dp))
                Column {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

    @Composable
    private fun Amount(label: String, amount: Double, currency: String) {
        // String.format uses the default locale, so the decimal separator follows the device; on
        // an English device, 1234.5 in EUR prints "1234.50 EUR".
        Text("$label: " + String.format("%.2f %s", amount, currency))
    }

    private fun draw(composer: Composer, content: @Composable () -> Unit) {
        Z.b_2.b(-1, content, composer).invoke(composer, 1)
    }
}
