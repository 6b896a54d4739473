/*
 * Error outcome of a profile lookup, printed as Error(message=...).
 */
package app.data.remote

public data class ProfileError(val message: String) : ProfileResult {
  override fun toString(): String = "Error(message=$message)"
}
