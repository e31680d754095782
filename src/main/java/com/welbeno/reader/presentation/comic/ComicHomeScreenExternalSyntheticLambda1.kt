package com.welbeno.reader.presentation.comic

// One class serves several no-argument lambdas; lambdaId picks the body to run.
class ComicHomeScreenExternalSyntheticLambda1(
	private val captured: Any,
	private val lambdaId: Int
) : () -> Any? {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Any? {
		return when (lambdaId) {
			// Id 0 needs a List in captured; any other id casts it to ComicHomeViewModel.
			0 -> ComicHomeScreenKt.comicHomeListLambda(captured as List<Nothing>)
			else -> ComicHomeScreenKt.comicHomeLambda1(captured as ComicHomeViewModel)
		}
	}
}
