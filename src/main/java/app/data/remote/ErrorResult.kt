/*
 * PlaylistResult variant holding an error message, printed by toString as Error(message=...).
 */
package app.data.remote

data class ErrorResult(val message: String) : PlaylistResult {
    override fun toString(): String = "Error(message=$message)"
}
