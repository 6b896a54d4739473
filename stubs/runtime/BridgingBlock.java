// Stand-in helper (no library class): the block given to the real composable-lambda holder for a
// Java or Kotlin block. It hands the composer argument on wrapped in runtime.ComposerBridge, so Java blocks can cast it to
// runtime.UiComposer / runtime.Composer / R.Composer, and Kotlin blocks to the real Composer.
package runtime;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BridgingBlock implements Function2, Function3, Function4, Function5, FunctionBase {
    public final Object block;
    private final int arity;

    public BridgingBlock(Object block) {
        this.block = block;
        this.arity = arityOf(block);
    }

    /** The arity Kotlin's function-type casts check (FunctionBase.getArity), from the block's own type. */
    public static int arityOf(Object block) {
        if (block instanceof FunctionBase) {
            return ((FunctionBase) block).getArity();
        }
        if (block instanceof Function2) {
            return 2;
        }
        if (block instanceof Function3) {
            return 3;
        }
        if (block instanceof Function4) {
            return 4;
        }
        return 5;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        return ((Function2) block).invoke(ComposerBridge.wrap(c), changed);
    }

    @Override
    public Object invoke(Object p1, Object c, Object changed) {
        return ((Function3) block).invoke(p1, ComposerBridge.wrap(c), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object c, Object changed) {
        return ((Function4) block).invoke(p1, p2, ComposerBridge.wrap(c), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
        return ((Function5) block).invoke(p1, p2, p3, ComposerBridge.wrap(c), changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BridgingBlock && ((BridgingBlock) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
