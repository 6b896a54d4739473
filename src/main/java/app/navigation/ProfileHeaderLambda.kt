/*
 * Draws a creator's public profile header as a Compose column and exposes it as a three-argument
 * function, so a list can call it with its item scope, the composer and the change flags. The
 * content lambda is built once per instance, and invoke casts the composer and flags before
 * running it.
 */
package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.creator.profile.ProfileSectionContent
import coil.compose.AsyncImage
import com.cylelia.data.api.CreatorPublicProfileDto

/** The creator profile list's first item: avatar, name, handle, bio and the share button that runs [onShare]. */
class ProfileHeaderLambda(val profile: CreatorPublicProfileDto, val onShare: G4.a_2?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    private val content: @Composable (Any?) -> Unit = {
        Column {
            // With no avatar URL, both the image and its 12dp gap are skipped, so the name sits at
            // the top.
            profile.avatarUrl?.let { url ->
                AsyncImage(url, contentDescription = null, modifier = Modifier.size(72.dp).clip(CircleShape))
                Spacer(Modifier.height(12.dp))
            }
            Text(profile.displayName, style = MaterialTheme.typography.headlineSmall)
            Text("@" + profile.handle, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // A null bio leaves out both the text and its top padding.
            profile.bio?.let { Text(it, modifier = Modifier.padding(top = 8.dp)) }
            Spacer(Modifier.height(12.dp))
            // With a null onShare the button still shows and is clickable, but a click does
            // nothing.
            Button(onClick = { onShare?.invoke() }, content = ProfileSectionContent.buttonContent)
            Spacer(Modifier.height(16.dp))
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runtime.ComposableCalls.invoke(content, scope, composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
