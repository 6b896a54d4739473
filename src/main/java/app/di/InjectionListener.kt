package app.di

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.cylelia.MainActivity

/** Injects MainActivity's fields once, when its context first becomes available (before onCreate's body runs). */
class InjectionListener(private val activity: MainActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as ActivityComponentImpl).injectMainActivity(activity)
        }
    }
}

/** MainActivity's @Inject fields: the ad mediator (id 0) and the ad-free store (id 6, its loader / adFree). */
fun ActivityComponentImpl.injectMainActivity(activity: MainActivity) {
    activity.adProvider = singletonComponent.adProvider.get()
    activity.loader = singletonComponent.placementConfigStore.get()
}
