// Stand-in for P4.a_2: the R8 name of kotlin.text.Charsets; a is UTF_8.
package P4

object a_2 {
    @JvmField
    val a: java.nio.charset.Charset = Charsets.UTF_8
}
