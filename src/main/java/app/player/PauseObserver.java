/*
 * Saves playback information when the lifecycle it observes pauses. On ON_PAUSE it asks the view
 * model to report progress for the title and, when a slug is present, to save progress for that
 * slug. As a LifecycleEventObserver it receives every event of its owner, but acts only on
 * ON_PAUSE.
 */
package app.player;

public final class PauseObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final String slug;
    public final PlayerViewModel viewModel;
    public final int switching_field;
    public final String title;

    public PauseObserver(PlayerViewModel playerViewModel, String title, String slug, int i) {
        this.switching_field = i;
        this.viewModel = playerViewModel;
        this.title = title;
        this.slug = slug;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        // All three modes behave the same: reportDownloadProgress always runs first with title, then
        // saveProgress runs only when slug is non-null.
        switch (switching_field) {
            case 0:
                // Events other than ON_PAUSE, such as ON_STOP or ON_DESTROY, return at once
                // without touching the view model.
                if (event != androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
                    return;
                }
                PlayerViewModel model = this.viewModel;
                // The owner argument is never read; the view model, title and slug all come from
                // the constructor.
                model.reportDownloadProgress(this.title);
                String slug = this.slug;
                if (slug != null) {
                    model.saveProgress(slug);
                    return;
                }
                return;
            case 1:
                if (event != androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
                    return;
                }
                PlayerViewModel model2 = this.viewModel;
                model2.reportDownloadProgress(this.title);
                String slug2 = this.slug;
                if (slug2 != null) {
                    model2.saveProgress(slug2);
                    return;
                }
                return;
            default:
                if (event != androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
                    return;
                }
                PlayerViewModel model3 = this.viewModel;
                model3.reportDownloadProgress(this.title);
                String slug3 = this.slug;
                if (slug3 != null) {
                    model3.saveProgress(slug3);
                    return;
                }
                return;
        }
    }
}
