/*
 * Wraps one BookReaderViewModel and an integer selector into a no-argument function. Each invoke
 * passes the same view model to one of seventeen static targets picked by classId and returns
 * whatever that target returns. The targets sit in BookReaderScreenKt and several of its nested
 * classes, so the only way a caller chooses the behavior is through the id it passes at
 * construction.
 */
package com.welbeno.reader.presentation.reader

// Dispatches to the lambda body selected by classId.
class BookReaderScreenLambda0 : Function0<Any?> {
    @JvmField val classId: Int
    @JvmField val viewModel: BookReaderViewModel

    /**
     * The view model comes first and the id last. The id is not range checked here.
     */
    constructor(viewModel: BookReaderViewModel, classId: Int) {
        this.classId = classId
        this.viewModel = viewModel
    }

    override fun invoke(): Any? {
        // Ids 0 to 15 each have their own branch. Any other value, for example 16 or -1, falls to
        // the else target instead of failing.
        when (classId) {
            0 -> return BookReaderScreenKt.`$r8$lambda$aI2i2WUqeYolcKdPZMmts22stlk`(viewModel)
            1 -> return `BookReaderScreenKt$BookReaderScreen$11`.`$r8$lambda$7Y983DvpMjVLiFicJy3pKr01Zgg`(viewModel)
            2 -> return `BookReaderScreenKt$BookReaderScreen$12$32`.`$r8$lambda$4B7_fAgSuQhebMeRNOB2xkuRUVk`(viewModel)
            3 -> return `BookReaderScreenKt$BookReaderScreen$12$35`.`$r8$lambda$6js6wYVcsi7ucc8Wh_QJGWiV38M`(viewModel)
            4 -> return `BookReaderScreenKt$BookReaderScreen$12$35`.`$r8$lambda$D65IWtkFLZa3RU7eEq7_1wjebzg`(viewModel)
            5 -> return `BookReaderScreenKt$BookReaderScreen$12$35`.`$r8$lambda$7ui5gQB3EKBoMV8yPfoX5fxnuDM`(viewModel)
            6 -> return `BookReaderScreenKt$BookReaderScreen$12$35`.`$r8$lambda$et6k_LhT1RxdFflUHdNS_LVlMfI`(viewModel)
            7 -> return `BookReaderScreenKt$ChapterDrawer$1`.`$r8$lambda$PX4L612v8tFCqRY6Yqmv_fNwZYc`(viewModel)
            8 -> return `BookReaderScreenKt$CommentTogglePopup$1`.`$r8$lambda$irPUKWbl1kHLwRHcDgur1oWU8eY`(viewModel)
            9 -> return `BookReaderScreenKt$CommentTogglePopup$1`.`$r8$lambda$MrWp4t94hAhQWYcfP4bWW17b8yk`(viewModel)
            10 -> return `BookReaderScreenKt$CommentTogglePopup$1`.`$r8$lambda$0D8WcMRZ2Axs9Yz3HCfucCWbOaA`(viewModel)
            11 -> return `BookReaderScreenKt$FontSpacingDialog$2`.`$r8$lambda$2inE6VLx9jSCoiHlWQxyRwyizpg`(viewModel)
            12 -> return BookReaderScreenKt.`$r8$lambda$AlE4wNyL98yZm3TF6Asa8SWf6_U`(viewModel)
            13 -> return BookReaderScreenKt.`$r8$lambda$SNNfrZjqEgajHFsDPiYIHKUSJFo`(viewModel)
            14 -> return BookReaderScreenKt.`$r8$lambda$KTi030RD9l2SbQdLMN2a7KXzmKY`(viewModel)
            15 -> return BookReaderScreenKt.`$r8$lambda$t5_5ulmAI_AzIQ1O_VXYXBmFuWM`(viewModel)
            else -> return BookReaderScreenKt.`$r8$lambda$CwfZsACvJ9yObE3mFj4yDTGVX_o`(viewModel)
        }
    }
}
