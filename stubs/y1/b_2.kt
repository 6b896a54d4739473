// Stand-in for y1.b_2: the R8 name of emoji2's MetadataList (a flatbuffer table): f = the buffer, b = the table
// position, c = its vtable start, d = the vtable size.
package y1

class b_2 {
    var f: Any? = null
    var b: Int = 0
    var c: Int = 0
    var d: Int = 0
}
