package app.ui.components

/** Re-runs InitialsAvatar.render with the arguments and flags of the original call. */
class InitialsAvatarRestart(
    private val handle: String,
    private val displayName: String,
    private val imageUrl: String?,
    private val size: Int,
    private val modifier: d0.q_2?,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        InitialsAvatar.render(handle, displayName, imageUrl, size, modifier, composer as R.p_2, R.d_2.Y(this.changed or 1), defaults)
        return Unit
    }
}
