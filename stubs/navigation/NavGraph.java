// Stand-in for navigation.NavGraph: the copied navigation library's androidx.navigation.NavGraph(navigator). Plain.
package navigation;

public class NavGraph {
    public NavGraph(NavGraphNavigator navigator) {
    }
}
