@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.focus

import android.content.Context
import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.input.CommitTextCommand
import app.downloads.VaultSortOrder
import com.cylelia.data.api.CONTENT_REPORT_DETAILS_MAX
import com.cylelia.data.api.ReportCategory
import kotlinx.coroutines.CancellableContinuation
import playlist.files.AddToPlaylist
import playlist.files.CreatePlaylistAndAdd
import playlist.files.FileManagerUiState
import playlist.files.PlaylistPickerUiState
import playlist.files.PlaylistPickerViewModel
import playlist.files.ReloadAfterDelay
import files.SearchQueryJob
import app.data.remote.FileSortOrder
import app.playlist2.PlaylistEditorUiState
import app.playlist2.PlaylistViewModel
import app.report.EditingState
import app.report.ReportViewModel
import app.playlist.ui.RegisterState
import app.playlist.ui.RegisterStore
import app.playlist.ui.SignInState
import app.playlist.ui.SignInStore
import app.downloads.VaultViewModel

/**
 * Runs one single-argument action on receiver, picked by opIndex. Each branch casts receiver and
 * p1 to its own types, so a mismatch throws ClassCastException. Every opIndex above 25 takes the
 * final branch.
 */
class ViewFocusHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val opIndex: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (opIndex) {
        0 -> {
            val callback = p1 as G4.a_2
            val pending = (receiver as AndroidComposeView).s0
            // The callback is added only when pending.i reports false for it.
            if (!pending.i(callback)) {
                pending.b(callback)
            }
            Unit
        }

        1 -> {
            val direction = (p1 as i0.b_2).a
            val composeView = receiver as AndroidComposeView
            AndroidComposeView.B0_3
            var moved = false
            // Directions 7 and 8 skip the search entirely and return false.
            if (!i0.b_2.a(direction, 7) && !i0.b_2.a(direction, 8)) {
                // Here an unmapped direction is an error. Branch 6 falls back to a default
                // instead.
                val androidDirection = i0.d_2.I(direction)
                    ?: throw IllegalStateException("Invalid focus direction")
                val bounds = composeView.u()
                // With bounds the search starts from that rectangle; without them it starts from
                // the view holding focus inside composeView.
                val rect: Rect? = if (bounds != null) k0.K.B(bounds) else null
                val finder = FocusFinder.getInstance()
                val next: View? = if (rect == null) {
                    finder.findNextFocus(composeView, composeView.findFocus(), androidDirection)
                } else {
                    finder.findNextFocusFromRect(composeView, rect, androidDirection)
                }
                if (next != null) {
                    // moved stays false when FocusFinder finds no candidate.
                    moved = i0.d_2.D(next, androidDirection, rect)
                }
            }
            moved
        }

        2 -> {
            val keyEvent = (p1 as KeyEvent).a
            val keyInput = receiver as E.D0
            val commit: CommitTextCommand? =
                if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKeys = keyInput.i
                    val unicodeChar = keyEvent.unicodeChar
                    // The high bit is KeyCharacterMap.COMBINING_ACCENT; masking with Int.MAX_VALUE
                    // keeps only the accent character.
                    val codePoint: Int? = if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // Dead key: remember the accent and wait for the next character
                        deadKeys.a = unicodeChar and Int.MAX_VALUE
                        null
                    } else {
                        val pendingAccent = deadKeys.a
                        if (pendingAccent != null) {
                            // The accent is cleared before combining, so it applies to one
                            // following character at most.
                            deadKeys.a = null
                            val combined = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar)
                            // getDeadChar returns 0 when the pair has no combined form. The plain
                            // character is then committed and the accent is dropped.
                            if (combined != 0) combined else unicodeChar
                        } else {
                            unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    null
                }
            val selectionState = keyInput.f
            val editable = keyInput.d
            var handled = false
            if (commit != null) {
                // On a field that is not editable, a printable key commits nothing and handled
                // stays false, so the event is not consumed.
                if (editable) {
                    keyInput.a(k1.f_2.p(commit))
                    selectionState.a = null
                    handled = true
                }
            } else if (k5.a_2.s(t0.c_2.y0(keyEvent), 2)) {
                val command = keyInput.j.g(keyEvent)
                // Command 0 leaves the key unhandled. Any value outside the listed ranges throws.
                if (command != 0) {
                    // Commands of the second group only run when the field is editable
                    val editsText = when (command) {
                        in 1..17, in 26..43 -> false
                        in 18..25, in 44..48 -> true
                        else -> throw NullPointerException()
                    }
                    if (!editsText || editable) {
                        val handledRef = kotlin.jvm.internal.u_2()
                        // handled starts as true. The action receives handledRef, and its final
                        // value is what this branch returns.
                        handledRef.b = true
                        val action = E.C0_2(command, keyInput, handledRef)
                        val buffer = keyInput.a.d()
                        val value = keyInput.c
                        val offsetMapping = keyInput.g
                        // text is taken from selection before the action runs.
                        val selection = I.N_2(value, offsetMapping, buffer, selectionState)
                        val text = selection.g
                        action.invoke(selection)
                        // keyInput.k is called only when K0.J.a(selection.f, value.b) is false or
                        // the text differs from value.a. Otherwise no update is pushed.
                        if (!K0.J.a(selection.f, value.b) || text != value.a) {
                            keyInput.k.invoke(Q0.B_2.a(value, text, selection.f, 4))
                        }
                        // This runs whenever a command runs, even if nothing changed.
                        keyInput.h?.f = true
                        handled = handledRef.b
                    }
                }
            }
            handled
        }

        3 -> {
            val context = p1 as Context
            var enabled = false
            try {
                // Any exception, including the package not being installed, leaves enabled false.
                enabled = context.packageManager
                    .getApplicationInfo("com.google.android.gms", 0).enabled
            } catch (exception: Exception) {
            }
            enabled
        }

        4 -> {
            (receiver as CancellableContinuation<*>).k(p1 as Throwable)
            Unit
        }

        5 -> {
            val direction = (p1 as i0.b_2).a
            val node = receiver as Z0.n_2
            val view = Z0.k_2.c(node)
            // A view that already has or contains focus returns i0.n_2.b without a new request.
            if (!view.isFocused && !view.hasFocus()) {
                val focusOwner = B0.f_2.w(node).focusOwner
                val hostView = B0.f_2.w(node)
                if (i0.d_2.D(view, i0.d_2.I(direction), Z0.k_2.b(focusOwner, hostView, view))) {
                    i0.n_2.b
                } else {
                    i0.n_2.c
                }
            } else {
                i0.n_2.b
            }
        }

        6 -> {
            val direction = (p1 as i0.b_2).a
            val node = receiver as Z0.n_2
            val view = Z0.k_2.c(node)
            // If focus has already left view, nothing moves.
            if (!view.hasFocus()) {
                i0.n_2.b
            } else {
                val focusOwner = B0.f_2.w(node).focusOwner
                val hostView = B0.f_2.w(node)
                // A view without children hands focus back to the host. A host that refuses focus
                // is treated as an error.
                if (view !is ViewGroup) {
                    if (!hostView.requestFocus()) {
                        throw IllegalStateException("host view did not take focus")
                    }
                    i0.n_2.b
                } else {
                    val focusedRect = Z0.k_2.b(focusOwner, hostView, view)
                    // 130 is View.FOCUS_DOWN, used when the direction has no Android mapping.
                    val androidDirection = i0.d_2.I(direction) ?: 130
                    val finder = FocusFinder.getInstance()
                    val lastFocused = node.p
                    // The search starts from node.p when it is set; otherwise it starts from the
                    // rectangle of view inside hostView.
                    val next: View? = if (lastFocused != null) {
                        finder.findNextFocus(hostView as ViewGroup, lastFocused, androidDirection)
                    } else {
                        finder.findNextFocusFromRect(hostView as ViewGroup, focusedRect, androidDirection)
                    }
                    // Focus moves to the candidate only when Z0.k_2.a accepts it. Any other result
                    // returns focus to the host.
                    if (next != null && Z0.k_2.a(view, next)) {
                        next.requestFocus(androidDirection, focusedRect)
                        i0.n_2.c
                    } else {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        i0.n_2.b
                    }
                }
            }
        }

        7 -> {
            val input = p1 as String
            val store = receiver as SignInStore
            // Retry until the compare-and-set wins
            while (true) {
                // state.value is re-read on each pass, so the copy is built from the latest value.
                // Changes another writer made in between are kept.
                val state = store.state
                val current = state.value
                if (state.i(
                        current,
                        SignInState.copy(
                            current, input, null, null, null, null, false, false, 106
                        )
                    )
                ) {
                    break
                }
            }
            Unit
        }

        8 -> {
            val input = p1 as String
            val store = receiver as SignInStore
            // This is the same retry as branch 7, but input goes in the second copy argument.
            while (true) {
                val state = store.state
                val current = state.value
                if (state.i(
                        current,
                        SignInState.copy(
                            current, null, input, null, null, null, false, false, 101
                        )
                    )
                ) {
                    break
                }
            }
            Unit
        }

        9 -> {
            val input = p1 as String
            val store = receiver as RegisterStore
            // Same retry loop. Here input goes in the first copy argument.
            while (true) {
                val state = store.state
                val current = state.value
                if (state.i(
                        current,
                        RegisterState.copy(
                            current,
                            input, null, null, null, null, null,
                            false, false,
                            null, null, null, null, null, null, null, null,
                            false, false,
                            229118
                        )
                    )
                ) {
                    break
                }
            }
            Unit
        }

        10 -> {
            val booleanValue = p1 as Boolean
            // state is read once, before the loop. Branches 10 and 11 put p1 into one of the two
            // Boolean arguments and pass false for the other.
            val state = (receiver as RegisterStore).state
            while (true) {
                val current = state.value
                if (state.i(
                        current,
                        RegisterState.copy(
                            current,
                            null, null, null, null, null, null,
                            booleanValue, false,
                            null, null, null, null, null, null, null, null,
                            false, false,
                            253887
                        )
                    )
                ) {
                    break
                }
            }
            Unit
        }

        11 -> {
            val booleanValue = p1 as Boolean
            val state = (receiver as RegisterStore).state
            while (true) {
                val current = state.value
                if (state.i(
                        current,
                        RegisterState.copy(
                            current,
                            null, null, null, null, null, null,
                            false, booleanValue,
                            null, null, null, null, null, null, null, null,
                            false, false,
                            245631
                        )
                    )
                ) {
                    break
                }
            }
            Unit
        }

        12 -> {
            val input = p1 as String
            val store = receiver as RegisterStore
            // input goes in the second copy argument.
            while (true) {
                val state = store.state
                val current = state.value
                if (state.i(
                        current,
                        RegisterState.copy(
                            current,
                            null, input, null, null, null, null,
                            false, false,
                            null, null, null, null, null, null, null, null,
                            false, false,
                            228861
                        )
                    )
                ) {
                    break
                }
            }
            Unit
        }

        13 -> {
            val input = p1 as String
            val store = receiver as RegisterStore
            // input goes in the third copy argument.
            while (true) {
                val state = store.state
                val current = state.value
                if (state.i(
                        current,
                        RegisterState.copy(
                            current,
                            null, null, input, null, null, null,
                            false, false,
                            null, null, null, null, null, null, null, null,
                            false, false,
                            228347
                        )
                    )
                ) {
                    break
                }
            }
            Unit
        }

        14 -> {
            val input = p1 as String
            val store = receiver as RegisterStore
            // input goes in the fourth copy argument.
            while (true) {
                val state = store.state
                val current = state.value
                if (state.i(
                        current,
                        RegisterState.copy(
                            current,
                            null, null, null, input, null, null,
                            false, false,
                            null, null, null, null, null, null, null, null,
                            false, false,
                            227319
                        )
                    )
                ) {
                    break
                }
            }
            Unit
        }

        15 -> {
            (receiver as PlaylistPickerViewModel).onTextEntered(p1 as String)
            Unit
        }

        16 -> {
            (receiver as PlaylistPickerViewModel).onTextEntered(p1 as String)
            Unit
        }

        17 -> {
            val playlistName = p1 as String
            val viewModel = receiver as PlaylistPickerViewModel
            val pickerState = viewModel.mutablePickerState
            // fileId is read before the state update, so the launched work gets the id as it was
            // when the call began.
            val fileId = pickerState.value.forFileId
            // With no file id, state is left unchanged and no work starts.
            if (fileId != null) {
                while (true) {
                    val current = pickerState.value
                    if (pickerState.i(
                            current,
                            PlaylistPickerUiState.copy(current, null, false, null, 6)
                        )
                    ) {
                        break
                    }
                }
                S4.B_2.t(
                    androidx.lifecycle.T_2.i(viewModel),
                    null,
                    null,
                    { AddToPlaylist(viewModel, playlistName, fileId)() },
                    3
                )
            }
            Unit
        }

        18 -> {
            val playlistName = p1 as String
            val viewModel = receiver as PlaylistPickerViewModel
            val pickerState = viewModel.mutablePickerState
            val fileId = pickerState.value.forFileId
            if (fileId != null) {
                while (true) {
                    val current = pickerState.value
                    if (pickerState.i(
                            current,
                            PlaylistPickerUiState.copy(current, null, false, null, 6)
                        )
                    ) {
                        break
                    }
                }
                // This is the same as branch 17, except that it launches CreatePlaylistAndAdd.
                S4.B_2.t(
                    androidx.lifecycle.T_2.i(viewModel),
                    null,
                    null,
                    { CreatePlaylistAndAdd(viewModel, playlistName, fileId)() },
                    3
                )
            }
            Unit
        }

        19 -> {
            val searchText = p1 as String
            val viewModel = receiver as PlaylistPickerViewModel
            // The search text is stored before any job is touched.
            while (true) {
                val state = viewModel.mutableUiState
                val current = state.value
                if (state.i(
                        current,
                        FileManagerUiState.copy(
                            current,
                            null, false, false, false, null, searchText, null, null, false, 0, false, null,
                            4063
                        )
                    )
                ) {
                    break
                }
            }
            // Cancel the previous search before starting a new one
            val job = viewModel.searchJob
            if (job != null) {
                job.b(null)
            }
            // The job is stored so that the next call cancels it first.
            viewModel.searchJob = S4.B_2.t(
                androidx.lifecycle.T_2.i(viewModel),
                null,
                null,
                SearchQueryJob(viewModel, null),
                3
            )
            Unit
        }

        20 -> {
            val category = p1 as FileSortOrder
            val viewModel = receiver as PlaylistPickerViewModel
            val state = viewModel.mutableUiState
            // This is an identity check. Only the same FileSortOrder instance is ignored; an
            // equal but distinct one still updates and reloads.
            if (category !== state.value.sort) {
                while (true) {
                    val current = state.value
                    if (state.i(
                            current,
                            FileManagerUiState.copy(
                                current,
                                null, false, false, false, null, null, category, null, false, 0, false, null,
                                4031
                            )
                        )
                    ) {
                        break
                    }
                }
                // This runs only after the compare-and-set has succeeded.
                viewModel.reload(resetCursor = true)
            }
            Unit
        }

        21 -> {
            val id = p1 as String
            val viewModel = receiver as PlaylistViewModel
            while (true) {
                val state = viewModel.state
                val current = state.value
                // contains is re-evaluated on each pass, so the toggle follows the latest
                // selection. u4.A_2.p is used when id is already selected, u4.A_2.q otherwise.
                val contains = current.selected.contains(id)
                val selected = current.selected
                if (state.i(
                        current,
                        PlaylistEditorUiState.copy(
                            current,
                            false, null, null, null, false, false, false, false, null,
                            if (contains) u4.A_2.p(selected, id) else u4.A_2.q(selected, id),
                            511
                        )
                    )
                ) {
                    break
                }
            }
            Unit
        }

        22 -> {
            val category = p1 as ReportCategory
            val viewModel = receiver as ReportViewModel
            val state = viewModel._uiState
            // If the value is not a EditingState, it is left untouched.
            val current = state.value as? EditingState
            if (current != null) {
                // This is a single write with no retry loop, unlike the branches above.
                state.k(null, current.copy(category = category))
            }
            Unit
        }

        23 -> {
            val text = p1 as String
            val viewModel = receiver as ReportViewModel
            val state = viewModel._uiState
            val current = state.value as? EditingState
            if (current != null) {
                state.k(null, current.copy(details = text.take(CONTENT_REPORT_DETAILS_MAX)))
            }
            Unit
        }

        24 -> {
            val text = p1 as String
            val viewModel = receiver as ReportViewModel
            val state = viewModel._uiState
            val current = state.value as? EditingState
            if (current != null) {
                state.k(null, current.copy(email = text))
            }
            Unit
        }

        25 -> {
            val query = p1 as String
            val viewModel = receiver as VaultViewModel
            // The query is written directly, not copied into a wider state.
            viewModel.query.k(null, query)
            Unit
        }

        else -> {
            val event = p1 as VaultSortOrder
            val viewModel = receiver as VaultViewModel
            viewModel.sortOrder.k(null, event)
            Unit
        }
    }
}
