// Stand-in for N4.j_2: the R8 name of kotlin.reflect.KProperty0; the property-reference base class (p_2) already
// is one, so this only marks it.
package N4

interface j_2
