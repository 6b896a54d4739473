package playlist.files

/** A click that hands [value] to [callback]; [kind] is its slot among the click lambdas. */
internal class DispatchAction<T>(
    private val callback: (T) -> Unit,
    private val value: T,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = callback(value)
}
