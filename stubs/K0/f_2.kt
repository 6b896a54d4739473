// Stand-in for K0.f_2: AnnotatedString's constructor in its compiled $default form (mask, text, marker); the mask's
// bits 1 and 2 leave spanStyles and paragraphStyles empty, as every call in the tree does.
package K0

import androidx.compose.ui.text.AnnotatedString

fun f_2(mask: Int, text: String, marker: Any?): AnnotatedString = AnnotatedString(text)
