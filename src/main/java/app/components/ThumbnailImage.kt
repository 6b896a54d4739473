package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.FileThumbnail

/** A file card's thumbnail (playlist.files.CardContent): [url] cropped into [modifier]'s box, corners [cornerRadius]. */
@Composable
fun ThumbnailImage(url: String?, modifier: Modifier, cornerRadius: Dp = 0.dp) = FileThumbnail(url, modifier, cornerRadius)
