// Stand-in for app.playlist.StateStore: navigation-compose's DialogNavigator as the library copies under
// app/playlist read it (its navigator state). Plain: the app's dialogs run on the served navigation-compose.
package app.playlist;

public class StateStore {
    private final navigation.NavigatorState state = new navigation.NavigatorState();

    public navigation.NavigatorState getState() {
        return state;
    }
}
