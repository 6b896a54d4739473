/*
 * Hosts a Compose screen and feeds it deep-link targets. onCreate starts an ad-free check,
 * initialises ads, reads a playlist and a file slug from the launching intent into the screen
 * content, and reuses an existing ComposeHostView or installs a new one. Intents that arrive later
 * are parsed the same way and pushed into intentChannel instead of rebuilding the content.
 */
package com.cylelia

import ads.PlacementConfigStore
import app.compose.focus.ComposeHostView
import app.compose.runtime.ModifierHolder
import app.content.ContentLayoutDefaults
import app.coroutines.CoroutineLauncher
import app.di.DownloadScreenLambda
import app.di.RouteLambda
import app.di.DeepLinkParser
import app.di.AdFreeCheck
import app.di.FileSlug
import app.di.InjectionListener
import app.di.PlaylistSlug
import app.flow.SharedFlowFactory
import app.flow.Channel
import ads.AdProvider
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    @Inject lateinit var loader: PlacementConfigStore
    /**
     * Returns the same injected instance as loader; like any lateinit, reading it before injection
     * throws.
     */
    val adFree: PlacementConfigStore get() = loader
    private var handle: SavedStateHandleHolder? = null
    /**
     * Volatile plus the lock in componentManager() give double-checked lazy creation, so
     * concurrent callers share one manager.
     */
    @Volatile private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    override fun componentManager(): ActivityComponentManager {
        if (componentManager == null) { synchronized(componentLock) { if (componentManager == null) componentManager = ActivityComponentManager(this) } }
        return componentManager!!
    }
    var injected = false
    @Inject lateinit var adProvider: AdProvider
    private fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder is only wired up when the application hosts a Hilt component; if invalid, it
        // gets the default view-model creation extras.
        if (getApplication() is GeneratedComponentManager<*>) {
            handle = componentManager().savedStateHandleHolder
            if (handle!!.isInvalid) handle!!.setExtras(defaultViewModelCreationExtras)
        }
    }
    override fun generatedComponent(): Any = componentManager().generatedComponent()
    /**
     * Hilt's activity factory wraps the default one so ViewModels created here can receive
     * injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    override fun onCreate(savedInstanceState: Bundle?) {
        inject(savedInstanceState)
        enableEdgeToEdge()
        // Launched in lifecycleScope, so the ad-free check is cancelled when the activity is
        // destroyed.
        CoroutineLauncher.launch(lifecycleScope, null, null, AdFreeCheck(this, null), 3)
        adProvider.initialize(this, RouteLambda(0))
        val startIntent = this.getIntent()
        // Either slug may be null; both are handed to the content lambda.
        val startPlaylist = DeepLinkParser.parsePlaylistSlug(startIntent)
        val startFile = DeepLinkParser.parseFileSlug(startIntent)
        val content = ModifierHolder(-722498751, DownloadScreenLambda(0, startPlaylist, startFile, this), true)
        // If the content root's first child is already a ComposeHostView, only its content is
        // replaced and no second view is added.
        val existing: ComposeHostView? = (window.decorView.findViewById<ViewGroup>(android.R.id.content))?.getChildAt(0) as? ComposeHostView
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
        } else {
            val view = ComposeHostView(this)
            view.setParentCompositionContext(null)
            view.setContent(content)
            val decor = window.decorView
            // Each view-tree owner is set only if missing and before setContentView, so the
            // composition finds them once attached.
            if (decor.findViewTreeLifecycleOwner() == null) decor.setViewTreeLifecycleOwner(this)
            if (decor.findViewTreeViewModelStoreOwner() == null) decor.setViewTreeViewModelStoreOwner(this)
            if (decor.findViewTreeSavedStateRegistryOwner() == null) decor.setViewTreeSavedStateRegistryOwner(this)
            setContentView(view, ContentLayoutDefaults.layoutParams)
        }
    }
    /**
     * The safe call covers the case where the holder was never set up.
     */
    override fun onDestroy() { super.onDestroy(); handle?.clear() }

    // Members are injected as soon as a context becomes available.
    init {
        addOnContextAvailableListener(InjectionListener(this))
    }

    internal val intentChannel: Channel<Any> = SharedFlowFactory.create(0, 1, null, 5)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent() calls return this one instead of the
        // launch intent.
        this.setIntent(intent)
        val slug = DeepLinkParser.parsePlaylistSlug(intent)
        // A playlist slug takes priority over a file slug; if neither parses, nothing is sent.
        val nav = if (slug != null) PlaylistSlug(slug)
            else DeepLinkParser.parseFileSlug(intent)?.let { FileSlug(it) }
        if (nav != null) intentChannel.send(nav)
    }
}
