package app.playlist2

import com.cylelia.data.api.CreatorUploadItemDto

/**
 * An item's click in PlaylistItemRenderer: kind 1 hands [onClick] a creator upload's slug (download/<slug>),
 * kind 0 the episode range itself.
 */
class ItemClickAction(val onClick: Function1<*, *>?, val item: Any, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as ((Any?) -> Any?)?)?.invoke(if (kind == 1) (item as CreatorUploadItemDto).slug else item)
    }
}
