/*
 * Hilt's activity-retained component, written by hand. It keeps the singleton AppComponent and the
 * SavedStateHandleHolder it was created with, and exposes one retained lifecycle object. It also
 * hands out builders, each turning an activity into an ActivityComponentImpl that shares this
 * component and the singleton one.
 */
package app.di

import dagger.hilt.internal.GeneratedComponent
import android.app.Activity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/** The activity-retained component: lives as long as the activity's retained ViewModel store and builds activity components. */
class RetainedComponent(val singletonComponent: AppComponent, val savedStateHandleHolder: SavedStateHandleHolder) :
    GeneratedComponent,
    ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // One instance: the retained ViewModel casts it back to RetainedLifecycleImpl when it is cleared.
    private val lifecycle = RetainedLifecycleImpl()

    /**
     * Returns the same instance on every call, so all listeners registered through it sit on the
     * one lifecycle that is later cleared.
     */
    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    /**
     * Each call creates a fresh builder with its own activity slot, so separate builds never share
     * a half-set activity.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        private var activity: Activity? = null
        // Returns the builder itself so calls chain; calling it again replaces the earlier
        // activity.
        override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }
        // activity(...) must be called before build(), otherwise the !! throws
        // NullPointerException.
        override fun build() = ActivityComponentImpl(singletonComponent, this@RetainedComponent, activity!!)
    }
}
