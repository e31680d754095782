/*
 * Backs the feedback screen with one immutable UI state that every method updates by copying the
 * latest value and changing only its own fields. A fixed FAQ list is set synchronously, while the
 * ticket list, ticket detail, follow-up messages and new submissions each run in a viewModelScope
 * coroutine against the API service and report loading, error and one-shot success flags. Detail
 * loads share a single tracked job, so opening, refreshing or closing a ticket cancels whatever
 * detail request is still running. After a successful send or submit, the list is reloaded, and
 * after a send the open ticket is re-fetched as well.
 */
package com.welbeno.reader.presentation.operational

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeApiCall
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.remote.api.InitApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 反馈中心 ViewModel
 * - FAQ 精选列表（本地常量）
 * - 工单列表 / 工单详情 / 新建工单 / 追加消息
 */
@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val initApiService: InitApiService
) : ViewModel() {

    /**
     * Single source of truth for the screen; writes replace the whole value through copy, so
     * fields not named in a copy keep their current values.
     */
    private val _uiState = MutableStateFlow(FeedbackUiState())
    val uiState: StateFlow<FeedbackUiState> = _uiState.asStateFlow()

    /**
     * Shared by openTicket, refreshDetail and closeTicket so at most one detail request is live
     * and a late response for an older ticket cannot overwrite a newer one.
     */
    private var detailJob: Job? = null

    /**
     * FAQs are in place before the first frame because loadFaqs is synchronous, while loadTickets
     * only starts a coroutine and fills the list later.
     */
    init {
        loadFaqs()
        loadTickets()
    }

    // ─── FAQ 精选 ─────────────────────────────────────────────────────────────

    /**
     * 加载 FAQ 精选列表（本地常量）
     */
    fun loadFaqs() {
        val faqs = listOf(
            FaqItem(
                question = "如何收藏漫画？",
                answer = "在漫画详情页点击右上角的收藏按钮即可"
            ),
            FaqItem(
                question = "如何下载离线阅读？",
                answer = "在漫画详情页点击下载按钮，选择章节后开始下载"
            ),
            FaqItem(
                question = "如何开通VIP？",
                answer = "在个人中心页面点击VIP图标，选择套餐购买"
            ),
            FaqItem(
                question = "忘记密码怎么办？",
                answer = "在登录页面点击忘记密码，通过手机号验证码重置"
            ),
            FaqItem(
                question = "如何修改个人信息？",
                answer = "在个人中心页面点击编辑资料，可修改昵称、头像等信息"
            ),
            FaqItem(
                question = "阅读记录在哪里？",
                answer = "在书架页面可以查看最近阅读的漫画和小说"
            ),
            FaqItem(
                question = "如何参与社区互动？",
                answer = "在社区页面可以发帖、评论、点赞，还可以关注感兴趣的话题"
            ),
            FaqItem(
                question = "签到有什么奖励？",
                answer = "每日签到可获得积分奖励，连续签到奖励更丰厚"
            )
        )
        // Replaces the entire list, so calling this again discards any expansion changes made with
        // toggleFaq.
        _uiState.value = _uiState.value.copy(faqs = faqs)
    }

    /** 展开/收起 FAQ 项 */
    fun toggleFaq(index: Int) {
        val current = _uiState.value.faqs.toMutableList()
        // Flips only the item at the given position, for example index 2 toggles the third FAQ; an
        // index outside 0 until faqs.size throws from the list access.
        current[index] = current[index].copy(isExpanded = !current[index].isExpanded)
        _uiState.value = _uiState.value.copy(faqs = current)
    }

    // ─── 工单列表 ──────────────────────────────────────────────────────────────

    /**
     * 加载工单列表
     */
    fun loadTickets() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoadingTickets = true)
            // Null data on success becomes an empty list, while any non-success result leaves the
            // previously loaded tickets untouched.
            when (val result = safeApiCall { initApiService.getFeedbackList() }) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        isLoadingTickets = false,
                        tickets = result.data ?: emptyList()
                    )
                }
                else -> {
                    // 加载失败时静默忽略
                    _uiState.value = _uiState.value.copy(isLoadingTickets = false)
                }
            }
        }
    }

    // ─── 工单详情 ──────────────────────────────────────────────────────────────

    /**
     * 打开工单详情
     * @param ticketId 工单 ID
     */
    fun openTicket(ticketId: Int) {
        detailJob?.cancel()
        detailJob = viewModelScope.launch {
            // Clearing openTicket first keeps the previous ticket from showing while the new one
            // loads.
            _uiState.value = _uiState.value.copy(isLoadingDetail = true, openTicket = null)
            when (val result = safeApiCall { initApiService.getFeedbackDetail(ticketId) }) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        isLoadingDetail = false,
                        openTicket = result.data
                    )
                }
                else -> {
                    // On failure the detail stays null, so the screen sees loading finished with
                    // nothing open.
                    _uiState.value = _uiState.value.copy(isLoadingDetail = false)
                }
            }
        }
    }

    /** 重新拉取工单详情，失败时保持原状 */
    private fun refreshDetail(ticketId: Int) {
        detailJob?.cancel()
        detailJob = viewModelScope.launch {
            // Unlike openTicket it sets no loading flag and keeps the current detail visible until
            // new data arrives.
            val result = safeApiCall { initApiService.getFeedbackDetail(ticketId) }
            if (result is Result.Success) {
                // A successful response with null data clears the open ticket.
                _uiState.value = _uiState.value.copy(openTicket = result.data)
            }
        }
    }

    /**
     * 关闭工单详情
     */
    fun closeTicket() {
        // Cancelling here stops a pending load from reopening the detail after the user has closed
        // it.
        detailJob?.cancel()
        _uiState.value = _uiState.value.copy(openTicket = null, isLoadingDetail = false)
    }

    // ─── 追加消息 ──────────────────────────────────────────────────────────────

    /**
     * 在当前打开的工单中追加用户消息
     * 消息成功后自动刷新工单详情
     * @param content 消息内容
     */
    fun sendMessage(content: String) {
        // Sending is only possible while a ticket is open; otherwise the call does nothing, and
        // blank text is ignored the same way.
        val ticketId = _uiState.value.openTicket?.id ?: return
        if (content.isBlank()) return

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSendingMessage = true, error = null)

            when (val result = safeRawApiCall {
                initApiService.sendFeedbackMessage(ticketId, content)
            }) {
                is Result.Success -> {
                    // sendSuccess stays true until clearSendSuccess is called, so the UI can react
                    // to it once.
                    _uiState.value = _uiState.value.copy(isSendingMessage = false, sendSuccess = true)
                    // 发送成功后刷新详情以展示最新消息列表
                    refreshDetail(ticketId)
                    // 同步刷新工单列表
                    loadTickets()
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isSendingMessage = false,
                        error = result.message ?: "发送失败，请稍后重试"
                    )
                }
                else -> {
                    // Results that are neither Success nor Error only end the sending state
                    // without setting an error.
                    _uiState.value = _uiState.value.copy(isSendingMessage = false)
                }
            }
        }
    }

    /** 消费追加消息完成事件 */
    fun clearSendSuccess() {
        // Must be called after the UI handles the event, or the same flag would be seen again on
        // the next collection.
        _uiState.value = _uiState.value.copy(sendSuccess = false)
    }

    // ─── 提交工单 ──────────────────────────────────────────────────────────────

    fun submitFeedback(category: String, content: String) {
        // Only content is checked; the category is passed through as given.
        if (content.isBlank()) return

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSubmitting = true, error = null)

            when (val result = safeRawApiCall {
                initApiService.submitFeedback(category, content)
            }) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        isSubmitting = false,
                        submitSuccess = true
                    )
                    // 提交成功后刷新工单列表
                    loadTickets()
                }
                is Result.Error -> {
                    // 处理 code:-1 未登录
                    val errorMsg = if (result.message?.contains("未登录") == true ||
                        result.message?.contains("-1") == true) {
                        "请先登录后再提交反馈"
                    } else {
                        result.message ?: "提交失败，请稍后重试"
                    }
                    _uiState.value = _uiState.value.copy(isSubmitting = false, error = errorMsg)
                }
                else -> {
                    // As in sendMessage, other result kinds just end the submitting state.
                    _uiState.value = _uiState.value.copy(isSubmitting = false)
                }
            }
        }
    }

    /**
     * Resets the one-shot submit flag after the screen has reacted to a successful submission.
     */
    fun clearSubmitSuccess() {
        _uiState.value = _uiState.value.copy(submitSuccess = false)
    }
}
