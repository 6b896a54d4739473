// Stand-in for the R8-made static lambda ListenerSet.a(...) that the copied app/events/DispatchTask.kt calls; served
// media3 1.8.0 has no such member. Hands on to each holder's invoke, which is what that lambda does (the holder
// class is private in media3, so it is reached by reflection).
package androidx.media3.common.util;

import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet_2 {
    private ListenerSet_2() {
    }

    public static void a(CopyOnWriteArraySet<?> listeners, int eventFlag, ListenerSet.Event<?> event) {
        for (Object holder : listeners) {
            try {
                Method invoke = holder.getClass().getMethod("invoke", int.class, ListenerSet.Event.class);
                invoke.setAccessible(true);
                invoke.invoke(holder, eventFlag, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
