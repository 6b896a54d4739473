package app.intro

/** The onboarding pager's pages, in order; the last one carries the "Get started" button. */
object IntroPages {
    val pages: List<String> = listOf(
        "Paste a shared link to open the file.",
        "Download it, or watch it without saving.",
        "Your downloads stay in the app, ready offline.",
    )
}
