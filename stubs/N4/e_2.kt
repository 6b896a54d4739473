// Stand-in for N4.e_2: the R8 name of kotlin.reflect.KFunction; the bound method references the code casts to it
// (app.player.ActionDispatcher) only mark it.
package N4

interface e_2
