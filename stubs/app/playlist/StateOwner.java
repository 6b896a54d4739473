// Stand-in for app.playlist.StateOwner: navigation-compose's ComposeNavigator, used only as the navigator the
// library copies under app/playlist build destinations for. Plain.
package app.playlist;

public class StateOwner {
}
