package com.welbeno.reader.presentation.works

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import coil.compose.AsyncImage

/**
 * 编辑章节：章节名；漫画编辑页图（删除已有、添加新图并上传），小说编辑正文
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditChapterScreen(
    navController: NavController,
    viewModel: EditChapterViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val singletons = EditChapterScreenComposables
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) EditChapterScreenCallback(viewModel, 0)(uris)
    }

    LaunchedEffect(uiState.value.saveSuccess) {
        if (uiState.value.saveSuccess) {
            Toast.makeText(context, "已保存", Toast.LENGTH_SHORT).show()
            navController.popBackStack()
        }
    }
    LaunchedEffect(uiState.value.error) {
        uiState.value.error?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.clearError()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = singletons.topBarTitle,
                navigationIcon = { EditChapterScreenNavIcon(navController) },
                actions = { EditChapterScreenTopAction(viewModel, uiState) }
            )
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp)
        ) {
            if (uiState.value.isLoading) item(content = singletons.loadingIndicatorItem)
            item { EditChapterNameField(viewModel, uiState) }
            if (uiState.value.workType == "comic") {
                item { EditChapterImageCount(uiState) }
                item(content = EditChapterExistingImagesItem(uiState, viewModel))
                if (uiState.value.newImages.isNotEmpty()) {
                    item { EditChapterImagesSection(uiState)(this) }
                }
                item { EditChapterPickImageButton(imagePicker)(this) }
            } else {
                item { EditChapterContentInfo(uiState)(this) }
                item { EditChapterContentField(viewModel, uiState)(this) }
            }
            item(content = singletons.bottomSpacerItem)
        }
    }
}

/** 已有图片行的单元格 */
internal fun ExistingImageCell(
    images: List<String>,
    viewModel: EditChapterViewModel
): @Composable LazyItemScope.(Int) -> Unit = { index -> EditChapterImageItem(images, viewModel, index) }

/** 已有图片缩略图，右上角 × 删除 */
@Composable
internal fun ImageThumbnail(imagePath: String, onDelete: () -> Unit) {
    Box(Modifier.size(80.dp).clip(RoundedCornerShape(8.dp))) {
        AsyncImage(
            model = imagePath,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
        IconButton(
            onClick = onDelete,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(24.dp)
                .background(Color.Black.copy(alpha = 0.5f), CircleShape)
        ) {
            Icon(Icons.Default.Close, contentDescription = "删除 $imagePath", tint = Color.White, modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
internal fun LazyItemScope.newImageItem(images: List<Uri>, uiState: EditChapterUiState, index: Int) {
    val state = rememberUpdatedState(uiState)
    ItemsIndexedItemContent(images, state)(this, index)
}

internal fun newImagesRowContent(uiState: State<EditChapterUiState>, scope: LazyListScope) {
    val newImages = uiState.value.newImages
    scope.itemsIndexed(newImages) { index, _ -> newImageItem(newImages, uiState.value, index) }
}

@Composable
internal fun editChapterContentLabel() = EditChapterScreenComposables.contentPlaceholder()

@Composable
internal fun RowScope.pickImageLabel() = EditChapterScreenComposables.addImagesButtonContent(this)

/** 打开系统文件选择器，选择多张图片 */
@Suppress("UNCHECKED_CAST")
internal fun launchPicker(launcher: ManagedActivityResultLauncher<String, List<Uri>>) = launcher.launch("image/*")

internal fun handleSelectedImages(viewModel: EditChapterViewModel, uris: List<Uri>) = viewModel.addNewImages(uris)

internal fun onNameEdited(viewModel: EditChapterViewModel, name: String) = viewModel.updateChapterName(name)

internal fun NavController.editChapterCurrentEntry(): NavBackStackEntry? = currentBackStackEntry
