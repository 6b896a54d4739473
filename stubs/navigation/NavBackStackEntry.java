// Stand-in for navigation.NavBackStackEntry: the copied navigation library's androidx.navigation.NavBackStackEntry,
// used only as a value type by the library copies under app/playlist. Plain.
package navigation;

public class NavBackStackEntry {
}
