package screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.playlist.ui.ComposableSlots

/** LightColors, as navigation's ScreenContentLambda names it, is ComposableSlots (6 = the creator profile's title); the state it reads is the screen's MutableState. */
fun LightColors(state: State<*>, variant: Int) = ComposableSlots(runtime.MutableState(state as MutableState<*>), variant)
