// Stand-in for app.callback.ComposeFunction1: kotlin.jvm.functions.Function1 (a composable callback taking one value).
package app.callback;

public interface ComposeFunction1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
