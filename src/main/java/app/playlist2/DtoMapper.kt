/*
 * Maps one value to another through a function object whose branch is fixed by the integer id
 * given at construction. invoke casts the argument to the type that branch expects. It then either
 * reads a key field from a DTO or stored entity, or passes the value to a static helper and
 * returns that helper's result. An argument of the wrong type, or null, makes the cast throw
 * before any field or helper is reached.
 */
package app.playlist2

import androidx.compose.ui.layout.Placeable
import coil.compose.AsyncImagePainter.State
import com.cylelia.data.api.CreatorUploadItemDto
import com.cylelia.data.api.PlaylistSummaryDto
import com.cylelia.data.db.entities.DownloadedFileEntity
import com.cylelia.data.db.entities.RecentCreatorEntity
import com.cylelia.data.db.entities.RecentFileEntity
import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.E3_2
import com.inmobi.media.F1_2
import com.inmobi.media.Fi
import com.inmobi.media.N2_2
import com.inmobi.media.ai
import com.inmobi.media.ch
import com.inmobi.media.fg
import com.inmobi.media.gf
import com.inmobi.media.l6
import com.inmobi.media.mh
import com.inmobi.media.nh
import com.inmobi.media.vk
import com.inmobi.media.xi
import com.inmobi.media.z7
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import java.lang.ref.WeakReference
import org.json.JSONObject
/**
 * Since id is a val, an instance always runs the same branch.
 */
class DtoMapper(private val id: Int) : (Any?) -> Any? {
    /**
     * Any id outside 0 to 22 falls to the last branch, which returns obj cast to State.
     */
    override fun invoke(obj: Any?): Any? = when (id) {
        // Branches 0 and 1 return the same value, the playlist's id.
        0 ->
            (obj as PlaylistSummaryDto).id

        1 ->
            (obj as PlaylistSummaryDto).id

        2 ->
            (obj as CreatorUploadItemDto).slug

        3 ->
            E3_2.a(obj as N2_2)

        4 ->
            F1_2.a(obj as AppSetIdInfo)

        5 ->
            ai.a(obj as N2_2)

        6 ->
            ch.a(obj as String)

        7 ->
            ch.b(obj as String)

        8 ->
            fg.a(obj as WeakReference<*>)

        9 ->
            gf.a(obj as Map.Entry<*, *>)

        10 ->
            l6.a(obj as Int)

        11 ->
            mh.a(obj as nh)

        12 ->
            vk.a(obj as N2_2)

        13 ->
            xi.a(obj as Fi<*>)

        14 ->
            xi.b(obj as Fi<*>)

        15 ->
            xi.c(obj as Fi<*>)

        16 ->
            xi.a(obj as JSONObject)

        17 ->
            z7.a(obj as xi)

        18 ->
            TimeoutConfigurations.a(obj as JSONObject)

        // Branches 19 to 21 read a key from the stored entity: id, slug or handle.
        19 ->
            (obj as DownloadedFileEntity).id

        20 ->
            (obj as RecentFileEntity).slug

        21 ->
            (obj as RecentCreatorEntity).handle

        // Once the cast succeeds, branch 22 returns Unit whatever the argument.
        22 -> {
            obj as Placeable
            Unit
        }

        else ->
            obj as State
    }
}
