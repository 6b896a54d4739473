/*
 * Runs one of many navigation steps on a NavController, chosen by the index fixed at construction.
 * Most indexes either go back with navigateUp or push a named route (files, playlists, login or
 * register). Two indexes instead call composable on the controller, registering a route together
 * with an options object. Every index without its own case falls through to navigateUp, so an
 * unexpected index does not throw.
 */
package app.navigation;

import kotlin.Unit;
import functions.ClickAction;
import nav.NavController;
import app.di.RouteLambda;

public final class NavigateRoute implements ClickAction {
    /**
     * Selects the branch in invoke; 0 to 28 have explicit cases and anything else, negative values
     * included, navigates up.
     */
    public final int index;
    public final NavController navController;

    public NavigateRoute(NavController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    // Index 0 registers the route of NavItem.DEFAULT together with a
                    // NavigateOptions built on the same controller with variant 1, instead of
                    // moving to a route directly.
                    String route = NavItem.DEFAULT.route;
                    NavController navController = this.navController;
                    navController.composable(route, new NavigateOptions(navController, 1));
                    return Unit.INSTANCE;
                }
            case 1:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 2:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            // Indexes 3 and 4 are the only ones reaching files and playlists; login is pushed by
            // 5, 9, 13, 17 and 23, and register by 6, 10, 14, 18 and 24.
            case 3:
                NavController.navigate(this.navController, "files", null, 6);
                return Unit.INSTANCE;
            case 4:
                NavController.navigate(this.navController, "playlists", null, 6);
                return Unit.INSTANCE;
            case 5:
                NavController.navigate(this.navController, "login", null, 6);
                return Unit.INSTANCE;
            case 6:
                NavController.navigate(this.navController, "register", null, 6);
                return Unit.INSTANCE;
            case 7:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 8:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 9:
                NavController.navigate(this.navController, "login", null, 6);
                return Unit.INSTANCE;
            case 10:
                NavController.navigate(this.navController, "register", null, 6);
                return Unit.INSTANCE;
            case 11:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 12:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 13:
                NavController.navigate(this.navController, "login", null, 6);
                return Unit.INSTANCE;
            case 14:
                NavController.navigate(this.navController, "register", null, 6);
                return Unit.INSTANCE;
            case 15:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 16:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 17:
                NavController.navigate(this.navController, "login", null, 6);
                return Unit.INSTANCE;
            case 18:
                NavController.navigate(this.navController, "register", null, 6);
                return Unit.INSTANCE;
            case 19:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 20:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            // Index 21 registers the fixed main route with a RouteLambda built from variant 16,
            // unlike index 0, which uses the NavItem.DEFAULT route.
            case 21:
                {
                    RouteLambda options = new RouteLambda(16);
                    this.navController.composable("main", options);
                    return Unit.INSTANCE;
                }
            case 22:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 23:
                NavController.navigate(this.navController, "login", null, 6);
                return Unit.INSTANCE;
            case 24:
                NavController.navigate(this.navController, "register", null, 6);
                return Unit.INSTANCE;
            case 25:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 26:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 27:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 28:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            // Covers every index not listed above, so giving a new index its own behaviour needs
            // an explicit case before this branch.
            default:
                this.navController.navigateUp();
                return Unit.INSTANCE;
        }
    }
}
