/*
 * Packages a target, an int and a payload into a Runnable so a call can run later, for example
 * after being posted to another thread. When run, the task casts target and payload to the types
 * its kind branch expects and forwards arg, so whoever builds a task must pair kind with matching
 * objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.events

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.inmobi.media.bj
import com.inmobi.media.e2_2
import com.inmobi.media.va
import com.inmobi.media.xi
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/** Deferred callback; [kind] selects which target is invoked with [arg] and [payload]. */
class DispatchTask(
    val target: Any?,
    val arg: Int,
    val payload: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Holds the same fields with payload and arg swapped, so callers can pass payload first.
     */
    constructor(target: Any?, payload: Any?, arg: Int, kind: Int) : this(target, arg, payload, kind)

    /**
     * The casts are unchecked: a target or payload of the wrong type for kind throws
     * ClassCastException when the task runs, not when it is built.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val host = target as EventHost
                // Kind 0 requires target to be an EventHost and payload to be Serializable.
                host.listeners.notifyListeners(arg, payload as Serializable)
            }
            1 -> {
                val set = target as CopyOnWriteArraySet<ListenerSet.ListenerHolder<Any>>
                androidx.media3.common.util.ListenerSet_2.a(set, arg, payload as ListenerSet.Event<Any>)
            }
            2 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                androidx.media3.exoplayer.drm.DrmEventDispatcher_2.c(dispatcher, payload as DrmSessionEventListener, arg)
            }
            3 -> {
                val placer = target as MaxAdPlacer
                com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer_2.b(placer, arg, payload as Collection<Int?>)
            }
            4 -> {
                val host = target as ActivityResultRegistry
                val e = payload as IntentSender.SendIntentException
                // Kind 4 reports a failed IntentSender launch: the exception travels in the intent
                // under the extra key, and arg is the request code handed to dispatchResult.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e)
                // 0 is Activity.RESULT_CANCELED
                host.dispatchResult(arg, 0, intent)
            }
            5 -> {
                val listener = target as bj
                listener.onGreatestScrollPercentageIncreased(arg, payload as Bundle)
            }
            6 -> {
                val array = target as e2_2
                val failure = payload as xi
                e2_2.a(array, failure, arg)
            }
            else -> {
                // Any kind outside 0 to 6, negatives included, lands here.
                val array = target as xi
                val failure = payload as va
                va.a(array, failure, arg)
            }
        }
    }
}
