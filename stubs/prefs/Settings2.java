// Stand-in for prefs.Settings2: a readable alias of androidx.compose.ui.Modifier (the modifier a composable takes),
// as settings.Settings2.
package prefs;

public interface Settings2 extends androidx.compose.ui.Modifier {
}
