package app.download.state

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A card built as the app's pieces are (explicit composer, N.L4_2 Text, N.x2_2 Button whose label is the app's
 * ButtonLabelContent, N.x2_2 IconButton showing the app's Java ComposableIcons), reached through the Z.a_2 holder
 * and ComposeHostView like the app's root content, in a real ComponentActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ButtonPieceTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private class CardPiece(val clicks: MutableState<Int>) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                N.L4_2.b("Clicks: " + clicks.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // a Java piece (drawn first, under the button, as nothing lays the pieces out): it casts its composer to runtime.UiComposer
                N.x2_2.h({}, null, false, null, null, Z.b_2.b(-2, app.player.ComposableIcons.`INSTANCE$1`, composer), composer, 0, 30)
                N.x2_2.l({ clicks.value++ }, null, false, null, null, null, null, null, null, Z.b_2.b(-1, ButtonLabelContent(true), composer), composer, 0, 510)
            }
        }
    }

    @Test
    fun textShowsAndButtonClickUpdatesIt() {
        val clicks = mutableStateOf(0)
        val root = Z.a_2(-722498751, CardPiece(clicks), true)
        // ComponentActivity is not in the app manifest, so it is built directly rather than launched by the rule.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // as MainActivity does: the holder goes into a ComposeHostView set as the activity's content
        activity.setContentView(app.compose.focus.ComposeHostView(activity).also { it.setContent(root) })
        rule.onNodeWithText("Clicks: 0").assertExists()
        rule.onNodeWithContentDescription(activity.getString(2131820651)).assertExists()
        rule.onNodeWithText(activity.getString(2131820706)).performClick()
        rule.onNodeWithText("Clicks: 1").assertExists()
    }
}
