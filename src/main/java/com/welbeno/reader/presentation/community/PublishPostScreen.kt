/*
 * Compose screen for writing a community post, plus a bottom-sheet comic picker. PublishPostScreen
 * collects the view model's uiState, feeds URIs from two system content pickers into addImage, and
 * reacts to state flags: success pops the back stack, a needsLogin change runs the login redirect
 * helper, and an error shows a snackbar. The picker sheet keeps no state of its own; the caller
 * supplies query, results and loading, and edits or selections go back through its callbacks.
 */
package com.welbeno.reader.presentation.community

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Comic

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ComicPickerDialog(
    query: String,
    comics: List<Comic>,
    loading: Boolean,
    onQueryChange: (String) -> Unit,
    onComicSelected: (Comic) -> Unit,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true opens the sheet at full height, so the search field and the
    // list of up to 400dp show together.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        ComicPickerDialogContent(query, onQueryChange, loading, comics, onComicSelected)
    }
}

/** Search field and results of the comic picker; picking a comic links it to the post. */
@Composable
private fun ComicPickerDialogContent(
    query: String,
    onQueryChange: (String) -> Unit,
    loading: Boolean,
    comics: List<Comic>,
    onComicSelected: (Comic) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = PublishPostScreenComposables.comicSearchPlaceholder,
            leadingIcon = PublishPostScreenComposables.comicSearchIcon,
            singleLine = true
        )
        // The spinner sits above the list, so results already in comics stay visible while loading
        // is true.
        if (loading) CircularProgressIndicator(Modifier.padding(16.dp))
        LazyColumn(Modifier.heightIn(max = 400.dp)) {
            // Keying rows by id keeps their identity when results change; a list holding two
            // comics with the same id makes LazyColumn throw.
            items(comics, key = { it.id }) { comic ->
                Text(comic.name, Modifier.fillMaxWidth().clickable { onComicSelected(comic) }.padding(vertical = 12.dp))
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PublishPostScreen(
    navController: NavController,
    viewModel: PublishPostViewModel = hiltViewModel()
) {
    // The State holder is kept apart from the delegated value so helpers get the holder and read
    // the current state when they run, not a copy taken at composition.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState by uiStateHolder
    val snackbarHostState = remember { SnackbarHostState() }

    // Cancelling the picker yields an empty list, so nothing is added; each chosen URI is added on
    // its own.
    val imagePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetMultipleContents()
    ) { uris -> uris.forEach { viewModel.addImage(it) } }

    // GetContent returns null on cancel, which let skips; a chosen URI goes to the same addImage
    // as the multi-picker.
    val avatarPickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { it?.let(viewModel::addImage) }

    // Keyed on isSuccess, so the effect reruns only when the flag changes and pops once it turns
    // true.
    LaunchedEffect(uiState.isSuccess) {
        if (uiState.isSuccess) navController.popBackStack()
    }

    // Runs on first composition and on every change of needsLogin, whichever value it takes; any
    // check of the flag is left to handleLoginRedirect.
    LaunchedEffect(uiState.needsLogin) {
        handleLoginRedirect(navController, viewModel, uiStateHolder)
    }

    // A new error cancels this effect and its showing snackbar; the same message set twice in a
    // row does not restart it.
    LaunchedEffect(uiState.error) { uiState.error?.let { snackbarHostState.showSnackbar(it) } }

    // The content helper returns a function, which is then called with the Scaffold's padding.
    Scaffold(
        topBar = {
            TopAppBar(title = { Text("发布帖子") },
                navigationIcon = { PublishPostNavIcon(navController = navController) },
                actions = { PublishPostActions(viewModel = viewModel, uiState = uiStateHolder) }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        PublishPostScreenPaddingContent(viewModel, uiStateHolder, imagePickerLauncher, avatarPickerLauncher)(paddingValues)
    }
}
