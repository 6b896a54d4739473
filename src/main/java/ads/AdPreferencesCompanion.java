package ads;

/**
 * The companion of AdPreferences.
 */
public final class AdPreferencesCompanion {
}
