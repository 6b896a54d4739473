/*
 * Resumes PlayerViewModel.onToggleControls: invokeSuspend stores the result, sets label's top bit
 * and calls that method again with a null first argument and this object as the continuation.
 */
package app.player;

import app.state.ControlsState;

public final class ControlsContinuation extends z4.c_2 {
    public PlayerViewModel L$0;
    public ControlsState L$1;
    public Object result;
    public int label;
    public final PlayerViewModel this$0;

    public ControlsContinuation(PlayerViewModel owner, z4.c_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onToggleControls(null, this);
    }
}
