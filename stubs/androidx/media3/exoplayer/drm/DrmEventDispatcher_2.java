// Stand-in for the R8-made static lambda DrmSessionEventListener.EventDispatcher.c(...) that the copied
// app/events/DispatchTask.kt calls; served media3 1.8.0 has no such member. Hands on to the listener's
// session-acquired callback, which is what that lambda does.
package androidx.media3.exoplayer.drm;

public final class DrmEventDispatcher_2 {
    private DrmEventDispatcher_2() {
    }

    public static void c(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int state) {
        listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, state);
    }
}
