package app.data.remote

/** Anything listed by its name. */
interface NamedItem {
    val name: String
}
