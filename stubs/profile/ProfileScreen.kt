// Stand-in for profile.ProfileScreenKt, an R8-merged class: viewModel(modelClass, owner, factory, extras, composer) is
// lifecycle-viewmodel-compose's viewModel(...) (as A5.b_2.Q). ProfileScreen's body is not in the tree and only its
// restart lambda (app.navigation.ComposableWrapper) calls it: it shows the two texts it is handed.
@file:JvmName("ProfileScreenKt")

package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun <VM : ViewModel> viewModel(
    modelClass: Class<VM>, owner: ViewModelStoreOwner?, factory: ViewModelProvider.Factory?, extras: CreationExtras?,
    composer: Composer,
): VM = A5.b_2.Q(modelClass, owner, factory, extras, composer)

@Composable
fun ProfileScreen(
    nav: nav.NavController, modifier: androidx.compose.ui.Modifier, home: app.home.HomeViewModel, title: String, subtitle: String,
    user: flow.User,
) {
    Column(modifier) {
        Text(title)
        Text(subtitle)
    }
}
