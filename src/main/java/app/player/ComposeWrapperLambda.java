package app.player;

import app.playlist.ui2.PlaylistUiKt;

/**
 * Replays PlayerControls with the seven captured arguments; called with a composer and an int.
 */
public final class ComposeWrapperLambda implements G4.e_2 {
    public final G4.a_2 endContent;
    public final G4.a_2 leadingContent;
    public final G4.a_2 trailingContent;
    public final boolean enabled;
    public final boolean expanded;
    public final G4.a_2 bodyContent;
    public final G4.a_2 titleContent;
    public final int flags;

    public ComposeWrapperLambda(G4.a_2 endContent, G4.a_2 leadingContent, G4.a_2 trailingContent, boolean enabled,
            boolean expanded, G4.a_2 bodyContent, G4.a_2 titleContent, int flags) {
        this.endContent = endContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.expanded = expanded;
        this.bodyContent = bodyContent;
        this.titleContent = titleContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set on the captured flags before the call.
        int changedFlags = R.d_2.Y(this.flags | 1);
        G4.a_2 body = this.bodyContent;
        G4.a_2 title = this.titleContent;
        PlaylistUiKt.PlayerControls(this.endContent, this.leadingContent, this.trailingContent, this.enabled, this.expanded, body, title, composer, changedFlags);
        return t4.A_2.a;
    }
}
