// Stand-in for T4.d_2: an R8-merged lambda class (app code merged into a library package); kind 6, the only one in
// the tree, is a file row's checkbox change: it hands the file's id to onToggle, whatever the checked value.
package T4

import app.data.remote.FileItem

class d_2(private val onToggle: (Any?) -> Unit, private val item: FileItem, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        onToggle(item.id)
    }
}
