package app.di

import com.cylelia.MainActivity

/** Runs the ad-free check of [activity]. */
suspend fun checkAdFree(activity: MainActivity) {
    // The caller stays suspended until refresh() returns.
    activity.adFree.refresh()
}
