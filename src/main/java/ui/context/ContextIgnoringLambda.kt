/*
 * A function of a Context that ignores it and returns an empty list.
 */
package ui.context

import android.content.Context

object ContextIgnoringLambda : (Context) -> List<Any?> {
  override fun invoke(it: Context): List<Any?> = emptyList()
}
