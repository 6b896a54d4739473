// Stand-in: the R8 member names of Coil's SubcomposeAsyncImageScope (b = painter) and AsyncImagePainter (t = its
// state holder) as read in this package.
package app.earnings

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

internal val SubcomposeAsyncImageScope.b: AsyncImagePainter get() = painter
internal val AsyncImagePainter.t: State<AsyncImagePainter.State> get() = derivedStateOf { state }
