package app.downloads

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

/** Shows every UI event message of the view model as a toast. */
class FlowCollectorCoroutine(val viewModel: VaultViewModel, val context: Context) { suspend fun run(coroutineScope: CoroutineScope): Nothing = viewModel.uiEventFlow.collect {
                 // collect on a SharedFlow never completes, hence Nothing. Cancelling the scope
                 // stops it.
                 messageText -> Toast.makeText(context, messageText, Toast.LENGTH_SHORT).show() }
}
