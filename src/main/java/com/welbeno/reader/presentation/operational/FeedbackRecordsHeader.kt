/*
 * Draws the heading row above the ticket list: a bold title, plus a 14dp spinner beside it while
 * uiState.isLoadingTickets is true. A divider follows, with an 8dp gap above and below it. The
 * loading flag comes from the uiState passed in when the item is built.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * List item with the title of the ticket list and a small spinner while tickets load.
 */
internal class FeedbackRecordsHeader(
    private val uiState: FeedbackUiState,
) {
        @Composable
        operator fun invoke(scope: LazyItemScope) {
                    // CenterVertically lines the small spinner up with the middle of the title
                    // text.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "我的反馈记录",
                            style = MaterialTheme.typography.titleSmall,
                            fontWeight = FontWeight.Bold,
                        )
                        // The 8dp spacer and the spinner are added together and only while
                        // loading. No room is kept for them, so the row gets wider when loading
                        // starts and narrower when it ends.
                        if (uiState.isLoadingTickets) {
                            Spacer(Modifier.width(8.dp))
                            CircularProgressIndicator(
                                modifier = Modifier.size(14.dp),
                                strokeWidth = 2.dp,
                            )
                        }
                    }
                    // The equal gaps around the divider separate this header from the ticket cards
                    // below it.
                    Spacer(Modifier.height(8.dp))
                    HorizontalDivider()
                    Spacer(Modifier.height(8.dp))
        }
    }
