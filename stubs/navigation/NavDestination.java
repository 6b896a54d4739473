// Stand-in for navigation.NavDestination: the copied navigation library's androidx.navigation.NavDestination, as
// the library copies under app/playlist extend it (built from their own navigator stand-ins). Plain: the app's
// navigation runs on the served navigation-compose.
package navigation;

public class NavDestination {
    public NavDestination(Object navigator) {
    }
}
