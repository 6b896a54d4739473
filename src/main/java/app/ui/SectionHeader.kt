package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposableCalls

/** A section title in a list, called with an explicit composer (`defaults` bit 1: modifier not given). */
fun SectionHeader(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    ComposableCalls.invoke(@androidx.compose.runtime.Composable {
        Text(text, (if (defaults and 2 != 0) null else modifier) ?: Modifier, style = MaterialTheme.typography.titleSmall)
    }, composer, changed)
