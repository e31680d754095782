package com.welbeno.reader.presentation.community

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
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
private fun ComicPickerDialog(
    query: String,
    comics: List<Comic>,
    loading: Boolean,
    onQueryChange: (String) -> Unit,
    onComicSelected: (Comic) -> Unit,
    onDismiss: () -> Unit
) {
    // The sheet opens at full height with no half-open stop.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        ComicPickerDialogContent(query, onQueryChange, loading, comics, onComicSelected)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PublishPostScreen(
    navController: NavController,
    viewModel: PublishPostViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps one host across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    // A cancelled pick returns an empty list and adds nothing. Each chosen URI is added
    // separately.
    val imagePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetMultipleContents()
    ) { uris -> uris.forEach { viewModel.addImage(it) } }

    // GetContent yields null when the user cancels, so nothing is added then.
    val avatarPickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { it?.let(viewModel::addImage) }

    // Reruns only when isSuccess changes, so a successful post pops the back stack once.
    LaunchedEffect(uiState.isSuccess) {
        if (uiState.isSuccess) navController.popBackStack()
    }

    LaunchedEffect(uiState.needsLogin) {
        PublishPostScreenLoginEffect(navController, viewModel, uiState)
    }

    // Keyed on the message, so a repeated identical error does not show again, and a new error
    // cancels the snackbar still waiting.
    LaunchedEffect(uiState.error) { uiState.error?.let { snackbarHostState.showSnackbar(it) } }

    Scaffold(
        topBar = {
            TopAppBar(title = { Text("发布帖子") },
                navigationIcon = { PublishPostNavigationIcon(navController = navController) },
                actions = { PublishPostActions(model = viewModel, uiState = uiState) }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        PublishPostContent(viewModel, uiState, imagePickerLauncher, avatarPickerLauncher)
    }
}
