// Stand-in for navigation.NavDestinationBuilder: the copied navigation library's androidx.navigation
// NavDestinationBuilder (navigator, route); build() returns what instantiateDestination() makes. Plain.
package navigation;

public class NavDestinationBuilder {
    public NavDestinationBuilder(Object navigator, String route) {
    }

    public NavDestination build() {
        return instantiateDestination();
    }

    public NavDestination instantiateDestination() {
        return null;
    }
}
