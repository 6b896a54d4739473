// Stand-in for the undo state of E.D0 (foundation's TextFieldState undo flag): f = a command ran since the last snapshot.
package E

class KeyInputUndo {
    @JvmField
    var f: Boolean = false
}
