// Stand-in for the R8-made static lambda MediaSourceEventListener.EventDispatcher.b(...) the copied
// ads/DispatchTask.kt calls; served media3 1.8.0 has no such member. Hands on to the listener's upstream-discarded
// callback, which is what that lambda does.
package androidx.media3.exoplayer.source;

public final class EventDispatcher_2 {
    private EventDispatcher_2() {
    }

    public static void b(MediaSourceEventListener.EventDispatcher dispatcher, MediaSourceEventListener listener,
            MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        listener.onUpstreamDiscarded(dispatcher.windowIndex, mediaPeriodId, mediaLoadData);
    }
}
