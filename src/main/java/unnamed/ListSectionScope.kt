/*
 * ComposeWidgets.ListSection's Material 3 calls in the shape the Java makes them (colours as
 * packed Longs). Top-level, so that Scaffold's ten parameters take one $changed as in the call.
 */
@file:JvmName("ListSectionScope")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private val fabPositions = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)

/** Material 3's Scaffold; the button's position is FabPosition's value. */
@Composable
fun scaffold(
    modifier: Modifier, topBar: @Composable () -> Unit, bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {}, floatingActionButton: @Composable () -> Unit,
    floatingActionButtonPosition: Int, containerColor: Long,
    contentColor: Long = contentColorFor(color(containerColor)).packed, contentWindowInsets: WindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(
    modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPositions[floatingActionButtonPosition],
    color(containerColor), color(contentColor), contentWindowInsets, content,
)

/** TopAppBarDefaults.topAppBarColors with the two container colours; the content colours are the scheme's. */
@Composable
fun topBarColors(containerColor: Long, scrolledContainerColor: Long) =
    TopAppBarDefaults.topAppBarColors(containerColor = color(containerColor), scrolledContainerColor = color(scrolledContainerColor))
