// Stand-in for settings.Settings2: a readable alias of androidx.compose.ui.Modifier (the modifier a composable takes).
package settings;

public interface Settings2 extends androidx.compose.ui.Modifier {
}
