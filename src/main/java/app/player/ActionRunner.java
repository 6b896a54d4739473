package app.player;

/**
 * Starts playback for a URL or a file. All three modes behave the same.
 */
public final class ActionRunner implements functions.ClickAction {
    public final String key;
    public final PlayerViewModel listener;
    public final String stackTrace;
    public final String type;
    public final int switching_field;

    public ActionRunner(String str, PlayerViewModel playerViewModel, String str2, String str3, int i) {
        this.switching_field = i;
        this.type = str;
        this.listener = playerViewModel;
        this.key = str2;
        this.stackTrace = str3;
    }

    @Override
    public final Object invoke() {
        // When type is non-null, playUrl gets type and key, and stackTrace is ignored. Otherwise
        // loadFile gets stackTrace and key is ignored.
        switch (this.switching_field) {
            case 0:
                String str = this.type;
                PlayerViewModel playerViewModel = this.listener;
                if (str != null) {
                    playerViewModel.playUrl(str, this.key);
                    return kotlin.Unit.INSTANCE;
                }
                String stackTrace = this.stackTrace;
                playerViewModel.loadFile(stackTrace);
                return kotlin.Unit.INSTANCE;
            case 1:
                String str2 = this.type;
                PlayerViewModel playerViewModel2 = this.listener;
                if (str2 != null) {
                    playerViewModel2.playUrl(str2, this.key);
                    return kotlin.Unit.INSTANCE;
                }
                String stackTrace2 = this.stackTrace;
                playerViewModel2.loadFile(stackTrace2);
                return kotlin.Unit.INSTANCE;
            default:
                String str3 = this.type;
                PlayerViewModel playerViewModel3 = this.listener;
                if (str3 != null) {
                    playerViewModel3.playUrl(str3, this.key);
                    return kotlin.Unit.INSTANCE;
                }
                String stackTrace3 = this.stackTrace;
                playerViewModel3.loadFile(stackTrace3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
