// Stand-in for functions.ComposeFunction1: kotlin.jvm.functions.Function1 (used for composable content and its callbacks).
package functions;

public interface ComposeFunction1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
