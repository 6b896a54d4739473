/*
 * Coroutine body that, once run, sets playingState to false when playWhenReady is false and
 * otherwise leaves it alone. It finishes in one pass and returns Unit.
 */
package app.player;

public final class PlayWhenReadyResetJob extends z4.i_2 implements G4.e_2 {
    public final boolean playWhenReady;
    public final androidx.compose.runtime.MutableState playingState;

    public PlayWhenReadyResetJob(boolean playWhenReady, androidx.compose.runtime.MutableState playingState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.playWhenReady = playWhenReady;
        this.playingState = playingState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Each create call yields a fresh job with the same two captured values and the new
        // completion, so the values can be started again under another completion.
        return new PlayWhenReadyResetJob(this.playWhenReady, this.playingState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayWhenReadyResetJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = y4.a_2.COROUTINE_SUSPENDED;
        j3.g_2.u(obj);
        if (!this.playWhenReady) {
            this.playingState.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
