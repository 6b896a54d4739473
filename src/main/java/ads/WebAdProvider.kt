/*
 * Serves ads as HTML pages in WebViews, keyed by zone keys from WebAdConfig, with no SDK and no
 * consent step. initialize sets READY at once, and every create or load method returns null until
 * it has run. Banners are small WebViews loaded from the banner key. Interstitial and rewarded
 * loads both return a WebInterstitialAd that calls back into showInterstitialDialog. That dialog
 * shows the page behind a countdown label, and its finish callback, which grants the reward for
 * rewarded ads, fires when the countdown ends.
 */
package ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import com.cylelia.CyleLiaApplication
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Ad provider that renders zone-key ads inside WebViews. It has no SDK and
 * needs no consent flow.
 */
class WebAdProvider(
  appContext: Context,
  private val config: WebAdConfig,
) : AdProvider {

  private val stateFlow = MutableStateFlow(AdState.UNINITIALIZED)
  private val readOnlyState = stateFlow.asStateFlow()

  override val state: StateFlow<AdState> get() = readOnlyState

  // Web mode has no SDK init; the provider is ready immediately.
  override fun initialize(application: CyleLiaApplication) {
    // No SDK start to wait for, so ads can be requested as soon as this returns.
    stateFlow.value = AdState.READY
  }

  // Builds a banner WebView for [placement]; a blank zone key shows a placeholder tile.
  override fun createBanner(context: Context, placement: AdPlacement): AdViewHandle? {
    if (stateFlow.value != AdState.READY) return null
    val view = WebView(context).apply {
      isVerticalScrollBarEnabled = false
      isHorizontalScrollBarEnabled = false
      setBackgroundColor(Color.TRANSPARENT)
      // JavaScript is required for the script tags that buildInvokeScript embeds to run.
      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true
      webViewClient = WebViewClient()
    }
    val html = when (placement) {
      // The pause MREC reuses the fullscreen zone page; every other placement gets the 320x50
      // banner page, or a grey Advertisement tile when the banner key is blank.
      AdPlacement.MREC_PLAYER_PAUSE -> buildHtmlPage(config.interstitialZoneKey)
      else -> """
            <!doctype html><html><head><meta name="viewport" content="width=320,initial-scale=1">
            <style>html,body{margin:0;padding:0;background:transparent;font-family:sans-serif}</style>
            </head><body>${
        if (config.bannerZoneKey.isBlank())
          """<div style="width:320px;height:50px;display:flex;align-items:center;justify-content:center;
               background:#1f1f1f;color:#9aa;border:1px solid #333;border-radius:6px;font-size:13px">
               Advertisement</div>"""
        else buildInvokeScript(320, 50, config.bannerZoneKey)
      }</body></html>
        """.trimIndent()
    }
    // The https base URL gives the page an origin, so the protocol-relative script src in
    // buildInvokeScript resolves to https.
    view.loadDataWithBaseURL("https://webads.example/", html, "text/html", "utf-8", null)
    return AdViewHandle(view, 2)
  }

  // No pre-loading in web mode; the returned handle shows the page when asked.
  override fun loadRewarded(activity: Activity, placement: AdPlacement): RewardedAdHandle? {
    if (stateFlow.value != AdState.READY) return null
    // Minimum watch seconds are clamped to 0..30 and turned into milliseconds: 12 gives 12000, 45
    // gives 30000, and -5 gives 0, which makes the dialog closable at once.
    return WebInterstitialAd(
      owner = this,
      html = buildHtmlPage(config.interstitialZoneKey),
      timeoutMillis = config.interstitialMinWatchSeconds.coerceIn(0, 30) * 1000L,
      kind = 1,
    )
  }

  // Consent is not required in web mode.
  override fun requestConsentUpdate(activity: Activity, onComplete: (ConsentOutcome) -> Unit) {
    onComplete(ConsentOutcome.NOT_REQUIRED)
  }

  override fun loadInterstitial(activity: Activity, placement: AdPlacement): InterstitialAdHandle? {
    if (stateFlow.value != AdState.READY) return null
    return WebInterstitialAd(
      owner = this,
      html = buildHtmlPage(config.interstitialZoneKey),
      timeoutMillis = config.interstitialMinWatchSeconds.coerceIn(0, 30) * 1000L,
      kind = 0,
    )
  }

  override fun showPrivacyOptions(activity: Activity) {
    // Web mode has no native privacy-options UI (no SDK consent form).
  }

  // Shows [html] in a fullscreen [Dialog] with a close countdown of [timeoutMillis]; 0 makes it closable at once.
  fun showInterstitialDialog(
    activity: Activity,
    html: String,
    timeoutMillis: Long,
    onDismissed: () -> Unit,
    onFinished: () -> Unit,
  ) {
    val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val root = FrameLayout(activity).apply {
      setBackgroundColor(Color.BLACK)
    }
    val web = WebView(activity).apply {
      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true
      setBackgroundColor(Color.BLACK)
      webViewClient = WebViewClient()
      loadDataWithBaseURL("https://webads.example/", html, "text/html", "utf-8", null)
    }
    root.addView(web, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    val label = TextView(activity).apply {
      setTextColor(Color.WHITE)
      setBackgroundColor(Color.argb(140, 0, 0, 0))
      textSize = 14f
      setPadding(28, 16, 28, 16)
      text = "Ad"
    }
    root.addView(
      label,
      FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT,
      ).apply {
        gravity = android.view.Gravity.TOP or android.view.Gravity.END
        topMargin = 24
        rightMargin = 24
      },
    )
    val closed = Ref.BooleanRef()
    // Back press cannot close the ad until the countdown ends; onFinish or the zero case below
    // re-enables it.
    dialog.setCancelable(false)
    dialog.setContentView(root)
    dialog.setOnDismissListener(DismissListener(this, onDismissed, web))
    dialog.show()
    // Ticks once per second, so a tick with 11500 ms left shows "Ad · 12s"; onFinish swaps in the
    // clickable close label and calls onFinished.
    CloseCountdownTimer(timeoutMillis, label, closed, onFinished, dialog).start()
    // With no watch time the close label and back press are enabled right away instead of waiting
    // for the timer; closed guards against calling onFinished after the timer already did.
    if (timeoutMillis <= 0L) {
      label.text = "✕  Close"
      label.setOnClickListener { dialog.dismiss() }
      dialog.setCancelable(true)
      if (!closed.element) onFinished()
    }
  }

  private companion object {

    /**
     * Emits the zone's atOptions block followed by the zone's remote invoke script; width and
     * height size the iframe format.
     */
    fun buildInvokeScript(width: Int, height: Int, key: String): String = """
        <script type="text/javascript">
          atOptions = { 'key':'$key','format':'iframe','height':$height,'width':$width,'params':{} };
        </script>
        <script src="//www.highperformanceformat.com/$key/invoke.js"></script>
    """.trimIndent()

    /**
     * Fullscreen page centring either the key's script, sized 0x0, or a placeholder saying the
     * video starts after the ad when the key is blank.
     */
    fun buildHtmlPage(key: String): String = """
            <!doctype html><html><head><meta name="viewport" content="width=device-width,initial-scale=1">
            <style>html,body{margin:0;padding:0;height:100%;background:#0b0b0b;color:#fff;
            font-family:sans-serif;display:flex;align-items:center;justify-content:center;text-align:center}</style>
            </head><body>${
      if (key.isBlank())
        """<div><div style="font-size:13px;letter-spacing:2px;color:#888">ADVERTISEMENT</div>
               <div style="font-size:22px;margin-top:12px">Your video starts after this ad</div></div>"""
      else buildInvokeScript(0, 0, key)
    }</body></html>
        """.trimIndent()
  }
}
