/*
 * Draws one of two home layouts, chosen by which constructor built the object. The constructor
 * taking a String hint sets mode 0: a paste card with a URL field bound to the shared text state
 * and a full-width submit button. The other constructor sets mode 1: a list screen that shows a
 * loading indicator while enabled, or a lazy list built by YouListContent otherwise. The untyped
 * hint and inputState fields hold different types per mode, and invoke casts them back, so the
 * constructor used decides which casts succeed.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.paste.PasteSubmitAction
import app.recent.RecentHistoryViewModel
import app.ui.LoadingIndicator
import app.ui.rememberClickHandler
import app.you.YouListContent
import com.cylelia.R

class HomeCardContent {

    // Mode 0 is the paste card body; any other mode is the list screen's content for the given padding.
    @Composable
    operator fun invoke(scope: Any) {
        if (mode == 0) {
            Column(Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(R.string.home_card_title),
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(12.dp))
                // Reading the state by delegation here makes each edit written through
                // onValueChange recompose the field with the new text.
                val urlText by text
                val urlValid = urlText.isNotBlank()
                // Something was typed, but it cannot be submitted.
                val showError = urlValid && !enabled
                TextField(
                    value = urlText,
                    onValueChange = { text.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("home_paste_input"),
                    placeholder = { Text(text = stringResource(R.string.home_paste)) },
                    supportingText = if (showError) {
                        { Text(text = stringResource(R.string.home_paste_error)) }
                    } else {
                        null
                    },
                    isError = showError,
                    singleLine = true
                )
                Spacer(Modifier.height(12.dp))
                // Keyed on all four inputs, so a new PasteSubmitAction is built only when one of
                // them changes; the String casts match what the mode-0 constructor stored.
                val submit = remember(hint, onPaste, inputState, onSubmit) {
                    PasteSubmitAction(hint as String, onPaste, inputState as String, onSubmit)
                }
                Button(
                    onClick = rememberClickHandler(submit),
                    enabled = enabled,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .testTag("home_paste_submit"),
                    content = ButtonContent
                )
            }
        } else {
            // In mode 1 the scope must be PaddingValues; any other value throws ClassCastException
            // here.
            val padding = scope as PaddingValues
            // Here enabled means loading: the indicator replaces the whole list.
            if (enabled) {
                LoadingIndicator(Modifier.fillMaxSize().padding(padding))
            } else {
                // List content is remembered across recompositions, keyed on the five inputs; hint
                // and inputState are cast back to the types the mode-1 constructor stored.
                val items = remember(text, onPaste, hint, inputState, onSubmit) {
                    YouListContent(
                        text,
                        onPaste,
                        hint as RecentHistoryViewModel,
                        inputState as MutableState<String>,
                        onSubmit
                    )
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .testTag("you_list"),
                    contentPadding = PaddingValues(vertical = 12.dp),
                    content = items
                )
            }
        }
    }

    /**
     * 0 for the paste card, 1 for the list; set only in the constructors and read by invoke.
     */
    val mode: Int

    /**
     * In mode 0 it enables submit and allows the input error; in mode 1 it selects the loading
     * indicator.
     */
    val enabled: Boolean

    /**
     * A String paste hint in mode 0, a RecentHistoryViewModel in mode 1.
     */
    val hint: Any?

    val onPaste: (String) -> Unit

    /**
     * The input text String in mode 0, a MutableState<String> in mode 1.
     */
    val inputState: Any?

    val onSubmit: (String) -> Unit

    /**
     * Shared text state; in mode 0 the field both reads and writes it.
     */
    val text: MutableState<String>

    /**
     * Paste-card constructor; inputText is kept in inputState and later handed to
     * PasteSubmitAction.
     */
    constructor(enabled: Boolean, hint: String, onPaste: (String) -> Unit, inputText: String, onSubmit: (String) -> Unit, text: MutableState<String>) {
        mode = 0
        this.enabled = enabled
        this.hint = hint
        this.onPaste = onPaste
        inputState = inputText
        this.onSubmit = onSubmit
        this.text = text
    }

    /**
     * List-screen constructor; passing a MutableState as the second argument selects this overload
     * and mode 1.
     */
    constructor(enabled: Boolean, text: MutableState<String>, onPaste: (String) -> Unit, viewModel: RecentHistoryViewModel, inputState: MutableState<String>, onSubmit: (String) -> Unit) {
        mode = 1
        this.enabled = enabled
        this.text = text
        this.onPaste = onPaste
        hint = viewModel
        this.inputState = inputState
        this.onSubmit = onSubmit
    }
}
