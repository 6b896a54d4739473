// Stand-in for I4.a_2: an R8-merged class; T() = Icons.Filled.MusicNote (the audio icon of the audio player and
// of the audio media type).
package I4;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    private a_2() {
    }

    public static ImageVector T() {
        return androidx.compose.material.icons.filled.MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE);
    }
}
