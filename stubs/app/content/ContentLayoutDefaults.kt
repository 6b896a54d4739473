// Stand-in for app.content.ContentLayoutDefaults: activity-compose's DefaultActivityContentLayoutParams
// (wrap_content both ways), which the library keeps private.
package app.content

import android.view.ViewGroup

object ContentLayoutDefaults {
    @JvmField
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
