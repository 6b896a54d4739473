/*
 * Navigation graph that only passes its navigator on to NavGraph.
 */
package app.playlist;

import navigation.NavGraph;
import navigation.NavGraphNavigator;

public final class ScopeBinding extends NavGraph {
    public ScopeBinding(NavGraphNavigator navigator) {
        super(navigator);
    }
}
