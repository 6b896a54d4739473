package app.player;

/** Java facade of VideoPlayerScreen.kt (compiled as VideoPlayerScreenKt), under the name DualContent calls. */
public final class VideoPlayerScreen {
    private VideoPlayerScreen() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void showPlayer(String title, String subtitle, String tag, kotlin.jvm.functions.Function0 onClose, PlayerViewModel viewModel,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        VideoPlayerScreenKt.showPlayer(title, subtitle, tag, onClose, viewModel, composer, changed, defaults);
    }
}
