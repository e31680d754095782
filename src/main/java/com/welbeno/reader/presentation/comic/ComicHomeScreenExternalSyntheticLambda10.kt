/*
 * Composable restart callback that re-runs either the comic home section or the community section.
 * It uses the captured text, value, action and flags, and forwards the Composer and changed mask
 * it receives.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.runtime.Composer
import com.welbeno.reader.presentation.community.CommunityScreenKt

// Restart lambda shared by two screens; the constructor used decides which one runs.
class ComicHomeScreenExternalSyntheticLambda10 : (Composer, Int) -> Unit {
	private val lambdaId: Int
	private val text: String
	private val action: () -> Unit
	private val value: Int
	private val changedFlags: Int

	/**
	 * Taking value before action selects this overload and the community section; the other
	 * constructor takes action first and selects the comic home section.
	 */
	constructor(text: String, value: Int, action: () -> Unit, changedFlags: Int) {
		lambdaId = 1
		this.text = text
		this.value = value
		this.action = action
		this.changedFlags = changedFlags
	}

	constructor(text: String, action: () -> Unit, value: Int, changedFlags: Int) {
		lambdaId = 0
		this.text = text
		this.action = action
		this.value = value
		this.changedFlags = changedFlags
	}

	override fun invoke(composer: Composer, changed: Int) {
		when (lambdaId) {
			0 -> ComicHomeScreenKt.comicHomeSection(text, value, action, changedFlags, composer, changed)
			else -> CommunityScreenKt.communitySection(text, value, action, changedFlags, composer, changed)
		}
	}
}
