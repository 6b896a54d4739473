/*
 * Suspension state for Prompts.awaitPrompt. It stores two actions and the resumed result, and
 * invokeSuspend re-enters awaitPrompt with this object.
 */
package app.player;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public functions.ClickAction block;
    public functions.ClickAction callback;
    public Object result;

    public int label;

    public ResultContinuation(kotlin.coroutines.Continuation continuationVar) {
        super(continuationVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before the call and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return prompts.Prompts.awaitPrompt(null, false, null, null, null, this);
    }
}
