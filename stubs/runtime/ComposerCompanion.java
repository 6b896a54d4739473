// Stand-in for runtime.ComposerCompanion: androidx.compose.runtime.Composer.Companion; EMPTY/empty = Composer.Empty.
package runtime;

public final class ComposerCompanion {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    /**
     * Same object as EMPTY, so either name matches Compose's identity check against
     * Composer.Empty.
     */
    public static final Object empty = EMPTY;

    private ComposerCompanion() {
    }
}
