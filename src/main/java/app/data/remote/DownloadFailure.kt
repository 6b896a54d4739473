package app.data.remote

/**
 * Failed download call: the error [code], the server's [message] and, when the server sends it,
 * [remainingSeconds].
 */
public data class DownloadFailure(
  val code: DownloadErrorCode,
  val message: String?,
  val remainingSeconds: Int?,
) : DownloadResult() {
  /**
   * Prints as "Failure(...)", e.g. Failure(code=COOLDOWN, message=null, remainingSeconds=30).
   */
  override fun toString(): String =
    "Failure(code=$code, message=$message, remainingSeconds=$remainingSeconds)"
}
