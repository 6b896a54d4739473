/*
 * Lets callers that hold a Composer and changed flags draw the recent creator and recent file
 * rows. Each wrapper builds a composable lambda that calls the three-argument overload, then runs
 * it through ComposableCalls with the caller's composer.
 */
@file:JvmName("RecentItemCalls")

package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.cylelia.data.db.entities.RecentCreatorEntity
import com.cylelia.data.db.entities.RecentFileEntity
import runtime.ComposableCalls

// The recent rows as RecentItemContent calls them, with an explicit composer.

private fun show(composer: Composer, changed: Int, body: @Composable () -> Unit) = ComposableCalls.invoke(body, composer, changed)

fun RecentCreatorItem(entity: RecentCreatorEntity, onOpen: () -> Unit, onRemove: () -> Unit, composer: Composer, changed: Int) =
    show(composer, changed) { RecentCreatorItem(entity, onOpen, onRemove) }

fun RecentFileItem(entity: RecentFileEntity, onOpen: () -> Unit, onRemove: () -> Unit, composer: Composer, changed: Int) =
    show(composer, changed) { RecentFileItem(entity, onOpen, onRemove) }
