// Stand-in helper (no library class): common body of the composable-lambda holders the code
// names Z.a_2, composable.ModifierHolder, compose.ComposableBlock, ui.ModifierHolder and
// app.compose.runtime.ModifierHolder. Their constructor order is (key, block, tracked); they hand on to the
// real androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block).
package runtime;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ComposableHolder implements Function2<Object, Object, Unit>, Function3<Object, Object, Object, Unit>,
        Function4<Object, Object, Object, Object, Unit>, FunctionBase<Unit> {
    public final ComposableLambda lambda;
    private final int arity;

    public ComposableHolder(int key, Object block, boolean tracked) {
        BridgingBlock bridging = new BridgingBlock(block);
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, bridging);
        this.arity = bridging.getArity();
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Unit invoke(Object c, Object changed) {
        ((Function2) lambda).invoke(c, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object c, Object changed) {
        ((Function3) lambda).invoke(p1, c, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object c, Object changed) {
        ((Function4) lambda).invoke(p1, p2, c, changed);
        return Unit.INSTANCE;
    }
}
