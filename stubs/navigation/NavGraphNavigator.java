// Stand-in for navigation.NavGraphNavigator: the copied navigation library's androidx.navigation.NavGraphNavigator,
// used only as a value type. Plain.
package navigation;

public class NavGraphNavigator {
}
