package com.welbeno.reader.presentation.operational

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.data.remote.api.FeedbackMessageResponse
import com.welbeno.reader.data.remote.api.FeedbackTicketResponse

private val feedbackCategories = listOf("功能异常", "内容问题", "账号问题", "功能建议", "其他")

/**
 * 意见反馈：提交工单、我的反馈记录；打开一条工单后进入对话，可追加消息
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackScreen(
    navController: NavController,
    viewModel: FeedbackViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val expanded = remember { mutableStateOf(false) }
    val category = remember { mutableStateOf(feedbackCategories.first()) }
    val content = remember { mutableStateOf("") }
    val inputText = remember { mutableStateOf("") }

    LaunchedEffect(uiState.error) {
        uiState.error?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    LaunchedEffect(uiState.submitSuccess) {
        if (uiState.submitSuccess) {
            content.value = ""
            Toast.makeText(context, "反馈已提交", Toast.LENGTH_SHORT).show()
            feedbackScreenClearSubmitSuccess(viewModel)
        }
    }
    LaunchedEffect(uiState.sendSuccess) {
        if (uiState.sendSuccess) {
            setInputText(inputText, "")
            feedbackScreenClearSendSuccess(viewModel)
        }
    }

    val ticket = uiState.openTicket
    if (ticket != null || uiState.isLoadingDetail) {
        BackHandler { feedbackScreenCloseTicket(viewModel) }
        val listState = rememberLazyListState()
        val messages = ticket?.messages.orEmpty()
        LaunchedEffect(messages.size) {
            if (messages.isNotEmpty()) scrollToLastItem(listState, messages.size)
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { FeedbackChatDetail(ticket) },
                    navigationIcon = { FeedbackChatBackButton { feedbackScreenCloseTicket(viewModel) } }
                )
            },
            bottomBar = {
                Surface(tonalElevation = 3.dp) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .navigationBarsPadding()
                            .imePadding()
                            .padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        OutlinedTextField(
                            value = inputText.value,
                            onValueChange = { setInputText(inputText, it) },
                            placeholder = feedbackChatInputPlaceholder,
                            modifier = Modifier.weight(1f),
                            maxLines = 4
                        )
                        IconButton(
                            onClick = { feedbackScreenSendMessage(viewModel, inputText.value) },
                            enabled = inputText.value.isNotBlank() && !uiState.isSendingMessage
                        ) {
                            FeedbackSendButton(uiState.isSendingMessage, inputText)
                        }
                    }
                }
            }
        ) { padding ->
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 12.dp),
                content = { feedbackChatMessageItems(messages, this) }
            )
        }
        return
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = feedbackScreenTitle,
                navigationIcon = { IconButton(onClick = OperationalScreenBackAction(navController, 0), content = feedbackScreenBackIcon) }
            )
        }
    ) { padding ->
        FeedbackListScreenContent(
            uiState,
            viewModel::submitFeedback,
            { feedbackScreenOpenTicket(viewModel, it) },
            expanded,
            category,
            feedbackCategories,
            content
        )(padding)
    }
}

@Composable
internal fun LazyItemScope.FeedbackSubmitSection(
    uiState: FeedbackUiState,
    onSubmit: (String, String) -> Unit,
    expanded: MutableState<Boolean>,
    category: MutableState<String>,
    categories: List<String>,
    content: MutableState<String>
) {
    FeedbackFormItem(uiState, onSubmit, expanded, category, categories, content)(this)
}

@Composable
internal fun LazyItemScope.FeedbackTicketsHeader(uiState: FeedbackUiState) {
    FeedbackRecordsHeader(uiState)(this)
}

@Composable
internal fun LazyItemScope.FeedbackEmptyTickets() = feedbackEmptyTicketsText()

@Composable
internal fun LazyItemScope.FeedbackListFooter() = feedbackListFooterSpacer()

@Composable
internal fun LazyItemScope.FeedbackTicketItem(ticket: FeedbackTicketResponse, onOpenTicket: (Int) -> Unit) {
    FeedbackItemContent(listOf(ticket), onOpenTicket)(this, 0)
}

/** 一条工单：类型、处理状态、最后一条消息 */
@Composable
internal fun FeedbackTicketCard(ticket: FeedbackTicketResponse, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(ticket.type, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
                Text(
                    if (ticket.status == 1) "已回复" else "处理中",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.primary
                )
            }
            Spacer(Modifier.height(4.dp))
            Text(
                (if (ticket.last_sender == "user") "我：" else "客服：") + ticket.last_content,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 2
            )
            Text(ticket.last_time, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** 对话消息：用户的靠右，客服的靠左 */
internal fun feedbackChatMessageItems(messages: List<*>, scope: LazyListScope) {
    scope.item(content = feedbackChatTopSpacer)
    scope.items(messages.filterIsInstance<FeedbackMessageResponse>(), key = { it.id }) { message ->
        val mine = message.sender == "user"
        Box(Modifier.fillMaxWidth().padding(vertical = 4.dp), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = if (mine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                modifier = Modifier.widthIn(max = 280.dp)
            ) {
                Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(message.content, style = MaterialTheme.typography.bodyMedium)
                    Text(message.addtime, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
    scope.item(content = feedbackChatBottomSpacer)
}

internal fun feedbackScreenCloseTicket(viewModel: FeedbackViewModel) = viewModel.closeTicket()

internal fun feedbackScreenClearSubmitSuccess(viewModel: FeedbackViewModel) = viewModel.clearSubmitSuccess()

internal fun feedbackScreenClearSendSuccess(viewModel: FeedbackViewModel) = viewModel.clearSendSuccess()

internal fun feedbackScreenSendMessage(viewModel: FeedbackViewModel, content: String) = viewModel.sendMessage(content)

internal fun feedbackScreenOpenTicket(viewModel: FeedbackViewModel, ticketId: Int) = viewModel.openTicket(ticketId)

internal fun setInputText(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun setListExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setListSelection(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun getFeedbackCategory(state: MutableState<String>): String = state.value

internal fun setFeedbackCategory(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun isExpanded(state: MutableState<Boolean>): Boolean = state.value

internal fun setExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun feedbackScreenBack(navController: NavController) {
    navController.popBackStack()
}

/** 反馈列表表单的提交：收起分类菜单后把所选分类交给回调 */
internal object FeedbackListScreenBody {
    fun onSubmitClicked(onSubmit: (String, String) -> Unit, category: MutableState<String>, expanded: MutableState<Boolean>) {
        setExpanded(expanded, false)
        onSubmit(category.value, "")
    }
}
