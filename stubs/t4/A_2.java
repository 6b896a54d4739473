// Stand-in for t4.A_2: kotlin.Unit under another name; a = kotlin.Unit.INSTANCE.
package t4;

public final class A_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private A_2() {
    }
}
