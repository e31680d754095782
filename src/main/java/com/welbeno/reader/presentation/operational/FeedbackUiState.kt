/*
 * Holds what the feedback screens show: FAQ items, the ticket list, the open ticket's detail (null
 * when none is open), flags for loading, submitting and sending, success flags, and an optional
 * error message.
 */
package com.welbeno.reader.presentation.operational

import com.welbeno.reader.data.remote.api.FeedbackDetailResponse
import com.welbeno.reader.data.remote.api.FeedbackTicketResponse

data class FeedbackUiState(
    val faqs: List<FaqItem>                     = emptyList(),
    val tickets: List<FeedbackTicketResponse>   = emptyList(),
    val isLoadingTickets: Boolean               = false,
    val isSubmitting: Boolean                   = false,
    val submitSuccess: Boolean                  = false,
    val openTicket: FeedbackDetailResponse?     = null,
    val isLoadingDetail: Boolean                = false,
    val isSendingMessage: Boolean               = false,
    val sendSuccess: Boolean                    = false,
    val error: String?                          = null
)
