package app.ui.components

/** The one grid item body every GridContentLambda item shares. */
object GridItemSingletons {
    @JvmField
    val content: Z.a_2 = Z.a_2(0, GridItemContent, false)
}
