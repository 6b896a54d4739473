/*
 * Binds a url, a slug and a file id to a PlayerViewModel so a click can start playback later.
 * invoke reads the stored fields and calls one view-model method, and nothing changes between
 * calls.
 */
package app.player;

public final class ActionRunner implements functions.ClickAction {
    public final String slug;
    public final PlayerViewModel viewModel;
    public final String fileId;
    public final String url;
    /**
     * Picks a switch branch in invoke, but cases 0, 1 and every other value run identical steps,
     * so any int gives the same behavior.
     */
    public final int switching_field;

    public ActionRunner(String url, PlayerViewModel playerViewModel, String slug, String fileId, int i) {
        this.switching_field = i;
        this.url = url;
        this.viewModel = playerViewModel;
        this.slug = slug;
        this.fileId = fileId;
    }

    @Override
    public final Object invoke() {
        // When url is non-null, playUrl gets url and slug, and fileId is ignored. Otherwise
        // loadFile gets fileId and slug is ignored.
        switch (this.switching_field) {
            // Each branch copies the fields to locals before testing url, so the null check and
            // the following call use the same reference.
            case 0:
                String url = this.url;
                PlayerViewModel playerViewModel = this.viewModel;
                if (url != null) {
                    playerViewModel.playUrl(url, this.slug);
                    return kotlin.Unit.INSTANCE;
                }
                // A null fileId is passed on as it is; this class adds no check of its own.
                playerViewModel.loadFile(this.fileId);
                return kotlin.Unit.INSTANCE;
            case 1:
                String url2 = this.url;
                PlayerViewModel playerViewModel2 = this.viewModel;
                if (url2 != null) {
                    playerViewModel2.playUrl(url2, this.slug);
                    return kotlin.Unit.INSTANCE;
                }
                playerViewModel2.loadFile(this.fileId);
                return kotlin.Unit.INSTANCE;
            default:
                String url3 = this.url;
                PlayerViewModel playerViewModel3 = this.viewModel;
                if (url3 != null) {
                    playerViewModel3.playUrl(url3, this.slug);
                    return kotlin.Unit.INSTANCE;
                }
                playerViewModel3.loadFile(this.fileId);
                return kotlin.Unit.INSTANCE;
        }
    }
}
