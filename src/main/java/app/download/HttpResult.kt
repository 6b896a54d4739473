package app.download

/** Outcome of the byte request; [HttpSuccess] holds the response. */
internal sealed interface HttpResult
