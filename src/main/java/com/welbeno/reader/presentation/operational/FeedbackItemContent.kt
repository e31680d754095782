/*
 * Looks up the list entry at an index, casts it to FeedbackTicketResponse and shows it with
 * FeedbackTicketCard. A click on the card sends that ticket's id to onOpenTicket.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbeno.reader.data.remote.api.FeedbackTicketResponse

/** Renders the ticket at the given index as a card followed by a gap. */
internal class FeedbackItemContent(
    private val items: List<Any?>,
    private val onOpenTicket: (Int) -> Unit,
) {
        @Composable
        operator fun invoke(
            scope: LazyItemScope,
            index: Int,
        ) {
            // The cast throws if the entry is null or not a ticket, so callers must only pass
            // indices that hold tickets.
            val ticket = items[index] as FeedbackTicketResponse
            FeedbackTicketCard(
                ticket,
                {
                    onOpenTicket(ticket.id)
                },
            )
            Spacer(Modifier.height(10.dp))
        }
    }
