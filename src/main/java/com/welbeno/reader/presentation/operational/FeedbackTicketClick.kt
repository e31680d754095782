/*
 * Packs a ticket and a callback into a no-argument function that, when called, passes the ticket's
 * id to onOpenTicket.
 */
package com.welbeno.reader.presentation.operational

import com.welbeno.reader.data.remote.api.FeedbackTicketResponse

internal class FeedbackTicketClick(
    private val onOpenTicket: (Int) -> Unit,
    private val ticket: FeedbackTicketResponse,
) : () -> Unit {
        override fun invoke() {
            onOpenTicket(ticket.id)
        }
    }
