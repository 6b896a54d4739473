package app.player;

/**
 * Acts on ON_PAUSE only. Every other lifecycle event is ignored.
 */
public final class PauseObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final String displayUrl;
    public final PlayerViewModel viewModel;
    public final int switching_field;
    public final String videoTitle;

    public PauseObserver(PlayerViewModel playerViewModel, String str, String str2, int i) {
        this.switching_field = i;
        this.viewModel = playerViewModel;
        this.videoTitle = str;
        this.displayUrl = str2;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        // All three modes behave the same: imageName always runs first with videoTitle, then
        // saveProgress runs only when displayUrl is non-null.
        switch (switching_field) {
            case 0:
                if (event != androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
                    return;
                }
                PlayerViewModel model = this.viewModel;
                model.imageName(this.videoTitle);
                String displayUrl = this.displayUrl;
                if (displayUrl != null) {
                    model.saveProgress(displayUrl);
                    return;
                }
                return;
            case 1:
                if (event != androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
                    return;
                }
                PlayerViewModel model2 = this.viewModel;
                model2.imageName(this.videoTitle);
                String displayUrl2 = this.displayUrl;
                if (displayUrl2 != null) {
                    model2.saveProgress(displayUrl2);
                    return;
                }
                return;
            default:
                if (event != androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
                    return;
                }
                PlayerViewModel model3 = this.viewModel;
                model3.imageName(this.videoTitle);
                String displayUrl3 = this.displayUrl;
                if (displayUrl3 != null) {
                    model3.saveProgress(displayUrl3);
                    return;
                }
                return;
        }
    }
}
