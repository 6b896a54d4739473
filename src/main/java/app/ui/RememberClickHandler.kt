package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The click handler for [action], kept across recompositions while the action stays the same. */
@Composable
fun rememberClickHandler(action: () -> Unit): () -> Unit = remember(action) { { action() } }
