/*
 * Renders the feedback screen as one lazy column: a submission form, a ticket-list header, then
 * ticket rows or an empty placeholder, and a footer. Invoking the class with scaffold padding
 * emits the list from the state and callbacks it was built with. The companion's lazyItems adds
 * the form, header and footer to a caller's LazyListScope instead.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class FeedbackListScreenContent(
    private val uiState: FeedbackUiState,
    private val onSubmit: (String, String) -> Unit,
    private val onOpenTicket: (Int) -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val categoryState: MutableState<String>,
    private val categories: List<String>,
    private val contentState: MutableState<String>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Scaffold padding is applied first and then 16dp on each side, so the side inset adds to
        // whatever padding already holds.
        val modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = 16.dp)
        // The item-building lambda is rebuilt only when uiState or a callback changes. The
        // MutableState values are read inside the items, so typing or opening the category menu
        // recomposes those items without building a new lambda.
        val feedbackContent = remember<LazyListScope.() -> Unit>(uiState, onSubmit, onOpenTicket) {
            {
                item {
                    FeedbackSubmitSection(uiState, onSubmit, expandedState, categoryState, categories, contentState)
                }
                item {
                    FeedbackTicketsHeader(uiState)
                }
                // Show the empty placeholder only once loading has finished without tickets
                if (uiState.tickets.isEmpty() && !uiState.isLoadingTickets) {
                    item {
                        FeedbackEmptyTickets()
                    }
                } else {
                    // While tickets are loading and none are present, this adds no rows, so only
                    // the header and footer show. A non-empty list keeps its rows during a reload.
                    items(uiState.tickets) { ticket ->
                        FeedbackTicketItem(ticket, onOpenTicket)
                    }
                }
                item {
                    FeedbackListFooter()
                }
            }
        }
        LazyColumn(
            modifier = modifier,
            content = feedbackContent
        )
    }

    companion object {
        /**
         * The form and the ticket-list header without ticket rows; typed text is also handed to
         * onInputChange.
         */
        internal fun lazyItems(
            uiState: FeedbackUiState,
            onSubmit: (String, String) -> Unit,
            categoryState: MutableState<String>,
            expandedState: MutableState<Boolean>,
            categories: List<String>,
            inputState: MutableState<String>,
            onInputChange: (String) -> Unit,
            scope: LazyListScope
        ) {
            scope.item {
                FeedbackSubmitSection(uiState, onSubmit, expandedState, categoryState, categories, inputState)
                // The effect is keyed on the text, so it runs on first composition and again after
                // each change, and onInputChange also receives the starting value.
                LaunchedEffect(inputState.value) { onInputChange(inputState.value) }
            }
            scope.item { FeedbackTicketsHeader(uiState) }
            scope.item { FeedbackListFooter() }
        }
    }
}
