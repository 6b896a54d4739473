// Stand-in for navigation.FloatingWindow: androidx.navigation.FloatingWindow (a marker for dialog destinations).
package navigation;

public interface FloatingWindow extends androidx.navigation.FloatingWindow {
}
