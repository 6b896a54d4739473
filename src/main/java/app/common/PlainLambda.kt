package app.common

/** A click that captures nothing; kind 3 is the download button while the countdown runs, which does nothing. */
class PlainLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
