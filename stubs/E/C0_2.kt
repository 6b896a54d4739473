// Stand-in for E.C0_2: foundation's key-command action (command, key input, handled flag) run on a selection
// (I.N_2). Plain: it leaves the selection as it is.
package E

class C0_2(private val command: Int, private val keyInput: D0, private val handled: kotlin.jvm.internal.u_2) : (I.N_2) -> Unit {
    override fun invoke(selection: I.N_2) {
    }
}
