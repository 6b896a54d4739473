/*
 * Packs up to four arguments into one Runnable, so a call can be posted to a Handler and run
 * later, and kind picks which target call receives them. Each branch casts the slots back to the
 * types its target expects, so whoever builds the task must fill arg1 to arg4 in the order that
 * branch reads them. Kind 0 is the blocking hand-off used by InMobiProvider's runOnMainThread. It
 * stores the block's result or exception in shared refs and releases a latch the caller waits on.
 */
package ads

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.c5_2 as c5
import com.applovin.impl.fc
import com.applovin.impl.ka
import com.applovin.impl.la
import com.applovin.impl.sb
import com.applovin.impl.sdk.utils.ImageViewUtils_2 as ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.inmobi.media.Ha
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener

import io.sentry.m1_2

import java.io.File
import java.util.concurrent.CountDownLatch

import org.json.JSONObject

import kotlin.jvm.internal.Ref

/**
 * Runnable carrying up to four captured arguments; [kind] selects which call [run] makes with them.
 */
class DispatchTask(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val kind: Int
) : Runnable {

    // Runs [block] and stores its result or failure, then releases [latch].
    constructor(
        result: Ref.ObjectRef<Any?>,
        block: () -> Any?,
        error: Ref.ObjectRef<Throwable?>,
        latch: CountDownLatch
    ) : this(result, error, block, latch, 0)

    /**
     * Every cast throws ClassCastException if a slot holds another type. That exception escapes
     * run, even for kind 0, because the casts come before its try.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // The secondary constructor stores error in arg2 and block in arg3, so these reads are
            // swapped relative to that constructor's parameter order.
            0 -> {
                val result = arg1 as Ref.ObjectRef<Any?>
                val block = arg3 as () -> Any?
                val error = arg2 as Ref.ObjectRef<Throwable?>
                val latch = arg4 as CountDownLatch
                // Any Throwable from block is captured rather than thrown, so the waiting thread
                // can rethrow it itself.
                try {
                    result.element = block.invoke()
                } catch (failure: Throwable) {
                    error.element = failure
                } finally {
                    // countDown sits in finally so the waiter is released whether block succeeded
                    // or failed. Without it, runOnMainThread would stay blocked forever.
                    latch.countDown()
                }
            }

            1 -> {
                // The four slots are passed unchanged, in order arg1 to arg4.
                androidx.media3.exoplayer.source.EventDispatcher_2.b(
                    arg1 as MediaSourceEventListener.EventDispatcher,
                    arg2 as MediaSourceEventListener,
                    arg3 as MediaSource.MediaPeriodId,
                    arg4 as MediaLoadData
                )
            }

            2 -> {
                val target: c5 = arg1 as c5
                val adView: com.applovin.impl.adview.a_2 = arg2 as com.applovin.impl.adview.a_2
                val activity: Activity = arg3 as Activity
                val text: String = arg4 as String
                c5.b(target, adView, activity, text)
            }

            3 -> {
                val listener: AppLovinAdViewEventListener = arg1 as AppLovinAdViewEventListener
                val ad: AppLovinAd = arg2 as AppLovinAd
                val adView: AppLovinAdView = arg3 as AppLovinAdView
                val errorCode: AppLovinAdViewDisplayErrorCode = arg4 as AppLovinAdViewDisplayErrorCode
                fc.H(listener, ad, adView, errorCode)
            }

            4 -> {
                val target: la = arg1 as la
                val item: ka = arg2 as ka
                val value: Any? = arg3
                val values: List<*> = arg4 as List<*>
                la.b(target, item, value, values)
            }

            5 -> {
                val target: sb = arg1 as sb
                val container: ViewGroup = arg2 as ViewGroup
                 // The order differs from the slots: the Context in arg3 and the observer in arg4
                 // come before the container from arg2, which is passed last.
                 sb.a(target, arg3 as Context, arg4 as AppLovinFullscreenAdViewObserver, container)
            }

            6 -> {
                val file: File = arg2 as File
                com.applovin.impl.sdk.c_2.b(
                    arg1 as com.applovin.impl.sdk.c_2,
                    file,
                    arg3 as com.applovin.impl.sdk.c_2.c_3,
                    arg4 as com.applovin.impl.sdk.c_2.a_2
                )
            }

            7 -> {
                val sdk: com.applovin.impl.sdk.j_2 = arg1 as com.applovin.impl.sdk.j_2
                val url: String = arg2 as String
                val imageView: ImageView = arg3 as ImageView
                val uri: Uri = arg4 as Uri
                ImageViewUtils.d(sdk, url, imageView, uri)
            }

            8 -> {
                val target: com.applovin.impl.v_2 = arg1 as com.applovin.impl.v_2
                val entry = arg2 as com.applovin.impl.v_2.b_2
                val first = arg3 as String
                val second = arg4 as String
                com.applovin.impl.v_2.a(target, entry, first, second)
            }

            9 -> {
                val window: Window = arg1 as Window
                // peekDecorView does not create the decor view. When none exists yet, the callback
                // is not installed and the following call is not made.
                val view: View? = window.peekDecorView()
                if (view != null) {
                    window.setCallback(arg2 as Window.Callback)
                    io.sentry.android.core.internal.util.f_2.a(
                        view,
                        arg3 as J3.e_2,
                        arg4 as io.sentry.android.core.A_2
                    )
                }
            }

            10 -> {
                val view: View = arg1 as View
                val canvas: Canvas = arg2 as Canvas
                val logger: io.sentry.J = arg3 as io.sentry.J
                val latch: CountDownLatch = arg4 as CountDownLatch
                // A draw failure is logged at ERROR and swallowed. The latch is still counted
                // down, so the thread waiting on it goes on.
                try {
                    view.draw(canvas)
                } catch (e: Throwable) {
                    logger.e(m1_2.ERROR, "Taking screenshot failed (view.draw).", e)
                } finally {
                    latch.countDown()
                }
            }

            11 -> {
                val window: Window = arg2 as Window
                val view: View = arg4 as View
                val recorder: io.sentry.android.replay.r_2 = arg1 as io.sentry.android.replay.r_2
                val bitmap: Bitmap = arg3 as Bitmap
                // If request throws, no completion listener will receive the bitmap. The warning
                // is logged and the bitmap is recycled here instead.
                try {
                    recorder.m.set(false)
                    // PixelCopy copies the window into bitmap asynchronously. Its result goes to
                    // the p_2 listener on the Handler taken from recorder.
                    PixelCopy.request(
                        window,
                        bitmap,
                        io.sentry.android.replay.p_2(recorder, bitmap, view),
                        recorder.d.b as Handler
                    )
                } catch (e: Throwable) {
                    recorder.c.logger.e(m1_2.WARNING, "Failed to capture replay recording", e)
                    bitmap.recycle()
                }
            }

            12 -> {
                val target: Ha = arg1 as Ha
                val first: String = arg2 as String
                val second: String = arg3 as String
                val third: String = arg4 as String
                Ha.a(target, first, second, third)
            }

            else -> {
                // Every kind not matched above lands here, including negatives and values above
                // 12.
                InMobiSdk.a(arg1 as Context, arg2 as SdkInitializationListener, arg3 as String, arg4 as JSONObject)
            }
        }
    }
}
