/*
 * Draws the speaker header card. A cropped circular avatar sits on the left, and a weighted column
 * to its right holds the name, a fans/works count line and an optional intro. Card shape,
 * background and text colors all come from AudioDesign, with zero tonal elevation so the card
 * color stays as given.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.compose.ui.platform.LocalContext
import com.welbeno.reader.domain.audio.AudioSpeaker

/**
 * 播音员头部卡片：头像、名字、粉丝/作品数与简介
 */
@Composable
internal fun AudioSpeakerItem(
    speaker: AudioSpeaker
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = AudioDesign.shapeCardL,
        color = AudioDesign.bgCard,
        tonalElevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The request asks Coil for a 240x240 image rather than the source size, and the
            // result is cropped into an 80dp circle. The light background sits behind the avatar
            // and shows until an image is drawn.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(speaker.avatar)
                    .size(240, 240)
                    .build(),
                contentDescription = speaker.name,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(color = Color(0xFFEEE6DD))
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives this column all the width left after the 80dp avatar and 16dp
            // spacer, so long names or intros wrap inside the card instead of widening the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = speaker.name,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = AudioDesign.textPrimary
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Counts are interpolated with their plain string form, so fans 1200 and works 35
                // read as 粉丝 1200 · 作品 35.
                Text(
                    text = "粉丝 ${speaker.fans} · 作品 ${speaker.works}",
                    fontSize = 13.sp,
                    color = AudioDesign.textSecondary
                )
                // The spacer and intro text are emitted only for a non-null, non-empty intro;
                // otherwise the column ends at the count line.
                speaker.intro?.takeIf { it.isNotEmpty() }?.let { intro: String ->
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = intro,
                        fontSize = 12.sp,
                        color = AudioDesign.textPrimary,
                        lineHeight = 18.sp
                    )
                }
            }
        }
    }
}
