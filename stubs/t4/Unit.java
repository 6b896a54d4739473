// Stand-in for t4.Unit: kotlin.Unit under another name; INSTANCE = kotlin.Unit.INSTANCE.
package t4;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
