// Stand-in for N.ButtonComposables: readable alias of N.x2_2 (l = Button, h = IconButton).
package N;

public final class ButtonComposables extends x2_2 {
    private ButtonComposables() {
    }
}
