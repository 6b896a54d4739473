package importstate

/** The import screen's state (ComposeSlotLambda kind 5): Idle, Ready, Progress, Finished or Failed. */
sealed interface ImportUiState
