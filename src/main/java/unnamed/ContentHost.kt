/*
 * Material 3's Scaffold in the shape the Java calls it (ContentHost.show): colours are packed Longs.
 */
@file:JvmName("ContentHost")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The Int position maps 0 to FabPosition.End and any other value to Center. When containerColor is
 * defaulted it is the theme background. When contentColor is defaulted, contentColorFor derives it
 * from the final containerColor, so a caller who passes only a container still gets matching
 * content colour. Java callers must use the generated $default mask to reach these defaults.
 */
@Composable
fun show(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 0,
    containerColor: Long = MaterialTheme.colorScheme.background.packed,
    contentColor: Long = contentColorFor(color(containerColor)).packed,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(
    modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
    if (floatingActionButtonPosition == 0) FabPosition.End else FabPosition.Center,
    color(containerColor), color(contentColor), contentWindowInsets, content,
)

