// Stand-in for functions.ClickAction: kotlin.jvm.functions.Function0 (an onClick action).
package functions;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
}
