// Stand-in: the R8 member name of Coil's AsyncImagePainter as read in this package: u = its state holder.
package ads

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import coil.compose.AsyncImagePainter

internal val AsyncImagePainter.u: State<AsyncImagePainter.State> get() = derivedStateOf { state }
