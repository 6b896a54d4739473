// Stand-in for functions.ComposeFunction2: kotlin.jvm.functions.Function2 of (composer, changed), a composable lambda.
package functions;

public interface ComposeFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
