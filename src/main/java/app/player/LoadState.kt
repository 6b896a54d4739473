package app.player

/** A player load state; [LoadingState] holds the ones the view model publishes. */
interface LoadState
