package ads

import android.content.Context
import android.content.pm.PackageManager

/** AdMob can serve only where Google Play services is installed. */
object AvailabilityChecker {
    fun isAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.google.android.gms", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
