/*
 * Renders the remove-ads card from a UiState holder. It shows a description that depends on
 * adFree, a button that starts the reward flow in the view model's scope, and an optional result
 * message. While loading is set, the button is disabled and shows a spinner in place of its label.
 */
package adfree.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Composable
fun RemoveAdsCard(
    adFree: Boolean,
    vm: AdFreeViewModel,
    context: Context,
    state: MutableState<UiState>
) {
    Column(Modifier.padding(16.dp)) {
        Text("Remove ads", style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        // The plural follows the credit count, so 1 gives "1 ad-free video left" and 3 gives "3
        // ad-free videos left".
        Text(
            if (adFree) "${state.value.credits} ad-free video${if (state.value.credits == 1) "" else "s"} left — the next ${state.value.credits} won't show a full-screen ad."
            else "Watch one quick ad → 2 ad-free videos (each skips a full-screen ad).",
            color = if (adFree) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(12.dp))
        Button(
            onClick = {
                if (context is Activity) {
                    // Launching in viewModelScope rather than a composition scope ties the flow to
                    // the view model's lifecycle instead of this composable's.
                    vm.viewModelScope.launch { EarnAdFreeCoroutine(vm, context).run() }
                }
            },
            modifier = Modifier.fillMaxWidth().height(44.dp),
            enabled = !state.value.loading
        ) {
            if (state.value.loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    strokeWidth = 2.dp
                )
            } else {
                Text("Watch ad → +2 ad-free videos")
            }
        }
        // The spacer and text appear only when the last attempt left a message.
        state.value.message?.let {
            Spacer(Modifier.height(8.dp))
            Text(
                it,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
