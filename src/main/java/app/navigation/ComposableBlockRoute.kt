package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as composableDestination
import compose.ComposableBlock

/** AppNavGraph's composable(route, content = ComposableBlock): the holder is the destination's composable content. */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.composable(route: String, content: ComposableBlock) =
    composableDestination(route, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
