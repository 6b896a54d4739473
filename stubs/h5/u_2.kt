// Stand-in for h5.u_2: kotlinx.serialization.json's internal StringOps; a(builder, value) is printQuoted (the
// value as a quoted, escaped JSON string), handed on to JsonPrimitive's own printing.
package h5

import kotlinx.serialization.json.JsonPrimitive

object u_2 {
    @JvmStatic
    fun a(builder: StringBuilder, value: String) {
        builder.append(JsonPrimitive(value).toString())
    }
}
