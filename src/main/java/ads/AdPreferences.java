package ads;

/**
 * Holder whose companion SdkInitTask index 1 reads; it carries no settings.
 */
public final class AdPreferences {
    public static final AdPreferencesCompanion Companion = new AdPreferencesCompanion();

    private AdPreferences() {
    }
}
