package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.presentation.main.Screen

/**
 * 帮助中心：常见问题（点击展开答案）、联系方式、进入意见反馈
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpScreen(
    navController: NavController,
    viewModel: FeedbackViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = helpScreenTitle,
                navigationIcon = { IconButton(onClick = { helpScreenBack(navController) }, content = helpScreenBackIcon) }
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            item(content = helpFaqHeader)
            itemsIndexed(uiState.faqs) { index, faq ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.toggleFaq(index) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(faq.question, style = MaterialTheme.typography.bodyLarge)
                    if (faq.isExpanded) {
                        Text(
                            faq.answer,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            modifier = Modifier.padding(top = 6.dp)
                        )
                    }
                }
                HorizontalDivider()
            }
            item(content = helpContactSection)
            item {
                OutlinedButton(
                    onClick = { navController.navigate(Screen.Feedback.route) },
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                ) { Text("意见反馈") }
            }
        }
    }
}

internal fun helpScreenBack(navController: NavController) {
    navController.popBackStack()
}
